package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telnevio.sinworing.app.room.bean.HealtherData;

/**
 * Room data-access class that reads rows of the healtherdata table into HealtherData objects. Both
 * lookups return at most one row, and return null when nothing matches, so callers must handle a
 * null result.
 */
public final class HealtherDataDao_Impl implements HealtherDataDao {
  private final RoomDatabase __db;

  /**
   * Looks up a single row by its id. A value with no matching row gives null, not an exception.
   */
  @Override
  public HealtherData queryId(long id) {
    // The id is matched exactly. LIMIT 1 keeps the result to one row, and the ascending order
    // means the lowest id would be kept if the match ever returned several rows.
    final String _sql = "SELECT * FROM healtherdata WHERE id == (?) ORDER BY id ASC LIMIT 1";
    // The 1 is the number of ? placeholders in the SQL above. If the query gains or loses a
    // placeholder, this count and the bind calls below must change with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder positions start at 1, not 0. The value is bound rather than pasted into the SQL
    // text, so it cannot change the statement.
    _statement.bindLong(_argIndex, id);
    // Room check that this blocking query is not being run inside a suspending transaction. It
    // must come before the query is issued.
    __db.assertNotSuspendingTransaction();
    // The false means the cursor is used as returned rather than copied first, and the null means
    // no cancellation signal is passed. Everything after this point must run inside the try, so
    // the cursor is always closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is computed from a column name once, before any row is read, and the reads
      // below use only these indices. The name strings must stay exactly as the table's columns
      // are named, because a renamed column breaks the lookup, not the compile.
      final int _cursorIndexOfId = CursorUtil.UMg5(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.UMg5(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.UMg5(_cursor, "timeInMillis");
      final int _cursorIndexOfDeep = CursorUtil.UMg5(_cursor, "deep");
      final int _cursorIndexOfLight = CursorUtil.UMg5(_cursor, "light");
      final int _cursorIndexOfRem = CursorUtil.UMg5(_cursor, "rem");
      final int _cursorIndexOfAwake = CursorUtil.UMg5(_cursor, "awake");
      final int _cursorIndexOfNaps = CursorUtil.UMg5(_cursor, "naps");
      final int _cursorIndexOfAwakeTimes = CursorUtil.UMg5(_cursor, "awakeTimes");
      final int _cursorIndexOfTotalSleep = CursorUtil.UMg5(_cursor, "totalSleep");
      final int _cursorIndexOfTotalBedtime = CursorUtil.UMg5(_cursor, "totalBedtime ");
      final int _cursorIndexOfRestlessSleep = CursorUtil.UMg5(_cursor, "restlessSleep");
      final int _cursorIndexOfSleepEfficiency = CursorUtil.UMg5(_cursor, "sleepEfficiency");
      final int _cursorIndexOfSleepLatency = CursorUtil.UMg5(_cursor, "sleepLatency");
      final int _cursorIndexOfSleepTiming = CursorUtil.UMg5(_cursor, "sleepTiming");
      final int _cursorIndexOfSleepStartTime = CursorUtil.UMg5(_cursor, "sleepStartTime");
      final int _cursorIndexOfSleepEndTime = CursorUtil.UMg5(_cursor, "sleepEndTime");
      final int _cursorIndexOfTotalScore = CursorUtil.UMg5(_cursor, "totalScore");
      final int _cursorIndexOfDeepScore = CursorUtil.UMg5(_cursor, "deepScore");
      final int _cursorIndexOfRemScore = CursorUtil.UMg5(_cursor, "remScore");
      final int _cursorIndexOfSleepEfficiencyScore = CursorUtil.UMg5(_cursor, "sleepEfficiencyScore");
      final int _cursorIndexOfRestfulnessScore = CursorUtil.UMg5(_cursor, "restfulnessScore");
      final int _cursorIndexOfSleepLatencyScore = CursorUtil.UMg5(_cursor, "sleepLatencyScore");
      final int _cursorIndexOfSleepTimingScore = CursorUtil.UMg5(_cursor, "sleepTimingScore");
      final int _cursorIndexOfSleepBreathScore = CursorUtil.UMg5(_cursor, "sleepBreathScore");
      final int _cursorIndexOfSleepScore = CursorUtil.UMg5(_cursor, "sleepScore");
      final int _cursorIndexOfAvgRhr = CursorUtil.UMg5(_cursor, "avgRhr");
      final int _cursorIndexOfLowRhr = CursorUtil.UMg5(_cursor, "lowRhr");
      final int _cursorIndexOfAvgHrv = CursorUtil.UMg5(_cursor, "avgHrv");
      final int _cursorIndexOfMaxHrv = CursorUtil.UMg5(_cursor, "maxHrv");
      final int _cursorIndexOfTemperatureDeviation = CursorUtil.UMg5(_cursor, "temperatureDeviation");
      final int _cursorIndexOfTemperatureTrendDeviation = CursorUtil.UMg5(_cursor, "temperatureTrendDeviation");
      final int _cursorIndexOfRespiratoryRate = CursorUtil.UMg5(_cursor, "respiratoryRate");
      final int _cursorIndexOfNonWearTime = CursorUtil.UMg5(_cursor, "NonWearTime");
      final int _cursorIndexOfRestTime = CursorUtil.UMg5(_cursor, "restTime");
      final int _cursorIndexOfInactiveTime = CursorUtil.UMg5(_cursor, "inactiveTime");
      final int _cursorIndexOfLowActivityTime = CursorUtil.UMg5(_cursor, "lowActivityTime");
      final int _cursorIndexOfMediumActivityTime = CursorUtil.UMg5(_cursor, "mediumActivityTime");
      final int _cursorIndexOfHighActivityTime = CursorUtil.UMg5(_cursor, "highActivityTime");
      final int _cursorIndexOfSteps = CursorUtil.UMg5(_cursor, "steps");
      final int _cursorIndexOfActivityBurn = CursorUtil.UMg5(_cursor, "activityBurn");
      final int _cursorIndexOfTotalBurn = CursorUtil.UMg5(_cursor, "totalBurn");
      final int _cursorIndexOfEquivalentWalkingDistance = CursorUtil.UMg5(_cursor, "equivalentWalkingDistance");
      final int _cursorIndexOfLongPeriodsOfInactivity = CursorUtil.UMg5(_cursor, "longPeriodsOfInactivity");
      final int _cursorIndexOfAvgMet = CursorUtil.UMg5(_cursor, "avgMet");
      final int _cursorIndexOfActivityGoal = CursorUtil.UMg5(_cursor, "activityGoal");
      final int _cursorIndexOfStayActiveScore = CursorUtil.UMg5(_cursor, "stayActiveScore");
      final int _cursorIndexOfMoveEveryHourScore = CursorUtil.UMg5(_cursor, "moveEveryHourScore");
      final int _cursorIndexOfMeetDailyTargetsScore = CursorUtil.UMg5(_cursor, "meetDailyTargetsScore");
      final int _cursorIndexOfTrainingFrequencyScore = CursorUtil.UMg5(_cursor, "trainingFrequencyScore");
      final int _cursorIndexOfTrainingVolumeScore = CursorUtil.UMg5(_cursor, "trainingVolumeScore");
      final int _cursorIndexOfRecoveryTimeScore = CursorUtil.UMg5(_cursor, "recoveryTimeScore");
      final int _cursorIndexOfActivityScore = CursorUtil.UMg5(_cursor, "activityScore");
      final int _cursorIndexOfPreviousNightScore = CursorUtil.UMg5(_cursor, "previousNightScore");
      final int _cursorIndexOfSleepBalanceScore = CursorUtil.UMg5(_cursor, "sleepBalanceScore");
      final int _cursorIndexOfPreviousDayActivityScore = CursorUtil.UMg5(_cursor, "previousDayActivityScore");
      final int _cursorIndexOfActivityBalanceScore = CursorUtil.UMg5(_cursor, "activityBalanceScore");
      final int _cursorIndexOfTemperatureScore = CursorUtil.UMg5(_cursor, "temperatureScore");
      final int _cursorIndexOfRhrScore = CursorUtil.UMg5(_cursor, "rhrScore");
      final int _cursorIndexOfHrvBalanceScore = CursorUtil.UMg5(_cursor, "hrvBalanceScore");
      final int _cursorIndexOfRecoveryIndexScore = CursorUtil.UMg5(_cursor, "recoveryIndexScore");
      final int _cursorIndexOfReadinessScore = CursorUtil.UMg5(_cursor, "readinessScore");
      final HealtherData _result;
      // An empty result leaves the cursor with no first row. That case falls through to null
      // instead of reading any column.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // Address is the only column checked for NULL, because it is the only one read into a
        // reference type. Every other column is read straight into a primitive, which has no null,
        // so a NULL there cannot be told apart from a stored number.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpTimeInMillis;
        // Read as long, not int. A millisecond count above 2,147,483,647, which is about 24.8
        // days, would not fit in an int.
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
        // Both sleep boundaries are read as long, for the same range reason as timeInMillis.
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
        // The float columns (avgRhr, the two temperature deviations, respiratoryRate, both burns,
        // avgMet) are read with getFloat. Reading them with getInt would drop the fractional part.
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
        // The arguments are positional and must follow the order of HealtherData's constructor
        // parameters. Most of them are int, so two swapped arguments would still compile and
        // quietly fill the wrong fields.
        _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
      } else {
        // No matching id: the caller gets null.
        _result = null;
      }
      return _result;
    } finally {
      // The finally block runs on every path, including the null result and any exception thrown
      // by a column read. This keeps the cursor from being left open and sends the statement
      // through its closing call.
      _cursor.close();
      _statement.EMKD5Jio65VRg8u6RfRboZ9WO702VZY9vjrxLOH();
    }
  }

