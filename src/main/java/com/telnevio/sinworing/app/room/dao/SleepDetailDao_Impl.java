/*
 * Stores sleep detail records in the SleepDetail table through Room and reads them back by id, by
 * sleepId, by sleepData value or by an inclusive timeInMillis range. The constructor builds three
 * entity adapters and two shared DELETE statements. Each write method wraps one of them in a
 * transaction that commits only if the statement finishes without throwing. Blocking reads bind
 * their arguments into a pooled RoomSQLiteQuery, map every row to a SleepDetail by column name and
 * release the query in a finally block. The LiveData variants give the same mapping to the
 * invalidation tracker, which runs it again after changes to SleepDetail.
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
import com.telnevio.sinworing.app.room.bean.SleepDetail;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the SleepDetail table. The sleepData column holds the day start of the night.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepDetailDao_Impl implements SleepDetailDao {
  // Every adapter, shared statement and query below runs against this database.
  private final RoomDatabase __db;

  // Holds the INSERT statement so it can be reused across insert calls instead of being prepared
  // again each time.
  private final EntityInsertionAdapter<SleepDetail> __insertionAdapterOfSleepDetail;

  // Matches rows on the id column only. The other fields of the passed SleepDetail are not bound.
  private final EntityDeletionOrUpdateAdapter<SleepDetail> __deletionAdapterOfSleepDetail;

  // Rewrites all seven columns of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<SleepDetail> __updateAdapterOfSleepDetail;

  // Reusable DELETE by sleepId. Each acquire must be paired with a release, which deleteBySleepId
  // does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySleepId;

  // Reusable DELETE that matches the sleepData column against one exact value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDate;

  // Only the adapters and shared statements are created here. Their SQL is compiled when they are
  // first used.
  public SleepDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepDetail = new EntityInsertionAdapter<SleepDetail>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new SleepDetail is inserted without an
        // explicit id and the key is left to the database. OR IGNORE skips a row that would break
        // a constraint and throws nothing.
        return "INSERT OR IGNORE INTO `SleepDetail` (`id`,`address`,`sleepId`,`timeInMillis`,`mode`,`flag`,`sleepData`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepDetail value) {
        // Indexes follow the INSERT placeholders: 1 id, 2 address, 3 sleepId, 4 timeInMillis, 5
        // mode, 6 flag, 7 sleepData. Changing the column list means renumbering these binds.
        stmt.bindLong(1, value.getId());
        // address is the only nullable field, so a null is bound as SQL NULL rather than passed to
        // bindString.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getSleepId());
        stmt.bindLong(4, value.getTimeInMillis());
        stmt.bindLong(5, value.getMode());
        stmt.bindLong(6, value.getFlag());
        stmt.bindLong(7, value.getSleepData());
      }
    };
    this.__deletionAdapterOfSleepDetail = new EntityDeletionOrUpdateAdapter<SleepDetail>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SleepDetail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepDetail value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSleepDetail = new EntityDeletionOrUpdateAdapter<SleepDetail>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means an update that would break a constraint leaves the row as it was and
        // throws nothing. An id that matches no row changes nothing.
        return "UPDATE OR IGNORE `SleepDetail` SET `id` = ?,`address` = ?,`sleepId` = ?,`timeInMillis` = ?,`mode` = ?,`flag` = ?,`sleepData` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepDetail value) {
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getSleepId());
        stmt.bindLong(4, value.getTimeInMillis());
        stmt.bindLong(5, value.getMode());
        stmt.bindLong(6, value.getFlag());
        stmt.bindLong(7, value.getSleepData());
        // The eighth placeholder is the WHERE id, bound from the same getId as the first, so the
        // row keeps its key.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBySleepId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SleepDetail WHERE sleepId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SleepDetail WHERE sleepData = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SleepDetail... sleepDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs array is inserted in one transaction. If a bind or execute throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call.
      __insertionAdapterOfSleepDetail.insert(sleepDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SleepDetail... sleepDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element. An empty array commits with no change.
      __updateAdapterOfSleepDetail.handleMultiple(sleepDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SleepDetail sleepDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the rows whose id equals sleepDetail.getId(). No match means no change and no
      // error.
      __deletionAdapterOfSleepDetail.handle(sleepDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final SleepDetail sleepDetail) {
    // Passes this DAO to the default method of the SleepDetailDao interface, so that method works
    // through the queries and writes defined here.
    SleepDetailDao.DefaultImpls.save(this, sleepDetail);
  }

  @Override
  public List<SleepDetail> listAll() {
    // There is no ORDER BY, so callers get rows in whatever order SQLite returns.
    final String _sql = "SELECT * FROM SleepDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      // Column positions are looked up by name once, before the loop, so SELECT * column order
      // does not matter. A missing column throws here.
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      // The list is sized from the row count so it does not need to grow while rows are added.
      final List<SleepDetail> _result = new ArrayList<SleepDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SleepDetail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final int _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        // Constructor arguments follow this order: id, address, sleepId, timeInMillis, mode, flag,
        // sleepData.
        _item = new SleepDetail(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpMode,_tmpFlag,_tmpSleepData);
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
  public List<SleepDetail> queryByDate(final long sleepDate) {
    // Matches sleepData exactly, so a sleepDate that differs from the stored value by even one
    // millisecond returns an empty list.
    final String _sql = "SELECT * FROM SleepDetail WHERE sleepData = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, sleepDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final List<SleepDetail> _result = new ArrayList<SleepDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SleepDetail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final int _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        _item = new SleepDetail(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpMode,_tmpFlag,_tmpSleepData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SleepDetail> queryByTime(final long startTime, final long endTime) {
    // BETWEEN includes both ends and tests timeInMillis only. With startTime 1000 and endTime
    // 2000, rows at 1000 and 2000 are returned whatever their sleepData. An inverted range returns
    // nothing. The rows are not sorted.
    final String _sql = "SELECT * FROM SleepDetail WHERE timeInMillis BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final List<SleepDetail> _result = new ArrayList<SleepDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SleepDetail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final int _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        _item = new SleepDetail(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpMode,_tmpFlag,_tmpSleepData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SleepDetail queryId(final long id) {
    // Looks up a row by key and returns null when no row has this id.
    final String _sql = "SELECT * FROM SleepDetail WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final SleepDetail _result;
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
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final int _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        _result = new SleepDetail(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpMode,_tmpFlag,_tmpSleepData);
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
  public LiveData<List<SleepDetail>> queryByDateLive(final long sleepDate) {
    final String _sql = "SELECT * FROM SleepDetail WHERE sleepData = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, sleepDate);
    // The tracker runs call() again after changes to the SleepDetail table. The query is bound
    // once here, so a different sleepDate needs a new call to this method.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SleepDetail"}, false, new Callable<List<SleepDetail>>() {
      @Override
      public List<SleepDetail> call() throws Exception {
        // Each run opens and closes its own cursor but reuses the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
          final List<SleepDetail> _result = new ArrayList<SleepDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SleepDetail _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpSleepId;
            _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
            final long _tmpTimeInMillis;
            _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
            final int _tmpMode;
            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            final int _tmpFlag;
            _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
            final long _tmpSleepData;
            _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
            _item = new SleepDetail(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpMode,_tmpFlag,_tmpSleepData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is shared by every run, so it goes back to the pool only when this Callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<SleepDetail> queryBySleepId(final long sleepId) {
    // Returns every row with this sleepId, unsorted, or an empty list when there is none.
    final String _sql = "SELECT * FROM SleepDetail WHERE sleepId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, sleepId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final List<SleepDetail> _result = new ArrayList<SleepDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SleepDetail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final int _tmpFlag;
        _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        _item = new SleepDetail(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpMode,_tmpFlag,_tmpSleepData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SleepDetail>> queryByTimeLive(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM SleepDetail WHERE timeInMillis BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    // Like queryByTime but observed. The inclusive range bound here stays fixed for the life of
    // the returned LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SleepDetail"}, false, new Callable<List<SleepDetail>>() {
      @Override
      public List<SleepDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
          final List<SleepDetail> _result = new ArrayList<SleepDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SleepDetail _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpSleepId;
            _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
            final long _tmpTimeInMillis;
            _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
            final int _tmpMode;
            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            final int _tmpFlag;
            _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
            final long _tmpSleepData;
            _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
            _item = new SleepDetail(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpMode,_tmpFlag,_tmpSleepData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query only when the Callable is finalized, because every run reuses
        // it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SleepDetail>> queryBySleepIdLive(final long sleepId) {
    final String _sql = "SELECT * FROM SleepDetail WHERE sleepId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, sleepId);
    // Observed form of queryBySleepId. It runs again after any change to SleepDetail, not only
    // after changes to rows with this sleepId.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SleepDetail"}, false, new Callable<List<SleepDetail>>() {
      @Override
      public List<SleepDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
          final List<SleepDetail> _result = new ArrayList<SleepDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SleepDetail _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpSleepId;
            _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
            final long _tmpTimeInMillis;
            _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
            final int _tmpMode;
            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            final int _tmpFlag;
            _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
            final long _tmpSleepData;
            _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
            _item = new SleepDetail(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpMode,_tmpFlag,_tmpSleepData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query only when the Callable is finalized, because every run reuses
        // it.
        _statement.release();
      }
    });
  }

  @Override
  public int deleteBySleepId(final long sleepId) {
    // The check runs before the shared statement is acquired, so a failing call leaves nothing to
    // release.
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared statement, or a separate one while that is in use. The finally
    // block must release it so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySleepId.acquire();
    _stmt.bindLong(1, sleepId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. For example, it returns 3 when
      // three details share this sleepId and 0 when none do.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement returns to its owner whether the delete
      // committed or rolled back.
      __preparedStmtOfDeleteBySleepId.release(_stmt);
    }
  }

  @Override
  public int deleteByDate(final long sleepDate) {
    __db.assertNotSuspendingTransaction();
    // The bound value must equal the stored sleepData exactly, as in queryByDate. Any other value
    // deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDate.acquire();
    _stmt.bindLong(1, sleepDate);
    __db.beginTransaction();
    try {
      // Returns the count of deleted rows. The commit lets the invalidation tracker rerun the
      // observed SleepDetail queries.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDate.release(_stmt);
    }
  }

  // Every mapped column is a primitive or a String, so this DAO declares no Room type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
