/*
 * Maps SportTotal objects to and from rows of the SportTotal table through a RoomDatabase. Writes
 * go through three statement adapters built once in the constructor, and reads go through cursor
 * loops written out in full. Insert, update and delete each open a transaction, run their adapter
 * over the given objects and commit only if no exception escaped, so a batch is kept whole or not
 * at all. Blocking queries take a pooled statement, bind their arguments, read every column by
 * name into the 23-argument SportTotal constructor, then close the cursor and release the
 * statement in finally. The Live variants bind the same queries but hand a Callable to the
 * invalidation tracker, which reruns it when the table changes while the LiveData is observed.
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

import com.telnevio.sinworing.app.room.bean.SportTotal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The class keeps no per-call state beyond the four final fields set in the constructor; each
 * method acquires and frees its own statement, cursor or transaction.
 */
@SuppressWarnings("unchecked")
public final class SportTotalDao_Impl implements SportTotalDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against; it also
   * supplies the invalidation tracker that drives the Live queries.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT statement; insert hands it the whole varargs array inside one
   * transaction.
   */
  private final EntityInsertionAdapter<SportTotal> __insertionAdapterOfSportTotal;

  /**
   * Adapter for DELETE by id; delete runs it once on a single object.
   */
  private final EntityDeletionOrUpdateAdapter<SportTotal> __deletionAdapterOfSportTotal;

  /**
   * Binds all 23 columns plus the id a second time for the WHERE clause; update runs it for each
   * object passed.
   */
  private final EntityDeletionOrUpdateAdapter<SportTotal> __updateAdapterOfSportTotal;

  /**
   * Creates the three adapters eagerly as anonymous subclasses that share this database, so their
   * SQL strings and bind orders stay fixed for the life of the DAO.
   */
  public SportTotalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportTotal = new EntityInsertionAdapter<SportTotal>(__db) {
      @Override
      public String createQuery() {
        // The column list order defines the placeholder positions that bind must fill, from 1 for
        // id through 23 for minHr. nullif(?, 0) turns an id of 0 into NULL, so an object built
        // with id 0 lets SQLite pick the key when id is an integer primary key, while any other id
        // is stored as given. OR ABORT makes a conflicting row, such as an id already present,
        // raise an error, and that error rolls back the whole transaction in insert.
        return "INSERT OR ABORT INTO `SportTotal` (`id`,`address`,`sportId`,`sportType`,`startTime`,`endTime`,`duration`,`steps`,`calorie`,`dist`,`interval`,`avgPace`,`maxPace`,`minPace`,`avgSpeed`,`maxSpeed`,`minSpeed`,`avgCadence`,`maxCadence`,`minCadence`,`avgHr`,`maxHr`,`minHr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportTotal value) {
        // Position 1 is the value that nullif compares with 0, so an id of 0 reaches the table as
        // NULL and any other id reaches it unchanged.
        stmt.bindLong(1, value.getId());
        // Only address is checked for null: a null address goes through bindNull instead of
        // bindString, and every other position takes a numeric value directly.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getSportId());
        // sportType is widened to long for binding and later read back with getInt; the heart-rate
        // values at positions 21 to 23 take the same path.
        stmt.bindLong(4, value.getSportType());
        // startTime and endTime are stored as plain longs; the queries below compare and sort on
        // startTime as numbers.
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getSteps());
        // calorie is written with bindDouble, but every read in this class takes it back with
        // getFloat, so the value comes back at float precision; the pace and speed values at
        // positions 12 to 17 follow the same pattern.
        stmt.bindDouble(9, value.getCalorie());
        // dist and interval are bound with bindLong and read back with getLong, so they round-trip
        // as whole numbers without any narrowing.
        stmt.bindLong(10, value.getDist());
        stmt.bindLong(11, value.getInterval());
        stmt.bindDouble(12, value.getAvgPace());
        stmt.bindDouble(13, value.getMaxPace());
        stmt.bindDouble(14, value.getMinPace());
        stmt.bindDouble(15, value.getAvgSpeed());
        stmt.bindDouble(16, value.getMaxSpeed());
        stmt.bindDouble(17, value.getMinSpeed());
        // The cadence values at positions 18 to 20 are bound and later read as longs, so they also
        // round-trip without narrowing.
        stmt.bindLong(18, value.getAvgCadence());
        stmt.bindLong(19, value.getMaxCadence());
        stmt.bindLong(20, value.getMinCadence());
        stmt.bindLong(21, value.getAvgHr());
        stmt.bindLong(22, value.getMaxHr());
        stmt.bindLong(23, value.getMinHr());
      }
    };
    this.__deletionAdapterOfSportTotal = new EntityDeletionOrUpdateAdapter<SportTotal>(__db) {
      @Override
      public String createQuery() {
        // Matches only on id. If the object's id has no row, nothing is deleted and the statement
        // still completes normally.
        return "DELETE FROM `SportTotal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportTotal value) {
        // The single placeholder takes the id, so the object's other fields play no part in
        // choosing which row is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSportTotal = new EntityDeletionOrUpdateAdapter<SportTotal>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, then picks the row with the trailing WHERE id = ?. Both
        // id placeholders receive the same value, so the id itself never changes. OR ABORT makes a
        // constraint failure raise and roll back the transaction in update. An object whose id
        // matches no row changes nothing.
        return "UPDATE OR ABORT `SportTotal` SET `id` = ?,`address` = ?,`sportId` = ?,`sportType` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`steps` = ?,`calorie` = ?,`dist` = ?,`interval` = ?,`avgPace` = ?,`maxPace` = ?,`minPace` = ?,`avgSpeed` = ?,`maxSpeed` = ?,`minSpeed` = ?,`avgCadence` = ?,`maxCadence` = ?,`minCadence` = ?,`avgHr` = ?,`maxHr` = ?,`minHr` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportTotal value) {
        // Positions 1 to 23 repeat the insert binding exactly, so the SET list and the columns
        // line up; the id bound at position 1 is written back unchanged.
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getSportId());
        stmt.bindLong(4, value.getSportType());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getSteps());
        stmt.bindDouble(9, value.getCalorie());
        stmt.bindLong(10, value.getDist());
        stmt.bindLong(11, value.getInterval());
        stmt.bindDouble(12, value.getAvgPace());
        stmt.bindDouble(13, value.getMaxPace());
        stmt.bindDouble(14, value.getMinPace());
        stmt.bindDouble(15, value.getAvgSpeed());
        stmt.bindDouble(16, value.getMaxSpeed());
        stmt.bindDouble(17, value.getMinSpeed());
        stmt.bindLong(18, value.getAvgCadence());
        stmt.bindLong(19, value.getMaxCadence());
        stmt.bindLong(20, value.getMinCadence());
        stmt.bindLong(21, value.getAvgHr());
        stmt.bindLong(22, value.getMaxHr());
        stmt.bindLong(23, value.getMinHr());
        // Position 24 is the WHERE placeholder, and binding the id here is what selects the row.
        // For example, an object with id 7 rewrites only row 7.
        stmt.bindLong(24, value.getId());
      }
    };
  }

  /**
   * Deletes one row by the object's id inside its own transaction. If the DELETE throws,
   * endTransaction runs without the success mark, so the change is rolled back before the
   * exception leaves this method.
   */
  @Override
  public void delete(SportTotal m) {
    // Room's guard against a blocking call made from inside a suspending transaction context; it
    // throws before any SQL runs.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the statement so that setTransactionSuccessful and endTransaction
    // together decide whether the change is committed or rolled back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfSportTotal.handle(m);
      // Reached only when handle returned normally, and marks the transaction to commit.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction always closes: it commits if marked successful and
      // rolls back if an exception skipped the marking.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every object in one transaction. If any row fails, for example the third of five on a
   * duplicate id, the exception skips setTransactionSuccessful and the first two rows are rolled
   * back as well. An empty array opens and commits a transaction that writes no rows.
   */
  @Override
  public void insert(SportTotal... models) {
    // Same suspending-transaction guard as in delete, checked before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT once per object, in array order; the ids that SQLite assigns
      // are not returned to the caller.
      __insertionAdapterOfSportTotal.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, so a failed batch leaves the table as it was before the call.
      __db.endTransaction();
    }
  }

  /**
   * Reads every row of the table into a new list. The query has no ORDER BY, so row order is
   * whatever SQLite returns. An empty table gives an empty list, not null.
   */
  @Override
  public List<SportTotal> listAll() {
    // The lower-case name sporttotal still refers to the SportTotal table, because SQLite matches
    // table names without regard to case.
    final String _sql = "SELECT * FROM sporttotal";
    // Takes a statement with zero arguments from Room's shared pool; it must go back through
    // release once the cursor is done, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks it. The false flag asks for no copy of the rows and
    // null means there is no cancellation signal, so the live cursor is read directly and must be
    // closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDist = CursorUtil.getColumnIndexOrThrow(_cursor, "dist");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPace");
      final int _cursorIndexOfMaxPace = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPace");
      final int _cursorIndexOfMinPace = CursorUtil.getColumnIndexOrThrow(_cursor, "minPace");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCadence");
      final int _cursorIndexOfMaxCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCadence");
      final int _cursorIndexOfMinCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "minCadence");
      final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHr");
      final int _cursorIndexOfMaxHr = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHr");
      final int _cursorIndexOfMinHr = CursorUtil.getColumnIndexOrThrow(_cursor, "minHr");
      // The list is sized from the cursor's row count, so it does not need to grow while it fills.
      final List<SportTotal> _result = new ArrayList<SportTotal>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and stops
      // when no rows remain.
      while(_cursor.moveToNext()) {
        final SportTotal _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // address is the only column tested for NULL because it is the only value held in a
        // reference type; every other column is read straight into a primitive local.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpSportId;
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpSteps;
        _tmpSteps = _cursor.getLong(_cursorIndexOfSteps);
        final float _tmpCalorie;
        // calorie and the pace and speed columns are read with getFloat, matching the float
        // parameters that the constructor takes.
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final long _tmpDist;
        _tmpDist = _cursor.getLong(_cursorIndexOfDist);
        final long _tmpInterval;
        _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
        final float _tmpAvgPace;
        _tmpAvgPace = _cursor.getFloat(_cursorIndexOfAvgPace);
        final float _tmpMaxPace;
        _tmpMaxPace = _cursor.getFloat(_cursorIndexOfMaxPace);
        final float _tmpMinPace;
        _tmpMinPace = _cursor.getFloat(_cursorIndexOfMinPace);
        final float _tmpAvgSpeed;
        _tmpAvgSpeed = _cursor.getFloat(_cursorIndexOfAvgSpeed);
        final float _tmpMaxSpeed;
        _tmpMaxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        final float _tmpMinSpeed;
        _tmpMinSpeed = _cursor.getFloat(_cursorIndexOfMinSpeed);
        final long _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getLong(_cursorIndexOfAvgCadence);
        final long _tmpMaxCadence;
        _tmpMaxCadence = _cursor.getLong(_cursorIndexOfMaxCadence);
        final long _tmpMinCadence;
        _tmpMinCadence = _cursor.getLong(_cursorIndexOfMinCadence);
        final int _tmpAvgHr;
        _tmpAvgHr = _cursor.getInt(_cursorIndexOfAvgHr);
        final int _tmpMaxHr;
        _tmpMaxHr = _cursor.getInt(_cursorIndexOfMaxHr);
        final int _tmpMinHr;
        _tmpMinHr = _cursor.getInt(_cursorIndexOfMinHr);
        // Arguments follow the constructor's parameter order, which matches the table's column
        // order; swapping two values of the same type, such as maxPace and minPace, would still
        // compile but would mix the values.
        _item = new SportTotal(_tmpId,_tmpAddress,_tmpSportId,_tmpSportType,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpSteps,_tmpCalorie,_tmpDist,_tmpInterval,_tmpAvgPace,_tmpMaxPace,_tmpMinPace,_tmpAvgSpeed,_tmpMaxSpeed,_tmpMinSpeed,_tmpAvgCadence,_tmpMaxCadence,_tmpMinCadence,_tmpAvgHr,_tmpMaxHr,_tmpMinHr);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor first and releases the statement second, so the pooled statement goes
      // back only after its cursor is finished; both steps run even if a column lookup or a read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData holding the whole table. The Callable below computes it when the LiveData
   * is observed, and again after each write the invalidation tracker sees on sporttotal; no query
   * runs during this call itself.
   */
  @Override
  public LiveData<List<SportTotal>> listAllLive() {
    final String _sql = "SELECT * FROM sporttotal";
    // Unlike in the blocking queries, this statement is kept for the life of the LiveData and
    // reused by every recompute, so it is not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what the tracker watches, and false means each recompute does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sporttotal"}, false, new Callable<List<SportTotal>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<SportTotal> call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because this runs later when the
        // LiveData computes, not on the thread that called listAllLive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up again on every recompute, because each run opens a new
          // cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDist = CursorUtil.getColumnIndexOrThrow(_cursor, "dist");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPace");
          final int _cursorIndexOfMaxPace = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPace");
          final int _cursorIndexOfMinPace = CursorUtil.getColumnIndexOrThrow(_cursor, "minPace");
          final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
          final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
          final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
          final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCadence");
          final int _cursorIndexOfMaxCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCadence");
          final int _cursorIndexOfMinCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "minCadence");
          final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHr");
          final int _cursorIndexOfMaxHr = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHr");
          final int _cursorIndexOfMinHr = CursorUtil.getColumnIndexOrThrow(_cursor, "minHr");
          // Each run builds a fresh list, so observers receive a new list object on every change
          // instead of a modified old one.
          final List<SportTotal> _result = new ArrayList<SportTotal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportTotal _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpSportId;
            _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
            final int _tmpSportType;
            _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpSteps;
            _tmpSteps = _cursor.getLong(_cursorIndexOfSteps);
            final float _tmpCalorie;
            _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
            final long _tmpDist;
            _tmpDist = _cursor.getLong(_cursorIndexOfDist);
            final long _tmpInterval;
            _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
            final float _tmpAvgPace;
            _tmpAvgPace = _cursor.getFloat(_cursorIndexOfAvgPace);
            final float _tmpMaxPace;
            _tmpMaxPace = _cursor.getFloat(_cursorIndexOfMaxPace);
            final float _tmpMinPace;
            _tmpMinPace = _cursor.getFloat(_cursorIndexOfMinPace);
            final float _tmpAvgSpeed;
            _tmpAvgSpeed = _cursor.getFloat(_cursorIndexOfAvgSpeed);
            final float _tmpMaxSpeed;
            _tmpMaxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
            final float _tmpMinSpeed;
            _tmpMinSpeed = _cursor.getFloat(_cursorIndexOfMinSpeed);
            final long _tmpAvgCadence;
            _tmpAvgCadence = _cursor.getLong(_cursorIndexOfAvgCadence);
            final long _tmpMaxCadence;
            _tmpMaxCadence = _cursor.getLong(_cursorIndexOfMaxCadence);
            final long _tmpMinCadence;
            _tmpMinCadence = _cursor.getLong(_cursorIndexOfMinCadence);
            final int _tmpAvgHr;
            _tmpAvgHr = _cursor.getInt(_cursorIndexOfAvgHr);
            final int _tmpMaxHr;
            _tmpMaxHr = _cursor.getInt(_cursorIndexOfMaxHr);
            final int _tmpMinHr;
            _tmpMinHr = _cursor.getInt(_cursorIndexOfMinHr);
            _item = new SportTotal(_tmpId,_tmpAddress,_tmpSportId,_tmpSportType,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpSteps,_tmpCalorie,_tmpDist,_tmpInterval,_tmpAvgPace,_tmpMaxPace,_tmpMinPace,_tmpAvgSpeed,_tmpMaxSpeed,_tmpMinSpeed,_tmpAvgCadence,_tmpMaxCadence,_tmpMinCadence,_tmpAvgHr,_tmpMaxHr,_tmpMinHr);
            _result.add(_item);
          }
          // The returned list becomes the LiveData's next value.
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must survive for the next
          // recompute.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns the row with this sportId that has the greatest startTime, or null if no row has that
   * sportId. Example: rows for sportId 5 that start at 100 and 250 give the one at 250. The query
   * does not decide which row wins when two rows share the top startTime.
   */
  @Override
  public SportTotal queryBySportId(long targetSportId) {
    final String _sql = "SELECT * FROM sporttotal WHERE sportId == (?) ORDER BY startTime DESC LIMIT 1";
    // One argument slot is reserved here and filled at index 1 by the bindLong below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetSportId);
    __db.assertNotSuspendingTransaction();
    // Blocks the calling thread until the single-row read below is finished.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDist = CursorUtil.getColumnIndexOrThrow(_cursor, "dist");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPace");
      final int _cursorIndexOfMaxPace = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPace");
      final int _cursorIndexOfMinPace = CursorUtil.getColumnIndexOrThrow(_cursor, "minPace");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCadence");
      final int _cursorIndexOfMaxCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCadence");
      final int _cursorIndexOfMinCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "minCadence");
      final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHr");
      final int _cursorIndexOfMaxHr = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHr");
      final int _cursorIndexOfMinHr = CursorUtil.getColumnIndexOrThrow(_cursor, "minHr");
      final SportTotal _result;
      // moveToFirst returns false on an empty result, and that is how the null return comes about;
      // because of LIMIT 1, at most this one row is read.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpSportId;
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpSteps;
        _tmpSteps = _cursor.getLong(_cursorIndexOfSteps);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final long _tmpDist;
        _tmpDist = _cursor.getLong(_cursorIndexOfDist);
        final long _tmpInterval;
        _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
        final float _tmpAvgPace;
        _tmpAvgPace = _cursor.getFloat(_cursorIndexOfAvgPace);
        final float _tmpMaxPace;
        _tmpMaxPace = _cursor.getFloat(_cursorIndexOfMaxPace);
        final float _tmpMinPace;
        _tmpMinPace = _cursor.getFloat(_cursorIndexOfMinPace);
        final float _tmpAvgSpeed;
        _tmpAvgSpeed = _cursor.getFloat(_cursorIndexOfAvgSpeed);
        final float _tmpMaxSpeed;
        _tmpMaxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        final float _tmpMinSpeed;
        _tmpMinSpeed = _cursor.getFloat(_cursorIndexOfMinSpeed);
        final long _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getLong(_cursorIndexOfAvgCadence);
        final long _tmpMaxCadence;
        _tmpMaxCadence = _cursor.getLong(_cursorIndexOfMaxCadence);
        final long _tmpMinCadence;
        _tmpMinCadence = _cursor.getLong(_cursorIndexOfMinCadence);
        final int _tmpAvgHr;
        _tmpAvgHr = _cursor.getInt(_cursorIndexOfAvgHr);
        final int _tmpMaxHr;
        _tmpMaxHr = _cursor.getInt(_cursorIndexOfMaxHr);
        final int _tmpMinHr;
        _tmpMinHr = _cursor.getInt(_cursorIndexOfMinHr);
        // Uses the same field mapping as the list reads, applied once to the single row.
        _result = new SportTotal(_tmpId,_tmpAddress,_tmpSportId,_tmpSportType,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpSteps,_tmpCalorie,_tmpDist,_tmpInterval,_tmpAvgPace,_tmpMaxPace,_tmpMinPace,_tmpAvgSpeed,_tmpMaxSpeed,_tmpMinSpeed,_tmpAvgCadence,_tmpMaxCadence,_tmpMinCadence,_tmpAvgHr,_tmpMaxHr,_tmpMinHr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the pooled statement whether or not a row was found.
      _statement.release();
    }
  }

  /**
   * Live form of queryBySportId. The id is bound once here and every recompute reruns the same
   * statement, so the LiveData keeps showing the row with the greatest startTime for that sportId
   * and holds null while no such row exists.
   */
  @Override
  public LiveData<SportTotal> queryBySportIdLive(long targetSportId) {
    final String _sql = "SELECT * FROM sporttotal WHERE sportId == (?) ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetSportId);
    // Any write to sporttotal triggers a rerun, even one for another sportId, because the tracker
    // watches whole tables rather than rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sporttotal"}, false, new Callable<SportTotal>() {
      @Override
      protected void finalize() {
        // The bound argument and the statement stay alive until the Callable is collected.
        _statement.release();
      }

      @Override
      public SportTotal call() throws Exception {
        // Runs on each recompute, not during the call to queryBySportIdLive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDist = CursorUtil.getColumnIndexOrThrow(_cursor, "dist");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPace");
          final int _cursorIndexOfMaxPace = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPace");
          final int _cursorIndexOfMinPace = CursorUtil.getColumnIndexOrThrow(_cursor, "minPace");
          final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
          final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
          final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
          final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCadence");
          final int _cursorIndexOfMaxCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCadence");
          final int _cursorIndexOfMinCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "minCadence");
          final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHr");
          final int _cursorIndexOfMaxHr = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHr");
          final int _cursorIndexOfMinHr = CursorUtil.getColumnIndexOrThrow(_cursor, "minHr");
          final SportTotal _result;
          // An empty result gives null, which becomes the value that observers receive.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpSportId;
            _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
            final int _tmpSportType;
            _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpSteps;
            _tmpSteps = _cursor.getLong(_cursorIndexOfSteps);
            final float _tmpCalorie;
            _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
            final long _tmpDist;
            _tmpDist = _cursor.getLong(_cursorIndexOfDist);
            final long _tmpInterval;
            _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
            final float _tmpAvgPace;
            _tmpAvgPace = _cursor.getFloat(_cursorIndexOfAvgPace);
            final float _tmpMaxPace;
            _tmpMaxPace = _cursor.getFloat(_cursorIndexOfMaxPace);
            final float _tmpMinPace;
            _tmpMinPace = _cursor.getFloat(_cursorIndexOfMinPace);
            final float _tmpAvgSpeed;
            _tmpAvgSpeed = _cursor.getFloat(_cursorIndexOfAvgSpeed);
            final float _tmpMaxSpeed;
            _tmpMaxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
            final float _tmpMinSpeed;
            _tmpMinSpeed = _cursor.getFloat(_cursorIndexOfMinSpeed);
            final long _tmpAvgCadence;
            _tmpAvgCadence = _cursor.getLong(_cursorIndexOfAvgCadence);
            final long _tmpMaxCadence;
            _tmpMaxCadence = _cursor.getLong(_cursorIndexOfMaxCadence);
            final long _tmpMinCadence;
            _tmpMinCadence = _cursor.getLong(_cursorIndexOfMinCadence);
            final int _tmpAvgHr;
            _tmpAvgHr = _cursor.getInt(_cursorIndexOfAvgHr);
            final int _tmpMaxHr;
            _tmpMaxHr = _cursor.getInt(_cursorIndexOfMaxHr);
            final int _tmpMinHr;
            _tmpMinHr = _cursor.getInt(_cursorIndexOfMinHr);
            _result = new SportTotal(_tmpId,_tmpAddress,_tmpSportId,_tmpSportType,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpSteps,_tmpCalorie,_tmpDist,_tmpInterval,_tmpAvgPace,_tmpMaxPace,_tmpMinPace,_tmpAvgSpeed,_tmpMaxSpeed,_tmpMinSpeed,_tmpAvgCadence,_tmpMaxCadence,_tmpMinCadence,_tmpAvgHr,_tmpMaxHr,_tmpMinHr);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor after every rerun keeps open cursors from piling up between
          // changes.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns the rows whose startTime lies in the closed range from fromStartTime to toStartTime,
   * newest first. Example: from 100 to 200 keeps rows starting at 100, 150 and 200 and returns
   * them in the order 200, 150, 100. A fromStartTime greater than toStartTime yields an empty
   * list.
   */
  @Override
  public List<SportTotal> queryByStartTime(long fromStartTime, long toStartTime) {
    // Both bounds are inclusive (>= and <=), so a row that starts exactly at toStartTime is
    // included.
    final String _sql = "SELECT * FROM sporttotal WHERE startTime >= (?) AND startTime<= (?) ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromStartTime);
    _argIndex = 2;
    // Placeholder 2 holds the upper bound; swapping the two binds would reverse the range and
    // would usually empty the result.
    _statement.bindLong(_argIndex, toStartTime);
    __db.assertNotSuspendingTransaction();
    // Blocks the calling thread until all matching rows have been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDist = CursorUtil.getColumnIndexOrThrow(_cursor, "dist");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPace");
      final int _cursorIndexOfMaxPace = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPace");
      final int _cursorIndexOfMinPace = CursorUtil.getColumnIndexOrThrow(_cursor, "minPace");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCadence");
      final int _cursorIndexOfMaxCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCadence");
      final int _cursorIndexOfMinCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "minCadence");
      final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHr");
      final int _cursorIndexOfMaxHr = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHr");
      final int _cursorIndexOfMinHr = CursorUtil.getColumnIndexOrThrow(_cursor, "minHr");
      // A range with no rows yields an empty list, never null.
      final List<SportTotal> _result = new ArrayList<SportTotal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportTotal _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpSportId;
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpSteps;
        _tmpSteps = _cursor.getLong(_cursorIndexOfSteps);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final long _tmpDist;
        _tmpDist = _cursor.getLong(_cursorIndexOfDist);
        final long _tmpInterval;
        _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
        final float _tmpAvgPace;
        _tmpAvgPace = _cursor.getFloat(_cursorIndexOfAvgPace);
        final float _tmpMaxPace;
        _tmpMaxPace = _cursor.getFloat(_cursorIndexOfMaxPace);
        final float _tmpMinPace;
        _tmpMinPace = _cursor.getFloat(_cursorIndexOfMinPace);
        final float _tmpAvgSpeed;
        _tmpAvgSpeed = _cursor.getFloat(_cursorIndexOfAvgSpeed);
        final float _tmpMaxSpeed;
        _tmpMaxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        final float _tmpMinSpeed;
        _tmpMinSpeed = _cursor.getFloat(_cursorIndexOfMinSpeed);
        final long _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getLong(_cursorIndexOfAvgCadence);
        final long _tmpMaxCadence;
        _tmpMaxCadence = _cursor.getLong(_cursorIndexOfMaxCadence);
        final long _tmpMinCadence;
        _tmpMinCadence = _cursor.getLong(_cursorIndexOfMinCadence);
        final int _tmpAvgHr;
        _tmpAvgHr = _cursor.getInt(_cursorIndexOfAvgHr);
        final int _tmpMaxHr;
        _tmpMaxHr = _cursor.getInt(_cursorIndexOfMaxHr);
        final int _tmpMinHr;
        _tmpMinHr = _cursor.getInt(_cursorIndexOfMinHr);
        _item = new SportTotal(_tmpId,_tmpAddress,_tmpSportId,_tmpSportType,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpSteps,_tmpCalorie,_tmpDist,_tmpInterval,_tmpAvgPace,_tmpMaxPace,_tmpMinPace,_tmpAvgSpeed,_tmpMaxSpeed,_tmpMinSpeed,_tmpAvgCadence,_tmpMaxCadence,_tmpMinCadence,_tmpAvgHr,_tmpMaxHr,_tmpMinHr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool whether the list was filled or the read threw.
      _statement.release();
    }
  }

  /**
   * Live form of queryByStartTime with both bounds fixed when the LiveData is created; watching a
   * different range needs a new LiveData.
   */
  @Override
  public LiveData<List<SportTotal>> queryByStartTimeLive(long fromStartTime, long toStartTime) {
    final String _sql = "SELECT * FROM sporttotal WHERE startTime >= (?) AND startTime<= (?) ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromStartTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toStartTime);
    // Rows that move into or out of the range through later inserts, updates or deletes appear on
    // the next recompute, because every write to the table triggers one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sporttotal"}, false, new Callable<List<SportTotal>>() {
      @Override
      protected void finalize() {
        // The two bound range values stay in this statement until the garbage collector finalizes
        // the Callable.
        _statement.release();
      }

      @Override
      public List<SportTotal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDist = CursorUtil.getColumnIndexOrThrow(_cursor, "dist");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPace");
          final int _cursorIndexOfMaxPace = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPace");
          final int _cursorIndexOfMinPace = CursorUtil.getColumnIndexOrThrow(_cursor, "minPace");
          final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
          final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
          final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
          final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCadence");
          final int _cursorIndexOfMaxCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCadence");
          final int _cursorIndexOfMinCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "minCadence");
          final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHr");
          final int _cursorIndexOfMaxHr = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHr");
          final int _cursorIndexOfMinHr = CursorUtil.getColumnIndexOrThrow(_cursor, "minHr");
          // A new list is built on each recompute, sized from the fresh cursor's row count.
          final List<SportTotal> _result = new ArrayList<SportTotal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportTotal _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpSportId;
            _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
            final int _tmpSportType;
            _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpSteps;
            _tmpSteps = _cursor.getLong(_cursorIndexOfSteps);
            final float _tmpCalorie;
            _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
            final long _tmpDist;
            _tmpDist = _cursor.getLong(_cursorIndexOfDist);
            final long _tmpInterval;
            _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
            final float _tmpAvgPace;
            _tmpAvgPace = _cursor.getFloat(_cursorIndexOfAvgPace);
            final float _tmpMaxPace;
            _tmpMaxPace = _cursor.getFloat(_cursorIndexOfMaxPace);
            final float _tmpMinPace;
            _tmpMinPace = _cursor.getFloat(_cursorIndexOfMinPace);
            final float _tmpAvgSpeed;
            _tmpAvgSpeed = _cursor.getFloat(_cursorIndexOfAvgSpeed);
            final float _tmpMaxSpeed;
            _tmpMaxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
            final float _tmpMinSpeed;
            _tmpMinSpeed = _cursor.getFloat(_cursorIndexOfMinSpeed);
            final long _tmpAvgCadence;
            _tmpAvgCadence = _cursor.getLong(_cursorIndexOfAvgCadence);
            final long _tmpMaxCadence;
            _tmpMaxCadence = _cursor.getLong(_cursorIndexOfMaxCadence);
            final long _tmpMinCadence;
            _tmpMinCadence = _cursor.getLong(_cursorIndexOfMinCadence);
            final int _tmpAvgHr;
            _tmpAvgHr = _cursor.getInt(_cursorIndexOfAvgHr);
            final int _tmpMaxHr;
            _tmpMaxHr = _cursor.getInt(_cursorIndexOfMaxHr);
            final int _tmpMinHr;
            _tmpMinHr = _cursor.getInt(_cursorIndexOfMinHr);
            _item = new SportTotal(_tmpId,_tmpAddress,_tmpSportId,_tmpSportType,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpSteps,_tmpCalorie,_tmpDist,_tmpInterval,_tmpAvgPace,_tmpMaxPace,_tmpMinPace,_tmpAvgSpeed,_tmpMaxSpeed,_tmpMinSpeed,_tmpAvgCadence,_tmpMaxCadence,_tmpMinCadence,_tmpAvgHr,_tmpMaxHr,_tmpMinHr);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each recompute closes its own cursor; the statement stays open for the next one.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Looks up one row by id and returns it, or null if no row has that id; ORDER BY with LIMIT 1
   * caps the read at a single row.
   */
  @Override
  public SportTotal queryId(long targetId) {
    final String _sql = "SELECT * FROM sporttotal WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetId);
    __db.assertNotSuspendingTransaction();
    // Reads on the calling thread, like the other blocking queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDist = CursorUtil.getColumnIndexOrThrow(_cursor, "dist");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPace");
      final int _cursorIndexOfMaxPace = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPace");
      final int _cursorIndexOfMinPace = CursorUtil.getColumnIndexOrThrow(_cursor, "minPace");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfAvgCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCadence");
      final int _cursorIndexOfMaxCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCadence");
      final int _cursorIndexOfMinCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "minCadence");
      final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHr");
      final int _cursorIndexOfMaxHr = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHr");
      final int _cursorIndexOfMinHr = CursorUtil.getColumnIndexOrThrow(_cursor, "minHr");
      final SportTotal _result;
      // When no row is found, null is returned, so callers must check the result before using it.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpSportId;
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpSteps;
        _tmpSteps = _cursor.getLong(_cursorIndexOfSteps);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final long _tmpDist;
        _tmpDist = _cursor.getLong(_cursorIndexOfDist);
        final long _tmpInterval;
        _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
        final float _tmpAvgPace;
        _tmpAvgPace = _cursor.getFloat(_cursorIndexOfAvgPace);
        final float _tmpMaxPace;
        _tmpMaxPace = _cursor.getFloat(_cursorIndexOfMaxPace);
        final float _tmpMinPace;
        _tmpMinPace = _cursor.getFloat(_cursorIndexOfMinPace);
        final float _tmpAvgSpeed;
        _tmpAvgSpeed = _cursor.getFloat(_cursorIndexOfAvgSpeed);
        final float _tmpMaxSpeed;
        _tmpMaxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        final float _tmpMinSpeed;
        _tmpMinSpeed = _cursor.getFloat(_cursorIndexOfMinSpeed);
        final long _tmpAvgCadence;
        _tmpAvgCadence = _cursor.getLong(_cursorIndexOfAvgCadence);
        final long _tmpMaxCadence;
        _tmpMaxCadence = _cursor.getLong(_cursorIndexOfMaxCadence);
        final long _tmpMinCadence;
        _tmpMinCadence = _cursor.getLong(_cursorIndexOfMinCadence);
        final int _tmpAvgHr;
        _tmpAvgHr = _cursor.getInt(_cursorIndexOfAvgHr);
        final int _tmpMaxHr;
        _tmpMaxHr = _cursor.getInt(_cursorIndexOfMaxHr);
        final int _tmpMinHr;
        _tmpMinHr = _cursor.getInt(_cursorIndexOfMinHr);
        _result = new SportTotal(_tmpId,_tmpAddress,_tmpSportId,_tmpSportType,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpSteps,_tmpCalorie,_tmpDist,_tmpInterval,_tmpAvgPace,_tmpMaxPace,_tmpMinPace,_tmpAvgSpeed,_tmpMaxSpeed,_tmpMinSpeed,_tmpAvgCadence,_tmpMaxCadence,_tmpMinCadence,_tmpAvgHr,_tmpMaxHr,_tmpMinHr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to the pool after the single lookup, whether a row was found or not.
      _statement.release();
    }
  }

  /**
   * Forwards to the interface's shared save body and passes this DAO as the object it acts on, so
   * any insert, update or query that body calls on that object runs through the methods of this
   * class.
   */
  @Override
  public void save(SportTotal model) {
    SportTotalDao.DefaultImpls.save(this, model);
  }

  /**
   * Updates each object's row by id inside one transaction; if any update fails, none of the batch
   * is kept. Objects whose id has no row change nothing, and the affected-row count from
   * handleMultiple is not returned.
   */
  @Override
  public void update(SportTotal... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per object, in array order, with the statement that the adapter binds
      // for each one.
      __updateAdapterOfSportTotal.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if the success mark was set; otherwise every update in the batch is rolled
      // back.
      __db.endTransaction();
    }
  }

  /**
   * Reports that this DAO needs no type converters, because every field maps directly to a number
   * or text column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
