package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telnevio.sinworing.app.room.bean.HealtherData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the healtherdata table. Both queries map each row into a HealtherData
 * through its full constructor, so the column lookups and the constructor arguments must change
 * together with the entity.
 */
public final class HealtherDataDao_Impl implements HealtherDataDao {
  private final RoomDatabase __db;

  @Override
  public List<HealtherData> queryAllList(long timeInMillisStart, long timeInMillisEnd) {
    final String _sql = "SELECT * FROM healtherdata WHERE (?) <= timeInMillis AND timeInMillis <= (?) ORDER BY timeInMillis ASC";
    // The argument count 2 matches the two placeholders in _sql. acquire takes the statement from
    // a shared pool, which is why it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind positions start at 1 and follow the order of the placeholders: position 1 is the lower
    // bound and position 2 the upper.
    _statement.bindLong(_argIndex, timeInMillisStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeInMillisEnd);
    // Room rejects a blocking query issued from inside a suspending transaction; this check throws
    // before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, so rows are read from the database as the loop advances
    // and the cursor must stay open until mapping ends. null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not by position, because SELECT * returns them in table
      // order. If a column is renamed or dropped in the entity, this throws
      // IllegalArgumentException here instead of reading the wrong column.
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
      // getCount presizes the list to the exact number of matching rows. It also makes the cursor
      // count every row before the loop begins.
      final List<HealtherData> _result = new ArrayList<HealtherData>(_cursor.getCount());
      // moveToNext returns false once it passes the last row, so an empty cursor skips the loop
      // and yields an empty list.
      while(_cursor.moveToNext()) {
        final HealtherData _item;
        final long _tmpId;
        // Primitive columns get no null check. The Android cursor returns 0 for a NULL stored in
        // an int or long column and 0.0 for a float one, so a missing value cannot be told apart
        // from a real zero.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // address is the only reference-typed field, so it alone is checked for NULL and passed on
        // as null rather than read as text.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpTimeInMillis;
        // timeInMillis is read as a long, the same value the WHERE clause compares against both
        // bounds.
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
        // The sleep start and end are read as longs; reading them with getInt would truncate
        // values beyond int range.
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
        // Float fields use getFloat, so a stored value with more precision than a float is
        // narrowed on the way in.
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
        // The arguments must follow the HealtherData constructor's parameter order exactly. Most
        // of them are ints, so swapping two, such as deepScore and remScore, still compiles and
        // silently stores each value in the other field.
        _item = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run in finally, so they happen even when a column lookup or a row read throws.
      // The cursor is closed before the statement goes back to Room's pool, and the statement must
      // not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same inclusive range and ascending order as queryAllList, but delivered as LiveData. The query
   * runs off the calling thread and re-runs each time healtherdata changes while the LiveData is
   * active, so nothing has been read yet when this method returns.
   */
  @Override
  public LiveData<List<HealtherData>> queryAllListLive(long timeInMillisStart,
      long timeInMillisEnd) {
    final String _sql = "SELECT * FROM healtherdata WHERE (?) <= timeInMillis AND timeInMillis <= (?) ORDER BY timeInMillis ASC";
    // The range is bound once here and reused by every re-run of the callable, so it stays fixed
    // for the life of this LiveData. To watch another range, call this method again and observe
    // the new LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeInMillisStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeInMillisEnd);
    // Only writes to healtherdata invalidate the result; a write to any other table does not
    // re-run the query. The false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"healtherdata"}, false, new Callable<List<HealtherData>>() {
      @Override
      public List<HealtherData> call() throws Exception {
        // Every run opens a new cursor on the shared statement and builds a new list, so observers
        // never receive the list from an earlier run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final List<HealtherData> _result = new ArrayList<HealtherData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HealtherData _item;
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
            // As in the list query, the argument order must match the HealtherData constructor. A
            // swap between two int fields still compiles and mixes up the values.
            _item = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound because the next
          // invalidation runs the query again with it.
          _cursor.close();
        }
      }

      // The statement is shared by every run of the query, so it is released only once this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
