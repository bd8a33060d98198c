package com.telnevio.sinworing.app.room.dao;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnevio.sinworing.app.room.bean.HealtherData;

/**
 * Room DAO for HealtherData rows. Each adapter pairs one SQL string with a bind method, and the
 * placeholder positions in the string must line up exactly with the bind indexes.
 */
public final class HealtherDataDao_Impl implements HealtherDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HealtherData> __insertionAdapterOfHealtherData;

  private final EntityDeletionOrUpdateAdapter<HealtherData> __deletionAdapterOfHealtherData;

  private final EntityDeletionOrUpdateAdapter<HealtherData> __updateAdapterOfHealtherData;

  /**
   * All three adapters are built against the same database, so inserts, deletes and updates run on
   * one connection pool.
   */
  public HealtherDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealtherData = new EntityInsertionAdapter<HealtherData>(__db) {
      // The column list has 62 entries and the VALUES list has 62 placeholders. Adding or
      // reordering a column means changing both this string and the matching bindLong/bindDouble
      // index in bind.
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. Any other id is
        // stored as given, and a clash with an existing row aborts under OR ABORT.
        return "INSERT OR ABORT INTO `HealtherData` (`id`,`address`,`timeInMillis`,`deep`,`light`,`rem`,`awake`,`naps`,`awakeTimes`,`totalSleep`,`totalBedtime `,`restlessSleep`,`sleepEfficiency`,`sleepLatency`,`sleepTiming`,`sleepStartTime`,`sleepEndTime`,`totalScore`,`deepScore`,`remScore`,`sleepEfficiencyScore`,`restfulnessScore`,`sleepLatencyScore`,`sleepTimingScore`,`sleepBreathScore`,`sleepScore`,`avgRhr`,`lowRhr`,`avgHrv`,`maxHrv`,`temperatureDeviation`,`temperatureTrendDeviation`,`respiratoryRate`,`NonWearTime`,`restTime`,`inactiveTime`,`lowActivityTime`,`mediumActivityTime`,`highActivityTime`,`steps`,`activityBurn`,`totalBurn`,`equivalentWalkingDistance`,`longPeriodsOfInactivity`,`avgMet`,`activityGoal`,`stayActiveScore`,`moveEveryHourScore`,`meetDailyTargetsScore`,`trainingFrequencyScore`,`trainingVolumeScore`,`recoveryTimeScore`,`activityScore`,`previousNightScore`,`sleepBalanceScore`,`previousDayActivityScore`,`activityBalanceScore`,`temperatureScore`,`rhrScore`,`hrvBalanceScore`,`recoveryIndexScore`,`readinessScore`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds a HealtherData into the insert statement. Indexes run 1..62 in the same order as the
      // column list.
      @Override
      public void bind(SupportSQLiteStatement stmt, HealtherData value) {
        stmt.bindLong(1, value.getId());
        // Address is the only field that may be NULL here. Every other field is bound as a
        // primitive number.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getDeep());
        stmt.bindLong(5, value.getLight());
        stmt.bindLong(6, value.getRem());
        stmt.bindLong(7, value.getAwake());
        stmt.bindLong(8, value.getNaps());
        stmt.bindLong(9, value.getAwakeTimes());
        stmt.bindLong(10, value.getTotalSleep());
        // The column name in the query carries a trailing space, `totalBedtime `. The update query
        // uses the same spelling, so both strings must keep matching the table's column name
        // character for character.
        stmt.bindLong(11, value.getTotalBedtime());
        stmt.bindLong(12, value.getRestlessSleep());
        stmt.bindLong(13, value.getSleepEfficiency());
        stmt.bindLong(14, value.getSleepLatency());
        stmt.bindLong(15, value.getSleepTiming());
        stmt.bindLong(16, value.getSleepStartTime());
        stmt.bindLong(17, value.getSleepEndTime());
        stmt.bindLong(18, value.getTotalScore());
        stmt.bindLong(19, value.getDeepScore());
        stmt.bindLong(20, value.getRemScore());
        stmt.bindLong(21, value.getSleepEfficiencyScore());
        stmt.bindLong(22, value.getRestfulnessScore());
        stmt.bindLong(23, value.getSleepLatencyScore());
        stmt.bindLong(24, value.getSleepTimingScore());
        stmt.bindLong(25, value.getSleepBreathScore());
        stmt.bindLong(26, value.getSleepScore());
        // Some measures, such as avgRhr and the temperature deviations, are bound as doubles,
        // while most fields are bound as longs. Keep each index's bind type in step with the
        // entity's field type.
        stmt.bindDouble(27, value.getAvgRhr());
        stmt.bindLong(28, value.getLowRhr());
        stmt.bindLong(29, value.getAvgHrv());
        stmt.bindLong(30, value.getMaxHrv());
        stmt.bindDouble(31, value.getTemperatureDeviation());
        stmt.bindDouble(32, value.getTemperatureTrendDeviation());
        stmt.bindDouble(33, value.getRespiratoryRate());
        stmt.bindLong(34, value.getNonWearTime());
        stmt.bindLong(35, value.getRestTime());
        stmt.bindLong(36, value.getInactiveTime());
        stmt.bindLong(37, value.getLowActivityTime());
        stmt.bindLong(38, value.getMediumActivityTime());
        stmt.bindLong(39, value.getHighActivityTime());
        stmt.bindLong(40, value.getSteps());
        stmt.bindDouble(41, value.getActivityBurn());
        stmt.bindDouble(42, value.getTotalBurn());
        stmt.bindLong(43, value.getEquivalentWalkingDistance());
        stmt.bindLong(44, value.getLongPeriodsOfInactivity());
        stmt.bindDouble(45, value.getAvgMet());
        stmt.bindLong(46, value.getActivityGoal());
        stmt.bindLong(47, value.getStayActiveScore());
        stmt.bindLong(48, value.getMoveEveryHourScore());
        stmt.bindLong(49, value.getMeetDailyTargetsScore());
        stmt.bindLong(50, value.getTrainingFrequencyScore());
        stmt.bindLong(51, value.getTrainingVolumeScore());
        stmt.bindLong(52, value.getRecoveryTimeScore());
        stmt.bindLong(53, value.getActivityScore());
        stmt.bindLong(54, value.getPreviousNightScore());
        stmt.bindLong(55, value.getSleepBalanceScore());
        stmt.bindLong(56, value.getPreviousDayActivityScore());
        stmt.bindLong(57, value.getActivityBalanceScore());
        stmt.bindLong(58, value.getTemperatureScore());
        stmt.bindLong(59, value.getRhrScore());
        stmt.bindLong(60, value.getHrvBalanceScore());
        stmt.bindLong(61, value.getRecoveryIndexScore());
        stmt.bindLong(62, value.getReadinessScore());
      }
    };
    // Deletes match on id alone, so no other field of the passed object affects which row is
    // removed.
    this.__deletionAdapterOfHealtherData = new EntityDeletionOrUpdateAdapter<HealtherData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HealtherData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealtherData value) {
        // An object whose id matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update writes all 62 columns of the row selected by id. The id placeholder therefore
    // appears twice, giving 63 placeholders in total.
    this.__updateAdapterOfHealtherData = new EntityDeletionOrUpdateAdapter<HealtherData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure, such as changing a primary key onto an existing id,
        // fail the statement instead of replacing rows.
        return "UPDATE OR ABORT `HealtherData` SET `id` = ?,`address` = ?,`timeInMillis` = ?,`deep` = ?,`light` = ?,`rem` = ?,`awake` = ?,`naps` = ?,`awakeTimes` = ?,`totalSleep` = ?,`totalBedtime ` = ?,`restlessSleep` = ?,`sleepEfficiency` = ?,`sleepLatency` = ?,`sleepTiming` = ?,`sleepStartTime` = ?,`sleepEndTime` = ?,`totalScore` = ?,`deepScore` = ?,`remScore` = ?,`sleepEfficiencyScore` = ?,`restfulnessScore` = ?,`sleepLatencyScore` = ?,`sleepTimingScore` = ?,`sleepBreathScore` = ?,`sleepScore` = ?,`avgRhr` = ?,`lowRhr` = ?,`avgHrv` = ?,`maxHrv` = ?,`temperatureDeviation` = ?,`temperatureTrendDeviation` = ?,`respiratoryRate` = ?,`NonWearTime` = ?,`restTime` = ?,`inactiveTime` = ?,`lowActivityTime` = ?,`mediumActivityTime` = ?,`highActivityTime` = ?,`steps` = ?,`activityBurn` = ?,`totalBurn` = ?,`equivalentWalkingDistance` = ?,`longPeriodsOfInactivity` = ?,`avgMet` = ?,`activityGoal` = ?,`stayActiveScore` = ?,`moveEveryHourScore` = ?,`meetDailyTargetsScore` = ?,`trainingFrequencyScore` = ?,`trainingVolumeScore` = ?,`recoveryTimeScore` = ?,`activityScore` = ?,`previousNightScore` = ?,`sleepBalanceScore` = ?,`previousDayActivityScore` = ?,`activityBalanceScore` = ?,`temperatureScore` = ?,`rhrScore` = ?,`hrvBalanceScore` = ?,`recoveryIndexScore` = ?,`readinessScore` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealtherData value) {
        // Index 1 sets the id column itself. Index 63, at the end of bind, selects the row, and
        // both take the same value, so the id never changes through this adapter.
        stmt.bindLong(1, value.getId());
        // Null handling mirrors the insert adapter, so a null address clears the stored value on
        // update.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getDeep());
        stmt.bindLong(5, value.getLight());
        stmt.bindLong(6, value.getRem());
        stmt.bindLong(7, value.getAwake());
        stmt.bindLong(8, value.getNaps());
        stmt.bindLong(9, value.getAwakeTimes());
        stmt.bindLong(10, value.getTotalSleep());
        stmt.bindLong(11, value.getTotalBedtime());
        stmt.bindLong(12, value.getRestlessSleep());
        stmt.bindLong(13, value.getSleepEfficiency());
        stmt.bindLong(14, value.getSleepLatency());
        stmt.bindLong(15, value.getSleepTiming());
        stmt.bindLong(16, value.getSleepStartTime());
        stmt.bindLong(17, value.getSleepEndTime());
        stmt.bindLong(18, value.getTotalScore());
        stmt.bindLong(19, value.getDeepScore());
        stmt.bindLong(20, value.getRemScore());
        stmt.bindLong(21, value.getSleepEfficiencyScore());
        stmt.bindLong(22, value.getRestfulnessScore());
        stmt.bindLong(23, value.getSleepLatencyScore());
        stmt.bindLong(24, value.getSleepTimingScore());
        stmt.bindLong(25, value.getSleepBreathScore());
        stmt.bindLong(26, value.getSleepScore());
        stmt.bindDouble(27, value.getAvgRhr());
        stmt.bindLong(28, value.getLowRhr());
        stmt.bindLong(29, value.getAvgHrv());
        stmt.bindLong(30, value.getMaxHrv());
        stmt.bindDouble(31, value.getTemperatureDeviation());
        stmt.bindDouble(32, value.getTemperatureTrendDeviation());
        stmt.bindDouble(33, value.getRespiratoryRate());
        stmt.bindLong(34, value.getNonWearTime());
        stmt.bindLong(35, value.getRestTime());
        stmt.bindLong(36, value.getInactiveTime());
        stmt.bindLong(37, value.getLowActivityTime());
        stmt.bindLong(38, value.getMediumActivityTime());
        stmt.bindLong(39, value.getHighActivityTime());
        stmt.bindLong(40, value.getSteps());
        stmt.bindDouble(41, value.getActivityBurn());
        stmt.bindDouble(42, value.getTotalBurn());
        stmt.bindLong(43, value.getEquivalentWalkingDistance());
        stmt.bindLong(44, value.getLongPeriodsOfInactivity());
        stmt.bindDouble(45, value.getAvgMet());
        stmt.bindLong(46, value.getActivityGoal());
        stmt.bindLong(47, value.getStayActiveScore());
        stmt.bindLong(48, value.getMoveEveryHourScore());
        stmt.bindLong(49, value.getMeetDailyTargetsScore());
        stmt.bindLong(50, value.getTrainingFrequencyScore());
        stmt.bindLong(51, value.getTrainingVolumeScore());
        stmt.bindLong(52, value.getRecoveryTimeScore());
        stmt.bindLong(53, value.getActivityScore());
        stmt.bindLong(54, value.getPreviousNightScore());
        stmt.bindLong(55, value.getSleepBalanceScore());
        stmt.bindLong(56, value.getPreviousDayActivityScore());
        stmt.bindLong(57, value.getActivityBalanceScore());
        stmt.bindLong(58, value.getTemperatureScore());
        stmt.bindLong(59, value.getRhrScore());
        stmt.bindLong(60, value.getHrvBalanceScore());
        stmt.bindLong(61, value.getRecoveryIndexScore());
        stmt.bindLong(62, value.getReadinessScore());
        // WHERE `id` = ?
        stmt.bindLong(63, value.getId());
      }
    };
  }
}
