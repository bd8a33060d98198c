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
 * Room DAO implementation; the live queries here read the latest sleep and
 * sport records from the healtherdata table.
 */
public final class HealtherDataDao_Impl implements HealtherDataDao {
    /**
     * Room database that runs both queries and supplies the invalidation tracker that re-runs
     * them.
     */
    private final RoomDatabase __db;

    /**
     * Emits the newest row whose sleepScore is above zero, or null when no such row exists. Rows
     * with sleepScore 0 or below never appear here, even if they are newer. When two qualifying
     * rows share the same timeInMillis, SQLite does not define which one LIMIT 1 keeps.
     */
    @Override
    public LiveData<HealtherData> getLastSleepLive() {
        // The filter column and the sort column are the only parts that differ from
        // getLastSportLive. The column reads and the constructor call below are the same in both
        // methods, so a schema change has to be made in both.
        final String _sql = "SELECT * FROM healtherdata WHERE sleepScore > 0 ORDER BY timeInMillis DESC LIMIT 1";
        // No bind arguments, so the count is 0. The statement is acquired once per LiveData and
        // reused on every re-run of call(), which is why it is not released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Any committed write to healtherdata re-runs call() and pushes a fresh value. Writes to
        // other tables never trigger it, so this list must name every table the query reads. The
        // false flag means call() is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"healtherdata"}, false, new Callable<HealtherData>() {
            @Override
            public HealtherData call() throws Exception {
                // Runs on the invalidation tracker's background executor, not the caller's thread.
                // The null argument means there is no cancellation signal, so a running query
                // finishes even if the LiveData loses its observers.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the row is read.
                    // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent
                    // from the result. Renaming a column in the entity without updating these
                    // strings makes every emission fail rather than return a partial object.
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
                    // moveToFirst is false when the WHERE clause matched nothing. That covers an
                    // empty table and a table where every row fails the filter.
                    if(_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAddress;
                        // address is the only column read with a null check. Every other column is
                        // read straight into a primitive, so the entity must declare those fields
                        // as primitives for this mapping to stay valid.
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final long _tmpTimeInMillis;
                        // Millisecond timestamps need a long. Integer.MAX_VALUE is 2,147,483,647
                        // ms, which is under 25 days, so reading this with getInt would overflow
                        // for any real date.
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
                        // sleepStartTime and sleepEndTime are read as long for the same reason as
                        // timeInMillis. Switching either to getInt would truncate silently instead
                        // of throwing.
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
                        // avgRhr is read as a float while lowRhr is read as an int. Each getter
                        // must match the type of the matching constructor parameter, or the call
                        // will not compile.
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
                        // Arguments are positional and must follow the HealtherData constructor's
                        // parameter order exactly: 62 values, from id to readinessScore. Swapping
                        // two neighbours of the same type, such as deepScore and remScore, still
                        // compiles but stores each value in the wrong field.
                        _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
                    } else {
                        // A null value reaches observers as a normal emission. Callers must handle
                        // null both before any sleep data exists and after all qualifying rows are
                        // deleted.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a getter or the
                    // constructor throws. Because the statement is owned by the LiveData, it stays
                    // open for the next re-run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is returned only when this Callable is garbage-collected.
                // That happens after the LiveData itself is unreachable, so its timing depends on
                // the collector rather than on observers detaching.
                _statement.release();
            }
        });
    }

    /**
     * Emits the newest row whose activityScore is above zero, or null when none exists. A row can
     * qualify here and not in getLastSleepLive, so the two LiveData values may hold different
     * records.
     */
    @Override
    public LiveData<HealtherData> getLastSportLive() {
        // Only activityScore filters rows; sleepScore plays no part. Rows with equal timeInMillis
        // have no defined order under LIMIT 1.
        final String _sql = "SELECT * FROM healtherdata WHERE activityScore > 0 ORDER BY timeInMillis DESC LIMIT 1";
        // Same ownership rule as in getLastSleepLive: this statement lives as long as the returned
        // LiveData and is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes the same single table, so any write to healtherdata re-runs both live queries,
        // even a write that changes neither result.
        return __db.getInvalidationTracker().createLiveData(new String[]{"healtherdata"}, false, new Callable<HealtherData>() {
            @Override
            public HealtherData call() throws Exception {
                // The query runs on a background executor with no cancellation signal. The cursor
                // it returns is owned by this call and closed in the finally block.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The name lookups mirror those in getLastSleepLive one for one. An absent
                    // column throws here before any row is read.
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
                    // A false result means no row has an activityScore above zero, including when
                    // the table is empty.
                    if(_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAddress;
                        // As in the sleep query, only address can come back as null; all other
                        // fields are read into primitives.
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final long _tmpTimeInMillis;
                        // The timestamp is kept as a long. 2,147,483,647 ms is under 25 days, so
                        // an int would not hold it.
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
                        // Sleep start and end are still read here even though this query filters
                        // on activity. The returned object is always fully populated from its row.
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
                        // Same 62 positional arguments in the same order as in getLastSleepLive. A
                        // change to the HealtherData constructor has to be applied to both calls.
                        _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
                    } else {
                        // Observers get null until some row has a positive activityScore, and
                        // again if such rows are removed.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally keeps the cursor from staying open when a read throws
                    // partway through the row.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement goes back to Room's pool only once this Callable is collected.
                // Until then it stays reserved for re-runs of this LiveData.
                _statement.release();
            }
        });
    }

}
