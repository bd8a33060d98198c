/*
 * Stores, changes and reads SportDetail rows in the SQLite table SportDetail through the Room
 * RoomDatabase passed to the constructor. Writes go through three prepared-statement adapters
 * built once in the constructor, and each write call wraps its adapter in its own transaction, so
 * a failure anywhere in a call undoes that whole call. Reads run SQL by hand, find each column by
 * name and build one SportDetail per cursor row with the same thirteen-argument constructor. The
 * two Live queries return LiveData that Room re-runs whenever the sportdetail table changes, and
 * every acquired query statement is released when its reads are done.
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

import com.telnevio.sinworing.app.room.bean.SportDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SportDetailDao_Impl implements SportDetailDao {
  // Shared by all three adapters and every query, so all of them work on one database and one
  // transaction state.
  private final RoomDatabase __db;

  // Compiles its INSERT once and rebinds it for each entity, so one insert call over many items
  // reuses one statement.
  private final EntityInsertionAdapter<SportDetail> __insertionAdapterOfSportDetail;

  private final EntityDeletionOrUpdateAdapter<SportDetail> __deletionAdapterOfSportDetail;

  private final EntityDeletionOrUpdateAdapter<SportDetail> __updateAdapterOfSportDetail;

  public SportDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportDetail = new EntityInsertionAdapter<SportDetail>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so a new SportDetail built with id 0 can get a
        // key chosen by SQLite when id is an integer primary key. OR ABORT makes a constraint
        // conflict, such as a duplicate non-zero id, throw instead of replacing the row.
        return "INSERT OR ABORT INTO `SportDetail` (`id`,`address`,`sportType`,`sportId`,`useTime`,`step`,`calorie`,`dist`,`pace`,`speed`,`cadence`,`heartrate`,`temperature`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportDetail value) {
        // Placeholder indexes must follow the column list above: 1 is id, 2 is address and so on
        // to 13 for temperature. Reordering either the columns or these binds silently writes
        // values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // address is the only field that may be null, so it is the only one that needs bindNull;
        // the other getters return primitives.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getSportType());
        stmt.bindLong(4, value.getSportId());
        stmt.bindLong(5, value.getUseTime());
        stmt.bindLong(6, value.getStep());
        // Calorie, pace, speed and temperature are floats widened to double here; reading them
        // back with getFloat returns the same float values.
        stmt.bindDouble(7, value.getCalorie());
        stmt.bindLong(8, value.getDist());
        stmt.bindDouble(9, value.getPace());
        stmt.bindDouble(10, value.getSpeed());
        stmt.bindLong(11, value.getCadence());
        stmt.bindLong(12, value.getHeartrate());
        stmt.bindDouble(13, value.getTemperature());
      }
    };
    this.__deletionAdapterOfSportDetail = new EntityDeletionOrUpdateAdapter<SportDetail>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed object play no part in which row
        // is removed.
        return "DELETE FROM `SportDetail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportDetail value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSportDetail = new EntityDeletionOrUpdateAdapter<SportDetail>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, on the row whose id matches. An entity whose id is in no
        // row changes nothing and raises no error.
        return "UPDATE OR ABORT `SportDetail` SET `id` = ?,`address` = ?,`sportType` = ?,`sportId` = ?,`useTime` = ?,`step` = ?,`calorie` = ?,`dist` = ?,`pace` = ?,`speed` = ?,`cadence` = ?,`heartrate` = ?,`temperature` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportDetail value) {
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getSportType());
        stmt.bindLong(4, value.getSportId());
        stmt.bindLong(5, value.getUseTime());
        stmt.bindLong(6, value.getStep());
        stmt.bindDouble(7, value.getCalorie());
        stmt.bindLong(8, value.getDist());
        stmt.bindDouble(9, value.getPace());
        stmt.bindDouble(10, value.getSpeed());
        stmt.bindLong(11, value.getCadence());
        stmt.bindLong(12, value.getHeartrate());
        stmt.bindDouble(13, value.getTemperature());
        // Placeholder 14 feeds the WHERE clause with the same id as placeholder 1, so an update
        // never moves a row to another key.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  // All save logic is in the default method of SportDetailDao; this class only forwards the call
  // with itself as the DAO.
  @Override
  public void save(final SportDetail item) {
    SportDetailDao.DefaultImpls.save(SportDetailDao_Impl.this, item);
  }

  @Override
  public void insert(final SportDetail... items) {
    // Room check that rejects this blocking call from inside a suspending transaction before any
    // work starts.
    __db.assertNotSuspendingTransaction();
    // The try/finally keeps the order begin, work, mark successful, end. If the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back: for insert(a, b, c) where
    // b conflicts, none of the three rows stay.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSportDetail.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SportDetail item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows removed is dropped, so deleting a row that does not exist is silent.
      __deletionAdapterOfSportDetail.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SportDetail... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per item inside the one transaction; an empty array commits an empty
      // transaction.
      __updateAdapterOfSportDetail.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SportDetail> listAll() {
    // The lower-case table name still reaches the SportDetail table, because SQLite matches table
    // names without regard to case.
    final String _sql = "SELECT * FROM sportdetail";
    // Takes a statement from Room's shared pool with zero bind arguments; it has to be released in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTime");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDist = CursorUtil.getColumnIndexOrThrow(_cursor, "dist");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartrate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      // Sized from the row count to avoid regrowing; an empty table gives an empty list, never
      // null.
      final List<SportDetail> _result = new ArrayList<SportDetail>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and stops the loop
      // when rows run out.
      while(_cursor.moveToNext()) {
        final SportDetail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // Keeps a stored NULL address as null, matching how the adapters write a null address.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpSportType;
        // sportType and heartrate are read with getInt, so only values in int range come back
        // unchanged.
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        final long _tmpSportId;
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final long _tmpUseTime;
        _tmpUseTime = _cursor.getLong(_cursorIndexOfUseTime);
        final long _tmpStep;
        _tmpStep = _cursor.getLong(_cursorIndexOfStep);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final long _tmpDist;
        _tmpDist = _cursor.getLong(_cursorIndexOfDist);
        final float _tmpPace;
        _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpCadence;
        _tmpCadence = _cursor.getLong(_cursorIndexOfCadence);
        final int _tmpHeartrate;
        _tmpHeartrate = _cursor.getInt(_cursorIndexOfHeartrate);
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        // Argument order has to match the SportDetail constructor; swapping two same-typed values,
        // such as step and dist, would compile yet mix up the fields.
        _item = new SportDetail(_tmpId,_tmpAddress,_tmpSportType,_tmpSportId,_tmpUseTime,_tmpStep,_tmpCalorie,_tmpDist,_tmpPace,_tmpSpeed,_tmpCadence,_tmpHeartrate,_tmpTemperature);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor first, then returns the statement to the pool so that it can be reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SportDetail>> listAllLLive() {
    // Same SQL as listAll, but results come through LiveData instead of one direct call.
    final String _sql = "SELECT * FROM sportdetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the sportdetail table. false means the query runs outside a transaction; Room runs
    // the Callable when the LiveData is active and again after each change to that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sportdetail"}, false, new Callable<List<SportDetail>>() {
      @Override
      public List<SportDetail> call() throws Exception {
        // Each run opens a new cursor on the one statement acquired above; that statement is kept
        // for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTime");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDist = CursorUtil.getColumnIndexOrThrow(_cursor, "dist");
          final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
          final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartrate");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final List<SportDetail> _result = new ArrayList<SportDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportDetail _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final int _tmpSportType;
            _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
            final long _tmpSportId;
            _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
            final long _tmpUseTime;
            _tmpUseTime = _cursor.getLong(_cursorIndexOfUseTime);
            final long _tmpStep;
            _tmpStep = _cursor.getLong(_cursorIndexOfStep);
            final float _tmpCalorie;
            _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
            final long _tmpDist;
            _tmpDist = _cursor.getLong(_cursorIndexOfDist);
            final float _tmpPace;
            _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            final long _tmpCadence;
            _tmpCadence = _cursor.getLong(_cursorIndexOfCadence);
            final int _tmpHeartrate;
            _tmpHeartrate = _cursor.getInt(_cursorIndexOfHeartrate);
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            _item = new SportDetail(_tmpId,_tmpAddress,_tmpSportType,_tmpSportId,_tmpUseTime,_tmpStep,_tmpCalorie,_tmpDist,_tmpPace,_tmpSpeed,_tmpCadence,_tmpHeartrate,_tmpTemperature);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here because the statement must stay usable for the next run
          // after an invalidation.
          _cursor.close();
        }
      }

      // Releases the pooled statement once the Callable is garbage collected, so the statement
      // lives as long as the LiveData that holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SportDetail> queryBySportId(final long sportId) {
    // Returns rows of one sportId sorted by useTime from smallest to largest; rows with equal
    // useTime have no set order between them.
    final String _sql = "SELECT * FROM sportdetail WHERE sportId == (?) ORDER BY useTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // sportId is the only argument, bound to placeholder 1 before the query runs.
    _statement.bindLong(_argIndex, sportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTime");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDist = CursorUtil.getColumnIndexOrThrow(_cursor, "dist");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartrate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      // No row matching sportId gives an empty list, not null.
      final List<SportDetail> _result = new ArrayList<SportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportDetail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        final long _tmpSportId;
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final long _tmpUseTime;
        _tmpUseTime = _cursor.getLong(_cursorIndexOfUseTime);
        final long _tmpStep;
        _tmpStep = _cursor.getLong(_cursorIndexOfStep);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final long _tmpDist;
        _tmpDist = _cursor.getLong(_cursorIndexOfDist);
        final float _tmpPace;
        _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpCadence;
        _tmpCadence = _cursor.getLong(_cursorIndexOfCadence);
        final int _tmpHeartrate;
        _tmpHeartrate = _cursor.getInt(_cursorIndexOfHeartrate);
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        _item = new SportDetail(_tmpId,_tmpAddress,_tmpSportType,_tmpSportId,_tmpUseTime,_tmpStep,_tmpCalorie,_tmpDist,_tmpPace,_tmpSpeed,_tmpCadence,_tmpHeartrate,_tmpTemperature);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed, so the pooled object is not
      // reused while rows are still being read.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SportDetail>> queryBySportIdLive(final long sportId) {
    // Same filter and sort as queryBySportId, returned as LiveData.
    final String _sql = "SELECT * FROM sportdetail WHERE sportId == (?) ORDER BY useTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once at creation, so each re-run after a table change uses this same sportId; watching
    // another id needs a new call.
    _statement.bindLong(_argIndex, sportId);
    // Watches the whole sportdetail table, so a change to rows of any sportId re-runs this
    // filtered query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sportdetail"}, false, new Callable<List<SportDetail>>() {
      @Override
      public List<SportDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTime");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfDist = CursorUtil.getColumnIndexOrThrow(_cursor, "dist");
          final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
          final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartrate");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final List<SportDetail> _result = new ArrayList<SportDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SportDetail _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final int _tmpSportType;
            _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
            final long _tmpSportId;
            _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
            final long _tmpUseTime;
            _tmpUseTime = _cursor.getLong(_cursorIndexOfUseTime);
            final long _tmpStep;
            _tmpStep = _cursor.getLong(_cursorIndexOfStep);
            final float _tmpCalorie;
            _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
            final long _tmpDist;
            _tmpDist = _cursor.getLong(_cursorIndexOfDist);
            final float _tmpPace;
            _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            final long _tmpCadence;
            _tmpCadence = _cursor.getLong(_cursorIndexOfCadence);
            final int _tmpHeartrate;
            _tmpHeartrate = _cursor.getInt(_cursorIndexOfHeartrate);
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            _item = new SportDetail(_tmpId,_tmpAddress,_tmpSportType,_tmpSportId,_tmpUseTime,_tmpStep,_tmpCalorie,_tmpDist,_tmpPace,_tmpSpeed,_tmpCadence,_tmpHeartrate,_tmpTemperature);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor; the statement is released in finalize because later runs still
          // need it.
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
  public SportDetail queryId(final long id) {
    // LIMIT 1 makes the cursor hold at most one row, so the method returns a single object rather
    // than a list.
    final String _sql = "SELECT * FROM sportdetail WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound as a long to placeholder 1 and compared with ==, so only an exact match is
    // returned.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTime");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfDist = CursorUtil.getColumnIndexOrThrow(_cursor, "dist");
      final int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "pace");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartrate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final SportDetail _result;
      // moveToFirst returns false when no row has this id, and that case yields null; callers must
      // handle a null result.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpSportType;
        _tmpSportType = _cursor.getInt(_cursorIndexOfSportType);
        final long _tmpSportId;
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final long _tmpUseTime;
        _tmpUseTime = _cursor.getLong(_cursorIndexOfUseTime);
        final long _tmpStep;
        _tmpStep = _cursor.getLong(_cursorIndexOfStep);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final long _tmpDist;
        _tmpDist = _cursor.getLong(_cursorIndexOfDist);
        final float _tmpPace;
        _tmpPace = _cursor.getFloat(_cursorIndexOfPace);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpCadence;
        _tmpCadence = _cursor.getLong(_cursorIndexOfCadence);
        final int _tmpHeartrate;
        _tmpHeartrate = _cursor.getInt(_cursorIndexOfHeartrate);
        final float _tmpTemperature;
        _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        // Built with the same constructor and argument order as the list queries, so a row read
        // here equals one read by listAll.
        _result = new SportDetail(_tmpId,_tmpAddress,_tmpSportType,_tmpSportId,_tmpUseTime,_tmpStep,_tmpCalorie,_tmpDist,_tmpPace,_tmpSpeed,_tmpCadence,_tmpHeartrate,_tmpTemperature);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are freed on both the found and the not-found path because the return
      // sits inside try.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every SportDetail column is bound and read as a primitive or a String,
  // so no Room type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
