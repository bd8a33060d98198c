/*
 * Maps HeartRate objects to and from rows of the HeartRate table through Room and SQLite. The
 * constructor builds three statement adapters that hold the SQL and bind order for inserting,
 * deleting by id and updating by id. The write methods wrap each adapter call in a transaction on
 * the shared db. Each read method acquires a pooled query, binds any id or time bounds, copies the
 * columns by name into new HeartRate objects, then closes the cursor and releases the query.
 * getDayListLive instead hands its query to the invalidation tracker, and save runs the
 * interface's default logic inside one transaction.
 */
package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnevio.sinworing.app.room.bean.HeartRate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HeartRateDao_Impl implements HeartRateDao {
  /**
   * Every adapter and query runs on this one database handle, so transactions begun here also
   * cover adapter writes.
   */
  private final RoomDatabase db;

  /**
   * Holds the insert statement from createQuery below; bind fills it once per entity.
   */
  private final EntityInsertionAdapter<HeartRate> __insertionAdapterOfHeartRate;

  /**
   * Deletes by key only, so the entity's other fields play no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<HeartRate> __deletionAdapterOfHeartRate;

  /**
   * Rewrites all six columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<HeartRate> __updateAdapterOfHeartRate;

  public HeartRateDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfHeartRate = new EntityInsertionAdapter<HeartRate>(db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an unsaved entity with id 0 never stores the
        // literal key 0. OR ABORT makes a constraint conflict throw, and the caller's transaction
        // then rolls back.
        return "INSERT OR ABORT INTO `HeartRate` (`id`,`address`,`timeInMillis`,`hr`,`hrv`,`dateTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRate value) {
        // Positions 1 to 6 follow the column list in createQuery. Reordering one without the other
        // puts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // address is the only field bound through a null check; the other fields go straight to
        // bindLong.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getHr());
        stmt.bindLong(5, value.getHrv());
        stmt.bindLong(6, value.getDateTime());
      }
    };
    this.__deletionAdapterOfHeartRate = new EntityDeletionOrUpdateAdapter<HeartRate>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HeartRate` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRate value) {
        // Only the key is bound, so a HeartRate with id 9 deletes row 9 whatever its other values
        // are.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHeartRate = new EntityDeletionOrUpdateAdapter<HeartRate>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `HeartRate` SET `id` = ?,`address` = ?,`timeInMillis` = ?,`hr` = ?,`hrv` = ?,`dateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRate value) {
        // Positions 1 and 7 both come from getId, so SET id = ? writes back the same key and the
        // row keeps its id.
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getHr());
        stmt.bindLong(5, value.getHrv());
        stmt.bindLong(6, value.getDateTime());
        // This binds the WHERE key. An entity whose id matches no row changes nothing and does not
        // throw.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  /**
   * Every column maps to a primitive or String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final HeartRate... arr) {
    // Room fails fast here if the thread is inside a suspending transaction, before any blocking
    // work starts.
    db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after every row is written. If any insert throws,
    // endTransaction in finally rolls back the whole batch, so no earlier rows from the same call
    // remain.
    db.beginTransaction();
    try {
      // An empty array inserts nothing, but the transaction still commits.
      __insertionAdapterOfHeartRate.insert(arr);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final HeartRate arr) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the delete bound to this one entity's id.
      __deletionAdapterOfHeartRate.handle(arr);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final HeartRate... arr) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple returns the count of changed rows, and that count is dropped here.
      __updateAdapterOfHeartRate.handleMultiple(arr);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public HeartRate getLast() {
    // Returns the row with the largest timeInMillis, or null on an empty table.
    final String _sql = "SELECT * FROM heartrate ORDER BY timeInMillis DESC LIMIT 1";
    // The query comes from a shared pool and must be released after use, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are looked up by name, so a renamed column throws here instead of reading the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final HeartRate _result;
      // moveToFirst is false when no row matched, and that case yields null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // A NULL address stays null in the object.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        final int _tmpHrv;
        _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        // The constructor takes values in column order: id, address, timeInMillis, hr, hrv,
        // dateTime.
        _result = new HeartRate(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first and the pooled query released after. Neither may be used once
      // this method returns.
      _statement.release();
    }
  }

  @Override
  public HeartRate getFirst() {
    // Mirrors getLast with ascending order, so the row with the smallest timeInMillis comes back,
    // or null if the table is empty.
    final String _sql = "SELECT * FROM heartrate ORDER BY timeInMillis ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final HeartRate _result;
      if(_cursor.moveToFirst()) {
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
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        final int _tmpHrv;
        _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new HeartRate(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpDateTime);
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
  public List<HeartRate> listAll() {
    // The query has no ORDER BY, so callers get rows in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM heartrate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // Sized from the row count up front. An empty table gives an empty list, never null.
      final List<HeartRate> _result = new ArrayList<HeartRate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRate _item;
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
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        final int _tmpHrv;
        _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item = new HeartRate(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HeartRate queryId(final long id) {
    // Matches by primary id. The ORDER BY and LIMIT still return at most one object, or null when
    // the id is absent.
    final String _sql = "SELECT * FROM heartrate WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final HeartRate _result;
      if(_cursor.moveToFirst()) {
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
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        final int _tmpHrv;
        _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new HeartRate(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpDateTime);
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
  public HeartRate queryTime(final long timeInMillis) {
    // Needs an exact millisecond match. For example, a row at 1000 is found by 1000 but not by
    // 999.
    final String _sql = "SELECT * FROM heartrate WHERE timeInMillis == (?) ORDER BY timeInMillis DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeInMillis);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final HeartRate _result;
      if(_cursor.moveToFirst()) {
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
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        final int _tmpHrv;
        _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new HeartRate(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpDateTime);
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
  public HeartRate getTimeFirst(final long start, final long end) {
    // Both bounds are inclusive, so start 1000 and end 2000 match rows at exactly 1000 and 2000.
    // If start is greater than end, nothing matches and the method returns null.
    final String _sql = "SELECT * FROM heartrate WHERE timeInMillis >= (?) AND timeInMillis <= (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final HeartRate _result;
      if(_cursor.moveToFirst()) {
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
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        final int _tmpHrv;
        _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new HeartRate(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpDateTime);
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
  public List<Long> getDateFirstListDateTime() {
    // Yields one entry per distinct dateTime. Rows with dateTime 5, 5 and 7 give two entries, 5
    // and 7.
    final String _sql = "SELECT dateTime FROM heartrate GROUP BY dateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Only one column is selected, so it is always index 0.
        _item = _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<HeartRate>> getDayListLive(final long start, final long end) {
    // The arguments are bound once, here, and every later rerun of the query uses these same start
    // and end values.
    final String _sql = "SELECT * FROM heartrate WHERE timeInMillis >= (?) AND timeInMillis <= (?) ORDER BY timeInMillis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    // The tracker watches the heartrate table and reruns call whenever it changes while the
    // LiveData is active. false means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"heartrate"}, false, new Callable<List<HeartRate>>() {
      @Override
      public List<HeartRate> call() {
        // Runs on each recompute rather than on the caller's thread, which is why there is no
        // suspending-transaction check here.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
          final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
          final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final List<HeartRate> _result = new ArrayList<HeartRate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HeartRate _item;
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
            final int _tmpHr;
            _tmpHr = _cursor.getInt(_cursorIndexOfHr);
            final int _tmpHrv;
            _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _item = new HeartRate(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement stays alive because every rerun binds nothing
          // new and reuses it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when this callable is collected, not after each
        // run.
        _statement.release();
      }
    });
  }

  @Override
  public List<HeartRate> getDayList(final long start, final long end) {
    // Runs the same inclusive, ascending range query as getDayListLive, but once and
    // synchronously. For example, start 0 and end 10 return rows at 0 to 10, oldest first.
    final String _sql = "SELECT * FROM heartrate WHERE timeInMillis >= (?) AND timeInMillis <= (?) ORDER BY timeInMillis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    db.assertNotSuspendingTransaction();
    // Returns an empty list, not null, when no row falls in the range.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final List<HeartRate> _result = new ArrayList<HeartRate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRate _item;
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
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        final int _tmpHrv;
        _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item = new HeartRate(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void save(final HeartRate rate) {
    // The behaviour of save is defined in the interface's default implementation, and this class
    // only forwards to it.
    // The lookup and the write run in one transaction, as @Transaction on the interface asks.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Passing this lets the default body call this class's queries and writes, which then join
      // the transaction opened above.
      HeartRateDao.DefaultImpls.save(this, rate);
      // This is reached only when the default body returns normally. If it throws, endTransaction
      // rolls back every write it made.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
