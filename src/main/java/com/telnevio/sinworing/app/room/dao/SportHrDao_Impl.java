/*
 * Maps SportHr rows to and from SQLite through a single RoomDatabase handle. Writes go through
 * three statement adapters built once in the constructor. Each write method wraps its adapter call
 * in its own transaction, so an exception rolls back every row passed in that call. Blocking reads
 * acquire a one-shot statement, map each cursor row to a new SportHr by column name, then close
 * the cursor and release the statement. The live read keeps its statement and re-runs the same
 * mapping whenever the SportHr table changes.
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
import com.telnevio.sinworing.app.room.bean.SportHr;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the SportHr table: heart rates recorded during one sport, linked by sportId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportHrDao_Impl implements SportHrDao {
  // Every adapter and query in this class runs against this one handle.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SportHr> __insertionAdapterOfSportHr;

  private final EntityDeletionOrUpdateAdapter<SportHr> __deletionAdapterOfSportHr;

  private final EntityDeletionOrUpdateAdapter<SportHr> __updateAdapterOfSportHr;

  public SportHrDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportHr = new EntityInsertionAdapter<SportHr>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so for an integer primary key SQLite generates
        // the key while a nonzero id is stored as given. OR IGNORE makes a row that breaks a
        // constraint, such as a duplicate id, be skipped silently instead of raising an error.
        return "INSERT OR IGNORE INTO `SportHr` (`id`,`address`,`timeInMillis`,`sportId`,`hr`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportHr value) {
        // Bind positions follow the column list: 1 id, 2 address, 3 timeInMillis, 4 sportId, 5 hr.
        stmt.bindLong(1, value.getId());
        // Address is the only field that can be null, so it alone gets an explicit bindNull; the
        // rest all bind as integers through bindLong.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getSportId());
        stmt.bindLong(5, value.getHr());
      }
    };
    this.__deletionAdapterOfSportHr = new EntityDeletionOrUpdateAdapter<SportHr>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed object play no part. An
        // id with no row deletes nothing.
        return "DELETE FROM `SportHr` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportHr value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSportHr = new EntityDeletionOrUpdateAdapter<SportHr>(__db) {
      @Override
      public String createQuery() {
        // Parameter 6 repeats the id for the WHERE clause, so the row is found by its id and the
        // id is written back unchanged. OR IGNORE skips a row whose new values would break a
        // constraint, without failing the call.
        return "UPDATE OR IGNORE `SportHr` SET `id` = ?,`address` = ?,`timeInMillis` = ?,`sportId` = ?,`hr` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportHr value) {
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getSportId());
        stmt.bindLong(5, value.getHr());
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insert(final SportHr... sportHr) {
    // This throws if called from inside a suspending transaction. After that, begin,
    // setTransactionSuccessful and end make all rows commit together. An exception from the
    // adapter skips setTransactionSuccessful, so endTransaction rolls the whole batch back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity in the varargs array is bound and executed in turn; rows dropped by OR IGNORE
      // do not abort the transaction.
      __insertionAdapterOfSportHr.insert(sportHr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SportHr... sportHr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update statement runs once per entity; an entity whose id matches no row changes
      // nothing.
      __updateAdapterOfSportHr.handleMultiple(sportHr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SportHr sportHr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSportHr.handle(sportHr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final SportHr sportHr) {
    // Runs the default save body declared on SportHrDao, passing this DAO as its receiver.
    SportHrDao.DefaultImpls.save(this, sportHr);
  }

  @Override
  public List<SportHr> listAll() {
    // No ORDER BY, so rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM SportHr";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks one of these five columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      // getCount sizes the list up front. On an empty table the loop never runs and an empty list,
      // not null, is returned.
      final List<SportHr> _result = new ArrayList<SportHr>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportHr _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // Address is the only column read behind an isNull check, so a stored NULL comes back as a
        // null String.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final long _tmpSportId;
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        _item = new SportHr(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpSportId,_tmpHr);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SportHr queryId(final long id) {
    // The second argument to acquire is the number of ? placeholders, here the single id.
    final String _sql = "SELECT * FROM SportHr WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final SportHr _result;
      // Only the first matching row is mapped. When no row has this id the method returns null, so
      // callers must check.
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
        final long _tmpSportId;
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        _result = new SportHr(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpSportId,_tmpHr);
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
  public LiveData<List<SportHr>> queryBySportIdLive(final long sportId) {
    final String _sql = "SELECT * FROM SportHr WHERE sportId = ? ORDER BY sportId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, sportId);
    // createLiveData re-runs the Callable on Room's query executor each time a write invalidates
    // the SportHr table, while the LiveData has active observers. The false flag means each run is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SportHr"}, false, new Callable<List<SportHr>>() {
      @Override
      public List<SportHr> call() throws Exception {
        // There is no assertNotSuspendingTransaction here because this runs on Room's executor,
        // not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
          final List<SportHr> _result = new ArrayList<SportHr>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SportHr _item;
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
            final long _tmpSportId;
            _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
            final int _tmpHr;
            _tmpHr = _cursor.getInt(_cursorIndexOfHr);
            _item = new SportHr(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpSportId,_tmpHr);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must outlive this run because later
          // invalidations query with it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is garbage-collected, since the
        // LiveData may run it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public List<SportHr> queryBySportId(final long sportId) {
    // This runs the same query as queryBySportIdLive, but once, on the calling thread, returning a
    // plain list with no later updates.
    final String _sql = "SELECT * FROM SportHr WHERE sportId = ? ORDER BY sportId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, sportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final List<SportHr> _result = new ArrayList<SportHr>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SportHr _item;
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
        final long _tmpSportId;
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        _item = new SportHr(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpSportId,_tmpHr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No field of SportHr needs a type converter, because every column maps to a long, int or
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
