/*
 * Stores and loads HealtherData rows in the HealtherData table through one RoomDatabase handle
 * that every method shares. Writes go through three statement adapters built in the constructor,
 * for insert, delete by id and full-row update, and each public write wraps its adapter call in a
 * transaction so that a failure rolls back the whole call. Reads build their SQL, take a pooled
 * RoomSQLiteQuery, bind any time or id arguments, find all 62 columns by name and copy each row
 * into a new HealtherData. Blocking reads release the statement in finally, while LiveData reads
 * keep it for reruns when the table changes.
 */
package com.telnevio.sinworing.app.room.dao;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnevio.sinworing.app.room.bean.HealtherData;
import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no per-call state beyond the database handle and the three write adapters. All four are
 * set in the constructor and are final afterwards, so the methods below can be called in any order
 * once an instance exists, and no method depends on another having run first.
 */
public final class HealtherDataDao_Impl implements HealtherDataDao {
  /**
   * The one database handle behind every method. Writes use it to begin and end transactions,
   * blocking reads pass it to DBUtil.query, and the LiveData reads ask it for the invalidation
   * tracker that tells them when the table changed. The three adapters are built on it as well, so
   * reads and writes reach the same database.
   */
  private final RoomDatabase __db;

  /**
   * Runs the INSERT built in the constructor once for each element of the array handed to insert.
   * Its SQL text and its bind order are fixed when the constructor runs and do not change for the
   * life of this DAO.
   */
  private final EntityInsertionAdapter<HealtherData> __insertionAdapterOfHealtherData;

  /**
   * Matches rows by id alone, so the other 61 fields of the object passed to delete play no part.
   * A copy holding outdated scores still removes the stored row with the same id, and an object
   * whose id matches no row removes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<HealtherData> __deletionAdapterOfHealtherData;

  /**
   * Rewrites all 62 columns of the row whose id equals the object's id. When no row has that id
   * the statement changes nothing and raises no error, so update cannot be used to create a row;
   * that needs insert.
   */
  private final EntityDeletionOrUpdateAdapter<HealtherData> __updateAdapterOfHealtherData;

