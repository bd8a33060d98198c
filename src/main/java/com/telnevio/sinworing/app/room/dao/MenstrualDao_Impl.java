/*
 * Stores and reads MenstrualRecord rows through Room on the calling thread. Insert and both
 * deletes run inside a transaction. The four queries bind their arguments, map each cursor row to
 * a new MenstrualRecord by column index, then close the cursor and release the pooled query in
 * finally. The insertion adapter and the two delete statements are built once in the constructor
 * and reused, each acquired and released per call. Every method first asserts it is not inside a
 * suspending transaction, so none may be called from within one.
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
import com.telnevio.sinworing.app.room.bean.MenstrualRecord;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the MenstrualRecord table: one row per day, keyed by its day start in dateTime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenstrualDao_Impl implements MenstrualDao {
  // Shared by every method for transactions and query execution.
  private final RoomDatabase __db;

  // Reused for every insert call; its bind fills the three placeholders from one record at a time.
  private final EntityInsertionAdapter<MenstrualRecord> __insertionAdapterOfMenstrualRecord;

  // Removes every row whose dateTime equals the bound value, not a row matched by id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteId;

  // Removes the row whose id equals the bound value.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MenstrualDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenstrualRecord = new EntityInsertionAdapter<MenstrualRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a record with id 0 is written with a NULL id while
        // id 7 is written as 7. OR IGNORE makes a row that breaks a constraint get skipped without
        // an error, so insert gives no sign that nothing was written.
        return "INSERT OR IGNORE INTO `MenstrualRecord` (`id`,`dateTime`,`menstrual`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenstrualRecord value) {
        // Bind positions 1 to 3 must follow the column order id, dateTime, menstrual in the query
        // above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDateTime());
        stmt.bindLong(3, value.getMenstrual());
      }
    };
    this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MenstrualRecord WHERE dateTime = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MenstrualRecord WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MenstrualRecord... menstrual) {
    __db.assertNotSuspendingTransaction();
    // All records in the varargs share one transaction, so an exception part way rolls back the
    // earlier rows too; an empty array opens and commits a transaction that writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenstrualRecord.insert(menstrual);
      // Without this mark, endTransaction in finally rolls the work back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MenstrualRecord> list(final int menstrual, final int day) {
    // Keeps only rows with the given menstrual value, newest dateTime first, capped at day rows:
    // menstrual 1 and day 5 yields at most the five latest rows with menstrual 1. In SQLite a
    // negative LIMIT sets no cap.
    final String _sql = "SELECT * FROM MenstrualRecord WHERE menstrual = ? ORDER BY dateTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, menstrual);
    _statement.bindLong(2, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      // Sized to the cursor's row count; no matching rows gives an empty list, never null.
      final List<MenstrualRecord> _result = new ArrayList<MenstrualRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenstrualRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmpMenstrual;
        _tmpMenstrual = _cursor.getInt(_cursorIndexOfMenstrual);
        _item = new MenstrualRecord(_tmpId,_tmpDateTime,_tmpMenstrual);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here and releasing the pooled query happen even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MenstrualRecord> listAll() {
    // No ORDER BY, so row order is whatever SQLite returns; an empty table yields an empty list.
    final String _sql = "SELECT * FROM MenstrualRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final List<MenstrualRecord> _result = new ArrayList<MenstrualRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenstrualRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmpMenstrual;
        _tmpMenstrual = _cursor.getInt(_cursorIndexOfMenstrual);
        _item = new MenstrualRecord(_tmpId,_tmpDateTime,_tmpMenstrual);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MenstrualRecord queryTime(final long t, final int menstrual) {
    // Both the dateTime and the menstrual value must match exactly.
    final String _sql = "SELECT * FROM MenstrualRecord WHERE dateTime = ? AND menstrual = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, t);
    _statement.bindLong(2, menstrual);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final MenstrualRecord _result;
      // No match returns null; if several rows match, only the first in SQLite's order comes back.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmpMenstrual;
        _tmpMenstrual = _cursor.getInt(_cursorIndexOfMenstrual);
        _result = new MenstrualRecord(_tmpId,_tmpDateTime,_tmpMenstrual);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MenstrualRecord queryTime(final long dateTime) {
    // Matches on dateTime alone, whatever the menstrual value.
    final String _sql = "SELECT * FROM MenstrualRecord WHERE dateTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, dateTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final MenstrualRecord _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmpMenstrual;
        _tmpMenstrual = _cursor.getInt(_cursorIndexOfMenstrual);
        _result = new MenstrualRecord(_tmpId,_tmpDateTime,_tmpMenstrual);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MenstrualRecord queryTimeByRange(final long starT, final long endT) {
    // BETWEEN includes both ends, so starT 100 and endT 200 match dateTime 100 and 200. If starT
    // exceeds endT nothing matches and null is returned. Without ORDER BY, which of several hits
    // comes back is not fixed.
    final String _sql = "SELECT * FROM MenstrualRecord WHERE dateTime BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, starT);
    _statement.bindLong(2, endT);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMenstrual = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrual");
      final MenstrualRecord _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmpMenstrual;
        _tmpMenstrual = _cursor.getInt(_cursorIndexOfMenstrual);
        _result = new MenstrualRecord(_tmpId,_tmpDateTime,_tmpMenstrual);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteId(final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
    _stmt.bindLong(1, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the shared statement is free for the next
      // call even when the delete throws.
      __preparedStmtOfDeleteId.release(_stmt);
    }
  }

  @Override
  public void delete(final long t) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, t);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // No type converters are used, since every column maps to a long or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
