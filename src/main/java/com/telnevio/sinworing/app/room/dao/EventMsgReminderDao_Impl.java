/*
 * Stores reminder message rows in the EventMsgReminder table and reads them back through Room's
 * runtime helpers. The constructor builds three reusable statements on the shared database handle:
 * an insertion adapter, a delete and a read-flag update, the last two keyed by the reminderid
 * column. Each write runs inside a transaction, and on every call a shared statement is acquired,
 * bound, executed and released again. The two list methods read either all rows or only those with
 * a given hasread value, with the newest remindtime first.
 */
package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnevio.sinworing.app.room.bean.EventMsgReminder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventMsgReminderDao_Impl implements EventMsgReminderDao {
  private final RoomDatabase __db;

  /**
   * Its query uses OR ABORT, so inserting a row whose nonzero id already exists throws a
   * constraint error instead of replacing the row. An id of 0 still becomes NULL through nullif
   * and gets a fresh key.
   */
  private final EntityInsertionAdapter<EventMsgReminder> __insertionAdapterOfEventMsgReminder;

  /**
   * The delete and update statements are compiled once and shared. acquire hands a statement out
   * and release returns it, so each call must pair the two.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRead;

  public EventMsgReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventMsgReminder = new EntityInsertionAdapter<EventMsgReminder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `EventMsgReminder` (`id`,`reminderid`,`remindtime`,`hasread`,`readtime`,`typeday`,`reminderwords`,`remindername`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventMsgReminder value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReminderid());
        stmt.bindLong(3, value.getRemindtime());
        stmt.bindLong(4, value.getHasread());
        stmt.bindLong(5, value.getReadtime());
        stmt.bindLong(6, value.getTypeday());
        // reminderwords and remindername are the nullable fields, and a null is bound as SQL NULL
        // instead of reaching bindString.
        if (value.getReminderwords() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReminderwords());
        }
        if (value.getRemindername() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemindername());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EventMsgReminder WHERE reminderid == (?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE EventMsgReminder SET hasread = (?) WHERE reminderid == (?)";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts all entities in one transaction. Because the query aborts on a duplicate id, inserting
   * ids 0 and 5 when 5 is already stored throws on the second row. setTransactionSuccessful is
   * then skipped, and the row for id 0 is rolled back too.
   */
  @Override
  public void insert(final EventMsgReminder... eventMsgReminders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventMsgReminder.insert(eventMsgReminders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose reminderid equals the argument, not the row with that id key. Zero,
   * one or many rows may be removed, and finding no match is not an error.
   */
  @Override
  public void delete(final int reminderid) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and released in finally
    // after endTransaction, so it returns to the shared pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, reminderid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Sets hasread to the given value on every row with the given reminderId, and changes nothing
   * when no row matches. The value binds to placeholder 1 in SET and the id to placeholder 2 in
   * WHERE, so swapping the two bindings would update the wrong rows.
   */
  @Override
  public void updateRead(final int hasread, final int reminderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRead.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, hasread);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, reminderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRead.release(_stmt);
    }
  }

  /**
   * Returns every reminder with the largest remindtime first, as a new list that is empty when the
   * table has no rows.
   */
  @Override
  public List<EventMsgReminder> listAll() {
    final String _sql = "SELECT * FROM EventMsgReminder ORDER BY remindtime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop, and a missing column throws
      // here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfRemindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindtime");
      final int _cursorIndexOfHasread = CursorUtil.getColumnIndexOrThrow(_cursor, "hasread");
      final int _cursorIndexOfReadtime = CursorUtil.getColumnIndexOrThrow(_cursor, "readtime");
      final int _cursorIndexOfTypedayId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeday");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final List<EventMsgReminder> _result = new ArrayList<EventMsgReminder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventMsgReminder _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final long _tmpRemindtime;
        _tmpRemindtime = _cursor.getLong(_cursorIndexOfRemindtime);
        final int _tmpHasread;
        _tmpHasread = _cursor.getInt(_cursorIndexOfHasread);
        final int _tmpReadtime;
        _tmpReadtime = _cursor.getInt(_cursorIndexOfReadtime);
        final int _tmpTypedayId;
        _tmpTypedayId = _cursor.getInt(_cursorIndexOfTypedayId);
        final String _tmpReminderwords;
        // A NULL in either text column comes back as a Java null, matching how bind stored it.
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        // Constructor arguments are positional and must follow its parameter order.
        _item = new EventMsgReminder(_tmpId,_tmpReminderid,_tmpRemindtime,_tmpHasread,_tmpReadtime,_tmpTypedayId,_tmpReminderwords,_tmpRemindername);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query are released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like listAll but keeps only rows whose hasread equals the argument exactly. For example,
   * passing 0 returns only rows stored with hasread 0, in the same newest-first order. SQLite
   * treats = and == alike, so this filter behaves like the == in the other statements.
   */
  @Override
  public List<EventMsgReminder> listAll(final int hasRead) {
    final String _sql = "SELECT * FROM EventMsgReminder WHERE hasread = (?) ORDER BY remindtime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the filter value to the only placeholder before the query runs.
    _statement.bindLong(_argIndex, hasRead);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfRemindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindtime");
      final int _cursorIndexOfHasread = CursorUtil.getColumnIndexOrThrow(_cursor, "hasread");
      final int _cursorIndexOfReadtime = CursorUtil.getColumnIndexOrThrow(_cursor, "readtime");
      final int _cursorIndexOfTypedayId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeday");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final List<EventMsgReminder> _result = new ArrayList<EventMsgReminder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventMsgReminder _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final long _tmpRemindtime;
        _tmpRemindtime = _cursor.getLong(_cursorIndexOfRemindtime);
        final int _tmpHasread;
        _tmpHasread = _cursor.getInt(_cursorIndexOfHasread);
        final int _tmpReadtime;
        _tmpReadtime = _cursor.getInt(_cursorIndexOfReadtime);
        final int _tmpTypedayId;
        _tmpTypedayId = _cursor.getInt(_cursorIndexOfTypedayId);
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        _item = new EventMsgReminder(_tmpId,_tmpReminderid,_tmpRemindtime,_tmpHasread,_tmpReadtime,_tmpTypedayId,_tmpReminderwords,_tmpRemindername);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