  /**
   * Looks up the row whose timeInMillis equals the given value exactly. Despite the parameter
   * name, this is not a range search: a value one millisecond off finds nothing and returns null.
   */
  @Override
  public HealtherData queryTimeInMillis(long startTime) {
    // Every row that matches already has the same timeInMillis, so the descending order does not
    // choose among them. If several rows share the value, LIMIT 1 returns one of them and the
    // query itself does not decide which.
    final String _sql = "SELECT * FROM healtherdata WHERE timeInMillis == (?) ORDER BY timeInMillis DESC LIMIT 1";
    // One placeholder, so the count here is 1. It must stay equal to the number of ? marks in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // startTime is bound to the timeInMillis column at position 1, as a long, so the full
    // millisecond value is compared with no truncation.
    _statement.bindLong(_argIndex, startTime);
    // Same Room check as in queryId: it must run before the blocking query is issued.
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, with no copy and no cancellation signal. It is closed in the
    // finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indices are resolved by name once, before the row is read. This list must stay
      // in step with the one in queryId and with the table's actual column names.
      final int _cursorIndexOfId = CursorUtil.UMg5(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.UMg5(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.UMg5(_cursor, "timeInMillis");
      final int _cursorIndexOfDeep = CursorUtil.UMg5(_cursor, "deep");
      final int _cursorIndexOfLight = CursorUtil.UMg5(_cursor, "light");
      final int _cursorIndexOfRem = CursorUtil.UMg5(_cursor, "rem");
      final int _cursorIndexOfAwake = CursorUtil.UMg5(_cursor, "awake");
      final int _cursorIndexOfNaps = CursorUtil.UMg5(_cursor, "naps");
      final int _cursorIndexOfAwakeTimes = CursorUtil.UMg5(_cursor, "awakeTimes");
      final int _cursorIndexOfTotalSleep = CursorUtil.UMg5(_cursor, "totalSleep");
      final int _cursorIndexOfTotalBedtime = CursorUtil.UMg5(_cursor, "totalBedtime ");
      final int _cursorIndexOfRestlessSleep = CursorUtil.UMg5(_cursor, "restlessSleep");
      final int _cursorIndexOfSleepEfficiency = CursorUtil.UMg5(_cursor, "sleepEfficiency");
      final int _cursorIndexOfSleepLatency = CursorUtil.UMg5(_cursor, "sleepLatency");
      final int _cursorIndexOfSleepTiming = CursorUtil.UMg5(_cursor, "sleepTiming");
      final int _cursorIndexOfSleepStartTime = CursorUtil.UMg5(_cursor, "sleepStartTime");
      final int _cursorIndexOfSleepEndTime = CursorUtil.UMg5(_cursor, "sleepEndTime");
      final int _cursorIndexOfTotalScore = CursorUtil.UMg5(_cursor, "totalScore");
      final int _cursorIndexOfDeepScore = CursorUtil.UMg5(_cursor, "deepScore");
      final int _cursorIndexOfRemScore = CursorUtil.UMg5(_cursor, "remScore");
      final int _cursorIndexOfSleepEfficiencyScore = CursorUtil.UMg5(_cursor, "sleepEfficiencyScore");
      final int _cursorIndexOfRestfulnessScore = CursorUtil.UMg5(_cursor, "restfulnessScore");
      final int _cursorIndexOfSleepLatencyScore = CursorUtil.UMg5(_cursor, "sleepLatencyScore");
      final int _cursorIndexOfSleepTimingScore = CursorUtil.UMg5(_cursor, "sleepTimingScore");
      final int _cursorIndexOfSleepBreathScore = CursorUtil.UMg5(_cursor, "sleepBreathScore");
      final int _cursorIndexOfSleepScore = CursorUtil.UMg5(_cursor, "sleepScore");
      final int _cursorIndexOfAvgRhr = CursorUtil.UMg5(_cursor, "avgRhr");
      final int _cursorIndexOfLowRhr = CursorUtil.UMg5(_cursor, "lowRhr");
      final int _cursorIndexOfAvgHrv = CursorUtil.UMg5(_cursor, "avgHrv");
      final int _cursorIndexOfMaxHrv = CursorUtil.UMg5(_cursor, "maxHrv");
      final int _cursorIndexOfTemperatureDeviation = CursorUtil.UMg5(_cursor, "temperatureDeviation");
      final int _cursorIndexOfTemperatureTrendDeviation = CursorUtil.UMg5(_cursor, "temperatureTrendDeviation");
      final int _cursorIndexOfRespiratoryRate = CursorUtil.UMg5(_cursor, "respiratoryRate");
      final int _cursorIndexOfNonWearTime = CursorUtil.UMg5(_cursor, "NonWearTime");
      final int _cursorIndexOfRestTime = CursorUtil.UMg5(_cursor, "restTime");
      final int _cursorIndexOfInactiveTime = CursorUtil.UMg5(_cursor, "inactiveTime");
      final int _cursorIndexOfLowActivityTime = CursorUtil.UMg5(_cursor, "lowActivityTime");
      final int _cursorIndexOfMediumActivityTime = CursorUtil.UMg5(_cursor, "mediumActivityTime");
      final int _cursorIndexOfHighActivityTime = CursorUtil.UMg5(_cursor, "highActivityTime");
      final int _cursorIndexOfSteps = CursorUtil.UMg5(_cursor, "steps");
      final int _cursorIndexOfActivityBurn = CursorUtil.UMg5(_cursor, "activityBurn");
      final int _cursorIndexOfTotalBurn = CursorUtil.UMg5(_cursor, "totalBurn");
      final int _cursorIndexOfEquivalentWalkingDistance = CursorUtil.UMg5(_cursor, "equivalentWalkingDistance");
      final int _cursorIndexOfLongPeriodsOfInactivity = CursorUtil.UMg5(_cursor, "longPeriodsOfInactivity");
      final int _cursorIndexOfAvgMet = CursorUtil.UMg5(_cursor, "avgMet");
      final int _cursorIndexOfActivityGoal = CursorUtil.UMg5(_cursor, "activityGoal");
      final int _cursorIndexOfStayActiveScore = CursorUtil.UMg5(_cursor, "stayActiveScore");
      final int _cursorIndexOfMoveEveryHourScore = CursorUtil.UMg5(_cursor, "moveEveryHourScore");
      final int _cursorIndexOfMeetDailyTargetsScore = CursorUtil.UMg5(_cursor, "meetDailyTargetsScore");
      final int _cursorIndexOfTrainingFrequencyScore = CursorUtil.UMg5(_cursor, "trainingFrequencyScore");
      final int _cursorIndexOfTrainingVolumeScore = CursorUtil.UMg5(_cursor, "trainingVolumeScore");
      final int _cursorIndexOfRecoveryTimeScore = CursorUtil.UMg5(_cursor, "recoveryTimeScore");
      final int _cursorIndexOfActivityScore = CursorUtil.UMg5(_cursor, "activityScore");
      final int _cursorIndexOfPreviousNightScore = CursorUtil.UMg5(_cursor, "previousNightScore");
      final int _cursorIndexOfSleepBalanceScore = CursorUtil.UMg5(_cursor, "sleepBalanceScore");
      final int _cursorIndexOfPreviousDayActivityScore = CursorUtil.UMg5(_cursor, "previousDayActivityScore");
      final int _cursorIndexOfActivityBalanceScore = CursorUtil.UMg5(_cursor, "activityBalanceScore");
      final int _cursorIndexOfTemperatureScore = CursorUtil.UMg5(_cursor, "temperatureScore");
      final int _cursorIndexOfRhrScore = CursorUtil.UMg5(_cursor, "rhrScore");
      final int _cursorIndexOfHrvBalanceScore = CursorUtil.UMg5(_cursor, "hrvBalanceScore");
      final int _cursorIndexOfRecoveryIndexScore = CursorUtil.UMg5(_cursor, "recoveryIndexScore");
      final int _cursorIndexOfReadinessScore = CursorUtil.UMg5(_cursor, "readinessScore");
      final HealtherData _result;
      // No row for this timeInMillis means no first row. The method then skips all reads and
      // returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // As in queryId, only address can come back as null. The numeric columns are read into
        // primitives.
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
        // Same positional constructor call as in queryId, and it must follow the same parameter
        // order. If HealtherData gains, loses or reorders a field, both calls and both index lists
        // change together.
        _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
      } else {
        // No row has this exact timeInMillis: the caller gets null.
        _result = null;
      }
      return _result;
    } finally {
      // The finally block runs whether a row was found, none was found, or a read threw. This
      // ensures the cursor is closed and the statement gets its closing call on every path.
      _cursor.close();
      _statement.EMKD5Jio65VRg8u6RfRboZ9WO702VZY9vjrxLOH();
    }
  }
}
