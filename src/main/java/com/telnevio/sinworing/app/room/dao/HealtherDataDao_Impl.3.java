package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telnevio.sinworing.app.room.bean.HealtherData;
import java.util.concurrent.Callable;

/**
 * Room data-access implementation for the healtherdata table. Both methods run the same query and
 * map the newest row, by timeInMillis, into one HealtherData. The two row-mapping blocks are
 * copies, so a change to a column or to the constructor has to be made in both.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealtherDataDao_Impl implements HealtherDataDao {
    // Blocking read of the newest row. It runs on the caller's thread and returns null when the
    // table has no rows.
    @Override
    public HealtherData getLast() {
        // DESC with LIMIT 1 keeps only the row with the largest timeInMillis. When several rows
        // share that value, SQLite may return any one of them, because the query adds no
        // tie-breaking column.
        final String _sql = "SELECT * FROM healtherdata ORDER BY timeInMillis DESC LIMIT 1";
        // Zero bind arguments, since the SQL has no placeholders. The statement comes from Room's
        // shared pool and is handed back in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if this thread is inside a suspending transaction, so the blocking query below
        // cannot run on a connection that transaction holds.
        __db.assertNotSuspendingTransaction();
        // The false argument asks for no copy of the cursor, and the null means the query has no
        // cancellation signal, so it runs to completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by name once, before any row is read, so the column order of
            // SELECT * does not matter. Each lookup throws IllegalArgumentException if the result
            // has no such column, so every name here must exist in the table.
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
            final HealtherData _result;
            // moveToFirst is false only for an empty result. LIMIT 1 means at most one row is ever
            // mapped.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                // Android cursors return 0 from getLong, getInt and getFloat for a NULL value. A
                // NULL in any primitive column therefore reaches HealtherData as 0, not as an
                // error.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAddress;
                // Address is the only field given an explicit NULL check, because it is the only
                // reference-typed field. A NULL stays null instead of being read through
                // getString.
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
                // Start and end times are read as long, like timeInMillis. The int-typed fields
                // around them use getInt.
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
                // These float fields use getFloat, so a stored integer comes back widened to
                // float. A stored NULL still becomes 0.0.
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
                // Arguments are passed by position, and their order must match the HealtherData
                // constructor parameter for parameter. Two neighbouring fields of the same type
                // swapped here would still compile but silently store each value in the other
                // field.
                _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
            } else {
                // An empty table yields null, not an exception, so callers must handle a missing
                // row.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the statement to the pool. It must not be used after this point.
            _statement.release();
        }
    }
    // Observable form of getLast. The query re-runs whenever Room marks healtherdata as changed,
    // and the LiveData receives the newest row each time, or null when the table is empty.
    @Override
    public LiveData<HealtherData> getLastLive() {
        final String _sql = "SELECT * FROM healtherdata ORDER BY timeInMillis DESC LIMIT 1";
        // Acquired once and reused by every re-run of the callable below. Unlike getLast, it is
        // not released at the end of each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only invalidations of the listed table trigger a re-query, so changes to other tables
        // never refresh this LiveData. The false flag means the callable is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"healtherdata"}, false, new Callable<HealtherData>() {
            @Override
            public HealtherData call() throws Exception {
                // This runs on Room's background query executor while the LiveData is active, not
                // on the thread that called getLastLive. For that reason this path has no
                // suspending-transaction assertion.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Same by-name lookups as in getLast. A missing column throws here on every
                    // refresh.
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
                    final HealtherData _result;
                    // Same empty-table rule as getLast: no row means the LiveData is given null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAddress;
                        // As in getLast, only address can carry a null, and every primitive column
                        // turns NULL into 0.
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
                        // Same positional order as in getLast. Both constructor calls must change
                        // together if HealtherData's parameters change.
                        _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The statement has to survive for the next
                    // invalidation.
                    _cursor.close();
                }
            }

            // The shared statement goes back to the pool only when this callable is garbage
            // collected. Its lifetime is therefore tied to the LiveData that holds the callable,
            // not to any single query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
    // Database handle used for the queries, the transaction assertion and the invalidation tracker
    // that drives getLastLive.
    private final RoomDatabase __db;
}
