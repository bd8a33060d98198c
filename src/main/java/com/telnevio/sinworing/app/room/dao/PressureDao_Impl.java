/*
 * Stores stress readings in the Pressure table through Room and reads them back as Pressure
 * objects. Writes use three adapters built once in the constructor. Each public write method opens
 * a transaction, runs its adapter and commits. Reads take a pooled RoomSQLiteQuery, bind their
 * time or id arguments, map each cursor row to a Pressure by column name, and close the cursor and
 * release the query in a finally block. Single-row queries return null when nothing matches and
 * list queries return an empty list. getDayListLive hands its query to the invalidation tracker so
 * it runs again after changes to the Pressure table.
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
import com.telnevio.sinworing.app.room.bean.Pressure;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Pressure (stress) table. Day lists cover an inclusive time range, newest first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PressureDao_Impl implements PressureDao {
  // Every adapter and query below runs against this database. The blocking methods assert on it
  // that no suspending transaction is open before they run any SQL.
  private final RoomDatabase __db;

  // Holds the INSERT statement so it can be reused across insert calls instead of being prepared
  // again each time.
  private final EntityInsertionAdapter<Pressure> __insertionAdapterOfPressure;

  // Matches rows on the id column only, so a Pressure passed to delete must carry its stored id.
  // Its other fields are not bound.
  private final EntityDeletionOrUpdateAdapter<Pressure> __deletionAdapterOfPressure;

  // Rewrites every column of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<Pressure> __updateAdapterOfPressure;

  // Only the adapters are created here. No SQL runs until one of the methods below is called.
  public PressureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPressure = new EntityInsertionAdapter<Pressure>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Pressure with id 0 is inserted without an
        // explicit id and the key is left to the database. OR IGNORE skips a row that would break
        // a constraint, such as an id already present, and throws no exception.
        return "INSERT OR IGNORE INTO `Pressure` (`id`,`address`,`timeInMillis`,`stress`,`dateTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pressure value) {
        // Indexes follow the placeholders of the INSERT: 1 id, 2 address, 3 timeInMillis, 4
        // stress, 5 dateTime. Reordering the column list means renumbering these binds.
        stmt.bindLong(1, value.getId());
        // address is the only nullable field, so a null is bound as SQL NULL instead of being
        // passed to bindString.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getStress());
        stmt.bindLong(5, value.getDateTime());
      }
    };
    this.__deletionAdapterOfPressure = new EntityDeletionOrUpdateAdapter<Pressure>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Pressure` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pressure value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPressure = new EntityDeletionOrUpdateAdapter<Pressure>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means an update that would break a constraint leaves the row as it was and
        // throws nothing. An object whose id matches no row changes nothing.
        return "UPDATE OR IGNORE `Pressure` SET `id` = ?,`address` = ?,`timeInMillis` = ?,`stress` = ?,`dateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pressure value) {
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getStress());
        stmt.bindLong(5, value.getDateTime());
        // The WHERE placeholder takes the same getId value as the SET id placeholder, so the
        // updated row keeps its key. This adapter cannot move a row to a new id.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insert(final Pressure... stress) {
    // The check runs before the transaction opens, so a blocking call made from inside a
    // suspending transaction fails before any write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the varargs array go in within one transaction. If a bind or execute throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every row back. Rows skipped
      // by OR IGNORE do not throw, so they do not undo the others.
      __insertionAdapterOfPressure.insert(stress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Pressure... stress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element. An empty array runs nothing, and the
      // transaction commits with no change.
      __updateAdapterOfPressure.handleMultiple(stress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Pressure stress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the rows whose id equals stress.getId(). No match means no change and no error.
      __deletionAdapterOfPressure.handle(stress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final Pressure stress) {
    // Passes this DAO to the default method of the PressureDao interface, so that method works
    // through the queries and writes defined here.
    PressureDao.DefaultImpls.save(this, stress);
  }

  @Override
  public List<Pressure> listAll() {
    // Returns the whole table with the newest timeInMillis first. There is no limit, so the list
    // grows with the table.
    final String _sql = "SELECT * FROM Pressure ORDER BY timeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the column order SELECT * returns. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // The list is sized from the row count so it does not need to grow while rows are added.
      final List<Pressure> _result = new ArrayList<Pressure>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pressure _item;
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
        final int _tmpStress;
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        // Constructor arguments follow this order: id, address, timeInMillis, stress, dateTime.
        _item = new Pressure(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStress,_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled query is returned on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getDateFirstListDateTime() {
    // Returns one entry per distinct dateTime value, largest first. Three readings that share a
    // dateTime produce a single entry.
    final String _sql = "SELECT DISTINCT dateTime FROM Pressure ORDER BY dateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // A NULL dateTime comes back as a null Long rather than 0, so the returned list can
        // contain nulls.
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
  public List<Pressure> getDayList(final long startTime, final long endTime) {
    // BETWEEN includes both ends. With startTime 1000 and endTime 2000, rows at 1000 and at 2000
    // are both returned. A startTime greater than endTime gives an empty list.
    final String _sql = "SELECT * FROM Pressure WHERE timeInMillis BETWEEN ? AND ? ORDER BY timeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final List<Pressure> _result = new ArrayList<Pressure>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pressure _item;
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
        final int _tmpStress;
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item = new Pressure(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStress,_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Pressure>> getDayListLive(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM Pressure WHERE timeInMillis BETWEEN ? AND ? ORDER BY timeInMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    // The tracker watches the Pressure table and calls call() again after changes to it. The query
    // is bound once here, so the range stays fixed for the life of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Pressure"}, false, new Callable<List<Pressure>>() {
      @Override
      public List<Pressure> call() throws Exception {
        // Each run opens and closes its own cursor but keeps the shared query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final List<Pressure> _result = new ArrayList<Pressure>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Pressure _item;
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
            final int _tmpStress;
            _tmpStress = _cursor.getInt(_cursorIndexOfStress);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _item = new Pressure(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStress,_tmpDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is reused by every run, so it goes back to the pool only when this Callable is
        // finalized, not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Pressure getTimeFirst(final long startTime, final long endTime) {
    // The descending sort followed by LIMIT 1 yields the latest reading in the inclusive range, or
    // null when the range holds none.
    final String _sql = "SELECT * FROM Pressure WHERE timeInMillis BETWEEN ? AND ? ORDER BY timeInMillis DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Pressure _result;
      // moveToFirst returns false on an empty result, and that is the only path to a null return.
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
        final int _tmpStress;
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new Pressure(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStress,_tmpDateTime);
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
  public Pressure getFirst() {
    // The ascending sort with LIMIT 1 gives the oldest reading by timeInMillis, or null on an
    // empty table. getLast below runs the same query sorted descending.
    final String _sql = "SELECT * FROM Pressure ORDER BY timeInMillis ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Pressure _result;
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
        final int _tmpStress;
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new Pressure(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStress,_tmpDateTime);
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
  public Pressure getLast() {
    final String _sql = "SELECT * FROM Pressure ORDER BY timeInMillis DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Pressure _result;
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
        final int _tmpStress;
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new Pressure(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStress,_tmpDateTime);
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
  public Pressure queryTime(final long timeInMillis) {
    // Matches the timestamp exactly. When several rows share it they tie on the sort key, so one
    // of them is returned and the query does not fix which.
    final String _sql = "SELECT * FROM Pressure WHERE timeInMillis = ? ORDER BY timeInMillis DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timeInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Pressure _result;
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
        final int _tmpStress;
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new Pressure(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStress,_tmpDateTime);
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
  public Pressure queryId(final long id) {
    // Looks up a row by key and returns null when no row has this id.
    final String _sql = "SELECT * FROM Pressure WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Pressure _result;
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
        final int _tmpStress;
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new Pressure(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStress,_tmpDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every mapped column is a primitive or a String, so this DAO declares no Room type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
