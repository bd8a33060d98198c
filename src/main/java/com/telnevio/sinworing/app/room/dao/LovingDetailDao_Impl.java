/*
 * Stores and loads LovingDetail records (an id, a lovingId, a time, a heart rate, a temperature
 * and three axis readings) in a Room SQLite table. Writes go through three reusable entity
 * adapters and one shared delete statement, each run inside a transaction on the shared database
 * that commits only if setTransactionSuccessful is reached before endTransaction. Reads bind their
 * arguments into a pooled query, look up every column index once, then walk the cursor and build
 * one LovingDetail per row. Apart from save and the live query, each method asserts it is not
 * inside a suspending transaction before touching the database; the live query runs only while
 * observed and reruns when the table changes.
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

import com.telnevio.sinworing.app.room.bean.LovingDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LovingDetailDao_Impl implements LovingDetailDao {
  // Shared by every adapter, statement and query below, so they all use the same connection pool
  // and transaction state.
  private final RoomDatabase __db;

  // Compiled once per DAO instance and reused for every insert call, so the SQL text is not
  // rebuilt on each call.
  private final EntityInsertionAdapter<LovingDetail> __insertionAdapterOfLovingDetail;

  // Matches rows by id alone; the other fields of the passed entity play no part in which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<LovingDetail> __deletionAdapterOfLovingDetail;

  private final EntityDeletionOrUpdateAdapter<LovingDetail> __updateAdapterOfLovingDetail;

  // A SharedSQLiteStatement hands out one cached compiled statement, so each acquire must be
  // paired with a release or later callers have to compile a fresh copy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLovingId;

  public LovingDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLovingDetail = new EntityInsertionAdapter<LovingDetail>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new entity with id 0 does not store 0
        // as its key; what NULL becomes depends on how the table defines id. OR ABORT makes a
        // constraint conflict, such as a duplicate id, throw and undo this statement.
        return "INSERT OR ABORT INTO `LovingDetail` (`id`,`lovingId`,`time`,`heartrate`,`temperature`,`axis_x`,`axis_y`,`axis_z`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LovingDetail value) {
        // Bind positions must follow the column order in the INSERT text: 1 is id, 2 is lovingId,
        // and so on up to 8 for axis_z.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLovingId());
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getHeartrate());
        // Temperature is bound as a double but read back with getFloat in every query below, so
        // stored values come back with float precision.
        stmt.bindDouble(5, value.getTemperature());
        stmt.bindLong(6, value.getAxis_x());
        stmt.bindLong(7, value.getAxis_y());
        stmt.bindLong(8, value.getAxis_z());
      }
    };
    this.__deletionAdapterOfLovingDetail = new EntityDeletionOrUpdateAdapter<LovingDetail>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LovingDetail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LovingDetail value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLovingDetail = new EntityDeletionOrUpdateAdapter<LovingDetail>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id, and the WHERE clause picks the row by the
        // entity's current id; if no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `LovingDetail` SET `id` = ?,`lovingId` = ?,`time` = ?,`heartrate` = ?,`temperature` = ?,`axis_x` = ?,`axis_y` = ?,`axis_z` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LovingDetail value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLovingId());
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getHeartrate());
        stmt.bindDouble(5, value.getTemperature());
        stmt.bindLong(6, value.getAxis_x());
        stmt.bindLong(7, value.getAxis_y());
        stmt.bindLong(8, value.getAxis_z());
        // The ninth parameter feeds the WHERE clause, so id is bound twice: once as the new value
        // and once to find the row.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByLovingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row belonging to one lovingId in a single statement; a lovingId with no
        // rows deletes nothing.
        final String _query = "DELETE FROM LovingDetail WHERE lovingId == (?)";
        return _query;
      }
    };
  }

  // The empty list tells Room that no type converters are needed, since every column is read and
  // written as a primitive.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final LovingDetail model) {
    // Throws before any work if the caller is inside a suspending transaction, so this blocking
    // call never runs on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the handle call throws, setTransactionSuccessful is skipped and endTransaction rolls
      // the delete back.
      __deletionAdapterOfLovingDetail.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLovingId(final long lovingId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before beginTransaction; the statement is released only after
    // endTransaction, so the cached statement is not handed to another caller while this one still
    // uses it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLovingId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lovingId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByLovingId.release(_stmt);
    }
  }

  @Override
  public void insert(final LovingDetail... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in one call share a transaction: if the third of three inserts aborts on a
      // conflict, the first two are rolled back as well.
      __insertionAdapterOfLovingDetail.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LovingDetail> listAll() {
    // No ORDER BY, so the order of rows is whatever SQLite yields.
    final String _sql = "SELECT * FROM LovingDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument returns the cursor as-is instead of copying it into memory, so it must be
    // closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is missing from the result,
      // which fails fast before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLovingId = CursorUtil.getColumnIndexOrThrow(_cursor, "lovingId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartrate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfAxisX = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_x");
      final int _cursorIndexOfAxisY = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_y");
      final int _cursorIndexOfAxisZ = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_z");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<LovingDetail> _result = new ArrayList<LovingDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LovingDetail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpLovingId;
        _tmpLovingId = _cursor.getLong(_cursorIndexOfLovingId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpHeartrate;
        _tmpHeartrate = _cursor.getInt(_cursorIndexOfHeartrate);
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final int _tmpAxis_x;
        _tmpAxis_x = _cursor.getInt(_cursorIndexOfAxisX);
        final int _tmpAxis_y;
        _tmpAxis_y = _cursor.getInt(_cursorIndexOfAxisY);
        final int _tmpAxis_z;
        _tmpAxis_z = _cursor.getInt(_cursorIndexOfAxisZ);
        // Constructor argument order must match the LovingDetail constructor: id, lovingId, time,
        // heartrate, temperature, then the three axes.
        _item = new LovingDetail(_tmpId,_tmpLovingId,_tmpTime,_tmpHeartrate,_tmpTemperature,_tmpAxis_x,_tmpAxis_y,_tmpAxis_z);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object so later acquire calls can reuse it; it must happen after
      // the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<LovingDetail> queryByLovingId(final long lovingId) {
    // Rows come back sorted by time ascending, so readings for one lovingId are in time order; an
    // unknown lovingId gives an empty list.
    final String _sql = "SELECT * FROM LovingDetail WHERE lovingId == (?) ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lovingId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLovingId = CursorUtil.getColumnIndexOrThrow(_cursor, "lovingId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartrate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfAxisX = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_x");
      final int _cursorIndexOfAxisY = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_y");
      final int _cursorIndexOfAxisZ = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_z");
      final List<LovingDetail> _result = new ArrayList<LovingDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LovingDetail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpLovingId;
        _tmpLovingId = _cursor.getLong(_cursorIndexOfLovingId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpHeartrate;
        _tmpHeartrate = _cursor.getInt(_cursorIndexOfHeartrate);
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final int _tmpAxis_x;
        _tmpAxis_x = _cursor.getInt(_cursorIndexOfAxisX);
        final int _tmpAxis_y;
        _tmpAxis_y = _cursor.getInt(_cursorIndexOfAxisY);
        final int _tmpAxis_z;
        _tmpAxis_z = _cursor.getInt(_cursorIndexOfAxisZ);
        _item = new LovingDetail(_tmpId,_tmpLovingId,_tmpTime,_tmpHeartrate,_tmpTemperature,_tmpAxis_x,_tmpAxis_y,_tmpAxis_z);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LovingDetail queryByLovingIdAndTime(final long lovingId, final long time) {
    // Only the first row the cursor yields is returned, so if several rows share the same lovingId
    // and time, the rest are ignored.
    final String _sql = "SELECT * FROM LovingDetail WHERE lovingId == (?) AND time == (?) ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lovingId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLovingId = CursorUtil.getColumnIndexOrThrow(_cursor, "lovingId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartrate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfAxisX = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_x");
      final int _cursorIndexOfAxisY = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_y");
      final int _cursorIndexOfAxisZ = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_z");
      final LovingDetail _result;
      // An empty result makes this method return null instead of throwing, so callers must check
      // for null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpLovingId;
        _tmpLovingId = _cursor.getLong(_cursorIndexOfLovingId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpHeartrate;
        _tmpHeartrate = _cursor.getInt(_cursorIndexOfHeartrate);
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final int _tmpAxis_x;
        _tmpAxis_x = _cursor.getInt(_cursorIndexOfAxisX);
        final int _tmpAxis_y;
        _tmpAxis_y = _cursor.getInt(_cursorIndexOfAxisY);
        final int _tmpAxis_z;
        _tmpAxis_z = _cursor.getInt(_cursorIndexOfAxisZ);
        _result = new LovingDetail(_tmpId,_tmpLovingId,_tmpTime,_tmpHeartrate,_tmpTemperature,_tmpAxis_x,_tmpAxis_y,_tmpAxis_z);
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
  public LiveData<List<LovingDetail>> queryByLovingIdLive(final long lovingId) {
    // The statement is bound once here and reused on every recompute, so the lovingId is fixed for
    // the life of the returned LiveData.
    final String _sql = "SELECT * FROM LovingDetail WHERE lovingId == (?) ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lovingId);
    // Watches the LovingDetail table: whenever a write above changes it while the LiveData has
    // active observers, the callable runs again and the new list is posted. The false argument
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LovingDetail"}, false, new Callable<List<LovingDetail>>() {
      @Override
      public List<LovingDetail> call() throws Exception {
        // No assert here, because this runs later when Room computes the LiveData, not on the
        // caller's thread at call time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLovingId = CursorUtil.getColumnIndexOrThrow(_cursor, "lovingId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartrate");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfAxisX = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_x");
          final int _cursorIndexOfAxisY = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_y");
          final int _cursorIndexOfAxisZ = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_z");
          final List<LovingDetail> _result = new ArrayList<LovingDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LovingDetail _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpLovingId;
            _tmpLovingId = _cursor.getLong(_cursorIndexOfLovingId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpHeartrate;
            _tmpHeartrate = _cursor.getInt(_cursorIndexOfHeartrate);
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final int _tmpAxis_x;
            _tmpAxis_x = _cursor.getInt(_cursorIndexOfAxisX);
            final int _tmpAxis_y;
            _tmpAxis_y = _cursor.getInt(_cursorIndexOfAxisY);
            final int _tmpAxis_z;
            _tmpAxis_z = _cursor.getInt(_cursorIndexOfAxisZ);
            _item = new LovingDetail(_tmpId,_tmpLovingId,_tmpTime,_tmpHeartrate,_tmpTemperature,_tmpAxis_x,_tmpAxis_y,_tmpAxis_z);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays held because the next recompute
          // needs it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is released only when this callable is garbage-collected, since any
        // recompute until then may reuse it.
        _statement.release();
      }
    });
  }

  @Override
  public LovingDetail queryId(final long id) {
    // Since id is matched exactly, ORDER BY and LIMIT 1 give at most one row; no match returns
    // null.
    final String _sql = "SELECT * FROM LovingDetail WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLovingId = CursorUtil.getColumnIndexOrThrow(_cursor, "lovingId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartrate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfAxisX = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_x");
      final int _cursorIndexOfAxisY = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_y");
      final int _cursorIndexOfAxisZ = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_z");
      final LovingDetail _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpLovingId;
        _tmpLovingId = _cursor.getLong(_cursorIndexOfLovingId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpHeartrate;
        _tmpHeartrate = _cursor.getInt(_cursorIndexOfHeartrate);
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final int _tmpAxis_x;
        _tmpAxis_x = _cursor.getInt(_cursorIndexOfAxisX);
        final int _tmpAxis_y;
        _tmpAxis_y = _cursor.getInt(_cursorIndexOfAxisY);
        final int _tmpAxis_z;
        _tmpAxis_z = _cursor.getInt(_cursorIndexOfAxisZ);
        _result = new LovingDetail(_tmpId,_tmpLovingId,_tmpTime,_tmpHeartrate,_tmpTemperature,_tmpAxis_x,_tmpAxis_y,_tmpAxis_z);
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
  public void save(final LovingDetail model) {
    // Delegates to the interface's default implementation, passing this DAO so that implementation
    // can call the other methods here.
    LovingDetailDao.DefaultImpls.save(this, model);
  }

  @Override
  public void update(final LovingDetail... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows updated is discarded; entities whose id matches no row are skipped
      // silently, and an abort on any element rolls back the whole call.
      __updateAdapterOfLovingDetail.handleMultiple(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
