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
 * Room data access object for the healtherdata table. Each query selects every column and builds
 * one HealtherData per row through its positional constructor, so a column added to the table also
 * has to be added here and to that constructor.
 */
public final class HealtherDataDao_Impl implements HealtherDataDao {
  /**
   * The database every query runs against. The live query also uses its invalidation tracker to
   * learn when healtherdata has changed.
   */
  private final RoomDatabase __db;

  /**
   * Returns the latest row whose timeInMillis lies within [startTimeInMillis, endTimeInMillis],
   * both ends inclusive. The return type is a list, but LIMIT 1 means it holds either zero or one
   * element.
   */
  @Override
  public List<HealtherData> queryDay(long startTimeInMillis, long endTimeInMillis) {
    // Both bounds are inclusive, and the descending order with LIMIT 1 keeps the newest row. For
    // example, with start 1000 and end 2000 and rows at 500, 1500, 1800 and 2000, the query
    // returns the row at 2000. If start is greater than end, nothing matches. If several rows
    // share the top timeInMillis, SQL does not define which one comes back.
    final String _sql = "SELECT * FROM healtherdata WHERE (?) <= timeInMillis AND timeInMillis <= (?) ORDER BY timeInMillis DESC LIMIT 1";
    // The statement is taken from a shared pool sized for two arguments. It must be released
    // exactly once and never used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is the lower bound and placeholder 2 is the upper bound. Swapping them makes
    // the range empty unless the two values are equal.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimeInMillis);
    // This blocking read throws if it is called while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and gets no cancellation signal, so it stays open until
    // the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the column order
      // produced by SELECT * does not matter. A name that is not in the result throws at this
      // point, before any object is built.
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
      // The lookup name includes a trailing space. It has to match the column name the table
      // declares character for character, or this lookup throws.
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
      // The list is presized from the cursor count, which LIMIT 1 keeps at 0 or 1.
      final List<HealtherData> _result = new ArrayList<HealtherData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HealtherData _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // address is the only field that is checked for NULL and can come back null. Every other
        // column is read with getInt, getLong or getFloat, so a stored NULL in any of them arrives
        // as 0.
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
        // The two sleep timestamps are read as long, unlike the other sleep durations, which are
        // read as int.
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
        // avgRhr is read as a float, while lowRhr and the HRV values are read as int.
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
        // The arguments are positional and must follow the HealtherData constructor's parameter
        // order exactly. Swapping two neighbours of the same type would still compile and would
        // silently put values in the wrong fields.
        _item = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
        _result.add(_item);
      }
      // When no row matches, this returns an empty list, never null.
      return _result;
    } finally {
      // Both steps sit in finally so that an exception thrown while mapping a row still closes the
      // cursor and returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form of queryDay. Observers receive the newest row in the inclusive range, or null when
   * there is none. The value is recomputed whenever healtherdata is written while the LiveData is
   * active.
   */
  @Override
  public LiveData<HealtherData> queryDayLive(long startTimeInMillis, long endTimeInMillis) {
    // Same query as queryDay. Inclusive bounds, newest row first, at most one row.
    final String _sql = "SELECT * FROM healtherdata WHERE (?) <= timeInMillis AND timeInMillis <= (?) ORDER BY timeInMillis DESC LIMIT 1";
    // This statement is bound once here and then reused by every re-run of the callable, so the
    // bound range never changes for the lifetime of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeInMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimeInMillis);
    // Only writes to healtherdata trigger a reload. The false flag runs the reload outside a
    // database transaction. The callable runs on Room's background executor, not on the thread
    // that called this method.
    return __db.getInvalidationTracker().createLiveData(new String[]{"healtherdata"}, false, new Callable<HealtherData>() {
      @Override
      public HealtherData call() throws Exception {
        // A new cursor is opened on every re-run, against the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved again on each run, because every run has its own cursor.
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
          // The trailing space in this name must match the declared column name exactly, just as
          // in queryDay.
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
          // Only the first row is read. The query never returns more than one row anyway.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            // address is the only nullable field. A NULL in any numeric column reads as 0.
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
            // This uses the same positional argument order as queryDay, and it has to stay in step
            // with the HealtherData constructor.
            _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
          } else {
            // A null here is delivered to observers as a value, so they have to handle null when
            // the range holds no row.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays held because later invalidations
          // run this callable again with it.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is finalized, which happens
      // after the LiveData and the callable are no longer referenced. Releasing it any earlier
      // would let the pool hand it out again while later reloads still read through it. The JVM
      // gives no guarantee of when, or whether, finalize runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
