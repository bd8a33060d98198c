/*
 * Maps Temperature objects to rows of the Temperature table in SQLite through Room, and maps rows
 * back. Inserts, updates and deletes go through three adapters built once in the constructor. Each
 * calling method wraps its adapter in one transaction that commits only if no exception is thrown.
 * Reads acquire a pooled query and bind its arguments. They then build a new Temperature from each
 * cursor row, looking up the six columns by name, and release the cursor and the query in a
 * finally block. The single live query keeps its bound query for as long as the LiveData lives,
 * and reruns it whenever Room reports a change to the Temperature table.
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
import com.telnevio.sinworing.app.room.bean.Temperature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Temperature table. Day lists cover an inclusive time range, oldest first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemperatureDao_Impl implements TemperatureDao {
  // Database that every statement here runs against; it also supplies the transaction calls and
  // the invalidation tracker behind the live query.
  private final RoomDatabase __db;

  // Inserts with INSERT OR IGNORE, so a row that would break a constraint, such as a duplicate
  // key, is skipped without an exception and the caller is not told.
  private final EntityInsertionAdapter<Temperature> __insertionAdapterOfTemperature;

  // Deletes by id only; the other fields of the passed object play no part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<Temperature> __deletionAdapterOfTemperature;

  // Rewrites every column of the row whose id matches the object's id; a constraint conflict makes
  // SQLite skip that row instead of failing.
  private final EntityDeletionOrUpdateAdapter<Temperature> __updateAdapterOfTemperature;

  public TemperatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemperature = new EntityInsertionAdapter<Temperature>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an object that still has id 0 gets its key
        // from SQLite when id is an integer primary key; a nonzero id is stored as given.
        return "INSERT OR IGNORE INTO `Temperature` (`id`,`address`,`timeInMillis`,`temperature`,`surroundings`,`dateTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Temperature value) {
        // Bind positions follow the column list of the query: 1 id, 2 address, 3 timeInMillis, 4
        // temperature, 5 surroundings, 6 dateTime; changing one without the other puts values into
        // the wrong columns.
        stmt.bindLong(1, value.getId());
        // bindString rejects null, so a missing address has to be bound explicitly as SQL NULL.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        // The float temperature and surroundings are widened to double for binding and are read
        // back with getFloat.
        stmt.bindDouble(4, value.getTemperature());
        stmt.bindDouble(5, value.getSurroundings());
        stmt.bindLong(6, value.getDateTime());
      }
    };
    this.__deletionAdapterOfTemperature = new EntityDeletionOrUpdateAdapter<Temperature>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Temperature` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Temperature value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTemperature = new EntityDeletionOrUpdateAdapter<Temperature>(__db) {
      @Override
      public String createQuery() {
        // The id is set to the same value it is matched on, so this statement can change any
        // column except which row it targets.
        return "UPDATE OR IGNORE `Temperature` SET `id` = ?,`address` = ?,`timeInMillis` = ?,`temperature` = ?,`surroundings` = ?,`dateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Temperature value) {
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindDouble(4, value.getTemperature());
        stmt.bindDouble(5, value.getSurroundings());
        stmt.bindLong(6, value.getDateTime());
        // Position 7 fills WHERE id = ?, separately from position 1 in the SET list; both carry
        // the same id.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(final Temperature... temperature) {
    // Room check that rejects this blocking call when it runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Every object in the varargs array is written in one transaction; if any bind or step throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows this call already
    // inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemperature.insert(temperature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Temperature... temperature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per object; an object whose id matches no row changes
      // nothing and raises no error.
      __updateAdapterOfTemperature.handleMultiple(temperature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Temperature temperature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id of temperature is bound; if no row has that id, nothing is removed and no
      // error is raised.
      __deletionAdapterOfTemperature.handle(temperature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final Temperature temperature) {
    // Delegates to the interface's default save body, passing this DAO so that body can use the
    // methods here.
    TemperatureDao.DefaultImpls.save(this, temperature);
  }

  @Override
  public Temperature queryId(final long id) {
    final String _sql = "SELECT * FROM Temperature WHERE id = ?";
    // Borrowed from a pool of prepared queries sized for one argument; the finally block releases
    // it so the pool entry is returned even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor without copying it into memory, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read, so a missing column
      // throws even when the result is empty.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfSurroundings = CursorUtil.getColumnIndexOrThrow(_cursor, "surroundings");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Temperature _result;
      // moveToFirst is false for an empty result, which is how an unknown id becomes a null
      // return.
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
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final float _tmpSurroundings;
        _tmpSurroundings = _cursor.getFloat(_cursorIndexOfSurroundings);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new Temperature(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpTemperature,_tmpSurroundings,_tmpDateTime);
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
  public Temperature queryTime(final long timeInMillis) {
    // LIMIT 1 with no ORDER BY: if several readings share this timeInMillis, the query does not
    // fix which one is returned; the method returns null when none match.
    final String _sql = "SELECT * FROM Temperature WHERE timeInMillis = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timeInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfSurroundings = CursorUtil.getColumnIndexOrThrow(_cursor, "surroundings");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Temperature _result;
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
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final float _tmpSurroundings;
        _tmpSurroundings = _cursor.getFloat(_cursorIndexOfSurroundings);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new Temperature(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpTemperature,_tmpSurroundings,_tmpDateTime);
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
  public List<Temperature> listAll() {
    // Returns the whole table, oldest timeInMillis first; an empty table yields an empty list, not
    // null.
    final String _sql = "SELECT * FROM Temperature ORDER BY timeInMillis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfSurroundings = CursorUtil.getColumnIndexOrThrow(_cursor, "surroundings");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // getCount presizes the list to the number of rows, so it does not grow while filling.
      final List<Temperature> _result = new ArrayList<Temperature>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Temperature _item;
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
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final float _tmpSurroundings;
        _tmpSurroundings = _cursor.getFloat(_cursorIndexOfSurroundings);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item = new Temperature(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpTemperature,_tmpSurroundings,_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Temperature> getDayList(final long startTime, final long endTime) {
    // BETWEEN includes both ends: with startTime 1000 and endTime 2000, rows at exactly 1000 and
    // 2000 are returned; if startTime is greater than endTime, no row matches and the list is
    // empty.
    final String _sql = "SELECT * FROM Temperature WHERE timeInMillis BETWEEN ? AND ? ORDER BY timeInMillis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfSurroundings = CursorUtil.getColumnIndexOrThrow(_cursor, "surroundings");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final List<Temperature> _result = new ArrayList<Temperature>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Temperature _item;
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
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final float _tmpSurroundings;
        _tmpSurroundings = _cursor.getFloat(_cursorIndexOfSurroundings);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item = new Temperature(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpTemperature,_tmpSurroundings,_tmpDateTime);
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
    // Returns one row per distinct dateTime, and only column 0, the smallest timeInMillis in that
    // group, is read; the max, timeInMillis and num columns are selected but not read. For groups
    // holding times {100, 250} and {900}, the list holds 100 and 900, in whatever order SQLite
    // yields the groups, since there is no ORDER BY.
    final String _sql = "SELECT min(timeInMillis),max(timeInMillis),timeInMillis,count(dateTime) AS num FROM Temperature GROUP BY dateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // min gives NULL only for a group whose timeInMillis values are all NULL; that is stored
        // as a null element rather than 0.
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
  public LiveData<List<Temperature>> getDayListLive(final long startTime, final long endTime) {
    // Acquired and bound once here, not on each run, because the same bound query serves every
    // recompute of the LiveData.
    final String _sql = "SELECT * FROM Temperature WHERE timeInMillis BETWEEN ? AND ? ORDER BY timeInMillis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    // createLiveData reruns call() when the Temperature table is reported changed while the
    // LiveData is active; false runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Temperature"}, false, new Callable<List<Temperature>>() {
      @Override
      public List<Temperature> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfSurroundings = CursorUtil.getColumnIndexOrThrow(_cursor, "surroundings");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final List<Temperature> _result = new ArrayList<Temperature>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Temperature _item;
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
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final float _tmpSurroundings;
            _tmpSurroundings = _cursor.getFloat(_cursorIndexOfSurroundings);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _item = new Temperature(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpTemperature,_tmpSurroundings,_tmpDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query stays held for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query goes back to the pool only when the garbage collector finalizes this
        // callable, because the LiveData may rerun it at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public Temperature getLast() {
    // Returns the newest reading by timeInMillis, or null for an empty table; ties on timeInMillis
    // are settled by SQLite, not by the query.
    final String _sql = "SELECT * FROM Temperature ORDER BY timeInMillis DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfSurroundings = CursorUtil.getColumnIndexOrThrow(_cursor, "surroundings");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Temperature _result;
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
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final float _tmpSurroundings;
        _tmpSurroundings = _cursor.getFloat(_cursorIndexOfSurroundings);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new Temperature(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpTemperature,_tmpSurroundings,_tmpDateTime);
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
  public Temperature getFirst() {
    // Returns the oldest reading by timeInMillis, or null when the table is empty.
    final String _sql = "SELECT * FROM Temperature ORDER BY timeInMillis ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfSurroundings = CursorUtil.getColumnIndexOrThrow(_cursor, "surroundings");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Temperature _result;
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
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final float _tmpSurroundings;
        _tmpSurroundings = _cursor.getFloat(_cursorIndexOfSurroundings);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new Temperature(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpTemperature,_tmpSurroundings,_tmpDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: this DAO declares no type converters for the columns it maps.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
