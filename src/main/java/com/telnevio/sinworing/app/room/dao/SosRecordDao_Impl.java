/*
 * Maps SosRecord rows to and from SQLite through Room. Writes go through adapters and shared
 * statements built once in the constructor, and each write runs in its own transaction. Reads
 * acquire a pooled query, walk the cursor into SosRecord objects and release the query in a
 * finally block. All methods share the one database handle, and each direct read or write first
 * asserts it is not inside a suspending transaction. The live variant hands its query to the
 * invalidation tracker, which reruns it when the SosRecord table changes.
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
import com.telnevio.sinworing.app.room.bean.SosRecord;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the SosRecord table. Day lists cover an inclusive time range, newest first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SosRecordDao_Impl implements SosRecordDao {
  // Database handle shared by every method; all transactions, cursors and statements are opened
  // through it.
  private final RoomDatabase __db;

  // Built once and reused for every insert call; its SQL skips rows that hit a constraint instead
  // of throwing.
  private final EntityInsertionAdapter<SosRecord> __insertionAdapterOfSosRecord;

  // Matches rows on id alone, so a record whose other fields differ from the stored row still
  // deletes it.
  private final EntityDeletionOrUpdateAdapter<SosRecord> __deletionAdapterOfSosRecord;

  // Rewrites every column of the row whose id matches the record's id; conflicting updates are
  // skipped silently.
  private final EntityDeletionOrUpdateAdapter<SosRecord> __updateAdapterOfSosRecord;

  // Reusable statement with no parameters, acquired and released around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement with one id parameter that is rebound on every deleteById call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Builds all adapters and shared statements up front against the same database, so the later
  // methods only acquire and bind them.
  public SosRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSosRecord = new EntityInsertionAdapter<SosRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a fresh id; a nonzero id is stored
        // as given, and if that id already exists OR IGNORE drops the row without error. Example:
        // id 0 adds a new row, id 7 when row 7 exists changes nothing.
        return "INSERT OR IGNORE INTO `SosRecord` (`id`,`address`,`timeInMillis`,`dateTime`,`devName`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SosRecord value) {
        // The id is bound as a plain long, so 0 is the value that produces a newly assigned id
        // through the nullif above.
        stmt.bindLong(1, value.getId());
        // Nullable text fields are bound as NULL explicitly, because bindString cannot take null.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        // timeInMillis and dateTime are primitive longs, so these two columns are never written as
        // NULL by this adapter.
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getDateTime());
        if (value.getDevName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDevName());
        }
      }
    };
    this.__deletionAdapterOfSosRecord = new EntityDeletionOrUpdateAdapter<SosRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SosRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SosRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSosRecord = new EntityDeletionOrUpdateAdapter<SosRecord>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE; binding the same value to both keeps the id
        // unchanged while the other four columns are replaced.
        return "UPDATE OR IGNORE `SosRecord` SET `id` = ?,`address` = ?,`timeInMillis` = ?,`dateTime` = ?,`devName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SosRecord value) {
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getDateTime());
        if (value.getDevName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDevName());
        }
        // The sixth parameter selects the row and takes the same id as the first, so a record can
        // only update the row it already maps to.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SosRecord";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SosRecord WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SosRecord... sosRecord) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole batch in one transaction means insert(a, b, c) commits all three
    // together; if any binding throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back the rest.
    __db.beginTransaction();
    try {
      // An empty array runs no statement, and the empty transaction simply commits.
      __insertionAdapterOfSosRecord.insert(sosRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SosRecord... sosRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per record; the count of affected rows is not returned to the caller.
      __updateAdapterOfSosRecord.handleMultiple(sosRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SosRecord sosRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A record whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfSosRecord.handle(sosRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final SosRecord sosRecord) {
    // Passes this DAO to the interface's default implementation, so any DAO calls that
    // implementation makes come back through the methods of this class.
    SosRecordDao.DefaultImpls.save(this, sosRecord);
  }

  @Override
  public List<SosRecord> listAll() {
    // Whole table, newest timeInMillis first; an empty table yields an empty list, never null.
    final String _sql = "SELECT * FROM SosRecord ORDER BY timeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly and closed in finally, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // rather than reading a wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "devName");
      // The list is presized to the row count, so filling it does not reallocate.
      final List<SosRecord> _result = new ArrayList<SosRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SosRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // NULL text columns map back to null fields, mirroring how the adapters write them.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final String _tmpDevName;
        if (_cursor.isNull(_cursorIndexOfDevName)) {
          _tmpDevName = null;
        } else {
          _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
        }
        // Constructor arguments follow the column order id, address, timeInMillis, dateTime,
        // devName; the same order is used by every reader below.
        _item = new SosRecord(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDateTime,_tmpDevName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getDateFirstListDateTime() {
    // Returns each distinct dateTime once, largest first; three rows sharing one dateTime give a
    // single entry.
    final String _sql = "SELECT DISTINCT dateTime FROM SosRecord ORDER BY dateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // The query has one column, so index 0 is always dateTime; a NULL value is kept as a null
        // element rather than skipped.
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
  public List<SosRecord> getDayList(final long startTime, final long endTime) {
    // BETWEEN includes both ends: with startTime 1000 and endTime 2000, rows at 1000 and at 2000
    // are both returned. If startTime exceeds endTime the list is empty.
    final String _sql = "SELECT * FROM SosRecord WHERE timeInMillis BETWEEN ? AND ? ORDER BY timeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Parameter 1 is the lower bound and 2 the upper; swapping the arguments returns nothing
    // rather than throwing.
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "devName");
      final List<SosRecord> _result = new ArrayList<SosRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SosRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final String _tmpDevName;
        if (_cursor.isNull(_cursorIndexOfDevName)) {
          _tmpDevName = null;
        } else {
          _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
        }
        _item = new SosRecord(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDateTime,_tmpDevName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SosRecord>> getDayListLive(final long startTime, final long endTime) {
    // The query is acquired and bound once here, so the range stays fixed for the whole life of
    // the returned LiveData.
    final String _sql = "SELECT * FROM SosRecord WHERE timeInMillis BETWEEN ? AND ? ORDER BY timeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    // Room's invalidation tracker reruns the callable whenever the SosRecord table is written, so
    // observers get a fresh list after every insert, update or delete. The query itself runs
    // inside the callable, not in this method.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SosRecord"}, false, new Callable<List<SosRecord>>() {
      @Override
      public List<SosRecord> call() throws Exception {
        // The callable does not assert against a suspending transaction; it runs each time the
        // tracker reruns the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "devName");
          final List<SosRecord> _result = new ArrayList<SosRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SosRecord _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpTimeInMillis;
            _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final String _tmpDevName;
            if (_cursor.isNull(_cursorIndexOfDevName)) {
              _tmpDevName = null;
            } else {
              _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
            }
            _item = new SosRecord(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDateTime,_tmpDevName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive because the same callable
          // reruns it after each table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public SosRecord getTimeFirst(final long startTime, final long endTime) {
    // Newest record inside the inclusive range, or null when the range holds none.
    final String _sql = "SELECT * FROM SosRecord WHERE timeInMillis BETWEEN ? AND ? ORDER BY timeInMillis DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "devName");
      final SosRecord _result;
      // moveToFirst returns false on an empty result, which is how a missing row becomes a null
      // return instead of an exception.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final String _tmpDevName;
        if (_cursor.isNull(_cursorIndexOfDevName)) {
          _tmpDevName = null;
        } else {
          _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
        }
        _result = new SosRecord(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDateTime,_tmpDevName);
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
  public SosRecord getFirst() {
    // Oldest record in the whole table, or null when the table is empty.
    final String _sql = "SELECT * FROM SosRecord ORDER BY timeInMillis ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "devName");
      final SosRecord _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final String _tmpDevName;
        if (_cursor.isNull(_cursorIndexOfDevName)) {
          _tmpDevName = null;
        } else {
          _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
        }
        _result = new SosRecord(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDateTime,_tmpDevName);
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
  public SosRecord getLast() {
    // Newest record in the whole table; the same row that listAll puts first.
    final String _sql = "SELECT * FROM SosRecord ORDER BY timeInMillis DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "devName");
      final SosRecord _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final String _tmpDevName;
        if (_cursor.isNull(_cursorIndexOfDevName)) {
          _tmpDevName = null;
        } else {
          _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
        }
        _result = new SosRecord(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDateTime,_tmpDevName);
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
  public SosRecord queryTime(final long timeInMillis) {
    // Exact match on timeInMillis; if several rows share that time, LIMIT 1 returns one of them,
    // and ordering by the same equal value does not decide which.
    final String _sql = "SELECT * FROM SosRecord WHERE timeInMillis = ? ORDER BY timeInMillis DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timeInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "devName");
      final SosRecord _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final String _tmpDevName;
        if (_cursor.isNull(_cursorIndexOfDevName)) {
          _tmpDevName = null;
        } else {
          _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
        }
        _result = new SosRecord(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDateTime,_tmpDevName);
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
  public SosRecord queryId(final long id) {
    // Single-row lookup by id; returns null when no row has that id.
    final String _sql = "SELECT * FROM SosRecord WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfDevName = CursorUtil.getColumnIndexOrThrow(_cursor, "devName");
      final SosRecord _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final String _tmpDevName;
        if (_cursor.isNull(_cursorIndexOfDevName)) {
          _tmpDevName = null;
        } else {
          _tmpDevName = _cursor.getString(_cursorIndexOfDevName);
        }
        _result = new SosRecord(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDateTime,_tmpDevName);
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; the deleted-row count is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // The shared statement is reused across calls, so the id must be rebound every time before
    // executing.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // The number of rows removed is returned; 0 means no row had that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // This DAO needs no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
