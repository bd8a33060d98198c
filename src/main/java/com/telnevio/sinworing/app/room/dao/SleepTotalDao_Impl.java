/*
 * Stores, updates, deletes and reads SleepTotal rows through a RoomDatabase, implementing the
 * SleepTotalDao interface. Each write runs inside its own transaction, so a failure part way
 * through a call rolls back every row that call touched. Reads bind their arguments to a pooled
 * RoomSQLiteQuery and walk a cursor into new SleepTotal objects, looking up each column by name.
 * They then close the cursor and return the query to the pool. The three LiveData variants keep
 * one bound query alive and re-run the same mapping whenever the sleeptotal table is invalidated.
 * Every method that touches the database directly, other than the LiveData variants, first asserts
 * it is not inside a suspending transaction.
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

import com.telnevio.sinworing.app.room.bean.SleepTotal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one insertion adapter, one update adapter, one deletion adapter and two shared delete
 * statements. The constructor builds all of them once against the same database, and they are
 * reused for the life of this object, so concurrent callers share them through the adapters' own
 * acquire and release handling.
 */
public final class SleepTotalDao_Impl implements SleepTotalDao {
  /**
   * Database that every adapter, shared statement and query here runs against; its
   * beginTransaction, setTransactionSuccessful and endTransaction calls wrap each write method.
   */
  private final RoomDatabase __db;

  /**
   * Writes entities with an INSERT OR ABORT statement; insert passes the whole varargs array to
   * it, and it binds and executes one row per element.
   */
  private final EntityInsertionAdapter<SleepTotal> __insertionAdapterOfSleepTotal;

