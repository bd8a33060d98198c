/*
 * Stores and reads MedicineReminders rows in SQLite through one RoomDatabase given to the
 * constructor. Writes go through four helpers built once in the constructor: an insertion adapter,
 * an update adapter that matches rows on id, and two reusable DELETE statements, one filtering on
 * reminderid and one on careid. Each write method runs its helper inside its own transaction, so a
 * failure part way leaves nothing written. Each read method binds its filter values to a pooled
 * query and walks the cursor. It copies the 21 columns into a new MedicineReminders in the same
 * fixed order the write binders use.
 */
package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnevio.sinworing.app.room.bean.MedicineReminders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each overridden method first calls assertNotSuspendingTransaction. Each one then gives its
 * statement or cursor back in a finally block, so pooled resources are returned even when SQLite
 * throws.
 */
public final class MedicineReminderDao_Impl implements MedicineReminderDao {
  /**
   * The database that every helper below is bound to; all statements, transactions and queries in
   * this class run against it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT for one entity and binds each entity in turn; used only by insert,
   * which supplies the surrounding transaction.
   */
  private final EntityInsertionAdapter<MedicineReminders> __insertionAdapterOfMedicineReminders;

  /**
   * Holds the compiled UPDATE keyed on id; used only by update, which calls handleMultiple on it
   * inside a transaction.
   */
  private final EntityDeletionOrUpdateAdapter<MedicineReminders> __updateAdapterOfMedicineReminders;

  /**
   * Reusable statement that removes rows by reminderid; used by delete(int), not by del(int).
   */
  private final SharedSQLiteStatement __deleteStatement;

  /**
   * Reusable statement that removes rows by careid; used by del(int), so a single call can clear
   * many reminders at once.
   */
  private final SharedSQLiteStatement __delStatement;