  /**
   * Only attaches the three adapters to the database; the SQL each createQuery returns is compiled
   * when that adapter first runs, not here. Building the DAO therefore does no database work, and
   * a mistake in the SQL text only shows up on the first insert, delete or update call.
   */
  public HealtherDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter asks createQuery for its SQL, keeps one compiled statement and calls
    // bind before each execution. Because the same compiled statement serves every row of an
    // insert call, bind has to set all 62 placeholders on each call rather than only the fields
    // that changed.
    this.__insertionAdapterOfHealtherData = new EntityInsertionAdapter<HealtherData>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions bind uses: id is 1, address 2, and so on
        // to readinessScore at 62. nullif(?, 0) turns an id of 0 into NULL, which for an integer
        // primary key lets SQLite choose the next rowid; a nonzero id is stored as given, and if
        // it already exists OR ABORT makes this statement fail. The column totalBedtime is written
        // with a trailing space inside its backticks, and the update SQL and every cursor lookup
        // in this class use that same spelling.
        return "INSERT OR ABORT INTO `HealtherData` (`id`,`address`,`timeInMillis`,`deep`,`light`,`rem`,`awake`,`naps`,`awakeTimes`,`totalSleep`,`totalBedtime `,`restlessSleep`,`sleepEfficiency`,`sleepLatency`,`sleepTiming`,`sleepStartTime`,`sleepEndTime`,`totalScore`,`deepScore`,`remScore`,`sleepEfficiencyScore`,`restfulnessScore`,`sleepLatencyScore`,`sleepTimingScore`,`sleepBreathScore`,`sleepScore`,`avgRhr`,`lowRhr`,`avgHrv`,`maxHrv`,`temperatureDeviation`,`temperatureTrendDeviation`,`respiratoryRate`,`NonWearTime`,`restTime`,`inactiveTime`,`lowActivityTime`,`mediumActivityTime`,`highActivityTime`,`steps`,`activityBurn`,`totalBurn`,`equivalentWalkingDistance`,`longPeriodsOfInactivity`,`avgMet`,`activityGoal`,`stayActiveScore`,`moveEveryHourScore`,`meetDailyTargetsScore`,`trainingFrequencyScore`,`trainingVolumeScore`,`recoveryTimeScore`,`activityScore`,`previousNightScore`,`sleepBalanceScore`,`previousDayActivityScore`,`activityBalanceScore`,`temperatureScore`,`rhrScore`,`hrvBalanceScore`,`recoveryIndexScore`,`readinessScore`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per row. The indexes follow the column list of the INSERT above position for
      // position, and the update adapter below repeats the same numbering, so adding or moving a
      // column means renumbering every later index in both bind methods and changing the matching
      // constructor argument in each reader of this class.
      @Override
      public void bind(SupportSQLiteStatement stmt, HealtherData value) {
        // Position 1 feeds nullif(?, 0) in the SQL. Example: an object with id 0 stores NULL,
        // letting SQLite assign a key such as 18; an object with id 18 is stored with 18 and makes
        // the statement abort if row 18 already exists.
        stmt.bindLong(1, value.getId());
        // address is the only field of reference type, so it is the only one that needs a null
        // branch. Android's bindString rejects a null argument with an exception, which is why a
        // null address is bound as an explicit NULL instead.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        // timeInMillis is the column that the earliest, latest, range and exact-time queries in
        // this class filter and sort on, so the value bound here decides where the row appears in
        // those queries.
        stmt.bindLong(3, value.getTimeInMillis());
        // deep through sleepTiming are ints. bindLong widens them to long, and the readers narrow
        // them back with getInt, which returns the original values because they fit in an int when
        // they were bound.
        stmt.bindLong(4, value.getDeep());
        stmt.bindLong(5, value.getLight());
        stmt.bindLong(6, value.getRem());
        stmt.bindLong(7, value.getAwake());
        stmt.bindLong(8, value.getNaps());
        stmt.bindLong(9, value.getAwakeTimes());
        stmt.bindLong(10, value.getTotalSleep());
        // Position 11 is the column written with a trailing space in the INSERT; the getter has no
        // space, only the SQL column name does.
        stmt.bindLong(11, value.getTotalBedtime());
        stmt.bindLong(12, value.getRestlessSleep());
        stmt.bindLong(13, value.getSleepEfficiency());
        stmt.bindLong(14, value.getSleepLatency());
        stmt.bindLong(15, value.getSleepTiming());
        // sleepStartTime and sleepEndTime are longs and are bound at full width, unlike the int
        // fields around them; the readers pick them up with getLong to match.
        stmt.bindLong(16, value.getSleepStartTime());
        stmt.bindLong(17, value.getSleepEndTime());
        // Scores from totalScore at 18 through sleepScore at 26 follow. totalScore and sleepScore
        // are the two values that getWeekList, getFirstSleep and getLastSleepLive compare with
        // zero, so a row bound with 0 in either is left out of those results.
        stmt.bindLong(18, value.getTotalScore());
        stmt.bindLong(19, value.getDeepScore());
        stmt.bindLong(20, value.getRemScore());
        stmt.bindLong(21, value.getSleepEfficiencyScore());
        stmt.bindLong(22, value.getRestfulnessScore());
        stmt.bindLong(23, value.getSleepLatencyScore());
        stmt.bindLong(24, value.getSleepTimingScore());
        stmt.bindLong(25, value.getSleepBreathScore());
        stmt.bindLong(26, value.getSleepScore());
        // avgRhr is a float widened to double for binding and narrowed back by getFloat on read.
        // Float to double is exact and the narrowing returns the same float, so a value such as
        // 61.3f comes back as 61.3f even though the stored double is the nearest double to that
        // float.
        stmt.bindDouble(27, value.getAvgRhr());
        stmt.bindLong(28, value.getLowRhr());
        stmt.bindLong(29, value.getAvgHrv());
        stmt.bindLong(30, value.getMaxHrv());
        // The two temperature deviations and the respiratory rate are floats handled exactly like
        // avgRhr: widened to double here, then read back with getFloat, which yields the original
        // float.
        stmt.bindDouble(31, value.getTemperatureDeviation());
        stmt.bindDouble(32, value.getTemperatureTrendDeviation());
        stmt.bindDouble(33, value.getRespiratoryRate());
        // NonWearTime is the one column name that starts with a capital letter; the insert, the
        // update and every cursor lookup in this class spell it the same way.
        stmt.bindLong(34, value.getNonWearTime());
        stmt.bindLong(35, value.getRestTime());
        stmt.bindLong(36, value.getInactiveTime());
        stmt.bindLong(37, value.getLowActivityTime());
        stmt.bindLong(38, value.getMediumActivityTime());
        stmt.bindLong(39, value.getHighActivityTime());
        // steps sits at position 40, after the activity time block from restTime to
        // highActivityTime, all of them ints bound as longs.
        stmt.bindLong(40, value.getSteps());
        // activityBurn and totalBurn are floats, bound as doubles at 41 and 42 and read back with
        // getFloat.
        stmt.bindDouble(41, value.getActivityBurn());
        stmt.bindDouble(42, value.getTotalBurn());
        stmt.bindLong(43, value.getEquivalentWalkingDistance());
        stmt.bindLong(44, value.getLongPeriodsOfInactivity());
        // avgMet at 45 is the last float in the row; the values from 46 to 62 are all ints.
        stmt.bindDouble(45, value.getAvgMet());
        stmt.bindLong(46, value.getActivityGoal());
        stmt.bindLong(47, value.getStayActiveScore());
        stmt.bindLong(48, value.getMoveEveryHourScore());
        stmt.bindLong(49, value.getMeetDailyTargetsScore());
        stmt.bindLong(50, value.getTrainingFrequencyScore());
        stmt.bindLong(51, value.getTrainingVolumeScore());
        stmt.bindLong(52, value.getRecoveryTimeScore());
        // activityScore at 53 is the value getLastSportLive compares with zero, so a row inserted
        // with 0 here never becomes that query's result.
        stmt.bindLong(53, value.getActivityScore());
        stmt.bindLong(54, value.getPreviousNightScore());
        stmt.bindLong(55, value.getSleepBalanceScore());
        stmt.bindLong(56, value.getPreviousDayActivityScore());
        stmt.bindLong(57, value.getActivityBalanceScore());
        stmt.bindLong(58, value.getTemperatureScore());
        stmt.bindLong(59, value.getRhrScore());
        stmt.bindLong(60, value.getHrvBalanceScore());
        stmt.bindLong(61, value.getRecoveryIndexScore());
        // readinessScore closes the list at 62, matching the 62 placeholders of the INSERT, the
        // first of which sits inside nullif.
        stmt.bindLong(62, value.getReadinessScore());
      }
    };
    // Deletion uses the same adapter type as update, supplying an id-only DELETE and a bind that
    // sets one value.
    this.__deletionAdapterOfHealtherData = new EntityDeletionOrUpdateAdapter<HealtherData>(__db) {
      @Override
      public String createQuery() {
        // One placeholder, the id. Example: deleting an object whose getId() is 5 removes row 5
        // whatever its other fields say; if no row 5 exists, nothing is removed and no error is
        // raised.
        return "DELETE FROM `HealtherData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealtherData value) {
        // getId() is the only value read from the object, so the other fields may hold anything
        // when delete is called.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter compiles the UPDATE once and, for each object handed to update, binds it
    // and runs it.
    this.__updateAdapterOfHealtherData = new EntityDeletionOrUpdateAdapter<HealtherData>(__db) {
      @Override
      public String createQuery() {
        // The SET list names all 62 columns, including id, in the insert order, and the WHERE
        // clause matches on id. Since bind feeds the same getId() to position 1 and position 63,
        // id is set to its own value. OR ABORT makes a constraint failure throw from this
        // statement; update then skips setTransactionSuccessful, so rows already changed earlier
        // in the same call are rolled back.
        return "UPDATE OR ABORT `HealtherData` SET `id` = ?,`address` = ?,`timeInMillis` = ?,`deep` = ?,`light` = ?,`rem` = ?,`awake` = ?,`naps` = ?,`awakeTimes` = ?,`totalSleep` = ?,`totalBedtime ` = ?,`restlessSleep` = ?,`sleepEfficiency` = ?,`sleepLatency` = ?,`sleepTiming` = ?,`sleepStartTime` = ?,`sleepEndTime` = ?,`totalScore` = ?,`deepScore` = ?,`remScore` = ?,`sleepEfficiencyScore` = ?,`restfulnessScore` = ?,`sleepLatencyScore` = ?,`sleepTimingScore` = ?,`sleepBreathScore` = ?,`sleepScore` = ?,`avgRhr` = ?,`lowRhr` = ?,`avgHrv` = ?,`maxHrv` = ?,`temperatureDeviation` = ?,`temperatureTrendDeviation` = ?,`respiratoryRate` = ?,`NonWearTime` = ?,`restTime` = ?,`inactiveTime` = ?,`lowActivityTime` = ?,`mediumActivityTime` = ?,`highActivityTime` = ?,`steps` = ?,`activityBurn` = ?,`totalBurn` = ?,`equivalentWalkingDistance` = ?,`longPeriodsOfInactivity` = ?,`avgMet` = ?,`activityGoal` = ?,`stayActiveScore` = ?,`moveEveryHourScore` = ?,`meetDailyTargetsScore` = ?,`trainingFrequencyScore` = ?,`trainingVolumeScore` = ?,`recoveryTimeScore` = ?,`activityScore` = ?,`previousNightScore` = ?,`sleepBalanceScore` = ?,`previousDayActivityScore` = ?,`activityBalanceScore` = ?,`temperatureScore` = ?,`rhrScore` = ?,`hrvBalanceScore` = ?,`recoveryIndexScore` = ?,`readinessScore` = ? WHERE `id` = ?";
      }

      // Positions 1 to 62 repeat the insert binding exactly; the one addition is position 63 for
      // the WHERE clause, so the two bind methods have to be edited together.
      @Override
      public void bind(SupportSQLiteStatement stmt, HealtherData value) {
        // Position 1 sets id in the SET list without nullif, so an id of 0 is written as 0 rather
        // than NULL; through position 63 it then matches only a row stored with id 0.
        stmt.bindLong(1, value.getId());
        // As in the insert binding, a null address becomes an explicit NULL rather than a
        // bindString call.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        // timeInMillis is rewritten as well, so updating an object with a changed time moves the
        // row within the time-ordered queries of this class.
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
        // The float fields from here on are widened to double exactly as on insert and read back
        // unchanged by getFloat.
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
        // An update that lowers activityScore from a positive value to 0 drops the row out of
        // getLastSportLive's result; its observers then receive the next latest qualifying row, or
        // null.
        stmt.bindLong(53, value.getActivityScore());
        stmt.bindLong(54, value.getPreviousNightScore());
        stmt.bindLong(55, value.getSleepBalanceScore());
        stmt.bindLong(56, value.getPreviousDayActivityScore());
        stmt.bindLong(57, value.getActivityBalanceScore());
        stmt.bindLong(58, value.getTemperatureScore());
        stmt.bindLong(59, value.getRhrScore());
        stmt.bindLong(60, value.getHrvBalanceScore());
        stmt.bindLong(61, value.getRecoveryIndexScore());
        // Index 62 ends the SET values; the bind for the WHERE clause follows at 63.
        stmt.bindLong(62, value.getReadinessScore());
        // WHERE `id` = ?
        stmt.bindLong(63, value.getId());
      }
    };
  }

    /**
     * Runs the id-only DELETE inside its own transaction. If the statement throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back; a missing row is not an
     * error, and the transaction commits with nothing removed.
     */
    @Override
    public void delete(final HealtherData data) {
        // Throws when a suspending Room transaction is active, so this blocking write cannot run
        // inside one.
        __db.assertNotSuspendingTransaction();
        // Opens the transaction that the finally block closes; the delete below is committed only
        // if setTransactionSuccessful runs before endTransaction.
        __db.beginTransaction();
        try {
            // handle runs the id-only DELETE for this object and returns the number of rows
            // removed, which is discarded here; a count of 0 is not treated as an error.
            __deletionAdapterOfHealtherData.handle(data);
            // Reached only when handle returned without throwing; it marks the transaction so that
            // endTransaction commits it.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both paths: commits when the transaction was marked successful, otherwise
            // rolls it back, and in either case leaves no transaction open on this thread.
            __db.endTransaction();
        }
    }

    /**
     * Returns the row with the smallest timeInMillis, or null when the table is empty. Rows that
     * share that smallest timestamp give no fixed choice, because SQL leaves the order among ties
     * unspecified.
     */
    @Override
    public HealtherData firstTime() {
        // Sorting ascending and keeping one row yields the earliest timeInMillis. The table name
        // is in lower case here and HealtherData in the adapters; SQLite compares table names
        // without regard to case, so both refer to the same table.
        final String _sql = "SELECT * FROM healtherdata ORDER BY timeInMillis ASC LIMIT 1";
        // Takes a zero-argument statement from Room's shared RoomSQLiteQuery pool. It has to be
        // handed back with release, which the finally block does even when reading throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The same guard as the writes: a blocking read is refused while a suspending Room
        // transaction is active.
        __db.assertNotSuspendingTransaction();
        // The false argument asks for the cursor as returned rather than a copy, and null means no
        // cancellation signal is passed, so the query runs to the end once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // Everything from here to the return uses the open cursor; the finally block closes it and
        // releases the statement on success and on failure alike.
        try {
            // Columns are found by name, so SELECT * may return them in any order. A name the
            // result lacks makes getColumnIndexOrThrow throw before any row is read, and that
            // exception leaves through the finally block with the cursor closed.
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
            // The lookup name carries a trailing space, matching the column name used in the
            // insert and update SQL; written without the space it would name a column the result
            // does not have, and this lookup would throw.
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
            // NonWearTime, with its capital N, is looked up exactly as the adapters write it.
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
            // Declared final and assigned in exactly one of the two branches below, so the method
            // returns either a fully built object or null.
            final HealtherData _result;
            // moveToFirst returns false when the query matched no row, which for this query means
            // the table is empty; the method then returns null instead of throwing.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                // id is read as a long, the width it was bound with, so the key round-trips
                // unchanged.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAddress;
                // address is the one column copied into a reference type, so it is the one read
                // through a null check; a stored NULL stays null in the object instead of being
                // passed to getString.
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final long _tmpTimeInMillis;
                // timeInMillis is read as a long; for this method it is the smallest timestamp in
                // the table.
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
                // The start and end times are read with getLong, matching the long bind on write;
                // an int read would cut off any value above 2147483647.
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
                // avgRhr is narrowed from the stored double back to float, giving the same float
                // that was bound.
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
                // Arguments are passed by position in the same 62-column order the adapters bind.
                // The HealtherData constructor's parameter order is therefore a hard dependency:
                // swapping two parameters of the same type there would still compile and silently
                // swap the two values here.
                _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
            } else {
                // Empty table: no object is built and null goes back to the caller, who has to
                // check for it.
                _result = null;
            }
            // The return value is fixed before the finally block runs, so closing the cursor there
            // cannot affect the object already built from it.
            return _result;
        } finally {
            // Closing the cursor frees its resources; the returned object holds copies of the
            // values, not references into the cursor, so it stays usable afterwards.
            _cursor.close();
            // Hands the statement back to the shared pool, where another query may take and rebind
            // it; nothing in this method uses it after this point.
            _statement.release();
        }
    }

    /**
     * Returns the earliest row whose sleepScore is above zero, or null when no row qualifies.
     * Example: rows at times 100 with sleepScore 0 and 200 with sleepScore 75 give the row at 200,
     * because the filter applies before ordering and the limit.
     */
    @Override
    public HealtherData getFirstSleep() {
        // WHERE applies before ORDER BY and LIMIT, so rows with sleepScore 0 or below are removed
        // first and the earliest remaining row is kept; a negative sleepScore is excluded just
        // like 0.
        final String _sql = "SELECT * FROM healtherdata WHERE sleepScore > 0 ORDER BY timeInMillis ASC LIMIT 1";
        // No arguments are bound, so the statement is acquired with an argument count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the filtered query on the calling thread; the method blocks until the cursor is
        // ready.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The column lookups match those of firstTime: by name, with a missing column throwing
            // before any row is read.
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
            // Trailing space again; this lookup has to stay character for character equal to the
            // name in the insert SQL.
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
            // false here means no row has a positive sleepScore, even though the table may hold
            // other rows.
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
                // sleepScore of the returned row is above zero, since the query filtered on it.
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
                // The same positional constructor call as in firstTime, so a change to the
                // constructor's parameter order has to be mirrored in every reader of this class.
                _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
            } else {
                // No qualifying row gives null, not an object filled with zeros.
                _result = null;
            }
            return _result;
        } finally {
            // Closed on both the normal and the exceptional path, before the statement is
            // released.
            _cursor.close();
            // Released after the cursor is closed, returning the pooled statement for reuse by
            // other queries.
            _statement.release();
        }
    }

    /**
     * Returns an empty list: every field here is a long, int, float or String that maps straight
     * to a column, so this DAO names no type converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the row with the largest timeInMillis, or null on an empty table; it is the blocking
     * counterpart of getLastLive, which runs the same SQL.
     */
    @Override
    public HealtherData getLast() {
        // DESC with LIMIT 1 keeps the latest timestamp; if several rows share it, the SQL does not
        // fix which one is returned.
        final String _sql = "SELECT * FROM healtherdata ORDER BY timeInMillis DESC LIMIT 1";
        // Zero placeholders, so the pooled statement needs no binding before it runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Refuses to run while a suspending Room transaction is active, like the other blocking
        // methods.
        __db.assertNotSuspendingTransaction();
        // Executes on the calling thread and blocks until the cursor is available.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name on each call, so this method does not depend
            // on the column order of SELECT *.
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
            // The lookup keeps the trailing space that the column name carries in the insert and
            // update SQL.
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
            // On an empty table the cursor has no first row and the method falls through to null.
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
                // For this method timeInMillis holds the largest value in the table.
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
                // Built with the same positional argument order as the other readers; all 62
                // values come from the single row the query returned.
                _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
            } else {
                // Returned when the table holds no rows at all.
                _result = null;
            }
            return _result;
        } finally {
            // Closed whether the row was read or an exception was thrown.
            _cursor.close();
            // Released last, after the cursor that depended on it has been closed.
            _statement.release();
        }
    }
    /**
     * Observable version of getLast: the LiveData runs the query when it becomes active and again
     * after writes to the table, posting the latest row or null each time.
     */
    @Override
    public LiveData<HealtherData> getLastLive() {
        // Same SQL as getLast; the text is built once and reused by every rerun.
        final String _sql = "SELECT * FROM healtherdata ORDER BY timeInMillis DESC LIMIT 1";
        // Acquired once for the lifetime of the LiveData rather than per run; it goes back to the
        // pool only in finalize below, because later reruns still need it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array names what is watched: a write to healtherdata made through this
        // database, including the inserts, updates, deletes and saves of this class, marks the
        // LiveData stale so call runs again while it has active observers. false means each run is
        // not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"healtherdata"}, false, new Callable<HealtherData>() {
            @Override
            public HealtherData call() throws Exception {
                // No assertNotSuspendingTransaction here: call runs on Room's background query
                // executor when the tracker asks for fresh data, not on the thread that called
                // getLastLive.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                // The cursor belongs to this one run; it is closed in the finally block whatever
                // happens while reading.
                try {
                    // Indexes are looked up again on each run, because each run gets a fresh
                    // cursor.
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
                    // Same trailing-space column name as in the adapters and the other readers.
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
                    // A run against an empty table finds no first row and produces null.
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
                        // A new HealtherData is built on each run, so observers receive a new
                        // object after each change rather than a modified earlier one.
                        _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
                    } else {
                        // Posted to observers when the table is empty, so observer code has to
                        // handle null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement stays acquired for the next
                    // run.
                    _cursor.close();
                }
            }

            // release returns the statement to Room's shared pool, where another query can take
            // and rebind it. That can only happen once no further call on this callable is
            // possible, which is why release waits for finalization instead of following each run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }


    /**
     * Observable latest row with sleepScore above zero. Example: rows at 300 with sleepScore 80
     * and 400 with sleepScore 0 post the row at 300; inserting a row at 500 with sleepScore 70
     * makes the next run post that one.
     */
    @Override
    public LiveData<HealtherData> getLastSleepLive() {
        // Filter first, then newest first, then one row: the latest among rows whose sleepScore is
        // positive.
        final String _sql = "SELECT * FROM healtherdata WHERE sleepScore > 0 ORDER BY timeInMillis DESC LIMIT 1";
        // Kept for the whole life of the returned LiveData and released in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A write to the table triggers a rerun even when it leaves the qualifying rows untouched,
        // such as inserting a row with sleepScore 0; observers then receive an equal but new
        // object.
        return __db.getInvalidationTracker().createLiveData(new String[]{"healtherdata"}, false, new Callable<HealtherData>() {
            @Override
            public HealtherData call() throws Exception {
                // Runs on the tracker's background thread with the statement acquired above; no
                // arguments need rebinding because the SQL has none.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Looked up by name on each run against the new cursor.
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
                    // Trailing space kept, as in every lookup of this column.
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
                    // No row with a positive sleepScore leads to null being posted.
                    if(_cursor.moveToFirst()) {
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
                        // The value read here is positive for any row this query returns.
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
                        // Constructor arguments in the shared 62-column order.
                        _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
                    } else {
                        // Posted when no row has a positive sleepScore, even if the table is not
                        // empty.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on each run; the statement is not.
                    _cursor.close();
                }
            }

            // Releases the long-lived statement once this callable is collected, so it is not
            // reused while reruns are still possible.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observable latest row with activityScore above zero. Example: rows at 100 with activityScore
     * 60 and 200 with activityScore 0 post the row at 100, even though the row at 200 is newer.
     */
    @Override
    public LiveData<HealtherData> getLastSportLive() {
        // Same shape as the latest-sleep query, filtering on activityScore instead of sleepScore.
        final String _sql = "SELECT * FROM healtherdata WHERE activityScore > 0 ORDER BY timeInMillis DESC LIMIT 1";
        // Acquired once and held until finalize, since the LiveData reuses it on each rerun.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches the same single table, so any write through this database, to any column, can
        // cause a rerun.
        return __db.getInvalidationTracker().createLiveData(new String[]{"healtherdata"}, false, new Callable<HealtherData>() {
            @Override
            public HealtherData call() throws Exception {
                // Runs off the caller's thread when the tracker asks, with no transaction around
                // it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Looked up by name on each run.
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
                    // The trailing space is part of the column name and must stay in this lookup.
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
                    // No row with a positive activityScore leads to null being posted.
                    if(_cursor.moveToFirst()) {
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
                        // Positive for any row this query returns, since the WHERE clause filtered
                        // on it.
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
                        // Built in the same positional order as every other reader.
                        _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
                    } else {
                        // Observers receive null when no row has a positive activityScore.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closes the per-run cursor; the statement survives for the next run.
                    _cursor.close();
                }
            }

            // The statement goes back to the shared pool only when this callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }



    /**
     * Inserts all given objects inside one transaction, in array order. Example: insert(a, b)
     * where a has id 0 and b has an id already stored: a gets a new key, then b aborts; the
     * exception skips setTransactionSuccessful, so a is rolled back too and nothing is stored.
     */
    @Override
    public void insert(HealtherData ... healtherData) {
        // Refuses to start while a suspending Room transaction is active.
        __db.assertNotSuspendingTransaction();
        // One transaction for the whole array, so either every row is stored or none is.
        __db.beginTransaction();
        try {
            // Binds and executes the INSERT once per element; a failure on any element throws out
            // of this call before the commit mark below.
            __insertionAdapterOfHealtherData.insert(healtherData);
            // Reached only after every element was inserted without an exception.
            __db.setTransactionSuccessful();
        } finally {
            // Commits if marked successful, otherwise rolls back the rows inserted so far in this
            // call.
            __db.endTransaction();
        }
    }


    /**
     * Returns rows with timeInMillis from start to end, both ends included, that have both
     * sleepScore and totalScore above zero, oldest first. Example: in range 1000 to 2000, rows
     * (1000, sleep 80, total 70), (1500, sleep 0, total 60) and (2000, sleep 90, total 0) yield
     * only the row at 1000.
     */
    @Override
    public List<HealtherData> getWeekList(long start, long end) {
        // Both bounds are inclusive, so a row exactly at start or exactly at end qualifies; if
        // start is greater than end, no row can satisfy both comparisons and the list is empty.
        final String _sql = "SELECT * FROM healtherdata WHERE timeInMillis >= (?) AND timeInMillis <= (?) AND sleepScore > 0 AND totalScore >0 ORDER BY timeInMillis ASC";
        // Two placeholders, so the pooled statement is acquired with room for two arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // start fills the first placeholder, the lower bound.
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        // end fills the second placeholder, the upper bound.
        _statement.bindLong(_argIndex, end);
        // Refuses to run inside an active suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread and blocks until the cursor is ready.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once per call and reused for every row of the loop
            // below.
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
            // Trailing space kept, matching the column name in the insert and update SQL.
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
            // getCount gives the number of matching rows, used as the initial capacity so the list
            // does not grow during the loop; no match gives an empty list, not null.
            final List<HealtherData> _result = new ArrayList<HealtherData>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and reports
            // whether a row exists; the loop body runs once per matching row in ascending time
            // order.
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
                // A separate object per row, built in the shared positional order.
                _item = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
                // Appended in cursor order, so the list keeps the ascending timeInMillis order of
                // the SQL.
                _result.add(_item);
            }
            // The list may be empty but is never null.
            return _result;
        } finally {
            // Closed after all rows have been copied into objects.
            _cursor.close();
            // Released last; the two bound times are no longer needed.
            _statement.release();
        }
    }

    /**
     * Returns every row in the table, with no filter and no ORDER BY, so callers must not rely on
     * the order of the list.
     */
    @Override
    public List<HealtherData> listAll() {
        // Without ORDER BY, SQLite returns rows in whatever order its plan yields.
        final String _sql = "SELECT * FROM healtherdata";
        // No placeholders, so the statement is acquired with a count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Refuses to run inside an active suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        // Reads the whole table on the calling thread; a large table means a long block and a
        // large list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Resolved once per call and shared by all rows of the loop.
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
            // Same trailing-space name as everywhere else in this class.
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
            // Sized to the full row count; an empty table gives an empty list.
            final List<HealtherData> _result = new ArrayList<HealtherData>(_cursor.getCount());
            // Visits each row once, starting from before the first row.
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
                // A new object per row, in the shared positional order.
                _item = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
                // Added in cursor order, which this query leaves unspecified.
                _result.add(_item);
            }
            // Empty when the table is empty, never null.
            return _result;
        } finally {
            // Closed after the whole table has been copied.
            _cursor.close();
            // Returned to the shared pool after the cursor is closed.
            _statement.release();
        }
    }

  /**
   * Returns rows with timeInMillis from timeInMillisStart to timeInMillisEnd, both ends included,
   * oldest first and with no score filter. Example: with rows at 999, 1000, 1500, 2000 and 2001, a
   * range of 1000 to 2000 yields the rows at 1000, 1500 and 2000 in that order.
   */
  @Override
  public List<HealtherData> queryAllList(long timeInMillisStart, long timeInMillisEnd) {
    // The comparison is written as start <= timeInMillis and timeInMillis <= end; both bounds are
    // inclusive, and start greater than end yields an empty list.
    final String _sql = "SELECT * FROM healtherdata WHERE (?) <= timeInMillis AND timeInMillis <= (?) ORDER BY timeInMillis ASC";
    // Two placeholders: the first is the start, the second the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The start time goes into the first placeholder.
    _statement.bindLong(_argIndex, timeInMillisStart);
    _argIndex = 2;
    // The end time goes into the second placeholder.
    _statement.bindLong(_argIndex, timeInMillisEnd);
    // Refuses to run inside an active suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Blocks on the calling thread until the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved once per call, before the row loop.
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
      // Trailing space kept in the lookup name.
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
      // Initial capacity from the row count; no matches gives an empty list.
      final List<HealtherData> _result = new ArrayList<HealtherData>(_cursor.getCount());
      // One pass over the matching rows in ascending time order.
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
        // Built from the current row with the shared positional argument order.
        _item = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
        // Appending keeps the ascending time order of the SQL.
        _result.add(_item);
      }
      // Never null; empty when nothing falls in the range.
      return _result;
    } finally {
      // Closed after every row has been copied out.
      _cursor.close();
      // Released after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Observable version of queryAllList. The two times are bound once when the LiveData is created,
   * so it always watches that fixed range; watching another range needs another call and another
   * LiveData.
   */
  @Override
  public LiveData<List<HealtherData>> queryAllListLive(long timeInMillisStart,
      long timeInMillisEnd) {
    // Same inclusive range and ascending order as queryAllList.
    final String _sql = "SELECT * FROM healtherdata WHERE (?) <= timeInMillis AND timeInMillis <= (?) ORDER BY timeInMillis ASC";
    // Acquired once and held for the life of the LiveData, since each rerun executes it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound now rather than inside call, so every rerun uses the same start.
    _statement.bindLong(_argIndex, timeInMillisStart);
    _argIndex = 2;
    // Likewise fixed for every rerun.
    _statement.bindLong(_argIndex, timeInMillisEnd);
    // A write to the table through this database reruns the query while it has active observers,
    // posting the fresh list; writes outside the range still cause a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"healtherdata"}, false, new Callable<List<HealtherData>>() {
      @Override
      public List<HealtherData> call() throws Exception {
        // Runs on Room's background executor when the tracker asks for new data, with the
        // arguments bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved on each run against that run's cursor.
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
          // Trailing space kept in the lookup name.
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
          // A new list per run, so observers receive a new list after each change rather than a
          // modified earlier one.
          final List<HealtherData> _result = new ArrayList<HealtherData>(_cursor.getCount());
          // Walks the matching rows of this run in ascending time order.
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
            // Built with the shared positional argument order.
            _item = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
            // Appended in ascending time order.
            _result.add(_item);
          }
          // Posted to observers; empty when nothing falls in the range.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement is kept for later runs.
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


  /**
   * Returns a list holding the latest row with timeInMillis between the two bounds, both included,
   * or an empty list. Example: with rows at 1000, 1500 and 2000, a range of 1000 to 2000 yields a
   * one-element list with the row at 2000.
   */
  @Override
  public List<HealtherData> queryDay(long startTimeInMillis, long endTimeInMillis) {
    // Although the return type is a list, LIMIT 1 caps it at one element, and DESC makes that
    // element the latest in the range.
    final String _sql = "SELECT * FROM healtherdata WHERE (?) <= timeInMillis AND timeInMillis <= (?) ORDER BY timeInMillis DESC LIMIT 1";
    // Two placeholders, for the start and the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The start time fills the first placeholder.
    _statement.bindLong(_argIndex, startTimeInMillis);
    _argIndex = 2;
    // The end time fills the second placeholder.
    _statement.bindLong(_argIndex, endTimeInMillis);
    // Refuses to run inside an active suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved once per call, before the loop.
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
      // Trailing space kept in the lookup name.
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
      // At most one row can come back, so the capacity is 0 or 1.
      final List<HealtherData> _result = new ArrayList<HealtherData>(_cursor.getCount());
      // Runs at most once because of the LIMIT.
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
        // Built with the shared positional argument order.
        _item = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
        // The only element the list can hold.
        _result.add(_item);
      }
      // Empty when the range holds no row.
      return _result;
    } finally {
      // Closed after the single row, if any, is copied.
      _cursor.close();
      // Returned to the pool after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Observable latest row in a fixed inclusive time range; it posts that row or null, and reruns
   * when the table changes. Example: for the range 1000 to 2000 it posts the row at 2000, and
   * after that row is deleted, the row at 1500.
   */
  @Override
  public LiveData<HealtherData> queryDayLive(long startTimeInMillis, long endTimeInMillis) {
    // The same SQL as queryDay, but the result is read as a single object instead of a list.
    final String _sql = "SELECT * FROM healtherdata WHERE (?) <= timeInMillis AND timeInMillis <= (?) ORDER BY timeInMillis DESC LIMIT 1";
    // Acquired once and kept for reruns until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound once, so every rerun uses this start.
    _statement.bindLong(_argIndex, startTimeInMillis);
    _argIndex = 2;
    // Bound once, so every rerun uses this end.
    _statement.bindLong(_argIndex, endTimeInMillis);
    // Watches healtherdata; a write through this database causes a rerun while observers are
    // active, without a transaction around it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"healtherdata"}, false, new Callable<HealtherData>() {
      @Override
      public HealtherData call() throws Exception {
        // Runs on Room's background executor with the range bound at creation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved on each run against the new cursor.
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
          // Trailing space kept in the lookup name.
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
          // Assigned in exactly one branch below: a built object or null.
          final HealtherData _result;
          // No row in the range gives null.
          if(_cursor.moveToFirst()) {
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
            // Built with the shared positional argument order.
            _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
          } else {
            // Posted to observers when the range holds no row.
            _result = null;
          }
          // The value passed on to the LiveData for this run.
          return _result;
        } finally {
          // Closes this run's cursor; the statement stays bound for later runs.
          _cursor.close();
        }
      }

      // Releases the range-bound statement once this callable is collected, so no rerun uses it
      // after it returns to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the row whose id equals the argument, or null when there is none.
   */
  @Override
  public HealtherData queryId(long id) {
    // The LIMIT 1 and ORDER BY id mean at most one row comes back even if several rows matched.
    final String _sql = "SELECT * FROM healtherdata WHERE id == (?) ORDER BY id ASC LIMIT 1";
    // One placeholder, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as given; 0 has no special meaning here, unlike in the insert SQL.
    _statement.bindLong(_argIndex, id);
    // Refuses to run inside an active suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved by name once per call.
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
      // Trailing space kept in the lookup name.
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
      // Assigned in exactly one branch below.
      final HealtherData _result;
      // No row with that id gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // Equals the argument for the returned row, since the query matched on it.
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
        // Built with the shared positional argument order.
        _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
      } else {
        // Returned when no row has the requested id.
        _result = null;
      }
      return _result;
    } finally {
      // Closed on both the normal and the exceptional path.
      _cursor.close();
      // Released after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Returns a row whose timeInMillis equals the argument exactly, or null. Example: with a row
   * stored at 1000, asking for 1000 returns it, while asking for 999 or 1001 returns null; there
   * is no nearest match.
   */
  @Override
  public HealtherData queryTimeInMillis(long startTime) {
    // Exact equality on timeInMillis; if several rows share that time, LIMIT 1 keeps one of them
    // and the SQL does not fix which.
    final String _sql = "SELECT * FROM healtherdata WHERE timeInMillis == (?) ORDER BY timeInMillis DESC LIMIT 1";
    // One placeholder, for the time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The time is bound as given and compared for equality.
    _statement.bindLong(_argIndex, startTime);
    // Refuses to run inside an active suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is ready.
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
      // Trailing space kept in the lookup name.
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
      // No row at exactly that time gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpTimeInMillis;
        // Equals the argument for the returned row, because of the equality filter.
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
        // Built with the shared positional argument order.
        _result = new HealtherData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpDeep,_tmpLight,_tmpRem,_tmpAwake,_tmpNaps,_tmpAwakeTimes,_tmpTotalSleep,_tmpTotalBedtime,_tmpRestlessSleep,_tmpSleepEfficiency,_tmpSleepLatency,_tmpSleepTiming,_tmpSleepStartTime,_tmpSleepEndTime,_tmpTotalScore,_tmpDeepScore,_tmpRemScore,_tmpSleepEfficiencyScore,_tmpRestfulnessScore,_tmpSleepLatencyScore,_tmpSleepTimingScore,_tmpSleepBreathScore,_tmpSleepScore,_tmpAvgRhr,_tmpLowRhr,_tmpAvgHrv,_tmpMaxHrv,_tmpTemperatureDeviation,_tmpTemperatureTrendDeviation,_tmpRespiratoryRate,_tmpNonWearTime,_tmpRestTime,_tmpInactiveTime,_tmpLowActivityTime,_tmpMediumActivityTime,_tmpHighActivityTime,_tmpSteps,_tmpActivityBurn,_tmpTotalBurn,_tmpEquivalentWalkingDistance,_tmpLongPeriodsOfInactivity,_tmpAvgMet,_tmpActivityGoal,_tmpStayActiveScore,_tmpMoveEveryHourScore,_tmpMeetDailyTargetsScore,_tmpTrainingFrequencyScore,_tmpTrainingVolumeScore,_tmpRecoveryTimeScore,_tmpActivityScore,_tmpPreviousNightScore,_tmpSleepBalanceScore,_tmpPreviousDayActivityScore,_tmpActivityBalanceScore,_tmpTemperatureScore,_tmpRhrScore,_tmpHrvBalanceScore,_tmpRecoveryIndexScore,_tmpReadinessScore);
      } else {
        // Returned when no row has that exact time.
        _result = null;
      }
      return _result;
    } finally {
      // Closed on both the normal and the exceptional path.
      _cursor.close();
      // Released after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<HealtherData> queryTimeInMillisLive(long timeInMillis) {
    // The same exact-time SQL as queryTimeInMillis; the result is watched instead of read once.
    final String _sql = "SELECT * FROM healtherdata WHERE timeInMillis == (?) ORDER BY timeInMillis DESC LIMIT 1";
    // Acquired once and held until finalize, because each rerun executes it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, so the LiveData always watches this exact time.
    _statement.bindLong(_argIndex, timeInMillis);
    // A write to healtherdata through this database reruns call while observers are active; a row
    // inserted later at this exact time then shows up without a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"healtherdata"}, false, new Callable<HealtherData>() {
      // Placed before call in this class body; the order of methods in the anonymous class has no
      // effect. It returns the statement to the pool once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      // Declared without throws Exception, so no checked exception can leave it; runtime
      // exceptions, such as a missing column during lookup, still can.
      @Override
      public HealtherData call() {
        // Runs on Room's background executor with the time bound at creation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved by name on each run against that run's cursor.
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
          // Trailing space kept in the lookup name.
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
          // Assigned in exactly one branch below: a built object or null.
          final HealtherData _result;
          // No row at exactly that time leads to null being posted.
          if(_cursor.moveToFirst()) {
            // Declared and assigned in one statement here; the values read are the same as in the
            // other readers, just written more compactly.
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            // Read as a long; it equals the watched time for any row this query returns.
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
            // avgRhr is narrowed from the stored double to the float that was bound.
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
            // Same 62 arguments in the same positional order as the other readers, only wrapped
            // across lines.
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
            // Observers receive null while no row has exactly this time.
            _result = null;
          }
          // Handed to the LiveData as this run's value.
          return _result;
        } finally {
          // Closes this run's cursor; the statement is released only in finalize.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Holds no logic of its own beyond the transaction. If the default code calls back into insert,
   * update or the queries of this DAO, their own transactions on the same thread nest inside this
   * one, so nothing commits until the outer transaction ends, and an inner failure causes the
   * whole save to roll back.
   */
  @Override
  public void save(HealtherData data) {
    // The body lives in the interface's DefaultImpls. This instance is passed in so the default
    // code runs against this DAO.
    // The lookup and the write run in one transaction, as @Transaction on the interface asks.
    __db.assertNotSuspendingTransaction();
    // The outer transaction that any nested transaction opened by the default code joins.
    __db.beginTransaction();
    // The default code runs inside this try, so an exception from it skips the commit mark.
    try {
      // Passing this instance means the default code uses this DAO and therefore the same __db and
      // adapters as the rest of the class.
      HealtherDataDao.DefaultImpls.save(HealtherDataDao_Impl.this, data);
      // Reached only when the default code returned without throwing.
      __db.setTransactionSuccessful();
    } finally {
      // Commits the lookup and write together, or rolls both back when the commit mark was not
      // set.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each given object's row by id, all in one transaction. Example: update(a, b) where b
   * breaks a constraint: a's row is changed first, b aborts, and the rollback restores a's row
   * too. Objects whose id matches no row change nothing.
   */
  @Override
  public void update(HealtherData... data) {
    // Refuses to start while a suspending Room transaction is active.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole array, so every row is changed or none is.
    __db.beginTransaction();
    try {
      // Binds and runs the UPDATE once per element in array order; the total number of rows
      // changed is returned and discarded here.
      __updateAdapterOfHealtherData.handleMultiple(data);
      // Reached only when every element was processed without an exception.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if marked successful; otherwise undoes the rows already updated in this call.
      __db.endTransaction();
    }
  }
}