  /**
   * Deletes by primary key only; none of the entity's other fields take part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<SleepTotal> __deletionAdapterOfSleepTotal;

  /**
   * Rewrites all fifteen columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<SleepTotal> __updateAdapterOfSleepTotal;

  /**
   * Shared compiled statement for deleting every row with a given sleepId; deleteBySleepId
   * acquires it per call and must release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySleepId;

  /**
   * Shared compiled statement for deleting by the sleepData column; deleteByDate acquires it per
   * call and must release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDate;

  /**
   * Only constructs the adapters and statements; each compiles its SQL when first used, so
   * building this object runs no query.
   */
  public SleepTotalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepTotal = new EntityInsertionAdapter<SleepTotal>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity not yet stored gets its key from SQLite
        // when id is the integer primary key. OR ABORT makes a conflicting row, such as a
        // duplicate id, fail the statement with an exception instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `SleepTotal` (`id`,`address`,`startTime`,`endTime`,`sleepAllTime`,`deep`,`light`,`rem`,`awake`,`awakeTimes`,`sleepId`,`sleepData`,`type`,`dateTime`,`sleepType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepTotal value) {
        stmt.bindLong(1, value.getId());
        // address is the only column read back as a reference type, so it alone can be null. A
        // null address is written with bindNull, and every other field is bound as a number with
        // bindLong.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        stmt.bindLong(5, value.getSleepAllTime());
        // deep, light, rem, awake and awakeTimes, like type and sleepType below, are written with
        // bindLong but read back with getInt in every query here. Values outside the int range
        // would therefore not come back unchanged.
        stmt.bindLong(6, value.getDeep());
        stmt.bindLong(7, value.getLight());
        stmt.bindLong(8, value.getRem());
        stmt.bindLong(9, value.getAwake());
        stmt.bindLong(10, value.getAwakeTimes());
        stmt.bindLong(11, value.getSleepId());
        stmt.bindLong(12, value.getSleepData());
        stmt.bindLong(13, value.getType());
        stmt.bindLong(14, value.getDateTime());
        stmt.bindLong(15, value.getSleepType());
      }
    };
    this.__deletionAdapterOfSleepTotal = new EntityDeletionOrUpdateAdapter<SleepTotal>(__db) {
      @Override
      public String createQuery() {
        // Only id is compared, so an entity whose id matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `SleepTotal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepTotal value) {
        // The single placeholder is the entity's id; nothing else is bound.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSleepTotal = new EntityDeletionOrUpdateAdapter<SleepTotal>(__db) {
      @Override
      public String createQuery() {
        // Both the SET id and the WHERE id take the same getId value, so this update never changes
        // a row's key. OR ABORT turns a constraint conflict into an exception instead of a silent
        // replace.
        return "UPDATE OR ABORT `SleepTotal` SET `id` = ?,`address` = ?,`startTime` = ?,`endTime` = ?,`sleepAllTime` = ?,`deep` = ?,`light` = ?,`rem` = ?,`awake` = ?,`awakeTimes` = ?,`sleepId` = ?,`sleepData` = ?,`type` = ?,`dateTime` = ?,`sleepType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepTotal value) {
        // Indexes 1 to 15 mirror the insertion binding exactly; index 16 is the WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        stmt.bindLong(5, value.getSleepAllTime());
        stmt.bindLong(6, value.getDeep());
        stmt.bindLong(7, value.getLight());
        stmt.bindLong(8, value.getRem());
        stmt.bindLong(9, value.getAwake());
        stmt.bindLong(10, value.getAwakeTimes());
        stmt.bindLong(11, value.getSleepId());
        stmt.bindLong(12, value.getSleepData());
        stmt.bindLong(13, value.getType());
        stmt.bindLong(14, value.getDateTime());
        stmt.bindLong(15, value.getSleepType());
        // Sixteenth parameter feeds the WHERE clause; it is the same value bound at index 1, which
        // keeps the row's key fixed.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBySleepId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row carrying the given sleepId, which may be more than one.
        final String _query = "DELETE FROM sleeptotal WHERE sleepId == (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on the sleepData column, the same column that queryByDate and queryByTime match
        // their date arguments against.
        final String _query = "DELETE FROM sleeptotal WHERE sleepData == (?)";
        return _query;
      }
    };
  }

  /**
   * Empty because every column maps to a long, int or String. No type converter class is needed to
   * build this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SleepTotal... totals) {
    // Guards against running this blocking call inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes one row per array element, in array order; the generated ids are not
      // returned to the caller.
      __insertionAdapterOfSleepTotal.insert(totals);
      // Reached only if every row was inserted; an exception skips it, so endTransaction rolls the
      // whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if it was marked successful just above.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SleepTotal... totals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any aborted row throws before setTransactionSuccessful, so updates already made by earlier
      // elements in this call are rolled back too.
      __updateAdapterOfSleepTotal.handleMultiple(totals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SleepTotal total) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSleepTotal.handle(total);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBySleepId(final long sleepId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It is bound before the transaction starts,
    // and the finally block releases it only after endTransaction, so the statement returns to
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySleepId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sleepId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete yields the affected row count, which becomes the method's result once
      // the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction keeps the statement in use until the transaction is fully
      // closed.
      __preparedStmtOfDeleteBySleepId.release(_stmt);
    }
  }

  @Override
  public int deleteByDate(final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDate.release(_stmt);
    }
  }

  @Override
  public List<SleepTotal> listAll() {
    final String _sql = "SELECT * FROM sleeptotal";
    // Takes a pooled query object with zero argument slots; it must go back through release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, so it must be read fully before closing; null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A column missing from the
      // result makes getColumnIndexOrThrow throw, and name lookup keeps the mapping independent of
      // SELECT * column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
      final int _cursorIndexOfDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "deep");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
      final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
      final int _cursorIndexOfAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "awake");
      final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTimes");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
      // Sized to the cursor's row count so the list does not grow while filling.
      final List<SleepTotal> _result = new ArrayList<SleepTotal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepTotal _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // A NULL address stays null on the object instead of becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepAllTime;
        _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
        final int _tmpDeep;
        _tmpDeep = _cursor.getInt(_cursorIndexOfDeep);
        final int _tmpLight;
        _tmpLight = _cursor.getInt(_cursorIndexOfLight);
        final int _tmpRem;
        _tmpRem = _cursor.getInt(_cursorIndexOfRem);
        final int _tmpAwake;
        _tmpAwake = _cursor.getInt(_cursorIndexOfAwake);
        final int _tmpAwakeTimes;
        _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        // Arguments are positional. Swapping two of the same type, such as startTime and endTime,
        // would still compile but would store each value in the other field.
        _item = new SleepTotal(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpAwakeTimes,_tmpSleepId,_tmpSleepData,_tmpType,_tmpDateTime,_tmpSleepType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is returned, and both happen even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SleepTotal> queryByDate(final long date) {
    final String _sql = "SELECT * FROM sleeptotal WHERE sleepData == (?) ORDER BY startTime ASC";
    // One argument slot, filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
      final int _cursorIndexOfDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "deep");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
      final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
      final int _cursorIndexOfAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "awake");
      final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTimes");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
      final List<SleepTotal> _result = new ArrayList<SleepTotal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepTotal _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepAllTime;
        _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
        final int _tmpDeep;
        _tmpDeep = _cursor.getInt(_cursorIndexOfDeep);
        final int _tmpLight;
        _tmpLight = _cursor.getInt(_cursorIndexOfLight);
        final int _tmpRem;
        _tmpRem = _cursor.getInt(_cursorIndexOfRem);
        final int _tmpAwake;
        _tmpAwake = _cursor.getInt(_cursorIndexOfAwake);
        final int _tmpAwakeTimes;
        _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _item = new SleepTotal(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpAwakeTimes,_tmpSleepId,_tmpSleepData,_tmpType,_tmpDateTime,_tmpSleepType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SleepTotal>> queryByDateLive(final long date) {
    final String _sql = "SELECT * FROM sleeptotal WHERE sleepData == (?) ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    // Listing sleeptotal means any write to that table through Room, including this DAO's own
    // inserts and deletes, schedules a re-query. false marks the callable as not needing a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sleeptotal"}, false, new Callable<List<SleepTotal>>() {
      @Override
      public List<SleepTotal> call() throws Exception {
        // Every run reuses the same bound statement; only the cursor is opened and closed per run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
          final int _cursorIndexOfDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "deep");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
          final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
          final int _cursorIndexOfAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "awake");
          final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTimes");
          final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
          final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
          // Pre-sized per run; each invalidation produces a fresh list and leaves earlier ones
          // untouched.
          final List<SleepTotal> _result = new ArrayList<SleepTotal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepTotal _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpSleepAllTime;
            _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
            final int _tmpDeep;
            _tmpDeep = _cursor.getInt(_cursorIndexOfDeep);
            final int _tmpLight;
            _tmpLight = _cursor.getInt(_cursorIndexOfLight);
            final int _tmpRem;
            _tmpRem = _cursor.getInt(_cursorIndexOfRem);
            final int _tmpAwake;
            _tmpAwake = _cursor.getInt(_cursorIndexOfAwake);
            final int _tmpAwakeTimes;
            _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
            final long _tmpSleepId;
            _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
            final long _tmpSleepData;
            _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final int _tmpSleepType;
            _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
            _item = new SleepTotal(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpAwakeTimes,_tmpSleepId,_tmpSleepData,_tmpType,_tmpDateTime,_tmpSleepType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay alive for the next
          // invalidation, so it is not released per run.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when the callable itself is garbage-collected, because
      // it is shared across all runs and cannot be released after any single one.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SleepTotal> queryByTime(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM sleeptotal WHERE sleepData >= (?) AND sleepData <= (?) ORDER BY startTime ASC";
    // Two argument slots: index 1 is the lower bound, index 2 the upper.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    // The upper bound goes to the second placeholder, the one after <=.
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
      final int _cursorIndexOfDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "deep");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
      final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
      final int _cursorIndexOfAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "awake");
      final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTimes");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
      // Empty range or no matching rows leaves this list empty rather than null.
      final List<SleepTotal> _result = new ArrayList<SleepTotal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepTotal _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepAllTime;
        _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
        final int _tmpDeep;
        _tmpDeep = _cursor.getInt(_cursorIndexOfDeep);
        final int _tmpLight;
        _tmpLight = _cursor.getInt(_cursorIndexOfLight);
        final int _tmpRem;
        _tmpRem = _cursor.getInt(_cursorIndexOfRem);
        final int _tmpAwake;
        _tmpAwake = _cursor.getInt(_cursorIndexOfAwake);
        final int _tmpAwakeTimes;
        _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _item = new SleepTotal(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpAwakeTimes,_tmpSleepId,_tmpSleepData,_tmpType,_tmpDateTime,_tmpSleepType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SleepTotal>> queryByTimeLive(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM sleeptotal WHERE sleepData >= (?) AND sleepData <= (?) ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // Same invalidation setup as queryByDateLive: any Room write to sleeptotal schedules a re-run
    // of this callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sleeptotal"}, false, new Callable<List<SleepTotal>>() {
      @Override
      public List<SleepTotal> call() throws Exception {
        // Each run re-executes the statement bound above; the bounds cannot be changed afterwards,
        // so a different range needs a new LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
          final int _cursorIndexOfDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "deep");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
          final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
          final int _cursorIndexOfAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "awake");
          final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTimes");
          final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
          final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
          final List<SleepTotal> _result = new ArrayList<SleepTotal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepTotal _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpSleepAllTime;
            _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
            final int _tmpDeep;
            _tmpDeep = _cursor.getInt(_cursorIndexOfDeep);
            final int _tmpLight;
            _tmpLight = _cursor.getInt(_cursorIndexOfLight);
            final int _tmpRem;
            _tmpRem = _cursor.getInt(_cursorIndexOfRem);
            final int _tmpAwake;
            _tmpAwake = _cursor.getInt(_cursorIndexOfAwake);
            final int _tmpAwakeTimes;
            _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
            final long _tmpSleepId;
            _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
            final long _tmpSleepData;
            _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final int _tmpSleepType;
            _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
            _item = new SleepTotal(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpAwakeTimes,_tmpSleepId,_tmpSleepData,_tmpType,_tmpDateTime,_tmpSleepType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the per-run cursor is closed; the statement outlives the run.
          _cursor.close();
        }
      }

      // Releases the shared statement back to the pool once the callable is garbage-collected, the
      // only point at which no further run can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public SleepTotal getLatest() {
    final String _sql = "SELECT * FROM sleeptotal ORDER BY endTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
      final int _cursorIndexOfDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "deep");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
      final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
      final int _cursorIndexOfAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "awake");
      final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTimes");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
      final SleepTotal _result;
      // moveToFirst is false only when the query returned no row, which makes the result null
      // instead of throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepAllTime;
        _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
        final int _tmpDeep;
        _tmpDeep = _cursor.getInt(_cursorIndexOfDeep);
        final int _tmpLight;
        _tmpLight = _cursor.getInt(_cursorIndexOfLight);
        final int _tmpRem;
        _tmpRem = _cursor.getInt(_cursorIndexOfRem);
        final int _tmpAwake;
        _tmpAwake = _cursor.getInt(_cursorIndexOfAwake);
        final int _tmpAwakeTimes;
        _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _result = new SleepTotal(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpAwakeTimes,_tmpSleepId,_tmpSleepData,_tmpType,_tmpDateTime,_tmpSleepType);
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
  public SleepTotal queryId(final long id) {
    // ORDER BY id with LIMIT 1 returns at most one row with the given id; no match returns null.
    final String _sql = "SELECT * FROM sleeptotal WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
      final int _cursorIndexOfDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "deep");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
      final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
      final int _cursorIndexOfAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "awake");
      final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTimes");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
      final SleepTotal _result;
      // With at most one row, reading the first row is enough; an empty cursor yields null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepAllTime;
        _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
        final int _tmpDeep;
        _tmpDeep = _cursor.getInt(_cursorIndexOfDeep);
        final int _tmpLight;
        _tmpLight = _cursor.getInt(_cursorIndexOfLight);
        final int _tmpRem;
        _tmpRem = _cursor.getInt(_cursorIndexOfRem);
        final int _tmpAwake;
        _tmpAwake = _cursor.getInt(_cursorIndexOfAwake);
        final int _tmpAwakeTimes;
        _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _result = new SleepTotal(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpAwakeTimes,_tmpSleepId,_tmpSleepData,_tmpType,_tmpDateTime,_tmpSleepType);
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
  public SleepTotal querySleepId(final long sleepId) {
    // LIMIT 1 has no ORDER BY. If several rows share a sleepId, which one is returned is not fixed
    // by the query; no match returns null.
    final String _sql = "SELECT * FROM sleeptotal WHERE sleepId == (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sleepId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
      final int _cursorIndexOfDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "deep");
      final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
      final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
      final int _cursorIndexOfAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "awake");
      final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTimes");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
      final SleepTotal _result;
      // An empty cursor makes the result null; callers must handle that case.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepAllTime;
        _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
        final int _tmpDeep;
        _tmpDeep = _cursor.getInt(_cursorIndexOfDeep);
        final int _tmpLight;
        _tmpLight = _cursor.getInt(_cursorIndexOfLight);
        final int _tmpRem;
        _tmpRem = _cursor.getInt(_cursorIndexOfRem);
        final int _tmpAwake;
        _tmpAwake = _cursor.getInt(_cursorIndexOfAwake);
        final int _tmpAwakeTimes;
        _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpSleepData;
        _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _result = new SleepTotal(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpAwakeTimes,_tmpSleepId,_tmpSleepData,_tmpType,_tmpDateTime,_tmpSleepType);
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
  public LiveData<SleepTotal> querySleepIdLive(final long sleepId) {
    final String _sql = "SELECT * FROM sleeptotal WHERE sleepId == (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sleepId);
    // Callable type is a single SleepTotal, so each invalidation delivers one object or null, not
    // a list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sleeptotal"}, false, new Callable<SleepTotal>() {
      @Override
      public SleepTotal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
          final int _cursorIndexOfDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "deep");
          final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
          final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
          final int _cursorIndexOfAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "awake");
          final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTimes");
          final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
          final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
          final SleepTotal _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpSleepAllTime;
            _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
            final int _tmpDeep;
            _tmpDeep = _cursor.getInt(_cursorIndexOfDeep);
            final int _tmpLight;
            _tmpLight = _cursor.getInt(_cursorIndexOfLight);
            final int _tmpRem;
            _tmpRem = _cursor.getInt(_cursorIndexOfRem);
            final int _tmpAwake;
            _tmpAwake = _cursor.getInt(_cursorIndexOfAwake);
            final int _tmpAwakeTimes;
            _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
            final long _tmpSleepId;
            _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
            final long _tmpSleepData;
            _tmpSleepData = _cursor.getLong(_cursorIndexOfSleepData);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final int _tmpSleepType;
            _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
            _result = new SleepTotal(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpAwakeTimes,_tmpSleepId,_tmpSleepData,_tmpType,_tmpDateTime,_tmpSleepType);
          } else {
            // When the row is deleted later, the next invalidation run emits null to observers.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared single-argument statement only when the callable is collected, since
      // every run binds nothing new and reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void save(final SleepTotal total) {
    SleepTotalDao.DefaultImpls.save(this, total);
  }
}