  /**
   * Builds all four write helpers up front; the SQL text of each is fixed and prepared lazily when
   * the helper is first acquired.
   */
  public MedicineReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicineReminders = new EntityInsertionAdapter<MedicineReminders>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity with id 0 gets a key
        // chosen by SQLite if id is the integer primary key, while an id of 7 is stored as 7. OR
        // ABORT makes a constraint clash throw and undo the statement instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `MedicineReminders` (`id`,`reminderid`,`careid`,`medicinename`,`reminderwords`,`type`,`repeatmode`,`repeatinterval`,`year`,`month`,`day`,`remindertime`,`state`,`switch`,`createtime`,`edittime`,`synctime`,`lastremindtime`,`notify`,`processtime`,`nexttime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicineReminders value) {
        // Parameter positions 1 to 21 follow the column list in createQuery exactly; adding or
        // reordering a column means changing both the list and every index below it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReminderid());
        stmt.bindLong(3, value.getCareid());
        // Nullable text fields go through bindNull when null and bindString otherwise, so a
        // missing medicine name is stored as SQL NULL and read back as null by the list and query
        // methods.
        if (value.getMedicinename() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMedicinename());
        }
        if (value.getReminderwords() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReminderwords());
        }
        // Integer fields are widened to long by bindLong; no null check is needed because the
        // getters return primitives.
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getRepeatmode());
        stmt.bindLong(8, value.getRepeatinterval());
        stmt.bindLong(9, value.getYear());
        stmt.bindLong(10, value.getMonth());
        stmt.bindLong(11, value.getDay());
        // The reminder time is kept as text, unlike the numeric year, month and day columns bound
        // just above, so it follows the same null branch as the other strings.
        if (value.getRemindertime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemindertime());
        }
        stmt.bindLong(13, value.getState());
        stmt.bindLong(14, value.getSwitch());
        // The four timestamp-like columns from position 15 to 18 are read back with getLong, so
        // they keep their full 64-bit range across a round trip.
        stmt.bindLong(15, value.getCreatetime());
        stmt.bindLong(16, value.getEdittime());
        stmt.bindLong(17, value.getSynctime());
        stmt.bindLong(18, value.getLastremindtime());
        stmt.bindLong(19, value.getNotify());
        // Processing time is text too; a null here becomes SQL NULL and reads back as null.
        if (value.getProcesstime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProcesstime());
        }
        // Position 21 is the last placeholder; the count of question marks in the INSERT must stay
        // equal to the number of bind calls.
        stmt.bindLong(21, value.getNexttime());
      }
    };
    this.__updateAdapterOfMedicineReminders = new EntityDeletionOrUpdateAdapter<MedicineReminders>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, id included, and the row is found by the id bound at
        // placeholder 22. An entity whose id matches no row updates nothing and raises no error.
        // OR ABORT throws on a constraint clash, such as a unique column colliding with another
        // row.
        return "UPDATE OR ABORT `MedicineReminders` SET `id` = ?,`reminderid` = ?,`careid` = ?,`medicinename` = ?,`reminderwords` = ?,`type` = ?,`repeatmode` = ?,`repeatinterval` = ?,`year` = ?,`month` = ?,`day` = ?,`remindertime` = ?,`state` = ?,`switch` = ?,`createtime` = ?,`edittime` = ?,`synctime` = ?,`lastremindtime` = ?,`notify` = ?,`processtime` = ?,`nexttime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicineReminders value) {
        // Positions 1 to 21 repeat the insert binder's order; only the extra WHERE parameter at 22
        // differs, so the two binders must be changed together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReminderid());
        stmt.bindLong(3, value.getCareid());
        if (value.getMedicinename() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMedicinename());
        }
        if (value.getReminderwords() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReminderwords());
        }
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getRepeatmode());
        stmt.bindLong(8, value.getRepeatinterval());
        stmt.bindLong(9, value.getYear());
        stmt.bindLong(10, value.getMonth());
        stmt.bindLong(11, value.getDay());
        if (value.getRemindertime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemindertime());
        }
        stmt.bindLong(13, value.getState());
        stmt.bindLong(14, value.getSwitch());
        stmt.bindLong(15, value.getCreatetime());
        stmt.bindLong(16, value.getEdittime());
        stmt.bindLong(17, value.getSynctime());
        stmt.bindLong(18, value.getLastremindtime());
        stmt.bindLong(19, value.getNotify());
        if (value.getProcesstime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProcesstime());
        }
        stmt.bindLong(21, value.getNexttime());
        // The same id fills both SET id at position 1 and WHERE id at position 22. For an entity
        // with id 5, the row with id 5 is rewritten and its key stays 5.
        stmt.bindLong(22, value.getId());
      }
    };
    this.__deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQLite, == is the same as =, so this removes every row whose reminderid equals the
        // bound value, whether that is none, one or several.
        final String _query = "DELETE FROM MedicineReminders WHERE reminderid == (?)";
        return _query;
      }
    };
    this.__delStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the bound careid; the shared statement is reused across calls, so
        // the text must stay free of call-specific values.
        final String _query = "DELETE FROM MedicineReminders WHERE careid == (?)";
        return _query;
      }
    };
  }

  /**
   * Deletes all reminders for one careid; a careid with no rows deletes nothing and completes
   * normally.
   */
  @Override
  public void del(int careId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and it must be passed back through release,
    // which the finally block below does.
    final SupportSQLiteStatement _stmt = __delStatement.acquire();
    int _argIndex = 1;
    // The only placeholder is bound before the transaction opens; binding does not touch the
    // database, so this order has no effect on what is written.
    _stmt.bindLong(_argIndex, careId);
    // The delete runs inside a transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // The number of rows removed is returned by executeUpdateDelete but dropped here, so callers
      // cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; it sits in finally so the
      // transaction is closed on every path.
      __db.endTransaction();
      // Releasing after endTransaction returns the statement for the next caller of del.
      __delStatement.release(_stmt);
    }
  }

  /**
   * Deletes the rows whose reminderid equals the argument, using the other shared statement; it
   * follows the same acquire, bind, transaction and release steps as del.
   */
  @Override
  public void delete(int reminderid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the single reminderid filter; it is bound as a long from the int argument.
    _stmt.bindLong(_argIndex, reminderid);
    __db.beginTransaction();
    try {
      // A reminderid with no matching row deletes nothing and is not reported, since the returned
      // count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the statement back only after the transaction has ended, so a concurrent caller
      // never shares a half-used statement.
      __deleteStatement.release(_stmt);
    }
  }

  /**
   * Inserts any number of entities as one unit: with three reminders where the second breaks a
   * constraint, the first is rolled back and none is saved. An empty array opens and commits an
   * empty transaction.
   */
  @Override
  public void insert(MedicineReminders... reminders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes each entity in turn with the compiled INSERT; an exception
      // from any of them leaves this try block before setTransactionSuccessful.
      __insertionAdapterOfMedicineReminders.insert(reminders);
      __db.setTransactionSuccessful();
    } finally {
      // Without a successful mark the transaction ends in rollback, which undoes every row this
      // call had already inserted.
      __db.endTransaction();
    }
  }

  /**
   * Returns the reminders for one careid, newest createtime first. For rows with createtime 100
   * and 250, the one at 250 comes first; rows with equal createtime have no fixed order between
   * them.
   */
  @Override
  public List<MedicineReminders> list(int careid) {
    final String _sql = "SELECT * FROM MedicineReminders WHERE careid == (?) ORDER BY createtime DESC";
    // Takes a pooled query with room for one argument; it must be handed back with release, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, careid);
    __db.assertNotSuspendingTransaction();
    // Runs the query straight against the database. The cursor is owned by this method and closed
    // in the finally block, so it must not be kept or returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop rather than once per row.
      // getColumnIndexOrThrow fails fast if the table lacks any of the 21 expected columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfMedicinename = CursorUtil.getColumnIndexOrThrow(_cursor, "medicinename");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfRepeatinterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatinterval");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRemindertime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfProcesstime = CursorUtil.getColumnIndexOrThrow(_cursor, "processtime");
      final int _cursorIndexOfNexttime = CursorUtil.getColumnIndexOrThrow(_cursor, "nexttime");
      // The list is sized from the row count up front; when nothing matches, the loop body never
      // runs and an empty list is returned, not null.
      final List<MedicineReminders> _result = new ArrayList<MedicineReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MedicineReminders _item;
        final long _tmpId;
        // The id is read as a long to match how it was bound; reminderid and careid are read as
        // int, like the int arguments used to filter them.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final String _tmpMedicinename;
        // Each text column is checked for NULL first, so a stored NULL comes back as a Java null
        // rather than through getString.
        if (_cursor.isNull(_cursorIndexOfMedicinename)) {
          _tmpMedicinename = null;
        } else {
          _tmpMedicinename = _cursor.getString(_cursorIndexOfMedicinename);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpRepeatinterval;
        _tmpRepeatinterval = _cursor.getInt(_cursorIndexOfRepeatinterval);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpRemindertime;
        // Reminder time and processing time follow the same NULL check as the other text fields,
        // mirroring the bindNull branches used when writing.
        if (_cursor.isNull(_cursorIndexOfRemindertime)) {
          _tmpRemindertime = null;
        } else {
          _tmpRemindertime = _cursor.getString(_cursorIndexOfRemindertime);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSwitch;
        _tmpSwitch = _cursor.getInt(_cursorIndexOfSwitch);
        final long _tmpCreatetime;
        // The four timestamp-like columns are read with getLong, matching the bindLong calls used
        // when writing them.
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpEdittime;
        _tmpEdittime = _cursor.getLong(_cursorIndexOfEdittime);
        final long _tmpSynctime;
        _tmpSynctime = _cursor.getLong(_cursorIndexOfSynctime);
        final long _tmpLastremindtime;
        _tmpLastremindtime = _cursor.getLong(_cursorIndexOfLastremindtime);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final String _tmpProcesstime;
        if (_cursor.isNull(_cursorIndexOfProcesstime)) {
          _tmpProcesstime = null;
        } else {
          _tmpProcesstime = _cursor.getString(_cursorIndexOfProcesstime);
        }
        final long _tmpNexttime;
        _tmpNexttime = _cursor.getLong(_cursorIndexOfNexttime);
        // The 21 values are passed positionally, so their order must match the MedicineReminders
        // constructor; a swap between two int fields would compile yet store values in the wrong
        // fields.
        _item = new MedicineReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpMedicinename,_tmpReminderwords,_tmpType,_tmpRepeatmode,_tmpRepeatinterval,_tmpYear,_tmpMonth,_tmpDay,_tmpRemindertime,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime,_tmpNotify,_tmpProcesstime,_tmpNexttime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every reminder with no filter. With no ORDER BY, the row order is whatever SQLite
   * produces and should not be relied on.
   */
  @Override
  public List<MedicineReminders> listAll() {
    final String _sql = "SELECT * FROM MedicineReminders";
    // Zero arguments are reserved because the SQL has no placeholders; nothing is bound before the
    // query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as list(int): owned here and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfMedicinename = CursorUtil.getColumnIndexOrThrow(_cursor, "medicinename");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfRepeatinterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatinterval");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRemindertime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfProcesstime = CursorUtil.getColumnIndexOrThrow(_cursor, "processtime");
      final int _cursorIndexOfNexttime = CursorUtil.getColumnIndexOrThrow(_cursor, "nexttime");
      // An empty table yields an empty list; the loop below copies rows in the same column order
      // as the other list methods.
      final List<MedicineReminders> _result = new ArrayList<MedicineReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MedicineReminders _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final String _tmpMedicinename;
        if (_cursor.isNull(_cursorIndexOfMedicinename)) {
          _tmpMedicinename = null;
        } else {
          _tmpMedicinename = _cursor.getString(_cursorIndexOfMedicinename);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpRepeatinterval;
        _tmpRepeatinterval = _cursor.getInt(_cursorIndexOfRepeatinterval);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpRemindertime;
        if (_cursor.isNull(_cursorIndexOfRemindertime)) {
          _tmpRemindertime = null;
        } else {
          _tmpRemindertime = _cursor.getString(_cursorIndexOfRemindertime);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSwitch;
        _tmpSwitch = _cursor.getInt(_cursorIndexOfSwitch);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpEdittime;
        _tmpEdittime = _cursor.getLong(_cursorIndexOfEdittime);
        final long _tmpSynctime;
        _tmpSynctime = _cursor.getLong(_cursorIndexOfSynctime);
        final long _tmpLastremindtime;
        _tmpLastremindtime = _cursor.getLong(_cursorIndexOfLastremindtime);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final String _tmpProcesstime;
        if (_cursor.isNull(_cursorIndexOfProcesstime)) {
          _tmpProcesstime = null;
        } else {
          _tmpProcesstime = _cursor.getString(_cursorIndexOfProcesstime);
        }
        final long _tmpNexttime;
        _tmpNexttime = _cursor.getLong(_cursorIndexOfNexttime);
        // Built with the same positional argument order as every other read method; a change to
        // the entity constructor must be applied to all of them.
        _item = new MedicineReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpMedicinename,_tmpReminderwords,_tmpType,_tmpRepeatmode,_tmpRepeatinterval,_tmpYear,_tmpMonth,_tmpDay,_tmpRemindertime,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime,_tmpNotify,_tmpProcesstime,_tmpNexttime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close and release in finally, so an exception while reading a row still frees the pool
      // slot.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the reminders whose switch and state both equal the arguments, newest createtime
   * first.
   */
  @Override
  public List<MedicineReminders> listBySwitchAndState(int switch_, int state) {
    final String _sql = "SELECT * FROM MedicineReminders WHERE switch == (?) AND state == (?) ORDER BY createtime DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 receives switch_ and placeholder 2 receives state, matching their
    // left-to-right order in the WHERE clause; swapping them would silently filter the wrong
    // columns.
    _statement.bindLong(_argIndex, switch_);
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    // Both filters are exact integer matches. A call with (1, 0), for example, returns only rows
    // storing switch 1 and state 0.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfMedicinename = CursorUtil.getColumnIndexOrThrow(_cursor, "medicinename");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfRepeatinterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatinterval");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRemindertime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfProcesstime = CursorUtil.getColumnIndexOrThrow(_cursor, "processtime");
      final int _cursorIndexOfNexttime = CursorUtil.getColumnIndexOrThrow(_cursor, "nexttime");
      // An empty result gives an empty list; rows are copied in the query's createtime-descending
      // order.
      final List<MedicineReminders> _result = new ArrayList<MedicineReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MedicineReminders _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final String _tmpMedicinename;
        if (_cursor.isNull(_cursorIndexOfMedicinename)) {
          _tmpMedicinename = null;
        } else {
          _tmpMedicinename = _cursor.getString(_cursorIndexOfMedicinename);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpRepeatinterval;
        _tmpRepeatinterval = _cursor.getInt(_cursorIndexOfRepeatinterval);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpRemindertime;
        if (_cursor.isNull(_cursorIndexOfRemindertime)) {
          _tmpRemindertime = null;
        } else {
          _tmpRemindertime = _cursor.getString(_cursorIndexOfRemindertime);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSwitch;
        _tmpSwitch = _cursor.getInt(_cursorIndexOfSwitch);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpEdittime;
        _tmpEdittime = _cursor.getLong(_cursorIndexOfEdittime);
        final long _tmpSynctime;
        _tmpSynctime = _cursor.getLong(_cursorIndexOfSynctime);
        final long _tmpLastremindtime;
        _tmpLastremindtime = _cursor.getLong(_cursorIndexOfLastremindtime);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final String _tmpProcesstime;
        if (_cursor.isNull(_cursorIndexOfProcesstime)) {
          _tmpProcesstime = null;
        } else {
          _tmpProcesstime = _cursor.getString(_cursorIndexOfProcesstime);
        }
        final long _tmpNexttime;
        _tmpNexttime = _cursor.getLong(_cursorIndexOfNexttime);
        // Same positional construction as the other read methods; the column order here must stay
        // in step with the binders in the constructor.
        _item = new MedicineReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpMedicinename,_tmpReminderwords,_tmpType,_tmpRepeatmode,_tmpRepeatinterval,_tmpYear,_tmpMonth,_tmpDay,_tmpRemindertime,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime,_tmpNotify,_tmpProcesstime,_tmpNexttime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one reminder by reminderid and returns it, or returns null when no row has that
   * value.
   */
  @Override
  public MedicineReminders query(int reminderid) {
    final String _sql = "SELECT * FROM MedicineReminders WHERE reminderid == (?)";
    // The pooled query has one argument slot, for the reminderid bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reminderid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfMedicinename = CursorUtil.getColumnIndexOrThrow(_cursor, "medicinename");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfRepeatinterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatinterval");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRemindertime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfProcesstime = CursorUtil.getColumnIndexOrThrow(_cursor, "processtime");
      final int _cursorIndexOfNexttime = CursorUtil.getColumnIndexOrThrow(_cursor, "nexttime");
      final MedicineReminders _result;
      // Only the first row is read. If several rows share the reminderid, the others are ignored,
      // and since the SQL has no ORDER BY, which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final String _tmpMedicinename;
        if (_cursor.isNull(_cursorIndexOfMedicinename)) {
          _tmpMedicinename = null;
        } else {
          _tmpMedicinename = _cursor.getString(_cursorIndexOfMedicinename);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpRepeatinterval;
        _tmpRepeatinterval = _cursor.getInt(_cursorIndexOfRepeatinterval);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpRemindertime;
        if (_cursor.isNull(_cursorIndexOfRemindertime)) {
          _tmpRemindertime = null;
        } else {
          _tmpRemindertime = _cursor.getString(_cursorIndexOfRemindertime);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSwitch;
        _tmpSwitch = _cursor.getInt(_cursorIndexOfSwitch);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpEdittime;
        _tmpEdittime = _cursor.getLong(_cursorIndexOfEdittime);
        final long _tmpSynctime;
        _tmpSynctime = _cursor.getLong(_cursorIndexOfSynctime);
        final long _tmpLastremindtime;
        _tmpLastremindtime = _cursor.getLong(_cursorIndexOfLastremindtime);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final String _tmpProcesstime;
        if (_cursor.isNull(_cursorIndexOfProcesstime)) {
          _tmpProcesstime = null;
        } else {
          _tmpProcesstime = _cursor.getString(_cursorIndexOfProcesstime);
        }
        final long _tmpNexttime;
        _tmpNexttime = _cursor.getLong(_cursorIndexOfNexttime);
        // The single result is built with the same positional order used by the list methods.
        _result = new MedicineReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpMedicinename,_tmpReminderwords,_tmpType,_tmpRepeatmode,_tmpRepeatinterval,_tmpYear,_tmpMonth,_tmpDay,_tmpRemindertime,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime,_tmpNotify,_tmpProcesstime,_tmpNexttime);
      } else {
        // Callers must handle this null; it is the only signal that no reminder with this
        // reminderid exists.
        _result = null;
      }
      return _result;
    } finally {
      // Closing happens before the value reaches the caller, so the returned entity holds only
      // copied values and no cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rewrites each given entity's row by id inside one transaction. If any update throws, all
   * earlier updates in the same call are rolled back; ids with no row are skipped without error.
   */
  @Override
  public void update(MedicineReminders... reminders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the UPDATE once per entity; the count of changed rows it
      // returns is discarded.
      __updateAdapterOfMedicineReminders.handleMultiple(reminders);
      __db.setTransactionSuccessful();
    } finally {
      // The changes are committed only when setTransactionSuccessful was reached, and rolled back
      // otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Returns the reminders matching all three of switch, state and notify, newest createtime first;
   * this narrows listBySwitchAndState by the extra notify filter.
   */
  @Override
  public List<MedicineReminders> list(int switch_, int state, int notify) {
    final String _sql = "SELECT * FROM MedicineReminders WHERE switch == (?) AND state == (?) AND notify == (?) ORDER BY createtime DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments fill placeholders 1, 2 and 3 in the order switch_, state, notify, which is the
    // order of the columns in the WHERE clause.
    _statement.bindLong(_argIndex, switch_);
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    _argIndex = 3;
    _statement.bindLong(_argIndex, notify);
    __db.assertNotSuspendingTransaction();
    // The three equality tests are joined by AND, so a row must match every one of them to appear.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfMedicinename = CursorUtil.getColumnIndexOrThrow(_cursor, "medicinename");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfRepeatinterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatinterval");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRemindertime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfProcesstime = CursorUtil.getColumnIndexOrThrow(_cursor, "processtime");
      final int _cursorIndexOfNexttime = CursorUtil.getColumnIndexOrThrow(_cursor, "nexttime");
      // No match gives an empty list; each matching row becomes one entity in
      // createtime-descending order.
      final List<MedicineReminders> _result = new ArrayList<MedicineReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MedicineReminders _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final String _tmpMedicinename;
        if (_cursor.isNull(_cursorIndexOfMedicinename)) {
          _tmpMedicinename = null;
        } else {
          _tmpMedicinename = _cursor.getString(_cursorIndexOfMedicinename);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpRepeatinterval;
        _tmpRepeatinterval = _cursor.getInt(_cursorIndexOfRepeatinterval);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpRemindertime;
        if (_cursor.isNull(_cursorIndexOfRemindertime)) {
          _tmpRemindertime = null;
        } else {
          _tmpRemindertime = _cursor.getString(_cursorIndexOfRemindertime);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSwitch;
        _tmpSwitch = _cursor.getInt(_cursorIndexOfSwitch);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpEdittime;
        _tmpEdittime = _cursor.getLong(_cursorIndexOfEdittime);
        final long _tmpSynctime;
        _tmpSynctime = _cursor.getLong(_cursorIndexOfSynctime);
        final long _tmpLastremindtime;
        _tmpLastremindtime = _cursor.getLong(_cursorIndexOfLastremindtime);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final String _tmpProcesstime;
        if (_cursor.isNull(_cursorIndexOfProcesstime)) {
          _tmpProcesstime = null;
        } else {
          _tmpProcesstime = _cursor.getString(_cursorIndexOfProcesstime);
        }
        final long _tmpNexttime;
        _tmpNexttime = _cursor.getLong(_cursorIndexOfNexttime);
        _item = new MedicineReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpMedicinename,_tmpReminderwords,_tmpType,_tmpRepeatmode,_tmpRepeatinterval,_tmpYear,_tmpMonth,_tmpDay,_tmpRemindertime,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime,_tmpNotify,_tmpProcesstime,_tmpNexttime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close and release in finally, as in the other read methods.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one careid's reminders that also have the given notify value, newest createtime first;
   * it narrows list(int) by notify.
   */
  @Override
  public List<MedicineReminders> list(int careid, int notify) {
    final String _sql = "SELECT * FROM MedicineReminders WHERE careid == (?) AND notify == (?) ORDER BY createtime DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // careid fills placeholder 1 and notify fills placeholder 2, in the order they appear in the
    // SQL.
    _statement.bindLong(_argIndex, careid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notify);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfMedicinename = CursorUtil.getColumnIndexOrThrow(_cursor, "medicinename");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfRepeatinterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatinterval");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRemindertime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfProcesstime = CursorUtil.getColumnIndexOrThrow(_cursor, "processtime");
      final int _cursorIndexOfNexttime = CursorUtil.getColumnIndexOrThrow(_cursor, "nexttime");
      // The list is sized from the cursor count and is empty, not null, when nothing matches.
      final List<MedicineReminders> _result = new ArrayList<MedicineReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MedicineReminders _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final String _tmpMedicinename;
        if (_cursor.isNull(_cursorIndexOfMedicinename)) {
          _tmpMedicinename = null;
        } else {
          _tmpMedicinename = _cursor.getString(_cursorIndexOfMedicinename);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpRepeatinterval;
        _tmpRepeatinterval = _cursor.getInt(_cursorIndexOfRepeatinterval);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpRemindertime;
        if (_cursor.isNull(_cursorIndexOfRemindertime)) {
          _tmpRemindertime = null;
        } else {
          _tmpRemindertime = _cursor.getString(_cursorIndexOfRemindertime);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSwitch;
        _tmpSwitch = _cursor.getInt(_cursorIndexOfSwitch);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpEdittime;
        _tmpEdittime = _cursor.getLong(_cursorIndexOfEdittime);
        final long _tmpSynctime;
        _tmpSynctime = _cursor.getLong(_cursorIndexOfSynctime);
        final long _tmpLastremindtime;
        _tmpLastremindtime = _cursor.getLong(_cursorIndexOfLastremindtime);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final String _tmpProcesstime;
        if (_cursor.isNull(_cursorIndexOfProcesstime)) {
          _tmpProcesstime = null;
        } else {
          _tmpProcesstime = _cursor.getString(_cursorIndexOfProcesstime);
        }
        final long _tmpNexttime;
        _tmpNexttime = _cursor.getLong(_cursorIndexOfNexttime);
        // Same positional construction as every other read method in this class.
        _item = new MedicineReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpMedicinename,_tmpReminderwords,_tmpType,_tmpRepeatmode,_tmpRepeatinterval,_tmpYear,_tmpMonth,_tmpDay,_tmpRemindertime,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime,_tmpNotify,_tmpProcesstime,_tmpNexttime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and returns the pooled query on every exit, including exceptions while
      // copying rows.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is read and written as a primitive or a String, so
   * no custom type converters take part in these statements.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
