/*
 * Stores and reads WarningRecord rows in SQLite through Room, mapping the eight columns to and
 * from WarningRecord objects. Inserts, updates and entity deletes use adapters built in the
 * constructor. The id, whole-table and type deletes use three shared statements. Each write runs
 * in its own transaction, which commits only when the write finishes without an exception. Reads
 * acquire a pooled query, bind their arguments, build one WarningRecord per cursor row and release
 * the cursor and the query in finally blocks. The whole-table and per-type lists put the newest
 * alarmTime first, the time-range lists put the oldest first, and the live range query reruns
 * whenever Room reports a change to WarningRecord.
 */
package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telnevio.sinworing.app.room.bean.WarningRecord;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the WarningRecord table: alarmTime is the time of the reading, date its day start.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WarningRecordDao_Impl implements WarningRecordDao {
  // Database that all statements here run on; it supplies transactions, the shared statements and
  // the invalidation tracker for the live query.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter: a row that would break a constraint is dropped silently, so insert
  // gives no sign that it was skipped.
  private final EntityInsertionAdapter<WarningRecord> __insertionAdapterOfWarningRecord;

  // Entity delete keyed only on id; the other fields of the passed record are not bound.
  private final EntityDeletionOrUpdateAdapter<WarningRecord> __deletionAdapterOfWarningRecord;

  // Entity update that rewrites all eight columns of the row with the same id.
  private final EntityDeletionOrUpdateAdapter<WarningRecord> __updateAdapterOfWarningRecord;

  // Handed out through acquire and release, so repeated deleteById calls can reuse one compiled
  // statement instead of preparing a new one each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Statement behind deleteAll, shared the same way as the delete-by-id statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Statement behind deleteByType, shared the same way as the delete-by-id statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public WarningRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWarningRecord = new EntityInsertionAdapter<WarningRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so records built with id 0 get their key from SQLite
        // when id is an integer primary key; other ids are stored as given.
        return "INSERT OR IGNORE INTO `WarningRecord` (`id`,`address`,`date`,`alarmTime`,`alarmValue`,`alarmThresholdValue`,`alarmType`,`alarmLevel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WarningRecord value) {
        // Positions 1 to 8 follow the column list in the query; alarmType and alarmLevel are ints
        // widened to long, and the alarm value and threshold are floats widened to double.
        stmt.bindLong(1, value.getId());
        // bindString rejects null, so a missing address is bound explicitly as SQL NULL.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        // date and alarmTime are both bound as longs; the grouping query works on date, while the
        // range, ordering and lookup queries work on alarmTime.
        stmt.bindLong(3, value.getDate());
        stmt.bindLong(4, value.getAlarmTime());
        stmt.bindDouble(5, value.getAlarmValue());
        stmt.bindDouble(6, value.getAlarmThresholdValue());
        stmt.bindLong(7, value.getAlarmType());
        stmt.bindLong(8, value.getAlarmLevel());
      }
    };
    this.__deletionAdapterOfWarningRecord = new EntityDeletionOrUpdateAdapter<WarningRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WarningRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WarningRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWarningRecord = new EntityDeletionOrUpdateAdapter<WarningRecord>(__db) {
      @Override
      public String createQuery() {
        // SET id = ? and WHERE id = ? receive the same id, so the target row keeps its key; a
        // constraint conflict skips the row instead of throwing.
        return "UPDATE OR IGNORE `WarningRecord` SET `id` = ?,`address` = ?,`date` = ?,`alarmTime` = ?,`alarmValue` = ?,`alarmThresholdValue` = ?,`alarmType` = ?,`alarmLevel` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WarningRecord value) {
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getDate());
        stmt.bindLong(4, value.getAlarmTime());
        stmt.bindDouble(5, value.getAlarmValue());
        stmt.bindDouble(6, value.getAlarmThresholdValue());
        stmt.bindLong(7, value.getAlarmType());
        stmt.bindLong(8, value.getAlarmLevel());
        // Position 9 is the WHERE id, separate from position 1 in the SET list.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows with this id; deleteById returns how many were removed.
        final String _query = "DELETE FROM WarningRecord WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 = 1 is true for every row, so this empties the table but keeps the table itself.
        final String _query = "DELETE FROM WarningRecord WHERE 1 = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every record of one alarmType and leaves the other types untouched.
        final String _query = "DELETE FROM WarningRecord WHERE alarmType = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WarningRecord... warningRecord) {
    // Room check that rejects this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All records of one call share a transaction; an exception on any of them skips
    // setTransactionSuccessful, and endTransaction rolls back the records already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWarningRecord.insert(warningRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WarningRecord... warningRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates one row per object, matched by id; an object whose id is in no row changes nothing
      // and raises no error.
      __updateAdapterOfWarningRecord.handleMultiple(warningRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WarningRecord warningRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id alone; a record whose id is not stored removes nothing.
      __deletionAdapterOfWarningRecord.handle(warningRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final WarningRecord warningRecord) {
    // Delegates to the interface's default save body, passing this DAO so that body can use the
    // methods here.
    WarningRecordDao.DefaultImpls.save(this, warningRecord);
  }

  @Override
  public WarningRecord queryId(final long id) {
    final String _sql = "SELECT * FROM WarningRecord WHERE id = ?";
    // Pooled query for one argument; it is released in the finally block so it returns to the pool
    // even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory (false), and there is no cancellation signal (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name before any row is read, so a renamed or missing
      // column throws even for an empty result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfAlarmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmValue");
      final int _cursorIndexOfAlarmThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmThresholdValue");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
      final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
      final WarningRecord _result;
      // An unknown id leaves the cursor empty, so moveToFirst returns false and the method returns
      // null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpAlarmTime;
        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
        final float _tmpAlarmValue;
        _tmpAlarmValue = _cursor.getFloat(_cursorIndexOfAlarmValue);
        final float _tmpAlarmThresholdValue;
        _tmpAlarmThresholdValue = _cursor.getFloat(_cursorIndexOfAlarmThresholdValue);
        final int _tmpAlarmType;
        // alarmType and alarmLevel are stored as integers and read back with getInt.
        _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
        final int _tmpAlarmLevel;
        _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
        _result = new WarningRecord(_tmpId,_tmpAddress,_tmpDate,_tmpAlarmTime,_tmpAlarmValue,_tmpAlarmThresholdValue,_tmpAlarmType,_tmpAlarmLevel);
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
  public WarningRecord query(final long timeInMillis, final int alarmType, final int alarmLevel) {
    // Among rows matching all three values, ORDER BY id DESC LIMIT 1 keeps the one with the
    // highest id: with matches at ids 4 and 9, the record with id 9 comes back. The timeInMillis
    // argument is compared with alarmTime, and the method returns null when nothing matches.
    final String _sql = "SELECT * FROM WarningRecord WHERE alarmTime = ? AND alarmType = ? AND alarmLevel = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, timeInMillis);
    _statement.bindLong(2, alarmType);
    _statement.bindLong(3, alarmLevel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfAlarmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmValue");
      final int _cursorIndexOfAlarmThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmThresholdValue");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
      final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
      final WarningRecord _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpAlarmTime;
        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
        final float _tmpAlarmValue;
        _tmpAlarmValue = _cursor.getFloat(_cursorIndexOfAlarmValue);
        final float _tmpAlarmThresholdValue;
        _tmpAlarmThresholdValue = _cursor.getFloat(_cursorIndexOfAlarmThresholdValue);
        final int _tmpAlarmType;
        _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
        final int _tmpAlarmLevel;
        _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
        _result = new WarningRecord(_tmpId,_tmpAddress,_tmpDate,_tmpAlarmTime,_tmpAlarmValue,_tmpAlarmThresholdValue,_tmpAlarmType,_tmpAlarmLevel);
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
  public WarningRecord queryTime(final long timeInMillis) {
    // Matches on alarmTime alone, with no ORDER BY, so when several records share the time, SQLite
    // decides which one is returned; the method returns null when none match.
    final String _sql = "SELECT * FROM WarningRecord WHERE alarmTime = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timeInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfAlarmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmValue");
      final int _cursorIndexOfAlarmThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmThresholdValue");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
      final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
      final WarningRecord _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpAlarmTime;
        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
        final float _tmpAlarmValue;
        _tmpAlarmValue = _cursor.getFloat(_cursorIndexOfAlarmValue);
        final float _tmpAlarmThresholdValue;
        _tmpAlarmThresholdValue = _cursor.getFloat(_cursorIndexOfAlarmThresholdValue);
        final int _tmpAlarmType;
        _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
        final int _tmpAlarmLevel;
        _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
        _result = new WarningRecord(_tmpId,_tmpAddress,_tmpDate,_tmpAlarmTime,_tmpAlarmValue,_tmpAlarmThresholdValue,_tmpAlarmType,_tmpAlarmLevel);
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
  public List<WarningRecord> listAllByType(final int alarmType) {
    // Newest alarmTime first; a type with no records yields an empty list.
    final String _sql = "SELECT * FROM WarningRecord WHERE alarmType = ? ORDER BY alarmTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, alarmType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfAlarmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmValue");
      final int _cursorIndexOfAlarmThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmThresholdValue");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
      final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
      // Presized to the row count, so the list does not grow while filling.
      final List<WarningRecord> _result = new ArrayList<WarningRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WarningRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpAlarmTime;
        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
        final float _tmpAlarmValue;
        _tmpAlarmValue = _cursor.getFloat(_cursorIndexOfAlarmValue);
        final float _tmpAlarmThresholdValue;
        _tmpAlarmThresholdValue = _cursor.getFloat(_cursorIndexOfAlarmThresholdValue);
        final int _tmpAlarmType;
        _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
        final int _tmpAlarmLevel;
        _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
        _item = new WarningRecord(_tmpId,_tmpAddress,_tmpDate,_tmpAlarmTime,_tmpAlarmValue,_tmpAlarmThresholdValue,_tmpAlarmType,_tmpAlarmLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WarningRecord> listAll() {
    // Every record, newest alarmTime first, the reverse of the range queries below; an empty table
    // gives an empty list.
    final String _sql = "SELECT * FROM WarningRecord ORDER BY alarmTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfAlarmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmValue");
      final int _cursorIndexOfAlarmThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmThresholdValue");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
      final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
      final List<WarningRecord> _result = new ArrayList<WarningRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WarningRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpAlarmTime;
        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
        final float _tmpAlarmValue;
        _tmpAlarmValue = _cursor.getFloat(_cursorIndexOfAlarmValue);
        final float _tmpAlarmThresholdValue;
        _tmpAlarmThresholdValue = _cursor.getFloat(_cursorIndexOfAlarmThresholdValue);
        final int _tmpAlarmType;
        _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
        final int _tmpAlarmLevel;
        _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
        _item = new WarningRecord(_tmpId,_tmpAddress,_tmpDate,_tmpAlarmTime,_tmpAlarmValue,_tmpAlarmThresholdValue,_tmpAlarmType,_tmpAlarmLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WarningRecord> getDayList(final long startTime, final long endTime) {
    // Both bounds are inclusive, and results are oldest first: startTime 1000 and endTime 2000
    // include records at exactly 1000 and 2000, while a startTime above endTime gives an empty
    // list.
    final String _sql = "SELECT * FROM WarningRecord WHERE alarmTime BETWEEN ? AND ? ORDER BY alarmTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfAlarmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmValue");
      final int _cursorIndexOfAlarmThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmThresholdValue");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
      final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
      // An empty range still returns a list of size 0, never null.
      final List<WarningRecord> _result = new ArrayList<WarningRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WarningRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpAlarmTime;
        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
        final float _tmpAlarmValue;
        _tmpAlarmValue = _cursor.getFloat(_cursorIndexOfAlarmValue);
        final float _tmpAlarmThresholdValue;
        _tmpAlarmThresholdValue = _cursor.getFloat(_cursorIndexOfAlarmThresholdValue);
        final int _tmpAlarmType;
        _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
        final int _tmpAlarmLevel;
        _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
        _item = new WarningRecord(_tmpId,_tmpAddress,_tmpDate,_tmpAlarmTime,_tmpAlarmValue,_tmpAlarmThresholdValue,_tmpAlarmType,_tmpAlarmLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getDateFirstListDateTime() {
    // Groups by date and reads only column 0, the earliest alarmTime of each group; the max,
    // alarmTime and num columns are selected but not read. For dates holding alarmTimes {100, 250}
    // and {900}, the list holds 100 and 900, in the order SQLite yields the groups, since there is
    // no ORDER BY.
    final String _sql = "SELECT min(alarmTime),max(alarmTime),alarmTime,count(date) AS num FROM WarningRecord GROUP BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // min returns NULL only for a group whose alarmTime values are all NULL; that becomes a
        // null element, not 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<WarningRecord>> getDayListLive(final long startTime, final long endTime) {
    // Acquired and bound once here, because the same bound query serves every rerun of the
    // LiveData.
    final String _sql = "SELECT * FROM WarningRecord WHERE alarmTime BETWEEN ? AND ? ORDER BY alarmTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    // Observes only the WarningRecord table: a change reported for it reruns call() while the
    // LiveData is active, and the false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WarningRecord"}, false, new Callable<List<WarningRecord>>() {
      @Override
      public List<WarningRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
          final int _cursorIndexOfAlarmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmValue");
          final int _cursorIndexOfAlarmThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmThresholdValue");
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
          final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
          final List<WarningRecord> _result = new ArrayList<WarningRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WarningRecord _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
            final float _tmpAlarmValue;
            _tmpAlarmValue = _cursor.getFloat(_cursorIndexOfAlarmValue);
            final float _tmpAlarmThresholdValue;
            _tmpAlarmThresholdValue = _cursor.getFloat(_cursorIndexOfAlarmThresholdValue);
            final int _tmpAlarmType;
            _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
            final int _tmpAlarmLevel;
            _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
            _item = new WarningRecord(_tmpId,_tmpAddress,_tmpDate,_tmpAlarmTime,_tmpAlarmValue,_tmpAlarmThresholdValue,_tmpAlarmType,_tmpAlarmLevel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query is kept for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is given back only when the garbage collector finalizes this callable,
        // because reruns need it until then.
        _statement.release();
      }
    });
  }

  @Override
  public WarningRecord getLast() {
    // Returns the latest record by alarmTime, or null when the table is empty; ties on alarmTime
    // are settled by SQLite.
    final String _sql = "SELECT * FROM WarningRecord ORDER BY alarmTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfAlarmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmValue");
      final int _cursorIndexOfAlarmThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmThresholdValue");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
      final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
      final WarningRecord _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpAlarmTime;
        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
        final float _tmpAlarmValue;
        _tmpAlarmValue = _cursor.getFloat(_cursorIndexOfAlarmValue);
        final float _tmpAlarmThresholdValue;
        _tmpAlarmThresholdValue = _cursor.getFloat(_cursorIndexOfAlarmThresholdValue);
        final int _tmpAlarmType;
        _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
        final int _tmpAlarmLevel;
        _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
        _result = new WarningRecord(_tmpId,_tmpAddress,_tmpDate,_tmpAlarmTime,_tmpAlarmValue,_tmpAlarmThresholdValue,_tmpAlarmType,_tmpAlarmLevel);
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
  public WarningRecord getFirst() {
    // Returns the earliest record by alarmTime, or null when the table is empty.
    final String _sql = "SELECT * FROM WarningRecord ORDER BY alarmTime ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfAlarmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmValue");
      final int _cursorIndexOfAlarmThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmThresholdValue");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
      final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
      final WarningRecord _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpAlarmTime;
        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
        final float _tmpAlarmValue;
        _tmpAlarmValue = _cursor.getFloat(_cursorIndexOfAlarmValue);
        final float _tmpAlarmThresholdValue;
        _tmpAlarmThresholdValue = _cursor.getFloat(_cursorIndexOfAlarmThresholdValue);
        final int _tmpAlarmType;
        _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
        final int _tmpAlarmLevel;
        _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
        _result = new WarningRecord(_tmpId,_tmpAddress,_tmpDate,_tmpAlarmTime,_tmpAlarmValue,_tmpAlarmThresholdValue,_tmpAlarmType,_tmpAlarmLevel);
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
  public WarningRecord getTimeFirst(final long startTime, final long endTime) {
    // Returns the earliest record whose alarmTime lies in the inclusive range, or null when the
    // range holds none: for records at 1500 and 1800 and a range of 1000 to 2000, the record at
    // 1500 is returned.
    final String _sql = "SELECT * FROM WarningRecord WHERE alarmTime BETWEEN ? AND ? ORDER BY alarmTime ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfAlarmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmValue");
      final int _cursorIndexOfAlarmThresholdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmThresholdValue");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
      final int _cursorIndexOfAlarmLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmLevel");
      final WarningRecord _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpAlarmTime;
        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
        final float _tmpAlarmValue;
        _tmpAlarmValue = _cursor.getFloat(_cursorIndexOfAlarmValue);
        final float _tmpAlarmThresholdValue;
        _tmpAlarmThresholdValue = _cursor.getFloat(_cursorIndexOfAlarmThresholdValue);
        final int _tmpAlarmType;
        _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
        final int _tmpAlarmLevel;
        _tmpAlarmLevel = _cursor.getInt(_cursorIndexOfAlarmLevel);
        _result = new WarningRecord(_tmpId,_tmpAddress,_tmpDate,_tmpAlarmTime,_tmpAlarmValue,_tmpAlarmThresholdValue,_tmpAlarmType,_tmpAlarmLevel);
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
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and bound at once; release in the
    // finally block hands it back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // Number of rows removed; it is 0 when no record has this id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs before release, so the statement is returned only after the commit or
      // rollback.
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // This statement has no parameters, so nothing is bound before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded, so deleteAll reports nothing back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByType(final int alarmType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    // The type is bound as a long; records of every other alarmType stay in place.
    _stmt.bindLong(1, alarmType);
    __db.beginTransaction();
    try {
      // The removed-row count is dropped here too; callers cannot tell whether any record of the
      // type existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  // Empty list: this DAO declares no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
