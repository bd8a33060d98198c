/*
 * Reads and writes rows of the blood_sugar_total table as BloodGluTotal objects for the suspending
 * and blocking calls of BloodGluTotalDao. The constructor prepares one insert adapter and one
 * DELETE statement, which insert and deleteAll reuse against the same RoomDatabase. Each query
 * takes a pooled RoomSQLiteQuery per call, binds its arguments and maps cursor rows into
 * BloodGluTotal by finding all twenty-two columns by name. Suspending methods hand their work to
 * CoroutinesRoom.execute, with writes inside a transaction and reads carrying a cancellation
 * signal, while getFirstRecordByDate runs on the calling thread. Single-row queries return null
 * when no row matches, and list queries return an empty list.
 */
package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telnevio.sinworing.app.room.bean.BloodGluTotal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the blood_sugar_total table. The suspending methods run through CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodGluTotalDao_Impl implements BloodGluTotalDao {
  // The one database every statement here runs against; the insert adapter and the shared DELETE
  // are tied to it when they are built.
  private final RoomDatabase __db;

  // Built once in the constructor. It compiles the INSERT OR REPLACE and binds one BloodGluTotal's
  // fields into it for each element passed to insert.
  private final EntityInsertionAdapter<BloodGluTotal> __insertionAdapterOfBloodGluTotal;

  // A single compiled DELETE that deleteAll borrows and hands back on each call instead of
  // compiling it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates the two reusable statements up front; nothing touches the table until a DAO method is
  // called.
  public BloodGluTotalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodGluTotal = new EntityInsertionAdapter<BloodGluTotal>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are numbered 1 to 22 in the order of this column list, and bind below must
        // fill them in that same order. nullif(?, 0) sends an id of 0 as NULL rather than 0, while
        // a nonzero id such as 5 is written as given. OR REPLACE then deletes any existing row
        // that conflicts on a key and inserts the new one in its place.
        return "INSERT OR REPLACE INTO `blood_sugar_total` (`id`,`glu_id`,`address`,`time`,`date`,`duration`,`frequency`,`min_glu`,`max_glu`,`diabetes_risk`,`diabetes_risk_risk_zn`,`diabetes_risk_risk_en`,`diabetes_risk_assessment_zn`,`diabetes_risk_assessment_en`,`gender`,`age`,`height`,`weight`,`family_diabetes`,`fasting`,`than_2h_meal`,`hours`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodGluTotal value) {
        // id is bound as a plain long; the nullif in the query decides whether it reaches the
        // table as that number or as NULL.
        stmt.bindLong(1, value.getId());
        // Every nullable field gets bindNull when absent, because bindString rejects a null
        // argument. Any String or Integer column added to the list needs this same check.
        if (value.getGluId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGluId());
        }
        // Slot numbers are positions in the column list, so putting a new column into the list
        // means renumbering every later bind as well.
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        // time is the column that every range, ordering and month query in this class filters or
        // sorts on. It is bound as the raw long, and the strftime queries read it as milliseconds.
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getDate());
        stmt.bindLong(6, value.getDuration());
        stmt.bindLong(7, value.getFrequency());
        // min_glu and max_glu are floats widened to double for binding. Reading them back with
        // getFloat returns the same float, since a widened float narrows back exactly.
        stmt.bindDouble(8, value.getMinGlu());
        stmt.bindDouble(9, value.getMaxGlu());
        // diabetes_risk is a nullable Integer: it is bound as NULL when absent and otherwise
        // unboxed into bindLong.
        if (value.getDiabetesRisk() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDiabetesRisk());
        }
        // The four text columns in slots 11 to 14 are nullable, and each becomes NULL when its
        // getter returns null.
        if (value.getDiabetesRiskTipZh() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDiabetesRiskTipZh());
        }
        if (value.getDiabetesRiskTipEn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDiabetesRiskTipEn());
        }
        if (value.getDiabetesRiskAssessmentZh() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDiabetesRiskAssessmentZh());
        }
        if (value.getDiabetesRiskAssessmentEn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDiabetesRiskAssessmentEn());
        }
        // The remaining slots hold non-null numbers bound directly; weight, in slot 18, is the
        // only float among them.
        stmt.bindLong(15, value.getGender());
        stmt.bindLong(16, value.getAge());
        stmt.bindLong(17, value.getHeight());
        stmt.bindDouble(18, value.getWeight());
        stmt.bindLong(19, value.getFamilyDiabetes());
        stmt.bindLong(20, value.getFasting());
        stmt.bindLong(21, value.getThan2hMeal());
        stmt.bindLong(22, value.getHours());
      }
    };
    // A plain DELETE with no WHERE, so one execution clears every row of the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM blood_sugar_total";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BloodGluTotal[] value, final Continuation<? super Unit> continuation) {
    // inTransaction is true, so CoroutinesRoom runs the callable on the database's transaction
    // executor and suspends the caller until the write ends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All elements of value go in under one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the elements already
        // written. An empty array commits an empty transaction.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its statement once per array element, in array order.
          // Two elements that share the same nonzero id leave only the later one, through OR
          // REPLACE.
          __insertionAdapterOfBloodGluTotal.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally commits only if setTransactionSuccessful ran and otherwise
          // rolls back; either way the transaction is closed before the result or exception goes
          // back to the caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking variant that runs on the calling thread and returns the earliest row whose time lies
  // in the range, or null. For startTime 1000 and endTime 2000, rows at 1000, 1500 and 2000 all
  // match and the row at 1000 comes back.
  @Override
  public BloodGluTotal getFirstRecordByDate(final long startTime, final long endTime) {
    // BETWEEN includes both ends. If startTime is greater than endTime, nothing matches and the
    // result is null.
    final String _sql = "SELECT * FROM blood_sugar_total WHERE time BETWEEN ? AND ? ORDER BY time ASC LIMIT 1";
    // acquire takes a pooled query object sized for two arguments. release in the finally block
    // returns it to the pool, so it must not be touched after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    // Throws IllegalStateException if called while a suspending transaction is open on this
    // database, instead of running a blocking read beside it.
    __db.assertNotSuspendingTransaction();
    // The database checks the thread here and rejects a main-thread call unless it was built to
    // allow one. false leaves the cursor uncopied, and null gives this read no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not position, so the order of SELECT * does not matter.
      // Renaming or dropping any of these columns makes its lookup throw IllegalArgumentException
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGluId = CursorUtil.getColumnIndexOrThrow(_cursor, "glu_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfMinGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "min_glu");
      final int _cursorIndexOfMaxGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "max_glu");
      final int _cursorIndexOfDiabetesRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk");
      // The entity's Tip and Assessment fields are tied here to the columns diabetes_risk_risk_zn
      // and the like. A rename on either side has to be mirrored in these lookups and in the
      // insert's column list.
      final int _cursorIndexOfDiabetesRiskTipZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_zn");
      final int _cursorIndexOfDiabetesRiskTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_en");
      final int _cursorIndexOfDiabetesRiskAssessmentZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_zn");
      final int _cursorIndexOfDiabetesRiskAssessmentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_en");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfFamilyDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "family_diabetes");
      final int _cursorIndexOfFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting");
      final int _cursorIndexOfThan2hMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "than_2h_meal");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final BloodGluTotal _result;
      // LIMIT 1 leaves at most one row. moveToFirst returns false on an empty result, and that
      // case becomes the null return.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpGluId;
        // Nullable columns are checked with isNull first, so the matching fields receive null
        // rather than a value read out of an SQL NULL.
        if (_cursor.isNull(_cursorIndexOfGluId)) {
          _tmpGluId = null;
        } else {
          _tmpGluId = _cursor.getString(_cursorIndexOfGluId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final float _tmpMinGlu;
        _tmpMinGlu = _cursor.getFloat(_cursorIndexOfMinGlu);
        final float _tmpMaxGlu;
        _tmpMaxGlu = _cursor.getFloat(_cursorIndexOfMaxGlu);
        // diabetes_risk is read into a boxed Integer so that NULL survives as null; the non-null
        // numeric columns below go straight into primitives.
        final Integer _tmpDiabetesRisk;
        if (_cursor.isNull(_cursorIndexOfDiabetesRisk)) {
          _tmpDiabetesRisk = null;
        } else {
          _tmpDiabetesRisk = _cursor.getInt(_cursorIndexOfDiabetesRisk);
        }
        final String _tmpDiabetesRiskTipZh;
        if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipZh)) {
          _tmpDiabetesRiskTipZh = null;
        } else {
          _tmpDiabetesRiskTipZh = _cursor.getString(_cursorIndexOfDiabetesRiskTipZh);
        }
        final String _tmpDiabetesRiskTipEn;
        if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipEn)) {
          _tmpDiabetesRiskTipEn = null;
        } else {
          _tmpDiabetesRiskTipEn = _cursor.getString(_cursorIndexOfDiabetesRiskTipEn);
        }
        final String _tmpDiabetesRiskAssessmentZh;
        if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentZh)) {
          _tmpDiabetesRiskAssessmentZh = null;
        } else {
          _tmpDiabetesRiskAssessmentZh = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentZh);
        }
        final String _tmpDiabetesRiskAssessmentEn;
        if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentEn)) {
          _tmpDiabetesRiskAssessmentEn = null;
        } else {
          _tmpDiabetesRiskAssessmentEn = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentEn);
        }
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpFamilyDiabetes;
        _tmpFamilyDiabetes = _cursor.getInt(_cursorIndexOfFamilyDiabetes);
        final int _tmpFasting;
        _tmpFasting = _cursor.getInt(_cursorIndexOfFasting);
        final int _tmpThan2hMeal;
        _tmpThan2hMeal = _cursor.getInt(_cursorIndexOfThan2hMeal);
        final int _tmpHours;
        _tmpHours = _cursor.getInt(_cursorIndexOfHours);
        // Arguments follow the entity constructor's parameter order. Swapping two arguments of the
        // same type would still compile but would store each value in the other's field.
        _result = new BloodGluTotal(_tmpId,_tmpGluId,_tmpAddress,_tmpTime,_tmpDate,_tmpDuration,_tmpFrequency,_tmpMinGlu,_tmpMaxGlu,_tmpDiabetesRisk,_tmpDiabetesRiskTipZh,_tmpDiabetesRiskTipEn,_tmpDiabetesRiskAssessmentZh,_tmpDiabetesRiskAssessmentEn,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpFamilyDiabetes,_tmpFasting,_tmpThan2hMeal,_tmpHours);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a column lookup or the
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending read of every row whose time lies in the inclusive range, oldest first, or an empty
  // list when none matches.
  @Override
  public Object getRecordByDate(final long startTime, final long endTime, final Continuation<? super List<BloodGluTotal>> continuation) {
    final String _sql = "SELECT * FROM blood_sugar_total WHERE time BETWEEN ? AND ? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    // The signal goes to CoroutinesRoom, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so the read runs on the query executor, off the caller's thread, and
    // the caller suspends until the list is built.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodGluTotal>>() {
      @Override
      public List<BloodGluTotal> call() throws Exception {
        // Both arguments were bound before the callable was created, so the statement is complete
        // by the time this runs on the executor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A single missing column name throws here, before the loop, so no partial list is ever
          // returned.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGluId = CursorUtil.getColumnIndexOrThrow(_cursor, "glu_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfMinGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "min_glu");
          final int _cursorIndexOfMaxGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "max_glu");
          final int _cursorIndexOfDiabetesRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk");
          final int _cursorIndexOfDiabetesRiskTipZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_zn");
          final int _cursorIndexOfDiabetesRiskTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_en");
          final int _cursorIndexOfDiabetesRiskAssessmentZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_zn");
          final int _cursorIndexOfDiabetesRiskAssessmentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_en");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfFamilyDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "family_diabetes");
          final int _cursorIndexOfFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting");
          final int _cursorIndexOfThan2hMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "than_2h_meal");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          // getCount sizes the list to the row count up front. Zero rows give an empty list, never
          // null.
          final List<BloodGluTotal> _result = new ArrayList<BloodGluTotal>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once in
          // the query's time order.
          while (_cursor.moveToNext()) {
            final BloodGluTotal _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGluId;
            if (_cursor.isNull(_cursorIndexOfGluId)) {
              _tmpGluId = null;
            } else {
              _tmpGluId = _cursor.getString(_cursorIndexOfGluId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final float _tmpMinGlu;
            _tmpMinGlu = _cursor.getFloat(_cursorIndexOfMinGlu);
            final float _tmpMaxGlu;
            _tmpMaxGlu = _cursor.getFloat(_cursorIndexOfMaxGlu);
            final Integer _tmpDiabetesRisk;
            if (_cursor.isNull(_cursorIndexOfDiabetesRisk)) {
              _tmpDiabetesRisk = null;
            } else {
              _tmpDiabetesRisk = _cursor.getInt(_cursorIndexOfDiabetesRisk);
            }
            final String _tmpDiabetesRiskTipZh;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipZh)) {
              _tmpDiabetesRiskTipZh = null;
            } else {
              _tmpDiabetesRiskTipZh = _cursor.getString(_cursorIndexOfDiabetesRiskTipZh);
            }
            final String _tmpDiabetesRiskTipEn;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipEn)) {
              _tmpDiabetesRiskTipEn = null;
            } else {
              _tmpDiabetesRiskTipEn = _cursor.getString(_cursorIndexOfDiabetesRiskTipEn);
            }
            final String _tmpDiabetesRiskAssessmentZh;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentZh)) {
              _tmpDiabetesRiskAssessmentZh = null;
            } else {
              _tmpDiabetesRiskAssessmentZh = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentZh);
            }
            final String _tmpDiabetesRiskAssessmentEn;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentEn)) {
              _tmpDiabetesRiskAssessmentEn = null;
            } else {
              _tmpDiabetesRiskAssessmentEn = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentEn);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final int _tmpFamilyDiabetes;
            _tmpFamilyDiabetes = _cursor.getInt(_cursorIndexOfFamilyDiabetes);
            final int _tmpFasting;
            _tmpFasting = _cursor.getInt(_cursorIndexOfFasting);
            final int _tmpThan2hMeal;
            _tmpThan2hMeal = _cursor.getInt(_cursorIndexOfThan2hMeal);
            final int _tmpHours;
            _tmpHours = _cursor.getInt(_cursorIndexOfHours);
            // One BloodGluTotal is appended per row in cursor order. Rows that share the same time
            // have no defined order among themselves.
            _item = new BloodGluTotal(_tmpId,_tmpGluId,_tmpAddress,_tmpTime,_tmpDate,_tmpDuration,_tmpFrequency,_tmpMinGlu,_tmpMaxGlu,_tmpDiabetesRisk,_tmpDiabetesRiskTipZh,_tmpDiabetesRiskTipEn,_tmpDiabetesRiskAssessmentZh,_tmpDiabetesRiskAssessmentEn,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpFamilyDiabetes,_tmpFasting,_tmpThan2hMeal,_tmpHours);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup runs on the executor thread once the list is built or the mapping fails, so
          // the caller never receives an open cursor.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up a row by glu_id with no ORDER BY or LIMIT. When several rows share the id, only the
  // first row the cursor yields is returned.
  @Override
  public Object getRecordByGluId(final String gluId, final Continuation<? super BloodGluTotal> continuation) {
    final String _sql = "SELECT * FROM blood_sugar_total WHERE glu_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null gluId binds SQL NULL, and glu_id = NULL is never true, so such a call returns null.
    if (gluId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, gluId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The lookup runs on the query executor; cancelling the caller's coroutine cancels the signal
    // passed along with it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BloodGluTotal>() {
      @Override
      public BloodGluTotal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same twenty-two name lookups as the other row queries, so a schema change has to
          // be matched in each of them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGluId = CursorUtil.getColumnIndexOrThrow(_cursor, "glu_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfMinGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "min_glu");
          final int _cursorIndexOfMaxGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "max_glu");
          final int _cursorIndexOfDiabetesRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk");
          final int _cursorIndexOfDiabetesRiskTipZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_zn");
          final int _cursorIndexOfDiabetesRiskTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_en");
          final int _cursorIndexOfDiabetesRiskAssessmentZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_zn");
          final int _cursorIndexOfDiabetesRiskAssessmentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_en");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfFamilyDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "family_diabetes");
          final int _cursorIndexOfFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting");
          final int _cursorIndexOfThan2hMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "than_2h_meal");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final BloodGluTotal _result;
          // Only the first cursor row is mapped; an empty cursor gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGluId;
            if (_cursor.isNull(_cursorIndexOfGluId)) {
              _tmpGluId = null;
            } else {
              _tmpGluId = _cursor.getString(_cursorIndexOfGluId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final float _tmpMinGlu;
            _tmpMinGlu = _cursor.getFloat(_cursorIndexOfMinGlu);
            final float _tmpMaxGlu;
            _tmpMaxGlu = _cursor.getFloat(_cursorIndexOfMaxGlu);
            final Integer _tmpDiabetesRisk;
            if (_cursor.isNull(_cursorIndexOfDiabetesRisk)) {
              _tmpDiabetesRisk = null;
            } else {
              _tmpDiabetesRisk = _cursor.getInt(_cursorIndexOfDiabetesRisk);
            }
            final String _tmpDiabetesRiskTipZh;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipZh)) {
              _tmpDiabetesRiskTipZh = null;
            } else {
              _tmpDiabetesRiskTipZh = _cursor.getString(_cursorIndexOfDiabetesRiskTipZh);
            }
            final String _tmpDiabetesRiskTipEn;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipEn)) {
              _tmpDiabetesRiskTipEn = null;
            } else {
              _tmpDiabetesRiskTipEn = _cursor.getString(_cursorIndexOfDiabetesRiskTipEn);
            }
            final String _tmpDiabetesRiskAssessmentZh;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentZh)) {
              _tmpDiabetesRiskAssessmentZh = null;
            } else {
              _tmpDiabetesRiskAssessmentZh = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentZh);
            }
            final String _tmpDiabetesRiskAssessmentEn;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentEn)) {
              _tmpDiabetesRiskAssessmentEn = null;
            } else {
              _tmpDiabetesRiskAssessmentEn = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentEn);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final int _tmpFamilyDiabetes;
            _tmpFamilyDiabetes = _cursor.getInt(_cursorIndexOfFamilyDiabetes);
            final int _tmpFasting;
            _tmpFasting = _cursor.getInt(_cursorIndexOfFasting);
            final int _tmpThan2hMeal;
            _tmpThan2hMeal = _cursor.getInt(_cursorIndexOfThan2hMeal);
            final int _tmpHours;
            _tmpHours = _cursor.getInt(_cursorIndexOfHours);
            _result = new BloodGluTotal(_tmpId,_tmpGluId,_tmpAddress,_tmpTime,_tmpDate,_tmpDuration,_tmpFrequency,_tmpMinGlu,_tmpMaxGlu,_tmpDiabetesRisk,_tmpDiabetesRiskTipZh,_tmpDiabetesRiskTipEn,_tmpDiabetesRiskAssessmentZh,_tmpDiabetesRiskAssessmentEn,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpFamilyDiabetes,_tmpFasting,_tmpThan2hMeal,_tmpHours);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Matches rows whose time equals one of the given values exactly, not a range, and returns them
  // oldest first.
  @Override
  public Object getRecordByDates(final List<Long> dates, final Continuation<? super List<BloodGluTotal>> continuation) {
    // The IN list is built per call because its length depends on dates. Three dates give time IN
    // (?,?,?) and three bound arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM blood_sugar_total WHERE time IN (");
    final int _inputSize = dates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY time ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count given to acquire must equal the placeholders appended above; both come
    // from _inputSize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binding follows list order starting at index 1. A null element binds NULL, which never
    // equals a time, so it matches nothing. Duplicate values match the same rows once, not twice.
    for (Long _item : dates) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The statement was fully built and bound on the calling thread, and only the cursor work
    // below moves to the query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodGluTotal>>() {
      @Override
      public List<BloodGluTotal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGluId = CursorUtil.getColumnIndexOrThrow(_cursor, "glu_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfMinGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "min_glu");
          final int _cursorIndexOfMaxGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "max_glu");
          final int _cursorIndexOfDiabetesRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk");
          final int _cursorIndexOfDiabetesRiskTipZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_zn");
          final int _cursorIndexOfDiabetesRiskTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_en");
          final int _cursorIndexOfDiabetesRiskAssessmentZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_zn");
          final int _cursorIndexOfDiabetesRiskAssessmentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_en");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfFamilyDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "family_diabetes");
          final int _cursorIndexOfFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting");
          final int _cursorIndexOfThan2hMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "than_2h_meal");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          // The list is sized to the rows found, not to the number of dates asked for. A date with
          // no stored row leaves no entry, so positions in the result do not line up with
          // positions in dates.
          final List<BloodGluTotal> _result = new ArrayList<BloodGluTotal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGluTotal _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGluId;
            if (_cursor.isNull(_cursorIndexOfGluId)) {
              _tmpGluId = null;
            } else {
              _tmpGluId = _cursor.getString(_cursorIndexOfGluId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final float _tmpMinGlu;
            _tmpMinGlu = _cursor.getFloat(_cursorIndexOfMinGlu);
            final float _tmpMaxGlu;
            _tmpMaxGlu = _cursor.getFloat(_cursorIndexOfMaxGlu);
            final Integer _tmpDiabetesRisk;
            if (_cursor.isNull(_cursorIndexOfDiabetesRisk)) {
              _tmpDiabetesRisk = null;
            } else {
              _tmpDiabetesRisk = _cursor.getInt(_cursorIndexOfDiabetesRisk);
            }
            final String _tmpDiabetesRiskTipZh;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipZh)) {
              _tmpDiabetesRiskTipZh = null;
            } else {
              _tmpDiabetesRiskTipZh = _cursor.getString(_cursorIndexOfDiabetesRiskTipZh);
            }
            final String _tmpDiabetesRiskTipEn;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipEn)) {
              _tmpDiabetesRiskTipEn = null;
            } else {
              _tmpDiabetesRiskTipEn = _cursor.getString(_cursorIndexOfDiabetesRiskTipEn);
            }
            final String _tmpDiabetesRiskAssessmentZh;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentZh)) {
              _tmpDiabetesRiskAssessmentZh = null;
            } else {
              _tmpDiabetesRiskAssessmentZh = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentZh);
            }
            final String _tmpDiabetesRiskAssessmentEn;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentEn)) {
              _tmpDiabetesRiskAssessmentEn = null;
            } else {
              _tmpDiabetesRiskAssessmentEn = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentEn);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final int _tmpFamilyDiabetes;
            _tmpFamilyDiabetes = _cursor.getInt(_cursorIndexOfFamilyDiabetes);
            final int _tmpFasting;
            _tmpFasting = _cursor.getInt(_cursorIndexOfFasting);
            final int _tmpThan2hMeal;
            _tmpThan2hMeal = _cursor.getInt(_cursorIndexOfThan2hMeal);
            final int _tmpHours;
            _tmpHours = _cursor.getInt(_cursorIndexOfHours);
            _item = new BloodGluTotal(_tmpId,_tmpGluId,_tmpAddress,_tmpTime,_tmpDate,_tmpDuration,_tmpFrequency,_tmpMinGlu,_tmpMaxGlu,_tmpDiabetesRisk,_tmpDiabetesRiskTipZh,_tmpDiabetesRiskTipEn,_tmpDiabetesRiskAssessmentZh,_tmpDiabetesRiskAssessmentEn,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpFamilyDiabetes,_tmpFasting,_tmpThan2hMeal,_tmpHours);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Newest row in the whole table by time, or null when the table is empty.
  @Override
  public Object getLast(final Continuation<? super BloodGluTotal> continuation) {
    // With no placeholders, acquire gets 0 and nothing is bound.
    final String _sql = "SELECT * FROM blood_sugar_total ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BloodGluTotal>() {
      @Override
      public BloodGluTotal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGluId = CursorUtil.getColumnIndexOrThrow(_cursor, "glu_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfMinGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "min_glu");
          final int _cursorIndexOfMaxGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "max_glu");
          final int _cursorIndexOfDiabetesRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk");
          final int _cursorIndexOfDiabetesRiskTipZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_zn");
          final int _cursorIndexOfDiabetesRiskTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_en");
          final int _cursorIndexOfDiabetesRiskAssessmentZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_zn");
          final int _cursorIndexOfDiabetesRiskAssessmentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_en");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfFamilyDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "family_diabetes");
          final int _cursorIndexOfFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting");
          final int _cursorIndexOfThan2hMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "than_2h_meal");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final BloodGluTotal _result;
          // DESC with LIMIT 1 puts the largest time first; moveToFirst returns false only when the
          // table is empty.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGluId;
            if (_cursor.isNull(_cursorIndexOfGluId)) {
              _tmpGluId = null;
            } else {
              _tmpGluId = _cursor.getString(_cursorIndexOfGluId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final float _tmpMinGlu;
            _tmpMinGlu = _cursor.getFloat(_cursorIndexOfMinGlu);
            final float _tmpMaxGlu;
            _tmpMaxGlu = _cursor.getFloat(_cursorIndexOfMaxGlu);
            final Integer _tmpDiabetesRisk;
            if (_cursor.isNull(_cursorIndexOfDiabetesRisk)) {
              _tmpDiabetesRisk = null;
            } else {
              _tmpDiabetesRisk = _cursor.getInt(_cursorIndexOfDiabetesRisk);
            }
            final String _tmpDiabetesRiskTipZh;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipZh)) {
              _tmpDiabetesRiskTipZh = null;
            } else {
              _tmpDiabetesRiskTipZh = _cursor.getString(_cursorIndexOfDiabetesRiskTipZh);
            }
            final String _tmpDiabetesRiskTipEn;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipEn)) {
              _tmpDiabetesRiskTipEn = null;
            } else {
              _tmpDiabetesRiskTipEn = _cursor.getString(_cursorIndexOfDiabetesRiskTipEn);
            }
            final String _tmpDiabetesRiskAssessmentZh;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentZh)) {
              _tmpDiabetesRiskAssessmentZh = null;
            } else {
              _tmpDiabetesRiskAssessmentZh = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentZh);
            }
            final String _tmpDiabetesRiskAssessmentEn;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentEn)) {
              _tmpDiabetesRiskAssessmentEn = null;
            } else {
              _tmpDiabetesRiskAssessmentEn = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentEn);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final int _tmpFamilyDiabetes;
            _tmpFamilyDiabetes = _cursor.getInt(_cursorIndexOfFamilyDiabetes);
            final int _tmpFasting;
            _tmpFasting = _cursor.getInt(_cursorIndexOfFasting);
            final int _tmpThan2hMeal;
            _tmpThan2hMeal = _cursor.getInt(_cursorIndexOfThan2hMeal);
            final int _tmpHours;
            _tmpHours = _cursor.getInt(_cursorIndexOfHours);
            _result = new BloodGluTotal(_tmpId,_tmpGluId,_tmpAddress,_tmpTime,_tmpDate,_tmpDuration,_tmpFrequency,_tmpMinGlu,_tmpMaxGlu,_tmpDiabetesRisk,_tmpDiabetesRiskTipZh,_tmpDiabetesRiskTipEn,_tmpDiabetesRiskAssessmentZh,_tmpDiabetesRiskAssessmentEn,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpFamilyDiabetes,_tmpFasting,_tmpThan2hMeal,_tmpHours);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Uses the same inclusive range as getRecordByDate but orders DESC with LIMIT 1, so it returns
  // the latest row in the range. For the range 1000 to 2000 with rows at 1200 and 1800, the row at
  // 1800 comes back.
  @Override
  public Object queryWeekLast(final long startTime, final long endTime, final Continuation<? super BloodGluTotal> continuation) {
    final String _sql = "SELECT * FROM blood_sugar_total WHERE time BETWEEN ? AND ? ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BloodGluTotal>() {
      @Override
      public BloodGluTotal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGluId = CursorUtil.getColumnIndexOrThrow(_cursor, "glu_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfMinGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "min_glu");
          final int _cursorIndexOfMaxGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "max_glu");
          final int _cursorIndexOfDiabetesRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk");
          final int _cursorIndexOfDiabetesRiskTipZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_zn");
          final int _cursorIndexOfDiabetesRiskTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_en");
          final int _cursorIndexOfDiabetesRiskAssessmentZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_zn");
          final int _cursorIndexOfDiabetesRiskAssessmentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_en");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfFamilyDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "family_diabetes");
          final int _cursorIndexOfFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting");
          final int _cursorIndexOfThan2hMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "than_2h_meal");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final BloodGluTotal _result;
          // Null when no row falls in the range, including when startTime exceeds endTime.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGluId;
            if (_cursor.isNull(_cursorIndexOfGluId)) {
              _tmpGluId = null;
            } else {
              _tmpGluId = _cursor.getString(_cursorIndexOfGluId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final float _tmpMinGlu;
            _tmpMinGlu = _cursor.getFloat(_cursorIndexOfMinGlu);
            final float _tmpMaxGlu;
            _tmpMaxGlu = _cursor.getFloat(_cursorIndexOfMaxGlu);
            final Integer _tmpDiabetesRisk;
            if (_cursor.isNull(_cursorIndexOfDiabetesRisk)) {
              _tmpDiabetesRisk = null;
            } else {
              _tmpDiabetesRisk = _cursor.getInt(_cursorIndexOfDiabetesRisk);
            }
            final String _tmpDiabetesRiskTipZh;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipZh)) {
              _tmpDiabetesRiskTipZh = null;
            } else {
              _tmpDiabetesRiskTipZh = _cursor.getString(_cursorIndexOfDiabetesRiskTipZh);
            }
            final String _tmpDiabetesRiskTipEn;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipEn)) {
              _tmpDiabetesRiskTipEn = null;
            } else {
              _tmpDiabetesRiskTipEn = _cursor.getString(_cursorIndexOfDiabetesRiskTipEn);
            }
            final String _tmpDiabetesRiskAssessmentZh;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentZh)) {
              _tmpDiabetesRiskAssessmentZh = null;
            } else {
              _tmpDiabetesRiskAssessmentZh = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentZh);
            }
            final String _tmpDiabetesRiskAssessmentEn;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentEn)) {
              _tmpDiabetesRiskAssessmentEn = null;
            } else {
              _tmpDiabetesRiskAssessmentEn = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentEn);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final int _tmpFamilyDiabetes;
            _tmpFamilyDiabetes = _cursor.getInt(_cursorIndexOfFamilyDiabetes);
            final int _tmpFasting;
            _tmpFasting = _cursor.getInt(_cursorIndexOfFasting);
            final int _tmpThan2hMeal;
            _tmpThan2hMeal = _cursor.getInt(_cursorIndexOfThan2hMeal);
            final int _tmpHours;
            _tmpHours = _cursor.getInt(_cursorIndexOfHours);
            _result = new BloodGluTotal(_tmpId,_tmpGluId,_tmpAddress,_tmpTime,_tmpDate,_tmpDuration,_tmpFrequency,_tmpMinGlu,_tmpMaxGlu,_tmpDiabetesRisk,_tmpDiabetesRiskTipZh,_tmpDiabetesRiskTipEn,_tmpDiabetesRiskAssessmentZh,_tmpDiabetesRiskAssessmentEn,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpFamilyDiabetes,_tmpFasting,_tmpThan2hMeal,_tmpHours);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Groups all rows by their time rendered through the caller's strftime format and returns one
  // string per distinct group, in ascending string order.
  @Override
  public Object getBloodSugarTotalByYearMonth(final String format, final Continuation<? super List<String>> continuation) {
    // time/1000 turns stored milliseconds into whole seconds, so 1234567 becomes 1234. 'unixepoch'
    // reads those as seconds since the epoch, and 'localtime' shifts them to the device's time
    // zone before formatting, so group edges follow local midnight, not UTC. A coarser format
    // makes fewer groups. Ordering is by text, which follows time only when the format puts larger
    // units first and pads its numbers.
    final String _sql = "SELECT strftime(?,datetime(time/1000,'unixepoch','localtime')) AS yearMonth,COUNT(*) AS count FROM blood_sugar_total GROUP BY yearMonth ORDER BY yearMonth";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null format binds NULL, and strftime with a NULL format yields NULL, so every row falls
    // into one NULL group and the list holds a single null; an empty table still gives an empty
    // list.
    if (format == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, format);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One entry per group, not per row, so a table with many readings in a single period
          // yields a one-element list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the formatted group key. It is null only when strftime produced NULL for
            // that group.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the rows whose time, formatted with format in local time the same way as in
  // getBloodSugarTotalByYearMonth, equals yearMonth as a string, oldest first. Passing a key from
  // that method with the same format returns that group's rows.
  @Override
  public Object getRecordByYm(final String format, final String yearMonth, final Continuation<? super List<BloodGluTotal>> continuation) {
    // The comparison is between strings, so yearMonth must be written exactly as strftime renders
    // it under format, zero padding included; a value padded differently matches nothing.
    final String _sql = "SELECT * FROM blood_sugar_total WHERE strftime(?,datetime(time/1000,'unixepoch','localtime'))=? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (format == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, format);
    }
    // A null yearMonth compares through = NULL and so matches no row, giving an empty list.
    if (yearMonth == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, yearMonth);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloodGluTotal>>() {
      @Override
      public List<BloodGluTotal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGluId = CursorUtil.getColumnIndexOrThrow(_cursor, "glu_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfMinGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "min_glu");
          final int _cursorIndexOfMaxGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "max_glu");
          final int _cursorIndexOfDiabetesRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk");
          final int _cursorIndexOfDiabetesRiskTipZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_zn");
          final int _cursorIndexOfDiabetesRiskTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_en");
          final int _cursorIndexOfDiabetesRiskAssessmentZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_zn");
          final int _cursorIndexOfDiabetesRiskAssessmentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_en");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfFamilyDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "family_diabetes");
          final int _cursorIndexOfFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting");
          final int _cursorIndexOfThan2hMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "than_2h_meal");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          // The formatting runs in the WHERE clause for every row, so this call reads the whole
          // table rather than a time range.
          final List<BloodGluTotal> _result = new ArrayList<BloodGluTotal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BloodGluTotal _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGluId;
            if (_cursor.isNull(_cursorIndexOfGluId)) {
              _tmpGluId = null;
            } else {
              _tmpGluId = _cursor.getString(_cursorIndexOfGluId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final float _tmpMinGlu;
            _tmpMinGlu = _cursor.getFloat(_cursorIndexOfMinGlu);
            final float _tmpMaxGlu;
            _tmpMaxGlu = _cursor.getFloat(_cursorIndexOfMaxGlu);
            final Integer _tmpDiabetesRisk;
            if (_cursor.isNull(_cursorIndexOfDiabetesRisk)) {
              _tmpDiabetesRisk = null;
            } else {
              _tmpDiabetesRisk = _cursor.getInt(_cursorIndexOfDiabetesRisk);
            }
            final String _tmpDiabetesRiskTipZh;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipZh)) {
              _tmpDiabetesRiskTipZh = null;
            } else {
              _tmpDiabetesRiskTipZh = _cursor.getString(_cursorIndexOfDiabetesRiskTipZh);
            }
            final String _tmpDiabetesRiskTipEn;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipEn)) {
              _tmpDiabetesRiskTipEn = null;
            } else {
              _tmpDiabetesRiskTipEn = _cursor.getString(_cursorIndexOfDiabetesRiskTipEn);
            }
            final String _tmpDiabetesRiskAssessmentZh;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentZh)) {
              _tmpDiabetesRiskAssessmentZh = null;
            } else {
              _tmpDiabetesRiskAssessmentZh = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentZh);
            }
            final String _tmpDiabetesRiskAssessmentEn;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentEn)) {
              _tmpDiabetesRiskAssessmentEn = null;
            } else {
              _tmpDiabetesRiskAssessmentEn = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentEn);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final int _tmpFamilyDiabetes;
            _tmpFamilyDiabetes = _cursor.getInt(_cursorIndexOfFamilyDiabetes);
            final int _tmpFasting;
            _tmpFasting = _cursor.getInt(_cursorIndexOfFasting);
            final int _tmpThan2hMeal;
            _tmpThan2hMeal = _cursor.getInt(_cursorIndexOfThan2hMeal);
            final int _tmpHours;
            _tmpHours = _cursor.getInt(_cursorIndexOfHours);
            // Each matching row becomes one entity and is appended in ascending time order.
            _item = new BloodGluTotal(_tmpId,_tmpGluId,_tmpAddress,_tmpTime,_tmpDate,_tmpDuration,_tmpFrequency,_tmpMinGlu,_tmpMaxGlu,_tmpDiabetesRisk,_tmpDiabetesRiskTipZh,_tmpDiabetesRiskTipEn,_tmpDiabetesRiskAssessmentZh,_tmpDiabetesRiskAssessmentEn,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpFamilyDiabetes,_tmpFasting,_tmpThan2hMeal,_tmpHours);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the row with the greatest time across the whole table, or null when the table is
  // empty.
  @Override
  public Object getFastingLast(final Continuation<? super BloodGluTotal> continuation) {
    final String _sql = "SELECT * FROM blood_sugar_total ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BloodGluTotal>() {
      @Override
      public BloodGluTotal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGluId = CursorUtil.getColumnIndexOrThrow(_cursor, "glu_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfMinGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "min_glu");
          final int _cursorIndexOfMaxGlu = CursorUtil.getColumnIndexOrThrow(_cursor, "max_glu");
          final int _cursorIndexOfDiabetesRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk");
          final int _cursorIndexOfDiabetesRiskTipZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_zn");
          final int _cursorIndexOfDiabetesRiskTipEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_risk_en");
          final int _cursorIndexOfDiabetesRiskAssessmentZh = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_zn");
          final int _cursorIndexOfDiabetesRiskAssessmentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes_risk_assessment_en");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfFamilyDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "family_diabetes");
          final int _cursorIndexOfFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "fasting");
          final int _cursorIndexOfThan2hMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "than_2h_meal");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final BloodGluTotal _result;
          // moveToFirst returns false only when no row exists at all.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGluId;
            if (_cursor.isNull(_cursorIndexOfGluId)) {
              _tmpGluId = null;
            } else {
              _tmpGluId = _cursor.getString(_cursorIndexOfGluId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpFrequency;
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            final float _tmpMinGlu;
            _tmpMinGlu = _cursor.getFloat(_cursorIndexOfMinGlu);
            final float _tmpMaxGlu;
            _tmpMaxGlu = _cursor.getFloat(_cursorIndexOfMaxGlu);
            final Integer _tmpDiabetesRisk;
            if (_cursor.isNull(_cursorIndexOfDiabetesRisk)) {
              _tmpDiabetesRisk = null;
            } else {
              _tmpDiabetesRisk = _cursor.getInt(_cursorIndexOfDiabetesRisk);
            }
            final String _tmpDiabetesRiskTipZh;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipZh)) {
              _tmpDiabetesRiskTipZh = null;
            } else {
              _tmpDiabetesRiskTipZh = _cursor.getString(_cursorIndexOfDiabetesRiskTipZh);
            }
            final String _tmpDiabetesRiskTipEn;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskTipEn)) {
              _tmpDiabetesRiskTipEn = null;
            } else {
              _tmpDiabetesRiskTipEn = _cursor.getString(_cursorIndexOfDiabetesRiskTipEn);
            }
            final String _tmpDiabetesRiskAssessmentZh;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentZh)) {
              _tmpDiabetesRiskAssessmentZh = null;
            } else {
              _tmpDiabetesRiskAssessmentZh = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentZh);
            }
            final String _tmpDiabetesRiskAssessmentEn;
            if (_cursor.isNull(_cursorIndexOfDiabetesRiskAssessmentEn)) {
              _tmpDiabetesRiskAssessmentEn = null;
            } else {
              _tmpDiabetesRiskAssessmentEn = _cursor.getString(_cursorIndexOfDiabetesRiskAssessmentEn);
            }
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final int _tmpFamilyDiabetes;
            _tmpFamilyDiabetes = _cursor.getInt(_cursorIndexOfFamilyDiabetes);
            final int _tmpFasting;
            _tmpFasting = _cursor.getInt(_cursorIndexOfFasting);
            final int _tmpThan2hMeal;
            _tmpThan2hMeal = _cursor.getInt(_cursorIndexOfThan2hMeal);
            final int _tmpHours;
            _tmpHours = _cursor.getInt(_cursorIndexOfHours);
            // The same constructor call as the other row queries, with arguments in entity
            // parameter order.
            _result = new BloodGluTotal(_tmpId,_tmpGluId,_tmpAddress,_tmpTime,_tmpDate,_tmpDuration,_tmpFrequency,_tmpMinGlu,_tmpMaxGlu,_tmpDiabetesRisk,_tmpDiabetesRiskTipZh,_tmpDiabetesRiskTipEn,_tmpDiabetesRiskAssessmentZh,_tmpDiabetesRiskAssessmentEn,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpFamilyDiabetes,_tmpFasting,_tmpThan2hMeal,_tmpHours);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Removes every row inside a transaction on the transaction executor; an already empty table
  // still commits, with nothing deleted.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled DELETE. The finally block below gives it back after the
        // transaction ends, so a later deleteAll can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // If this throws, setTransactionSuccessful is skipped and the rollback leaves the table
          // unchanged.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released only after endTransaction, so it stays borrowed for the
          // whole transaction.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns an empty list, because every column maps to a primitive, a boxed Integer or a String
  // field and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
