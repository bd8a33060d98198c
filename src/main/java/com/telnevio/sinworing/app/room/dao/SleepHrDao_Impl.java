/*
 * Implements SleepHrDao on a RoomDatabase, turning SleepHr objects into rows of the SleepHr table
 * and rows back into objects. The constructor builds three entity adapters and one shared delete
 * statement, and the object keeps them for its whole life. The delete, insert, update and
 * range-delete methods each open a transaction and mark it successful only after the statement
 * returns, so an exception part-way through a batch rolls the whole batch back. Each read binds
 * its arguments into a pooled query, walks the cursor and builds one SleepHr per row from the same
 * eleven columns. The two Live variants give a reusable query to the invalidation tracker, which
 * reruns it after the table changes; the other reads run once on the calling thread.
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

import com.telnevio.sinworing.app.room.bean.SleepHr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the database plus the write helpers; the helpers compile their SQL on first use and then
 * reuse the compiled statement on later calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepHrDao_Impl implements SleepHrDao {
  // Every method goes through this database for transactions, queries and change notification.
  private final RoomDatabase __db;

  // Shared by every insert call: the INSERT is compiled once and rebound for each entity.
  private final EntityInsertionAdapter<SleepHr> __insertionAdapterOfSleepHr;

  // Matches rows on id alone, so the other fields of the SleepHr passed in have no effect on which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<SleepHr> __deletionAdapterOfSleepHr;

  // Overwrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<SleepHr> __updateAdapterOfSleepHr;

  // Deletes by an inclusive timeInMillis range; callers acquire it, bind it and release it around
  // each use so the compiled form can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySleepStarttimeAndEndtime;

  // No SQL runs here; each helper compiles its query when it is first acquired, so building the
  // DAO is cheap.
  public SleepHrDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepHr = new EntityInsertionAdapter<SleepHr>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL instead of the number 0. OR ABORT makes a
        // constraint conflict throw and abort the statement, and because insert runs inside a
        // transaction the whole batch then rolls back.
        return "INSERT OR ABORT INTO `SleepHr` (`id`,`address`,`sleepId`,`timeInMillis`,`hr`,`hrv`,`sleepData`,`temperature`,`surroundings`,`bo`,`breathrate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepHr value) {
        // Positions 1 to 11 follow the column list in the INSERT above one for one, so adding or
        // reordering a column means changing both together.
        stmt.bindLong(1, value.getId());
        // address is the only reference-typed field, so it is the only value that needs an
        // explicit NULL bind; every other getter gives a primitive.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getSleepId());
        stmt.bindLong(4, value.getTimeInMillis());
        stmt.bindLong(5, value.getHr());
        stmt.bindLong(6, value.getHrv());
        stmt.bindLong(7, value.getSleepData());
        // Float values are widened to double for binding; the read methods narrow them back with
        // getFloat.
        stmt.bindDouble(8, value.getTemperature());
        stmt.bindDouble(9, value.getSurroundings());
        stmt.bindLong(10, value.getBo());
        stmt.bindDouble(11, value.getBreathrate());
      }
    };
    this.__deletionAdapterOfSleepHr = new EntityDeletionOrUpdateAdapter<SleepHr>(__db) {
      @Override
      public String createQuery() {
        // A SleepHr whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `SleepHr` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepHr value) {
        // Only the id is bound, which matches the single placeholder in the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSleepHr = new EntityDeletionOrUpdateAdapter<SleepHr>(__db) {
      @Override
      public String createQuery() {
        // SET id and WHERE id both take getId, so this never changes a row's key. OR ABORT turns a
        // constraint conflict into an exception, which rolls back the whole update batch.
        return "UPDATE OR ABORT `SleepHr` SET `id` = ?,`address` = ?,`sleepId` = ?,`timeInMillis` = ?,`hr` = ?,`hrv` = ?,`sleepData` = ?,`temperature` = ?,`surroundings` = ?,`bo` = ?,`breathrate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepHr value) {
        // Positions 1 to 11 mirror the insert binding; position 12 is the WHERE key.
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getSleepId());
        stmt.bindLong(4, value.getTimeInMillis());
        stmt.bindLong(5, value.getHr());
        stmt.bindLong(6, value.getHrv());
        stmt.bindLong(7, value.getSleepData());
        stmt.bindDouble(8, value.getTemperature());
        stmt.bindDouble(9, value.getSurroundings());
        stmt.bindLong(10, value.getBo());
        stmt.bindDouble(11, value.getBreathrate());
        // Feeds the WHERE clause; an entity whose id matches no row updates nothing, and that is
        // not treated as an error.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBySleepStarttimeAndEndtime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both bounds are inclusive. With from 100 and to 200, rows at 100 and 200 are deleted and
        // rows at 99 and 201 stay.
        final String _query = "DELETE FROM sleephr WHERE timeInMillis >= (?) AND timeInMillis <= (?)";
        return _query;
      }
    };
  }

  // Empty because every column maps to a primitive or a String, so this DAO needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final SleepHr sleephr) {
    // Guards a blocking call made while a coroutine-based transaction is active, because this call
    // would otherwise run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the id and executes the DELETE on the shared statement inside the open
      // transaction.
      __deletionAdapterOfSleepHr.handle(sleephr);
      // Reached only if handle returns normally; if it throws, the success mark is never set.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case; without the success mark the delete is rolled back and
      // the exception carries on to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBySleepStarttimeAndEndtime(final long from, final long to) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when it is free, and otherwise compiles a
    // fresh one. The release in finally frees it for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySleepStarttimeAndEndtime.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens; the statement is not tied to a transaction
    // until it executes.
    _stmt.bindLong(_argIndex, from);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, to);
    __db.beginTransaction();
    try {
      // Returns the number of rows removed: 0 when no timeInMillis falls in the range, including
      // every case where from is greater than to.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when executeUpdateDelete threw, so the shared
      // statement is never left claimed.
      __preparedStmtOfDeleteBySleepStarttimeAndEndtime.release(_stmt);
    }
  }

  @Override
  public void insert(final SleepHr... sleephr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its one compiled statement once per array element, in array
      // order.
      __insertionAdapterOfSleepHr.insert(sleephr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SleepHr> listAll() {
    // No WHERE and no ORDER BY, so every row comes back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM sleephr";
    // Takes a query object with zero arguments from Room's pool; release in finally returns it
    // there.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as SQLite returns it, without copying it, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfSurroundings = CursorUtil.getColumnIndexOrThrow(_cursor, "surroundings");
      final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
      final int _cursorIndexOfBreathrate = CursorUtil.getColumnIndexOrThrow(_cursor, "breathrate");
      // Capacity is presized to the row count, so the list does not grow during the loop.
      final List<SleepHr> _result = new ArrayList<SleepHr>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepHr _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // A NULL address becomes a null String; the other columns are read straight into
        // primitives.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        final int _tmpHrv;
        _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final float _tmpSurroundings;
        _tmpSurroundings = _cursor.getFloat(_cursorIndexOfSurroundings);
        final int _tmpBo;
        _tmpBo = _cursor.getInt(_cursorIndexOfBo);
        final float _tmpBreathrate;
        _tmpBreathrate = _cursor.getFloat(_cursorIndexOfBreathrate);
        // The argument order must match the SleepHr constructor: id, address, sleepId,
        // timeInMillis, hr, hrv, sleepData, temperature, surroundings, bo, breathrate.
        _item = new SleepHr(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpSleepData,_tmpTemperature,_tmpSurroundings,_tmpBo,_tmpBreathrate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before the query goes back to the pool, because a released query can be
      // handed out and rebound at once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SleepHr> queryBySleepId(final long sleepId) {
    // Returns one sleepId's rows sorted by timeInMillis, earliest first; an unknown sleepId gives
    // an empty list, not null.
    final String _sql = "SELECT * FROM sleephr WHERE sleepId == (?) ORDER BY timeInMillis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds sleepId into the single placeholder; positions start at 1.
    _statement.bindLong(_argIndex, sleepId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfSurroundings = CursorUtil.getColumnIndexOrThrow(_cursor, "surroundings");
      final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
      final int _cursorIndexOfBreathrate = CursorUtil.getColumnIndexOrThrow(_cursor, "breathrate");
      // An empty result still allocates a list, so callers always get a non-null List.
      final List<SleepHr> _result = new ArrayList<SleepHr>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepHr _item;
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
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        final int _tmpHrv;
        _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final float _tmpSurroundings;
        _tmpSurroundings = _cursor.getFloat(_cursorIndexOfSurroundings);
        final int _tmpBo;
        _tmpBo = _cursor.getInt(_cursorIndexOfBo);
        final float _tmpBreathrate;
        _tmpBreathrate = _cursor.getFloat(_cursorIndexOfBreathrate);
        _item = new SleepHr(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpSleepData,_tmpTemperature,_tmpSurroundings,_tmpBo,_tmpBreathrate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SleepHr>> queryBySleepIdLive(final long sleepId) {
    // Same SQL as queryBySleepId, but the argument is bound once here, and the statement stays
    // alive as long as the LiveData so every rerun reuses it.
    final String _sql = "SELECT * FROM sleephr WHERE sleepId == (?) ORDER BY timeInMillis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sleepId);
    // The tracker reruns the Callable after writes invalidate the sleephr table, and only while
    // the LiveData has active observers. false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sleephr"}, false, new Callable<List<SleepHr>>() {
      @Override
      public List<SleepHr> call() throws Exception {
        // Runs on the executor that refreshes the LiveData, not on the caller's thread, which is
        // why this path has no assertNotSuspendingTransaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
          final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
          final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
          final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfSurroundings = CursorUtil.getColumnIndexOrThrow(_cursor, "surroundings");
          final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
          final int _cursorIndexOfBreathrate = CursorUtil.getColumnIndexOrThrow(_cursor, "breathrate");
          final List<SleepHr> _result = new ArrayList<SleepHr>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepHr _item;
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
            final int _tmpHr;
            _tmpHr = _cursor.getInt(_cursorIndexOfHr);
            final int _tmpHrv;
            _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
            final long _tmpSleepData;
            _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final float _tmpSurroundings;
            _tmpSurroundings = _cursor.getFloat(_cursorIndexOfSurroundings);
            final int _tmpBo;
            _tmpBo = _cursor.getInt(_cursorIndexOfBo);
            final float _tmpBreathrate;
            _tmpBreathrate = _cursor.getFloat(_cursorIndexOfBreathrate);
            _item = new SleepHr(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpSleepData,_tmpTemperature,_tmpSurroundings,_tmpBo,_tmpBreathrate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement must stay bound for the next rerun after a
          // table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when the Callable is garbage-collected, so each
        // LiveData keeps one query object until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<SleepHr> queryByStarttimeAndEndtime(final long from, final long to) {
    // Same inclusive window as deleteBySleepStarttimeAndEndtime, sorted by timeInMillis. With from
    // 100 and to 200, rows at 100, 150 and 200 come back in that order.
    final String _sql = "SELECT * FROM sleephr WHERE timeInMillis >= (?) AND timeInMillis <= (?) ORDER BY timeInMillis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    // Checked after binding but before the cursor opens, so a misuse throws before any database
    // work.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfSurroundings = CursorUtil.getColumnIndexOrThrow(_cursor, "surroundings");
      final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
      final int _cursorIndexOfBreathrate = CursorUtil.getColumnIndexOrThrow(_cursor, "breathrate");
      final List<SleepHr> _result = new ArrayList<SleepHr>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepHr _item;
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
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        final int _tmpHrv;
        _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final float _tmpSurroundings;
        _tmpSurroundings = _cursor.getFloat(_cursorIndexOfSurroundings);
        final int _tmpBo;
        _tmpBo = _cursor.getInt(_cursorIndexOfBo);
        final float _tmpBreathrate;
        _tmpBreathrate = _cursor.getFloat(_cursorIndexOfBreathrate);
        _item = new SleepHr(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpSleepData,_tmpTemperature,_tmpSurroundings,_tmpBo,_tmpBreathrate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SleepHr> queryByTime(final long from, final long to) {
    // Filters and sorts on sleepData, not timeInMillis, and breaks ties by timeInMillis. Rows
    // (sleepData 5, t 20), (5, 10) and (4, 30) come back as (4, 30), (5, 10), (5, 20).
    final String _sql = "SELECT * FROM sleephr WHERE sleepData >= (?) AND sleepData <= (?) ORDER BY sleepData ASC,timeInMillis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // from fills the lower sleepData bound and to fills the upper; both bounds are inclusive.
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfSurroundings = CursorUtil.getColumnIndexOrThrow(_cursor, "surroundings");
      final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
      final int _cursorIndexOfBreathrate = CursorUtil.getColumnIndexOrThrow(_cursor, "breathrate");
      final List<SleepHr> _result = new ArrayList<SleepHr>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepHr _item;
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
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        final int _tmpHrv;
        _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final float _tmpSurroundings;
        _tmpSurroundings = _cursor.getFloat(_cursorIndexOfSurroundings);
        final int _tmpBo;
        _tmpBo = _cursor.getInt(_cursorIndexOfBo);
        final float _tmpBreathrate;
        _tmpBreathrate = _cursor.getFloat(_cursorIndexOfBreathrate);
        _item = new SleepHr(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpSleepData,_tmpTemperature,_tmpSurroundings,_tmpBo,_tmpBreathrate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SleepHr>> queryByTimeLive(final long from, final long to) {
    // Live counterpart of queryByTime: same SQL and ordering, with arguments bound once for the
    // life of the LiveData.
    final String _sql = "SELECT * FROM sleephr WHERE sleepData >= (?) AND sleepData <= (?) ORDER BY sleepData ASC,timeInMillis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    // Watches the same table as queryBySleepIdLive, so any write to sleephr reruns this query even
    // when no row in the range changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sleephr"}, false, new Callable<List<SleepHr>>() {
      @Override
      public List<SleepHr> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
          final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
          final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
          final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfSurroundings = CursorUtil.getColumnIndexOrThrow(_cursor, "surroundings");
          final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
          final int _cursorIndexOfBreathrate = CursorUtil.getColumnIndexOrThrow(_cursor, "breathrate");
          final List<SleepHr> _result = new ArrayList<SleepHr>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepHr _item;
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
            final int _tmpHr;
            _tmpHr = _cursor.getInt(_cursorIndexOfHr);
            final int _tmpHrv;
            _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
            final long _tmpSleepData;
            _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final float _tmpSurroundings;
            _tmpSurroundings = _cursor.getFloat(_cursorIndexOfSurroundings);
            final int _tmpBo;
            _tmpBo = _cursor.getInt(_cursorIndexOfBo);
            final float _tmpBreathrate;
            _tmpBreathrate = _cursor.getFloat(_cursorIndexOfBreathrate);
            _item = new SleepHr(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpSleepData,_tmpTemperature,_tmpSurroundings,_tmpBo,_tmpBreathrate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in queryBySleepIdLive, the statement stays open until the finalize below.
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
  public SleepHr queryId(final long id) {
    // LIMIT 1 with moveToFirst below means at most one SleepHr is built, even if several rows
    // shared an id.
    final String _sql = "SELECT * FROM sleephr WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hrv");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfSurroundings = CursorUtil.getColumnIndexOrThrow(_cursor, "surroundings");
      final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
      final int _cursorIndexOfBreathrate = CursorUtil.getColumnIndexOrThrow(_cursor, "breathrate");
      final SleepHr _result;
      // moveToFirst returns false on an empty cursor, which is how a missing id is detected.
      if(_cursor.moveToFirst()) {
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
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        final int _tmpHrv;
        _tmpHrv = _cursor.getInt(_cursorIndexOfHrv);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        final float _tmpSurroundings;
        _tmpSurroundings = _cursor.getFloat(_cursorIndexOfSurroundings);
        final int _tmpBo;
        _tmpBo = _cursor.getInt(_cursorIndexOfBo);
        final float _tmpBreathrate;
        _tmpBreathrate = _cursor.getFloat(_cursorIndexOfBreathrate);
        _result = new SleepHr(_tmpId,_tmpAddress,_tmpSleepId,_tmpTimeInMillis,_tmpHr,_tmpHrv,_tmpSleepData,_tmpTemperature,_tmpSurroundings,_tmpBo,_tmpBreathrate);
      } else {
        // No matching row gives null, not an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Delegates to the interface's Kotlin default implementation.
  @Override
  public void save(final SleepHr sleephr) {
    // Passes this as the DAO, so any DAO calls made by the default logic go to this class's
    // insert, update and query methods.
    SleepHrDao.DefaultImpls.save(this, sleephr);
  }

  @Override
  public void update(final SleepHr... sleephr) {
    // Same guard as the other blocking writes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and returns the total number of rows
      // changed; that count is discarded here.
      __updateAdapterOfSleepHr.handleMultiple(sleephr);
      __db.setTransactionSuccessful();
    } finally {
      // Without the success mark set above, ending the transaction rolls back every update in the
      // batch.
      __db.endTransaction();
    }
  }
}
