package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telnevio.sinworing.app.room.bean.HealtherData;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation over the healtherdata table. Each query method opens and closes its own
 * cursor and keeps no state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealtherDataDao_Impl implements HealtherDataDao {
    // Every query and the delete run through this database.
    private final RoomDatabase __db;

    // Builds the delete statement from an entity; only delete uses it.
    private final EntityDeletionOrUpdateAdapter<HealtherData> __deletionAdapterOfHealtherData;

    // Deletes the row whose primary key matches data. If no such row exists, nothing changes and
    // no error is raised.
    @Override
    public void delete(final HealtherData data) {
        // This check runs before the transaction opens, so a misuse is reported without leaving a
        // transaction to unwind.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row count returned by the adapter is discarded, so callers cannot tell whether a
            // row was actually removed.
            __deletionAdapterOfHealtherData.handle(data);
            // The transaction is marked successful only after handle returns. If handle throws,
            // this line is skipped and endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction is always closed, committed or rolled back,
            // even when the delete fails.
            __db.endTransaction();
        }
    }

    // Returns the earliest stored row of any kind, or null when the table is empty.
    @Override
    public HealtherData firstTime() {
        // Ascending order with LIMIT 1 returns the row with the smallest timeInMillis. No second
        // sort key is given, so when several rows share that value, any one of them may come back.
        final String _sql = "SELECT * FROM healtherdata ORDER BY timeInMillis ASC LIMIT 1";
        // The SQL has no placeholders, so there are zero bind arguments. The statement comes from
        // Room's shared pool and must be handed back by release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This is a blocking read. Room checks that the calling thread is not inside a suspending
        // transaction before the query runs.
        __db.assertNotSuspendingTransaction();
        // Passing false returns the cursor as is rather than a copy, and null supplies no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Every index is resolved before the first row is read. Each lookup throws
            // IllegalArgumentException when the column is missing from the SELECT * result. A
            // renamed or dropped column therefore fails here, even when the table is empty.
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
            // Declared final and assigned in both branches, so the compiler guarantees a value on
            // every path before the return.
            final HealtherData _result;
            // moveToFirst returns false on an empty result. With LIMIT 1, at most one row is ever
            // read.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                // Only address is checked for NULL below. Every numeric column is read straight
                // into a primitive with no null check, so these columns are expected to hold a
                // value in every row.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAddress;
                // address is the only reference-typed field. A stored NULL stays null here instead
                // of being read through getString.
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final long _tmpTimeInMillis;
                // timeInMillis is also the query's sort key. It is read as a long for the same
                // 64-bit width.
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
                // The start and end times are read with getLong, unlike the int fields around
                // them. Reading them with getInt would drop everything above 32 bits, so a stored
                // 4,294,967,296 would come back as 0.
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
                // Arguments are matched by position, so their order must follow the HealtherData
                // constructor's parameter order exactly. Swapping two int fields, such as
                // deepScore and remScore, still compiles but stores each value in the other's
                // field.
                _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
            } else {
                // An empty table gives null, so callers must handle a missing row.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released. Both steps run even when a
            // column lookup throws, so neither is left open on a schema mismatch.
            _cursor.close();
            // After release, the pooled statement may be reused by another query, so it must not
            // be touched again.
            _statement.release();
        }
    }

    // Returns the earliest row with a positive sleepScore. Apart from the WHERE clause, this is
    // the same as firstTime.
    @Override
    public HealtherData getFirstSleep() {
        // In SQL, a NULL sleepScore compares as NULL rather than true. Such rows are skipped along
        // with zero and negative scores. The result is the earliest row whose sleepScore is
        // strictly positive, or null when there is none.
        final String _sql = "SELECT * FROM healtherdata WHERE sleepScore > 0 ORDER BY timeInMillis ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // This lookup list matches the one in firstTime name for name. Adding or renaming a
            // column means editing both lists and both constructor calls.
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
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAddress;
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
                // This uses the same positional mapping as firstTime. The two methods share no
                // code, so any change to the constructor has to be made in both places.
                _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
            } else {
                // Null here means no row has a positive sleepScore. That includes a table that has
                // rows but none with a score above zero.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Every mapped field is a primitive or a String, which Room reads directly, so no type
    // converters are required.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
