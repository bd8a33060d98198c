package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telnevio.sinworing.app.room.bean.HealtherData;
import java.util.concurrent.Callable;

/**
 * Room DAO backed by __db. The read maps one row column by column into the HealtherData
 * constructor, and the update runs inside one database transaction.
 */
public final class HealtherDataDao_Impl implements HealtherDataDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<HealtherData> __updateAdapterOfHealtherData;

  @Override
  public LiveData<HealtherData> queryTimeInMillisLive(long timeInMillis) {
    // The WHERE matches the exact millisecond value. ORDER BY sorts on the same column it matches,
    // so it sets no order among ties. If several rows share a timestamp, LIMIT 1 returns one of
    // them, and this query does not fix which.
    final String _sql = "SELECT * FROM healtherdata WHERE timeInMillis == (?) ORDER BY timeInMillis DESC LIMIT 1";
    // One statement with a single bound slot is built here and reused on every re-run of call().
    // That is why it is released in finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeInMillis);
    // The LiveData re-runs call() each time the healtherdata table is invalidated, and false means
    // the query is not run inside a transaction. A query touching other tables would need them
    // listed here, or changes there would not be observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"healtherdata"}, false, new Callable<HealtherData>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public HealtherData call() {
        // The cursor is not copied into memory, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, and getColumnIndexOrThrow throws if a name
          // is absent from the result. Each string must match the table's column name exactly,
          // including case and spacing.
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
          // Only the first row is read. An empty result gives null, so observers receive null
          // whenever no row has that timestamp.
          if(_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            // The address is the only column checked for NULL here. Every other value is read
            // straight into a primitive.
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
            final int _tmpDeep = _cursor.getInt(_cursorIndexOfDeep);
            final int _tmpLight = _cursor.getInt(_cursorIndexOfLight);
            final int _tmpRem = _cursor.getInt(_cursorIndexOfRem);
            final int _tmpAwake = _cursor.getInt(_cursorIndexOfAwake);
            final int _tmpNaps = _cursor.getInt(_cursorIndexOfNaps);
            final int _tmpAwakeTimes = _cursor.getInt(_cursorIndexOfAwakeTimes);
            final int _tmpTotalSleep = _cursor.getInt(_cursorIndexOfTotalSleep);
            final int _tmpTotalBedtime = _cursor.getInt(_cursorIndexOfTotalBedtime);
            final int _tmpRestlessSleep = _cursor.getInt(_cursorIndexOfRestlessSleep);
            final int _tmpSleepEfficiency = _cursor.getInt(_cursorIndexOfSleepEfficiency);
            final int _tmpSleepLatency = _cursor.getInt(_cursorIndexOfSleepLatency);
            final int _tmpSleepTiming = _cursor.getInt(_cursorIndexOfSleepTiming);
            // The start and end times are read as long, the same as the id and timeInMillis.
            // Counts and scores are int, and the averages, deviations, rate and burn values are
            // float. Changing a field's type needs the matching getter here.
            final long _tmpSleepStartTime = _cursor.getLong(_cursorIndexOfSleepStartTime);
            final long _tmpSleepEndTime = _cursor.getLong(_cursorIndexOfSleepEndTime);
            final int _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
            final int _tmpDeepScore = _cursor.getInt(_cursorIndexOfDeepScore);
            final int _tmpRemScore = _cursor.getInt(_cursorIndexOfRemScore);
            final int _tmpSleepEfficiencyScore = _cursor.getInt(_cursorIndexOfSleepEfficiencyScore);
            final int _tmpRestfulnessScore = _cursor.getInt(_cursorIndexOfRestfulnessScore);
            final int _tmpSleepLatencyScore = _cursor.getInt(_cursorIndexOfSleepLatencyScore);
            final int _tmpSleepTimingScore = _cursor.getInt(_cursorIndexOfSleepTimingScore);
            final int _tmpSleepBreathScore = _cursor.getInt(_cursorIndexOfSleepBreathScore);
            final int _tmpSleepScore = _cursor.getInt(_cursorIndexOfSleepScore);
            final float _tmpAvgRhr = _cursor.getFloat(_cursorIndexOfAvgRhr);
            final int _tmpLowRhr = _cursor.getInt(_cursorIndexOfLowRhr);
            final int _tmpAvgHrv = _cursor.getInt(_cursorIndexOfAvgHrv);
            final int _tmpMaxHrv = _cursor.getInt(_cursorIndexOfMaxHrv);
            final float _tmpTemperatureDeviation = _cursor.getFloat(_cursorIndexOfTemperatureDeviation);
            final float _tmpTemperatureTrendDeviation = _cursor.getFloat(_cursorIndexOfTemperatureTrendDeviation);
            final float _tmpRespiratoryRate = _cursor.getFloat(_cursorIndexOfRespiratoryRate);
            final int _tmpNonWearTime = _cursor.getInt(_cursorIndexOfNonWearTime);
            final int _tmpRestTime = _cursor.getInt(_cursorIndexOfRestTime);
            final int _tmpInactiveTime = _cursor.getInt(_cursorIndexOfInactiveTime);
            final int _tmpLowActivityTime = _cursor.getInt(_cursorIndexOfLowActivityTime);
            final int _tmpMediumActivityTime = _cursor.getInt(_cursorIndexOfMediumActivityTime);
            final int _tmpHighActivityTime = _cursor.getInt(_cursorIndexOfHighActivityTime);
            final int _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final float _tmpActivityBurn = _cursor.getFloat(_cursorIndexOfActivityBurn);
            final float _tmpTotalBurn = _cursor.getFloat(_cursorIndexOfTotalBurn);
            final int _tmpEquivalentWalkingDistance = _cursor.getInt(_cursorIndexOfEquivalentWalkingDistance);
            final int _tmpLongPeriodsOfInactivity = _cursor.getInt(_cursorIndexOfLongPeriodsOfInactivity);
            final float _tmpAvgMet = _cursor.getFloat(_cursorIndexOfAvgMet);
            final int _tmpActivityGoal = _cursor.getInt(_cursorIndexOfActivityGoal);
            final int _tmpStayActiveScore = _cursor.getInt(_cursorIndexOfStayActiveScore);
            final int _tmpMoveEveryHourScore = _cursor.getInt(_cursorIndexOfMoveEveryHourScore);
            final int _tmpMeetDailyTargetsScore = _cursor.getInt(_cursorIndexOfMeetDailyTargetsScore);
            final int _tmpTrainingFrequencyScore = _cursor.getInt(_cursorIndexOfTrainingFrequencyScore);
            final int _tmpTrainingVolumeScore = _cursor.getInt(_cursorIndexOfTrainingVolumeScore);
            final int _tmpRecoveryTimeScore = _cursor.getInt(_cursorIndexOfRecoveryTimeScore);
            final int _tmpActivityScore = _cursor.getInt(_cursorIndexOfActivityScore);
            final int _tmpPreviousNightScore = _cursor.getInt(_cursorIndexOfPreviousNightScore);
            final int _tmpSleepBalanceScore = _cursor.getInt(_cursorIndexOfSleepBalanceScore);
            final int _tmpPreviousDayActivityScore = _cursor.getInt(_cursorIndexOfPreviousDayActivityScore);
            final int _tmpActivityBalanceScore = _cursor.getInt(_cursorIndexOfActivityBalanceScore);
            final int _tmpTemperatureScore = _cursor.getInt(_cursorIndexOfTemperatureScore);
            final int _tmpRhrScore = _cursor.getInt(_cursorIndexOfRhrScore);
            final int _tmpHrvBalanceScore = _cursor.getInt(_cursorIndexOfHrvBalanceScore);
            final int _tmpRecoveryIndexScore = _cursor.getInt(_cursorIndexOfRecoveryIndexScore);
            final int _tmpReadinessScore = _cursor.getInt(_cursorIndexOfReadinessScore);
            // The arguments must follow the constructor's parameter order exactly. Most of them
            // are int, so swapping two still compiles but stores each value in the other's field.
            _result = new HealtherData(_tmpId, _tmpAddress, _tmpTimeInMillis, _tmpDeep, _tmpLight, _tmpRem, _tmpAwake,
                _tmpNaps, _tmpAwakeTimes, _tmpTotalSleep, _tmpTotalBedtime, _tmpRestlessSleep, _tmpSleepEfficiency,
                _tmpSleepLatency, _tmpSleepTiming, _tmpSleepStartTime, _tmpSleepEndTime, _tmpTotalScore, _tmpDeepScore,
                _tmpRemScore, _tmpSleepEfficiencyScore, _tmpRestfulnessScore, _tmpSleepLatencyScore,
                _tmpSleepTimingScore, _tmpSleepBreathScore, _tmpSleepScore, _tmpAvgRhr, _tmpLowRhr, _tmpAvgHrv,
                _tmpMaxHrv, _tmpTemperatureDeviation, _tmpTemperatureTrendDeviation, _tmpRespiratoryRate,
                _tmpNonWearTime, _tmpRestTime, _tmpInactiveTime, _tmpLowActivityTime, _tmpMediumActivityTime,
                _tmpHighActivityTime, _tmpSteps, _tmpActivityBurn, _tmpTotalBurn, _tmpEquivalentWalkingDistance,
                _tmpLongPeriodsOfInactivity, _tmpAvgMet, _tmpActivityGoal, _tmpStayActiveScore,
                _tmpMoveEveryHourScore, _tmpMeetDailyTargetsScore, _tmpTrainingFrequencyScore,
                _tmpTrainingVolumeScore, _tmpRecoveryTimeScore, _tmpActivityScore, _tmpPreviousNightScore,
                _tmpSleepBalanceScore, _tmpPreviousDayActivityScore, _tmpActivityBalanceScore, _tmpTemperatureScore,
                _tmpRhrScore, _tmpHrvBalanceScore, _tmpRecoveryIndexScore, _tmpReadinessScore);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws. The statement stays open
          // for the next run.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void save(HealtherData data) {
    // The body lives in the interface's DefaultImpls. This instance is passed in so the default
    // code runs against this DAO.
    HealtherDataDao.DefaultImpls.save(HealtherDataDao_Impl.this, data);
  }

  @Override
  public void update(HealtherData... data) {
    // This check runs before the transaction begins, so a blocking update is rejected inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given rows are written in this one transaction. An empty array commits with no change.
      __updateAdapterOfHealtherData.handleMultiple(data);
      // This is reached only if every row was handled. If handleMultiple throws, this line is
      // skipped and endTransaction rolls back, so no part of the array is applied.
      __db.setTransactionSuccessful();
    } finally {
      // This always runs, so the transaction is closed whether the update succeeded or threw.
      __db.endTransaction();
    }
  }
}
