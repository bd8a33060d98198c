package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telnevio.sinworing.app.room.bean.HealtherData;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the healtherdata table. Each read method opens its own cursor and pooled
 * statement and frees both before it returns, so no returned list holds database resources.
 */
public final class HealtherDataDao_Impl implements HealtherDataDao {
    /**
     * The database that every query and the insert transaction run on.
     */
    private final RoomDatabase __db;

    /**
     * Writes HealtherData rows for insert. How it handles a clash on an existing id is set inside
     * the adapter, not in this class.
     */
    private final EntityInsertionAdapter<HealtherData> __insertionAdapterOfHealtherData;

    /**
     * Inserts all given rows in one transaction, so either every row is stored or none is. With no
     * arguments the transaction opens and commits with nothing written.
     */
    @Override
    public void insert(HealtherData ... healtherData) {
        // Throws when the calling thread is inside a suspending transaction, where this blocking
        // call could deadlock. It runs before beginTransaction, so a rejected call never opens a
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If any row fails, the exception skips setTransactionSuccessful and the finally block
            // rolls back the rows already written in this call.
            __insertionAdapterOfHealtherData.insert(healtherData);
            // Only this call marks the work for commit. Code added after it but still inside the
            // try would run after the commit decision, and its failure would not undo the rows.
            __db.setTransactionSuccessful();
        } finally {
            // Always runs, so a failed insert still ends the transaction and does not leave the
            // connection holding it open.
            __db.endTransaction();
        }
    }


    /**
     * Returns rows whose timeInMillis lies in [start, end], both ends included, oldest first. If
     * start is greater than end, or nothing matches, the list is empty, never null.
     */
    @Override
    public List<HealtherData> getWeekList(long start, long end) {
        // Rows with sleepScore or totalScore of 0 or below are left out, so a day that has a
        // timestamp but no scores yet does not appear. Both bounds are inclusive: with start at
        // midnight and end = start + 7 × 86 400 000 = start + 604 800 000 ms, a row stamped at the
        // following midnight is also returned.
        final String _sql = "SELECT * FROM healtherdata WHERE timeInMillis >= (?) AND timeInMillis <= (?) AND sleepScore > 0 AND totalScore >0 ORDER BY timeInMillis ASC";
        // The 2 is the number of placeholders in the SQL. It must change whenever a "?" is added
        // to the query or removed from it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Bind indexes start at 1 and follow the order of the placeholders, so start fills the
        // lower bound.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        // Index 2 is the second placeholder, the upper bound. Swapping the two bindings would give
        // an empty result for any start that is less than end.
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        // Rejects the call inside a suspending transaction before any cursor is opened, so nothing
        // needs to be closed in that case.
        __db.assertNotSuspendingTransaction();
        // The false passes the cursor back without copying it. The null means the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is looked up once, before the loop, and not once per row. A name that
            // matches no column throws here, before any row is read, and the finally block still
            // frees the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
            final int _cursorIndexOfDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "deep");
            final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
            final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
            final int _cursorIndexOfAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "awake");
            final int _cursorIndexOfNaps = CursorUtil.getColumnIndexOrThrow(_cursor, "naps");
            final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTimes");
            final int _cursorIndexOfTotalSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSleep");
            // The lookup uses the exact string, including the trailing space. This string and the
            // table's column name must stay identical or the lookup throws.
            final int _cursorIndexOfTotalBedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBedtime ");
            final int _cursorIndexOfRestlessSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "restlessSleep");
            final int _cursorIndexOfSleepEfficiency = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEfficiency");
            final int _cursorIndexOfSleepLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepLatency");
            final int _cursorIndexOfSleepTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTiming");
            final int _cursorIndexOfSleepStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepStartTime");
            final int _cursorIndexOfSleepEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEndTime");
            final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
            final int _cursorIndexOfDeepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "deepScore");
            final int _cursorIndexOfRemScore = CursorUtil.getColumnIndexOrThrow(_cursor, "remScore");
            final int _cursorIndexOfSleepEfficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEfficiencyScore");
            final int _cursorIndexOfRestfulnessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "restfulnessScore");
            final int _cursorIndexOfSleepLatencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepLatencyScore");
            final int _cursorIndexOfSleepTimingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTimingScore");
            final int _cursorIndexOfSleepBreathScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepBreathScore");
            final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
            final int _cursorIndexOfAvgRhr = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRhr");
            final int _cursorIndexOfLowRhr = CursorUtil.getColumnIndexOrThrow(_cursor, "lowRhr");
            final int _cursorIndexOfAvgHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHrv");
            final int _cursorIndexOfMaxHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHrv");
            final int _cursorIndexOfTemperatureDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureDeviation");
            final int _cursorIndexOfTemperatureTrendDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureTrendDeviation");
            final int _cursorIndexOfRespiratoryRate = CursorUtil.getColumnIndexOrThrow(_cursor, "respiratoryRate");
            // The capital N is part of the name as declared for the column. This string and the
            // column name must stay in step.
            final int _cursorIndexOfNonWearTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NonWearTime");
            final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
            final int _cursorIndexOfInactiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveTime");
            final int _cursorIndexOfLowActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lowActivityTime");
            final int _cursorIndexOfMediumActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumActivityTime");
            final int _cursorIndexOfHighActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "highActivityTime");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
            final int _cursorIndexOfActivityBurn = CursorUtil.getColumnIndexOrThrow(_cursor, "activityBurn");
            final int _cursorIndexOfTotalBurn = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBurn");
            final int _cursorIndexOfEquivalentWalkingDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "equivalentWalkingDistance");
            final int _cursorIndexOfLongPeriodsOfInactivity = CursorUtil.getColumnIndexOrThrow(_cursor, "longPeriodsOfInactivity");
            final int _cursorIndexOfAvgMet = CursorUtil.getColumnIndexOrThrow(_cursor, "avgMet");
            final int _cursorIndexOfActivityGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGoal");
            final int _cursorIndexOfStayActiveScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stayActiveScore");
            final int _cursorIndexOfMoveEveryHourScore = CursorUtil.getColumnIndexOrThrow(_cursor, "moveEveryHourScore");
            final int _cursorIndexOfMeetDailyTargetsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "meetDailyTargetsScore");
            final int _cursorIndexOfTrainingFrequencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingFrequencyScore");
            final int _cursorIndexOfTrainingVolumeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingVolumeScore");
            final int _cursorIndexOfRecoveryTimeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryTimeScore");
            final int _cursorIndexOfActivityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "activityScore");
            final int _cursorIndexOfPreviousNightScore = CursorUtil.getColumnIndexOrThrow(_cursor, "previousNightScore");
            final int _cursorIndexOfSleepBalanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepBalanceScore");
            final int _cursorIndexOfPreviousDayActivityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "previousDayActivityScore");
            final int _cursorIndexOfActivityBalanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "activityBalanceScore");
            final int _cursorIndexOfTemperatureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureScore");
            final int _cursorIndexOfRhrScore = CursorUtil.getColumnIndexOrThrow(_cursor, "rhrScore");
            final int _cursorIndexOfHrvBalanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvBalanceScore");
            final int _cursorIndexOfRecoveryIndexScore = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryIndexScore");
            final int _cursorIndexOfReadinessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "readinessScore");
            // The capacity is taken from the row count so the list does not need to grow while it
            // is filled.
            final List<HealtherData> _result = new ArrayList<HealtherData>(_cursor.getCount());
            // Reads the rows in the order the ORDER BY gives. An empty cursor skips the loop and
            // returns the empty list.
            while(_cursor.moveToNext()) {
                final HealtherData _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAddress;
                // Address is the only column checked for NULL, so it can reach HealtherData as
                // null. Every other column is read as a primitive, and what a NULL turns into
                // there is left to the cursor.
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final long _tmpTimeInMillis;
                // Read as a long because it holds milliseconds. A getInt read would overflow for
                // any current epoch time.
                _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
                final int _tmpDeep;
                _tmpDeep = _cursor.getInt(_cursorIndexOfDeep);
                final int _tmpLight;
                _tmpLight = _cursor.getInt(_cursorIndexOfLight);
                final int _tmpRem;
                _tmpRem = _cursor.getInt(_cursorIndexOfRem);
                final int _tmpAwake;
                _tmpAwake = _cursor.getInt(_cursorIndexOfAwake);
                final int _tmpNaps;
                _tmpNaps = _cursor.getInt(_cursorIndexOfNaps);
                final int _tmpAwakeTimes;
                _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
                final int _tmpTotalSleep;
                _tmpTotalSleep = _cursor.getInt(_cursorIndexOfTotalSleep);
                final int _tmpTotalBedtime;
                _tmpTotalBedtime = _cursor.getInt(_cursorIndexOfTotalBedtime);
                final int _tmpRestlessSleep;
                _tmpRestlessSleep = _cursor.getInt(_cursorIndexOfRestlessSleep);
                final int _tmpSleepEfficiency;
                _tmpSleepEfficiency = _cursor.getInt(_cursorIndexOfSleepEfficiency);
                final int _tmpSleepLatency;
                _tmpSleepLatency = _cursor.getInt(_cursorIndexOfSleepLatency);
                final int _tmpSleepTiming;
                _tmpSleepTiming = _cursor.getInt(_cursorIndexOfSleepTiming);
                final long _tmpSleepStartTime;
                // The start and end times are read as longs, like timeInMillis. The duration-style
                // fields above them are read as ints.
                _tmpSleepStartTime = _cursor.getLong(_cursorIndexOfSleepStartTime);
                final long _tmpSleepEndTime;
                _tmpSleepEndTime = _cursor.getLong(_cursorIndexOfSleepEndTime);
                final int _tmpTotalScore;
                _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
                final int _tmpDeepScore;
                _tmpDeepScore = _cursor.getInt(_cursorIndexOfDeepScore);
                final int _tmpRemScore;
                _tmpRemScore = _cursor.getInt(_cursorIndexOfRemScore);
                final int _tmpSleepEfficiencyScore;
                _tmpSleepEfficiencyScore = _cursor.getInt(_cursorIndexOfSleepEfficiencyScore);
                final int _tmpRestfulnessScore;
                _tmpRestfulnessScore = _cursor.getInt(_cursorIndexOfRestfulnessScore);
                final int _tmpSleepLatencyScore;
                _tmpSleepLatencyScore = _cursor.getInt(_cursorIndexOfSleepLatencyScore);
                final int _tmpSleepTimingScore;
                _tmpSleepTimingScore = _cursor.getInt(_cursorIndexOfSleepTimingScore);
                final int _tmpSleepBreathScore;
                _tmpSleepBreathScore = _cursor.getInt(_cursorIndexOfSleepBreathScore);
                final int _tmpSleepScore;
                _tmpSleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
                final float _tmpAvgRhr;
                // avgRhr is read with getFloat while lowRhr is read with getInt. Each read method
                // must match the type of the HealtherData constructor parameter in the same
                // position.
                _tmpAvgRhr = _cursor.getFloat(_cursorIndexOfAvgRhr);
                final int _tmpLowRhr;
                _tmpLowRhr = _cursor.getInt(_cursorIndexOfLowRhr);
                final int _tmpAvgHrv;
                _tmpAvgHrv = _cursor.getInt(_cursorIndexOfAvgHrv);
                final int _tmpMaxHrv;
                _tmpMaxHrv = _cursor.getInt(_cursorIndexOfMaxHrv);
                final float _tmpTemperatureDeviation;
                _tmpTemperatureDeviation = _cursor.getFloat(_cursorIndexOfTemperatureDeviation);
                final float _tmpTemperatureTrendDeviation;
                _tmpTemperatureTrendDeviation = _cursor.getFloat(_cursorIndexOfTemperatureTrendDeviation);
                final float _tmpRespiratoryRate;
                _tmpRespiratoryRate = _cursor.getFloat(_cursorIndexOfRespiratoryRate);
                final int _tmpNonWearTime;
                _tmpNonWearTime = _cursor.getInt(_cursorIndexOfNonWearTime);
                final int _tmpRestTime;
                _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
                final int _tmpInactiveTime;
                _tmpInactiveTime = _cursor.getInt(_cursorIndexOfInactiveTime);
                final int _tmpLowActivityTime;
                _tmpLowActivityTime = _cursor.getInt(_cursorIndexOfLowActivityTime);
                final int _tmpMediumActivityTime;
                _tmpMediumActivityTime = _cursor.getInt(_cursorIndexOfMediumActivityTime);
                final int _tmpHighActivityTime;
                _tmpHighActivityTime = _cursor.getInt(_cursorIndexOfHighActivityTime);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final float _tmpActivityBurn;
                _tmpActivityBurn = _cursor.getFloat(_cursorIndexOfActivityBurn);
                final float _tmpTotalBurn;
                _tmpTotalBurn = _cursor.getFloat(_cursorIndexOfTotalBurn);
                final int _tmpEquivalentWalkingDistance;
                _tmpEquivalentWalkingDistance = _cursor.getInt(_cursorIndexOfEquivalentWalkingDistance);
                final int _tmpLongPeriodsOfInactivity;
                _tmpLongPeriodsOfInactivity = _cursor.getInt(_cursorIndexOfLongPeriodsOfInactivity);
                final float _tmpAvgMet;
                _tmpAvgMet = _cursor.getFloat(_cursorIndexOfAvgMet);
                final int _tmpActivityGoal;
                _tmpActivityGoal = _cursor.getInt(_cursorIndexOfActivityGoal);
                final int _tmpStayActiveScore;
                _tmpStayActiveScore = _cursor.getInt(_cursorIndexOfStayActiveScore);
                final int _tmpMoveEveryHourScore;
                _tmpMoveEveryHourScore = _cursor.getInt(_cursorIndexOfMoveEveryHourScore);
                final int _tmpMeetDailyTargetsScore;
                _tmpMeetDailyTargetsScore = _cursor.getInt(_cursorIndexOfMeetDailyTargetsScore);
                final int _tmpTrainingFrequencyScore;
                _tmpTrainingFrequencyScore = _cursor.getInt(_cursorIndexOfTrainingFrequencyScore);
                final int _tmpTrainingVolumeScore;
                _tmpTrainingVolumeScore = _cursor.getInt(_cursorIndexOfTrainingVolumeScore);
                final int _tmpRecoveryTimeScore;
                _tmpRecoveryTimeScore = _cursor.getInt(_cursorIndexOfRecoveryTimeScore);
                final int _tmpActivityScore;
                _tmpActivityScore = _cursor.getInt(_cursorIndexOfActivityScore);
                final int _tmpPreviousNightScore;
                _tmpPreviousNightScore = _cursor.getInt(_cursorIndexOfPreviousNightScore);
                final int _tmpSleepBalanceScore;
                _tmpSleepBalanceScore = _cursor.getInt(_cursorIndexOfSleepBalanceScore);
                final int _tmpPreviousDayActivityScore;
                _tmpPreviousDayActivityScore = _cursor.getInt(_cursorIndexOfPreviousDayActivityScore);
                final int _tmpActivityBalanceScore;
                _tmpActivityBalanceScore = _cursor.getInt(_cursorIndexOfActivityBalanceScore);
                final int _tmpTemperatureScore;
                _tmpTemperatureScore = _cursor.getInt(_cursorIndexOfTemperatureScore);
                final int _tmpRhrScore;
                _tmpRhrScore = _cursor.getInt(_cursorIndexOfRhrScore);
                final int _tmpHrvBalanceScore;
                _tmpHrvBalanceScore = _cursor.getInt(_cursorIndexOfHrvBalanceScore);
                final int _tmpRecoveryIndexScore;
                _tmpRecoveryIndexScore = _cursor.getInt(_cursorIndexOfRecoveryIndexScore);
                final int _tmpReadinessScore;
                _tmpReadinessScore = _cursor.getInt(_cursorIndexOfReadinessScore);
                // Arguments are passed by position, so their order must match the HealtherData
                // constructor exactly. Two int arguments in swapped places still compile, but the
                // values end up in the wrong fields.
                _item = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
                _result.add(_item);
            }
            // The finally block still runs after this return, so the cursor is closed after the
            // list is fully built.
            return _result;
        } finally {
            // Closes the cursor even when a column lookup or a read throws.
            _cursor.close();
            // Returns the statement to the shared pool. It must not be used after this, because
            // another query may reuse it.
            _statement.release();
        }
    }

    /**
     * Returns every row in the table, with no filter, as one list held in memory. An empty table
     * gives an empty list.
     */
    @Override
    public List<HealtherData> listAll() {
        // There is no ORDER BY, so the row order is whatever SQLite returns. Callers that need
        // time order must sort the list themselves or use getWeekList.
        final String _sql = "SELECT * FROM healtherdata";
        // 0 placeholders, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Same cursor options as getWeekList: no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The column lookups and row reads repeat those in getWeekList. A column change must
            // be made in both places or one method will throw or read the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
            final int _cursorIndexOfDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "deep");
            final int _cursorIndexOfLight = CursorUtil.getColumnIndexOrThrow(_cursor, "light");
            final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
            final int _cursorIndexOfAwake = CursorUtil.getColumnIndexOrThrow(_cursor, "awake");
            final int _cursorIndexOfNaps = CursorUtil.getColumnIndexOrThrow(_cursor, "naps");
            final int _cursorIndexOfAwakeTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeTimes");
            final int _cursorIndexOfTotalSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSleep");
            // The name must match getWeekList and the table's column name, including the trailing
            // space.
            final int _cursorIndexOfTotalBedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBedtime ");
            final int _cursorIndexOfRestlessSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "restlessSleep");
            final int _cursorIndexOfSleepEfficiency = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEfficiency");
            final int _cursorIndexOfSleepLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepLatency");
            final int _cursorIndexOfSleepTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTiming");
            final int _cursorIndexOfSleepStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepStartTime");
            final int _cursorIndexOfSleepEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEndTime");
            final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
            final int _cursorIndexOfDeepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "deepScore");
            final int _cursorIndexOfRemScore = CursorUtil.getColumnIndexOrThrow(_cursor, "remScore");
            final int _cursorIndexOfSleepEfficiencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEfficiencyScore");
            final int _cursorIndexOfRestfulnessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "restfulnessScore");
            final int _cursorIndexOfSleepLatencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepLatencyScore");
            final int _cursorIndexOfSleepTimingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTimingScore");
            final int _cursorIndexOfSleepBreathScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepBreathScore");
            final int _cursorIndexOfSleepScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepScore");
            final int _cursorIndexOfAvgRhr = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRhr");
            final int _cursorIndexOfLowRhr = CursorUtil.getColumnIndexOrThrow(_cursor, "lowRhr");
            final int _cursorIndexOfAvgHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHrv");
            final int _cursorIndexOfMaxHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHrv");
            final int _cursorIndexOfTemperatureDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureDeviation");
            final int _cursorIndexOfTemperatureTrendDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureTrendDeviation");
            final int _cursorIndexOfRespiratoryRate = CursorUtil.getColumnIndexOrThrow(_cursor, "respiratoryRate");
            // The capital N matches the lookup in getWeekList. Both strings must follow the column
            // name.
            final int _cursorIndexOfNonWearTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NonWearTime");
            final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
            final int _cursorIndexOfInactiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inactiveTime");
            final int _cursorIndexOfLowActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lowActivityTime");
            final int _cursorIndexOfMediumActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumActivityTime");
            final int _cursorIndexOfHighActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "highActivityTime");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
            final int _cursorIndexOfActivityBurn = CursorUtil.getColumnIndexOrThrow(_cursor, "activityBurn");
            final int _cursorIndexOfTotalBurn = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBurn");
            final int _cursorIndexOfEquivalentWalkingDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "equivalentWalkingDistance");
            final int _cursorIndexOfLongPeriodsOfInactivity = CursorUtil.getColumnIndexOrThrow(_cursor, "longPeriodsOfInactivity");
            final int _cursorIndexOfAvgMet = CursorUtil.getColumnIndexOrThrow(_cursor, "avgMet");
            final int _cursorIndexOfActivityGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGoal");
            final int _cursorIndexOfStayActiveScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stayActiveScore");
            final int _cursorIndexOfMoveEveryHourScore = CursorUtil.getColumnIndexOrThrow(_cursor, "moveEveryHourScore");
            final int _cursorIndexOfMeetDailyTargetsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "meetDailyTargetsScore");
            final int _cursorIndexOfTrainingFrequencyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingFrequencyScore");
            final int _cursorIndexOfTrainingVolumeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingVolumeScore");
            final int _cursorIndexOfRecoveryTimeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryTimeScore");
            final int _cursorIndexOfActivityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "activityScore");
            final int _cursorIndexOfPreviousNightScore = CursorUtil.getColumnIndexOrThrow(_cursor, "previousNightScore");
            final int _cursorIndexOfSleepBalanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepBalanceScore");
            final int _cursorIndexOfPreviousDayActivityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "previousDayActivityScore");
            final int _cursorIndexOfActivityBalanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "activityBalanceScore");
            final int _cursorIndexOfTemperatureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureScore");
            final int _cursorIndexOfRhrScore = CursorUtil.getColumnIndexOrThrow(_cursor, "rhrScore");
            final int _cursorIndexOfHrvBalanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hrvBalanceScore");
            final int _cursorIndexOfRecoveryIndexScore = CursorUtil.getColumnIndexOrThrow(_cursor, "recoveryIndexScore");
            final int _cursorIndexOfReadinessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "readinessScore");
            // Sized from the row count, which here is every row in the table.
            final List<HealtherData> _result = new ArrayList<HealtherData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HealtherData _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAddress;
                // Only address can come back as null. The other fields are read as primitives, as
                // in getWeekList.
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final long _tmpTimeInMillis;
                _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
                final int _tmpDeep;
                _tmpDeep = _cursor.getInt(_cursorIndexOfDeep);
                final int _tmpLight;
                _tmpLight = _cursor.getInt(_cursorIndexOfLight);
                final int _tmpRem;
                _tmpRem = _cursor.getInt(_cursorIndexOfRem);
                final int _tmpAwake;
                _tmpAwake = _cursor.getInt(_cursorIndexOfAwake);
                final int _tmpNaps;
                _tmpNaps = _cursor.getInt(_cursorIndexOfNaps);
                final int _tmpAwakeTimes;
                _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
                final int _tmpTotalSleep;
                _tmpTotalSleep = _cursor.getInt(_cursorIndexOfTotalSleep);
                final int _tmpTotalBedtime;
                _tmpTotalBedtime = _cursor.getInt(_cursorIndexOfTotalBedtime);
                final int _tmpRestlessSleep;
                _tmpRestlessSleep = _cursor.getInt(_cursorIndexOfRestlessSleep);
                final int _tmpSleepEfficiency;
                _tmpSleepEfficiency = _cursor.getInt(_cursorIndexOfSleepEfficiency);
                final int _tmpSleepLatency;
                _tmpSleepLatency = _cursor.getInt(_cursorIndexOfSleepLatency);
                final int _tmpSleepTiming;
                _tmpSleepTiming = _cursor.getInt(_cursorIndexOfSleepTiming);
                final long _tmpSleepStartTime;
                _tmpSleepStartTime = _cursor.getLong(_cursorIndexOfSleepStartTime);
                final long _tmpSleepEndTime;
                _tmpSleepEndTime = _cursor.getLong(_cursorIndexOfSleepEndTime);
                final int _tmpTotalScore;
                _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
                final int _tmpDeepScore;
                _tmpDeepScore = _cursor.getInt(_cursorIndexOfDeepScore);
                final int _tmpRemScore;
                _tmpRemScore = _cursor.getInt(_cursorIndexOfRemScore);
                final int _tmpSleepEfficiencyScore;
                _tmpSleepEfficiencyScore = _cursor.getInt(_cursorIndexOfSleepEfficiencyScore);
                final int _tmpRestfulnessScore;
                _tmpRestfulnessScore = _cursor.getInt(_cursorIndexOfRestfulnessScore);
                final int _tmpSleepLatencyScore;
                _tmpSleepLatencyScore = _cursor.getInt(_cursorIndexOfSleepLatencyScore);
                final int _tmpSleepTimingScore;
                _tmpSleepTimingScore = _cursor.getInt(_cursorIndexOfSleepTimingScore);
                final int _tmpSleepBreathScore;
                _tmpSleepBreathScore = _cursor.getInt(_cursorIndexOfSleepBreathScore);
                final int _tmpSleepScore;
                _tmpSleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
                final float _tmpAvgRhr;
                _tmpAvgRhr = _cursor.getFloat(_cursorIndexOfAvgRhr);
                final int _tmpLowRhr;
                _tmpLowRhr = _cursor.getInt(_cursorIndexOfLowRhr);
                final int _tmpAvgHrv;
                _tmpAvgHrv = _cursor.getInt(_cursorIndexOfAvgHrv);
                final int _tmpMaxHrv;
                _tmpMaxHrv = _cursor.getInt(_cursorIndexOfMaxHrv);
                final float _tmpTemperatureDeviation;
                _tmpTemperatureDeviation = _cursor.getFloat(_cursorIndexOfTemperatureDeviation);
                final float _tmpTemperatureTrendDeviation;
                _tmpTemperatureTrendDeviation = _cursor.getFloat(_cursorIndexOfTemperatureTrendDeviation);
                final float _tmpRespiratoryRate;
                _tmpRespiratoryRate = _cursor.getFloat(_cursorIndexOfRespiratoryRate);
                final int _tmpNonWearTime;
                _tmpNonWearTime = _cursor.getInt(_cursorIndexOfNonWearTime);
                final int _tmpRestTime;
                _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
                final int _tmpInactiveTime;
                _tmpInactiveTime = _cursor.getInt(_cursorIndexOfInactiveTime);
                final int _tmpLowActivityTime;
                _tmpLowActivityTime = _cursor.getInt(_cursorIndexOfLowActivityTime);
                final int _tmpMediumActivityTime;
                _tmpMediumActivityTime = _cursor.getInt(_cursorIndexOfMediumActivityTime);
                final int _tmpHighActivityTime;
                _tmpHighActivityTime = _cursor.getInt(_cursorIndexOfHighActivityTime);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final float _tmpActivityBurn;
                _tmpActivityBurn = _cursor.getFloat(_cursorIndexOfActivityBurn);
                final float _tmpTotalBurn;
                _tmpTotalBurn = _cursor.getFloat(_cursorIndexOfTotalBurn);
                final int _tmpEquivalentWalkingDistance;
                _tmpEquivalentWalkingDistance = _cursor.getInt(_cursorIndexOfEquivalentWalkingDistance);
                final int _tmpLongPeriodsOfInactivity;
                _tmpLongPeriodsOfInactivity = _cursor.getInt(_cursorIndexOfLongPeriodsOfInactivity);
                final float _tmpAvgMet;
                _tmpAvgMet = _cursor.getFloat(_cursorIndexOfAvgMet);
                final int _tmpActivityGoal;
                _tmpActivityGoal = _cursor.getInt(_cursorIndexOfActivityGoal);
                final int _tmpStayActiveScore;
                _tmpStayActiveScore = _cursor.getInt(_cursorIndexOfStayActiveScore);
                final int _tmpMoveEveryHourScore;
                _tmpMoveEveryHourScore = _cursor.getInt(_cursorIndexOfMoveEveryHourScore);
                final int _tmpMeetDailyTargetsScore;
                _tmpMeetDailyTargetsScore = _cursor.getInt(_cursorIndexOfMeetDailyTargetsScore);
                final int _tmpTrainingFrequencyScore;
                _tmpTrainingFrequencyScore = _cursor.getInt(_cursorIndexOfTrainingFrequencyScore);
                final int _tmpTrainingVolumeScore;
                _tmpTrainingVolumeScore = _cursor.getInt(_cursorIndexOfTrainingVolumeScore);
                final int _tmpRecoveryTimeScore;
                _tmpRecoveryTimeScore = _cursor.getInt(_cursorIndexOfRecoveryTimeScore);
                final int _tmpActivityScore;
                _tmpActivityScore = _cursor.getInt(_cursorIndexOfActivityScore);
                final int _tmpPreviousNightScore;
                _tmpPreviousNightScore = _cursor.getInt(_cursorIndexOfPreviousNightScore);
                final int _tmpSleepBalanceScore;
                _tmpSleepBalanceScore = _cursor.getInt(_cursorIndexOfSleepBalanceScore);
                final int _tmpPreviousDayActivityScore;
                _tmpPreviousDayActivityScore = _cursor.getInt(_cursorIndexOfPreviousDayActivityScore);
                final int _tmpActivityBalanceScore;
                _tmpActivityBalanceScore = _cursor.getInt(_cursorIndexOfActivityBalanceScore);
                final int _tmpTemperatureScore;
                _tmpTemperatureScore = _cursor.getInt(_cursorIndexOfTemperatureScore);
                final int _tmpRhrScore;
                _tmpRhrScore = _cursor.getInt(_cursorIndexOfRhrScore);
                final int _tmpHrvBalanceScore;
                _tmpHrvBalanceScore = _cursor.getInt(_cursorIndexOfHrvBalanceScore);
                final int _tmpRecoveryIndexScore;
                _tmpRecoveryIndexScore = _cursor.getInt(_cursorIndexOfRecoveryIndexScore);
                final int _tmpReadinessScore;
                _tmpReadinessScore = _cursor.getInt(_cursorIndexOfReadinessScore);
                // Same positional contract as in getWeekList. Any change to the HealtherData
                // constructor must be made in both places.
                _item = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Frees the cursor on every path, including a lookup that throws.
            _cursor.close();
            // Hands the statement back to the pool after the cursor is closed. It must not be used
            // after this call.
            _statement.release();
        }
    }
}
