/*
 * Maps BodyFat objects to and from the BodyFat table of the RoomDatabase given to the constructor,
 * implementing BodyfatDao directly in SQL. Writes go through three adapters built once in the
 * constructor, and the write methods wrap each adapter call so that the transaction is marked
 * successful only after the adapter returns and is ended in a finally block. Most reads take a
 * pooled RoomSQLiteQuery, bind their arguments, run it through DBUtil.query, look up column
 * indices by name and build a BodyFat from each row, then close the cursor and release the
 * statement in finally. getDayListLive hands the same kind of query to the invalidation tracker,
 * which runs it again when the BodyFat table changes. Bind positions in the insert and update
 * adapters follow the column order written in their SQL, so adding or reordering a column means
 * changing the SQL, the bind calls and the read code together.
 */
package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnevio.sinworing.app.room.bean.BodyFat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The four final fields are set once in the constructor and never reassigned, so the object
 * carries no state that changes between calls; thread and transaction handling come from the
 * RoomDatabase and the assert at the start of each synchronous method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BodyfatDao_Impl implements BodyfatDao {
  // The database that every statement and transaction here runs against; the adapters are built on
  // this same instance, so their writes join the transactions opened on it.
  private final RoomDatabase __db;

  // Writes new rows. Only insert uses it, and the id handling for new objects is done in its SQL
  // rather than in Java.
  private final EntityInsertionAdapter<BodyFat> __insertionAdapterOfBodyFat;

  // Removes rows by primary key. Only delete uses it.
  private final EntityDeletionOrUpdateAdapter<BodyFat> __deletionAdapterOfBodyFat;

  // Rewrites all 22 columns of the row whose id matches the object's id. Only update uses it.
  private final EntityDeletionOrUpdateAdapter<BodyFat> __updateAdapterOfBodyFat;

  // Builds the three write adapters against the given database. They are created once here and
  // reused by the write methods instead of being rebuilt on each call.
  public BodyfatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBodyFat = new EntityInsertionAdapter<BodyFat>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw instead of silently skipping the row.
        // nullif(?, 0) turns an id of 0 into NULL, so an object that has never been saved is
        // inserted without a fixed key; if id is an INTEGER PRIMARY KEY, SQLite then assigns the
        // next rowid.
        return "INSERT OR ABORT INTO `BodyFat` (`id`,`address`,`dateTime`,`measureTime`,`bodyfat`,`ffm`,`bmi`,`bodyfatRate`,`slm`,`smm`,`moisture`,`moisturePercent`,`protein`,`proteinPercent`,`bmc`,`bmcPercent`,`standardWeight`,`bmr`,`gender`,`age`,`height`,`weight`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BodyFat value) {
        // Position 1 is the id that nullif checks. Example: a new BodyFat with id 0 is inserted
        // with NULL, while one with id 7 is written as 7 and aborts if row 7 already exists.
        stmt.bindLong(1, value.getId());
        // address is the one value bound with a null check; the null case becomes SQL NULL, so
        // bindString is never handed null.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        // dateTime (position 3) and measureTime (position 4) go in as integers; they are the two
        // columns the read queries below filter and sort on.
        stmt.bindLong(3, value.getDateTime());
        stmt.bindLong(4, value.getMeasureTime());
        stmt.bindDouble(5, value.getBodyfat());
        // The getter and column names differ here: getFatFreeMass fills position 6, which the SQL
        // calls ffm, and the read code maps the ffm column back to the same constructor slot.
        stmt.bindDouble(6, value.getFatFreeMass());
        stmt.bindDouble(7, value.getBmi());
        stmt.bindDouble(8, value.getBodyfatRate());
        stmt.bindDouble(9, value.getSlm());
        stmt.bindDouble(10, value.getSmm());
        stmt.bindDouble(11, value.getMoisture());
        // Likewise getMoistureRatio fills position 12, the moisturePercent column.
        stmt.bindDouble(12, value.getMoistureRatio());
        stmt.bindDouble(13, value.getProtein());
        stmt.bindDouble(14, value.getProteinPercent());
        stmt.bindDouble(15, value.getBmc());
        stmt.bindDouble(16, value.getBmcPercent());
        stmt.bindDouble(17, value.getStandardWeight());
        stmt.bindDouble(18, value.getBmr());
        // gender, age and height are bound as integers at positions 19 to 21, and weight at 22 is
        // the last placeholder, matching the 22 names in the column list.
        stmt.bindLong(19, value.getGender());
        stmt.bindLong(20, value.getAge());
        stmt.bindLong(21, value.getHeight());
        stmt.bindDouble(22, value.getWeight());
      }
    };
    // Delete adapter; its statement carries a single placeholder, so only the id of the passed
    // object is read.
    this.__deletionAdapterOfBodyFat = new EntityDeletionOrUpdateAdapter<BodyFat>(__db) {
      @Override
      public String createQuery() {
        // The match is on id alone, so the other fields of the object passed to delete do not
        // affect which row is removed.
        return "DELETE FROM `BodyFat` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BodyFat value) {
        // Position 1 is the only placeholder. An id of 0 is bound as 0 here, with no nullif, so an
        // object that was never inserted matches no row.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter; its bind method fills 23 placeholders, one more than the column count,
    // because the id appears both in SET and in WHERE.
    this.__updateAdapterOfBodyFat = new EntityDeletionOrUpdateAdapter<BodyFat>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. An id with no matching row updates nothing
        // and raises no error, so update cannot be used to create rows.
        return "UPDATE OR ABORT `BodyFat` SET `id` = ?,`address` = ?,`dateTime` = ?,`measureTime` = ?,`bodyfat` = ?,`ffm` = ?,`bmi` = ?,`bodyfatRate` = ?,`slm` = ?,`smm` = ?,`moisture` = ?,`moisturePercent` = ?,`protein` = ?,`proteinPercent` = ?,`bmc` = ?,`bmcPercent` = ?,`standardWeight` = ?,`bmr` = ?,`gender` = ?,`age` = ?,`height` = ?,`weight` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BodyFat value) {
        // Positions 1 to 22 repeat the insert binding without nullif, so an id of 0 is written as
        // 0 rather than NULL.
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getDateTime());
        stmt.bindLong(4, value.getMeasureTime());
        stmt.bindDouble(5, value.getBodyfat());
        stmt.bindDouble(6, value.getFatFreeMass());
        stmt.bindDouble(7, value.getBmi());
        stmt.bindDouble(8, value.getBodyfatRate());
        stmt.bindDouble(9, value.getSlm());
        stmt.bindDouble(10, value.getSmm());
        stmt.bindDouble(11, value.getMoisture());
        stmt.bindDouble(12, value.getMoistureRatio());
        stmt.bindDouble(13, value.getProtein());
        stmt.bindDouble(14, value.getProteinPercent());
        stmt.bindDouble(15, value.getBmc());
        stmt.bindDouble(16, value.getBmcPercent());
        stmt.bindDouble(17, value.getStandardWeight());
        stmt.bindDouble(18, value.getBmr());
        stmt.bindLong(19, value.getGender());
        stmt.bindLong(20, value.getAge());
        stmt.bindLong(21, value.getHeight());
        stmt.bindDouble(22, value.getWeight());
        // Position 23 fills the WHERE id = ? placeholder. It is the same value as position 1, so
        // the SET id clause leaves the key unchanged; example: updating a BodyFat with id 12
        // rewrites row 12 in place.
        stmt.bindLong(23, value.getId());
      }
    };
  }

  // Reports that this DAO needs no type converters: all of its columns are bound and read as plain
  // integers, floating-point values or text. The returned empty list cannot be modified.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts the given objects in one transaction. If the third of three conflicts, the exception
  // skips setTransactionSuccessful, endTransaction rolls back, and the first two are not kept
  // either. An empty argument list commits with no rows written.
  @Override
  public void insert(final BodyFat... bodyfats) {
    // Checked before the transaction opens, so a misuse inside a coroutine-based Room transaction
    // fails at once instead of starting a nested transaction on the wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its INSERT once per array element, reusing one statement
      // for all of them inside the open transaction.
      __insertionAdapterOfBodyFat.insert(bodyfats);
      // Only reached when the insert returns normally; without this mark, endTransaction treats
      // the transaction as failed and rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the success and the exception path, so the transaction opened above is closed
      // even when the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void save(final BodyFat fat) {
    // The lookup and the write run in one transaction, as @Transaction on the interface asks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the interface's default save body, passing this instance, so any DAO calls that body
      // makes on it reach the methods below while the transaction opened here is still open.
      BodyfatDao.DefaultImpls.save(BodyfatDao_Impl.this, fat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes, inside a transaction, the row whose id equals fat's id. A fat whose id is not in the
  // table deletes nothing and returns normally.
  @Override
  public void delete(final BodyFat fat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this object; the affected-row count it produces is not
      // used, so the caller cannot tell whether a row was found.
      __deletionAdapterOfBodyFat.handle(fat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the given objects' values in one transaction, so a conflict on any of them rolls back
  // the updates made for the earlier ones.
  @Override
  public void update(final BodyFat... fats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per array element with the same compiled statement;
      // elements whose id is missing from the table are passed over without error.
      __updateAdapterOfBodyFat.handleMultiple(fats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row with the smallest measureTime, or null when the table is empty. If several
  // rows share that smallest time, SQL leaves which one is returned unspecified.
  @Override
  public BodyFat getFirst() {
    final String _sql = "SELECT * FROM BodyFat ORDER BY measureTime ASC LIMIT 1";
    // Takes a statement with zero argument slots from Room's pool. The finally block returns it
    // with release, so it must not be kept or reused after this method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Synchronous reads use the same check as the writes before touching the database.
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the cursor uncopied and null passes no cancellation signal; the
    // cursor is read directly and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the row is read; getColumnIndexOrThrow
      // throws if the result lacks a column, which surfaces a schema mismatch instead of reading
      // the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfFatFreeMass = CursorUtil.getColumnIndexOrThrow(_cursor, "ffm");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyfatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatRate");
      final int _cursorIndexOfSlm = CursorUtil.getColumnIndexOrThrow(_cursor, "slm");
      final int _cursorIndexOfSmm = CursorUtil.getColumnIndexOrThrow(_cursor, "smm");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfMoistureRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "moisturePercent");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercent");
      final int _cursorIndexOfBmc = CursorUtil.getColumnIndexOrThrow(_cursor, "bmc");
      final int _cursorIndexOfBmcPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "bmcPercent");
      final int _cursorIndexOfStandardWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "standardWeight");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final BodyFat _result;
      // moveToFirst returns false on an empty result, which is how the method comes to return null
      // rather than throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // address is the only column tested for NULL; the numeric getters below return 0 when
        // their column holds NULL, which this DAO never writes.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpMeasureTime;
        _tmpMeasureTime = _cursor.getLong(_cursorIndexOfMeasureTime);
        final float _tmpBodyfat;
        // Values stored through bindDouble are read back with getFloat, so each one comes back at
        // float precision, matching the float parameters of the BodyFat constructor.
        _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        final float _tmpFatFreeMass;
        _tmpFatFreeMass = _cursor.getFloat(_cursorIndexOfFatFreeMass);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        final float _tmpBodyfatRate;
        _tmpBodyfatRate = _cursor.getFloat(_cursorIndexOfBodyfatRate);
        final float _tmpSlm;
        _tmpSlm = _cursor.getFloat(_cursorIndexOfSlm);
        final float _tmpSmm;
        _tmpSmm = _cursor.getFloat(_cursorIndexOfSmm);
        final float _tmpMoisture;
        _tmpMoisture = _cursor.getFloat(_cursorIndexOfMoisture);
        final float _tmpMoistureRatio;
        _tmpMoistureRatio = _cursor.getFloat(_cursorIndexOfMoistureRatio);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        final float _tmpProteinPercent;
        _tmpProteinPercent = _cursor.getFloat(_cursorIndexOfProteinPercent);
        final float _tmpBmc;
        _tmpBmc = _cursor.getFloat(_cursorIndexOfBmc);
        final float _tmpBmcPercent;
        _tmpBmcPercent = _cursor.getFloat(_cursorIndexOfBmcPercent);
        final float _tmpStandardWeight;
        _tmpStandardWeight = _cursor.getFloat(_cursorIndexOfStandardWeight);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        final int _tmpGender;
        // gender, age and height are read with getInt, mirroring the bindLong calls used when they
        // were written.
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        // The constructor takes the values positionally, in the same order as the INSERT column
        // list; swapping two float arguments would compile and silently exchange the fields.
        _result = new BodyFat(_tmpId,_tmpAddress,_tmpDateTime,_tmpMeasureTime,_tmpBodyfat,_tmpFatFreeMass,_tmpBmi,_tmpBodyfatRate,_tmpSlm,_tmpSmm,_tmpMoisture,_tmpMoistureRatio,_tmpProtein,_tmpProteinPercent,_tmpBmc,_tmpBmcPercent,_tmpStandardWeight,_tmpBmr,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight);
      } else {
        // Empty table, or no row matching the query: the caller receives null and must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, so the pooled object is
      // not reused while a cursor still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  // Mirror of getFirst with descending order: returns the row with the largest measureTime, or
  // null when the table is empty.
  @Override
  public BodyFat getLast() {
    // DESC with LIMIT 1 picks the newest measurement; for example, with rows at measureTime 100,
    // 250 and 180, the row at 250 is returned.
    final String _sql = "SELECT * FROM BodyFat ORDER BY measureTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfFatFreeMass = CursorUtil.getColumnIndexOrThrow(_cursor, "ffm");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyfatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatRate");
      final int _cursorIndexOfSlm = CursorUtil.getColumnIndexOrThrow(_cursor, "slm");
      final int _cursorIndexOfSmm = CursorUtil.getColumnIndexOrThrow(_cursor, "smm");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfMoistureRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "moisturePercent");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercent");
      final int _cursorIndexOfBmc = CursorUtil.getColumnIndexOrThrow(_cursor, "bmc");
      final int _cursorIndexOfBmcPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "bmcPercent");
      final int _cursorIndexOfStandardWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "standardWeight");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final BodyFat _result;
      // Only the first row is read; the LIMIT 1 in the query means no second row exists anyway.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpMeasureTime;
        _tmpMeasureTime = _cursor.getLong(_cursorIndexOfMeasureTime);
        final float _tmpBodyfat;
        _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        final float _tmpFatFreeMass;
        _tmpFatFreeMass = _cursor.getFloat(_cursorIndexOfFatFreeMass);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        final float _tmpBodyfatRate;
        _tmpBodyfatRate = _cursor.getFloat(_cursorIndexOfBodyfatRate);
        final float _tmpSlm;
        _tmpSlm = _cursor.getFloat(_cursorIndexOfSlm);
        final float _tmpSmm;
        _tmpSmm = _cursor.getFloat(_cursorIndexOfSmm);
        final float _tmpMoisture;
        _tmpMoisture = _cursor.getFloat(_cursorIndexOfMoisture);
        final float _tmpMoistureRatio;
        _tmpMoistureRatio = _cursor.getFloat(_cursorIndexOfMoistureRatio);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        final float _tmpProteinPercent;
        _tmpProteinPercent = _cursor.getFloat(_cursorIndexOfProteinPercent);
        final float _tmpBmc;
        _tmpBmc = _cursor.getFloat(_cursorIndexOfBmc);
        final float _tmpBmcPercent;
        _tmpBmcPercent = _cursor.getFloat(_cursorIndexOfBmcPercent);
        final float _tmpStandardWeight;
        _tmpStandardWeight = _cursor.getFloat(_cursorIndexOfStandardWeight);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result = new BodyFat(_tmpId,_tmpAddress,_tmpDateTime,_tmpMeasureTime,_tmpBodyfat,_tmpFatFreeMass,_tmpBmi,_tmpBodyfatRate,_tmpSlm,_tmpSmm,_tmpMoisture,_tmpMoistureRatio,_tmpProtein,_tmpProteinPercent,_tmpBmc,_tmpBmcPercent,_tmpStandardWeight,_tmpBmr,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight);
      } else {
        // Null here means the table has no rows at all, since this query has no WHERE clause.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite its parameter name, the argument is compared with the measureTime column, not
  // dateTime. It must equal a stored measureTime exactly: 1500 finds a row stored at 1500 but not
  // one at 1501.
  @Override
  public BodyFat queryTime(final long dateTime) {
    // The ORDER BY is on the same column the WHERE fixes, so when several rows share the
    // measureTime, which one is returned is left to SQLite.
    final String _sql = "SELECT * FROM BodyFat WHERE measureTime == (?) ORDER BY measureTime DESC LIMIT 1";
    // The statement is acquired with one argument slot to match the single placeholder; a mismatch
    // between the slot count and the placeholders would fail when the statement is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite argument positions start at 1, which is why _argIndex starts there.
    _statement.bindLong(_argIndex, dateTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfFatFreeMass = CursorUtil.getColumnIndexOrThrow(_cursor, "ffm");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyfatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatRate");
      final int _cursorIndexOfSlm = CursorUtil.getColumnIndexOrThrow(_cursor, "slm");
      final int _cursorIndexOfSmm = CursorUtil.getColumnIndexOrThrow(_cursor, "smm");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfMoistureRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "moisturePercent");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercent");
      final int _cursorIndexOfBmc = CursorUtil.getColumnIndexOrThrow(_cursor, "bmc");
      final int _cursorIndexOfBmcPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "bmcPercent");
      final int _cursorIndexOfStandardWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "standardWeight");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final BodyFat _result;
      // A matching row is read exactly as in getFirst; no match gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpMeasureTime;
        _tmpMeasureTime = _cursor.getLong(_cursorIndexOfMeasureTime);
        final float _tmpBodyfat;
        _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        final float _tmpFatFreeMass;
        _tmpFatFreeMass = _cursor.getFloat(_cursorIndexOfFatFreeMass);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        final float _tmpBodyfatRate;
        _tmpBodyfatRate = _cursor.getFloat(_cursorIndexOfBodyfatRate);
        final float _tmpSlm;
        _tmpSlm = _cursor.getFloat(_cursorIndexOfSlm);
        final float _tmpSmm;
        _tmpSmm = _cursor.getFloat(_cursorIndexOfSmm);
        final float _tmpMoisture;
        _tmpMoisture = _cursor.getFloat(_cursorIndexOfMoisture);
        final float _tmpMoistureRatio;
        _tmpMoistureRatio = _cursor.getFloat(_cursorIndexOfMoistureRatio);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        final float _tmpProteinPercent;
        _tmpProteinPercent = _cursor.getFloat(_cursorIndexOfProteinPercent);
        final float _tmpBmc;
        _tmpBmc = _cursor.getFloat(_cursorIndexOfBmc);
        final float _tmpBmcPercent;
        _tmpBmcPercent = _cursor.getFloat(_cursorIndexOfBmcPercent);
        final float _tmpStandardWeight;
        _tmpStandardWeight = _cursor.getFloat(_cursorIndexOfStandardWeight);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result = new BodyFat(_tmpId,_tmpAddress,_tmpDateTime,_tmpMeasureTime,_tmpBodyfat,_tmpFatFreeMass,_tmpBmi,_tmpBodyfatRate,_tmpSlm,_tmpSmm,_tmpMoisture,_tmpMoistureRatio,_tmpProtein,_tmpProteinPercent,_tmpBmc,_tmpBmcPercent,_tmpStandardWeight,_tmpBmr,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Overload of getLast that filters on the dateTime column first, then returns the row with the
  // largest measureTime among those, or null when no row has that dateTime. Example: rows
  // (dateTime 5, measureTime 10) and (5, 30) give the second.
  @Override
  public BodyFat getLast(final long dateTime) {
    // Compares with == on dateTime, so the argument must be exactly the stored value; the caller
    // has to pass the same value that was bound into dateTime when the row was inserted.
    final String _sql = "SELECT * FROM BodyFat WHERE dateTime == (?) ORDER BY measureTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long is bound directly; no conversion or rounding is applied to it.
    _statement.bindLong(_argIndex, dateTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfFatFreeMass = CursorUtil.getColumnIndexOrThrow(_cursor, "ffm");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyfatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatRate");
      final int _cursorIndexOfSlm = CursorUtil.getColumnIndexOrThrow(_cursor, "slm");
      final int _cursorIndexOfSmm = CursorUtil.getColumnIndexOrThrow(_cursor, "smm");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfMoistureRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "moisturePercent");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercent");
      final int _cursorIndexOfBmc = CursorUtil.getColumnIndexOrThrow(_cursor, "bmc");
      final int _cursorIndexOfBmcPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "bmcPercent");
      final int _cursorIndexOfStandardWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "standardWeight");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final BodyFat _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpMeasureTime;
        _tmpMeasureTime = _cursor.getLong(_cursorIndexOfMeasureTime);
        final float _tmpBodyfat;
        _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        final float _tmpFatFreeMass;
        _tmpFatFreeMass = _cursor.getFloat(_cursorIndexOfFatFreeMass);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        final float _tmpBodyfatRate;
        _tmpBodyfatRate = _cursor.getFloat(_cursorIndexOfBodyfatRate);
        final float _tmpSlm;
        _tmpSlm = _cursor.getFloat(_cursorIndexOfSlm);
        final float _tmpSmm;
        _tmpSmm = _cursor.getFloat(_cursorIndexOfSmm);
        final float _tmpMoisture;
        _tmpMoisture = _cursor.getFloat(_cursorIndexOfMoisture);
        final float _tmpMoistureRatio;
        _tmpMoistureRatio = _cursor.getFloat(_cursorIndexOfMoistureRatio);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        final float _tmpProteinPercent;
        _tmpProteinPercent = _cursor.getFloat(_cursorIndexOfProteinPercent);
        final float _tmpBmc;
        _tmpBmc = _cursor.getFloat(_cursorIndexOfBmc);
        final float _tmpBmcPercent;
        _tmpBmcPercent = _cursor.getFloat(_cursorIndexOfBmcPercent);
        final float _tmpStandardWeight;
        _tmpStandardWeight = _cursor.getFloat(_cursorIndexOfStandardWeight);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result = new BodyFat(_tmpId,_tmpAddress,_tmpDateTime,_tmpMeasureTime,_tmpBodyfat,_tmpFatFreeMass,_tmpBmi,_tmpBodyfatRate,_tmpSlm,_tmpSmm,_tmpMoisture,_tmpMoistureRatio,_tmpProtein,_tmpProteinPercent,_tmpBmc,_tmpBmcPercent,_tmpStandardWeight,_tmpBmr,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single row by id, returning null if none matches.
  @Override
  public BodyFat queryId(final long fatId) {
    // At most one row is read; if id is the table's primary key, equality matches no more than one
    // row in the first place.
    final String _sql = "SELECT * FROM BodyFat WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // fatId is bound as given, so 0 matches a row only if one was stored with id 0; inserts with
    // id 0 receive NULL through nullif and then another key.
    _statement.bindLong(_argIndex, fatId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfFatFreeMass = CursorUtil.getColumnIndexOrThrow(_cursor, "ffm");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyfatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatRate");
      final int _cursorIndexOfSlm = CursorUtil.getColumnIndexOrThrow(_cursor, "slm");
      final int _cursorIndexOfSmm = CursorUtil.getColumnIndexOrThrow(_cursor, "smm");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfMoistureRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "moisturePercent");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercent");
      final int _cursorIndexOfBmc = CursorUtil.getColumnIndexOrThrow(_cursor, "bmc");
      final int _cursorIndexOfBmcPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "bmcPercent");
      final int _cursorIndexOfStandardWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "standardWeight");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final BodyFat _result;
      // Same row mapping as the other single-row reads; null when the id is not found.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpMeasureTime;
        _tmpMeasureTime = _cursor.getLong(_cursorIndexOfMeasureTime);
        final float _tmpBodyfat;
        _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        final float _tmpFatFreeMass;
        _tmpFatFreeMass = _cursor.getFloat(_cursorIndexOfFatFreeMass);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        final float _tmpBodyfatRate;
        _tmpBodyfatRate = _cursor.getFloat(_cursorIndexOfBodyfatRate);
        final float _tmpSlm;
        _tmpSlm = _cursor.getFloat(_cursorIndexOfSlm);
        final float _tmpSmm;
        _tmpSmm = _cursor.getFloat(_cursorIndexOfSmm);
        final float _tmpMoisture;
        _tmpMoisture = _cursor.getFloat(_cursorIndexOfMoisture);
        final float _tmpMoistureRatio;
        _tmpMoistureRatio = _cursor.getFloat(_cursorIndexOfMoistureRatio);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        final float _tmpProteinPercent;
        _tmpProteinPercent = _cursor.getFloat(_cursorIndexOfProteinPercent);
        final float _tmpBmc;
        _tmpBmc = _cursor.getFloat(_cursorIndexOfBmc);
        final float _tmpBmcPercent;
        _tmpBmcPercent = _cursor.getFloat(_cursorIndexOfBmcPercent);
        final float _tmpStandardWeight;
        _tmpStandardWeight = _cursor.getFloat(_cursorIndexOfStandardWeight);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result = new BodyFat(_tmpId,_tmpAddress,_tmpDateTime,_tmpMeasureTime,_tmpBodyfat,_tmpFatFreeMass,_tmpBmi,_tmpBodyfatRate,_tmpSlm,_tmpSmm,_tmpMoisture,_tmpMoistureRatio,_tmpProtein,_tmpProteinPercent,_tmpBmc,_tmpBmcPercent,_tmpStandardWeight,_tmpBmr,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose dateTime equals the argument, oldest measureTime first; no match gives
  // an empty list, not null.
  @Override
  public List<BodyFat> getDayList(final long dateTime) {
    // Same equality filter as getLast(long), but without LIMIT, so every row sharing that dateTime
    // is returned in ascending measureTime order.
    final String _sql = "SELECT * FROM BodyFat WHERE dateTime == (?) ORDER BY measureTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfFatFreeMass = CursorUtil.getColumnIndexOrThrow(_cursor, "ffm");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyfatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatRate");
      final int _cursorIndexOfSlm = CursorUtil.getColumnIndexOrThrow(_cursor, "slm");
      final int _cursorIndexOfSmm = CursorUtil.getColumnIndexOrThrow(_cursor, "smm");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfMoistureRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "moisturePercent");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercent");
      final int _cursorIndexOfBmc = CursorUtil.getColumnIndexOrThrow(_cursor, "bmc");
      final int _cursorIndexOfBmcPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "bmcPercent");
      final int _cursorIndexOfStandardWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "standardWeight");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // The list is sized from the row count so it does not grow while rows are added; a count of
      // 0 still yields an empty list.
      final List<BodyFat> _result = new ArrayList<BodyFat>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext reaches row one on its first call
      // and returns false once the rows run out.
      while(_cursor.moveToNext()) {
        final BodyFat _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpMeasureTime;
        _tmpMeasureTime = _cursor.getLong(_cursorIndexOfMeasureTime);
        final float _tmpBodyfat;
        _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        final float _tmpFatFreeMass;
        _tmpFatFreeMass = _cursor.getFloat(_cursorIndexOfFatFreeMass);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        final float _tmpBodyfatRate;
        _tmpBodyfatRate = _cursor.getFloat(_cursorIndexOfBodyfatRate);
        final float _tmpSlm;
        _tmpSlm = _cursor.getFloat(_cursorIndexOfSlm);
        final float _tmpSmm;
        _tmpSmm = _cursor.getFloat(_cursorIndexOfSmm);
        final float _tmpMoisture;
        _tmpMoisture = _cursor.getFloat(_cursorIndexOfMoisture);
        final float _tmpMoistureRatio;
        _tmpMoistureRatio = _cursor.getFloat(_cursorIndexOfMoistureRatio);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        final float _tmpProteinPercent;
        _tmpProteinPercent = _cursor.getFloat(_cursorIndexOfProteinPercent);
        final float _tmpBmc;
        _tmpBmc = _cursor.getFloat(_cursorIndexOfBmc);
        final float _tmpBmcPercent;
        _tmpBmcPercent = _cursor.getFloat(_cursorIndexOfBmcPercent);
        final float _tmpStandardWeight;
        _tmpStandardWeight = _cursor.getFloat(_cursorIndexOfStandardWeight);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item = new BodyFat(_tmpId,_tmpAddress,_tmpDateTime,_tmpMeasureTime,_tmpBodyfat,_tmpFatFreeMass,_tmpBmi,_tmpBodyfatRate,_tmpSlm,_tmpSmm,_tmpMoisture,_tmpMoistureRatio,_tmpProtein,_tmpProteinPercent,_tmpBmc,_tmpBmcPercent,_tmpStandardWeight,_tmpBmr,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight);
        // Rows are appended in cursor order, which keeps the ascending measureTime order of the
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of rows with measureTime between start and end, both ends included, oldest
  // first. The query runs on Room's query executor when the LiveData is observed and runs again
  // after later writes to the BodyFat table.
  @Override
  public LiveData<List<BodyFat>> getDayListLive(final long start, final long end) {
    // Both bounds are inclusive: with start 100 and end 200, rows at 100 and at 200 are included,
    // and a row at 201 is not.
    final String _sql = "SELECT * FROM BodyFat WHERE measureTime >= (?) AND measureTime <= (?) ORDER BY measureTime ASC";
    // The statement is bound once here, at call time; the same bound statement is reused each time
    // the query is run again, so the range cannot change afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    // Watches the BodyFat table by name, and false means the query is not wrapped in a
    // transaction. The Callable below builds the list for each emission.
    return __db.getInvalidationTracker().createLiveData(new String[] {"BodyFat"}, false, new Callable<List<BodyFat>>() {
      @Override
      public List<BodyFat> call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because this body runs on Room's
        // executor thread rather than on the thread that called getDayListLive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
          final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
          final int _cursorIndexOfFatFreeMass = CursorUtil.getColumnIndexOrThrow(_cursor, "ffm");
          final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
          final int _cursorIndexOfBodyfatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatRate");
          final int _cursorIndexOfSlm = CursorUtil.getColumnIndexOrThrow(_cursor, "slm");
          final int _cursorIndexOfSmm = CursorUtil.getColumnIndexOrThrow(_cursor, "smm");
          final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
          final int _cursorIndexOfMoistureRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "moisturePercent");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfProteinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercent");
          final int _cursorIndexOfBmc = CursorUtil.getColumnIndexOrThrow(_cursor, "bmc");
          final int _cursorIndexOfBmcPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "bmcPercent");
          final int _cursorIndexOfStandardWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "standardWeight");
          final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          // A fresh list is built on each run, so an earlier emission is not modified when the
          // table changes.
          final List<BodyFat> _result = new ArrayList<BodyFat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BodyFat _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final long _tmpMeasureTime;
            _tmpMeasureTime = _cursor.getLong(_cursorIndexOfMeasureTime);
            final float _tmpBodyfat;
            _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
            final float _tmpFatFreeMass;
            _tmpFatFreeMass = _cursor.getFloat(_cursorIndexOfFatFreeMass);
            final float _tmpBmi;
            _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
            final float _tmpBodyfatRate;
            _tmpBodyfatRate = _cursor.getFloat(_cursorIndexOfBodyfatRate);
            final float _tmpSlm;
            _tmpSlm = _cursor.getFloat(_cursorIndexOfSlm);
            final float _tmpSmm;
            _tmpSmm = _cursor.getFloat(_cursorIndexOfSmm);
            final float _tmpMoisture;
            _tmpMoisture = _cursor.getFloat(_cursorIndexOfMoisture);
            final float _tmpMoistureRatio;
            _tmpMoistureRatio = _cursor.getFloat(_cursorIndexOfMoistureRatio);
            final float _tmpProtein;
            _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
            final float _tmpProteinPercent;
            _tmpProteinPercent = _cursor.getFloat(_cursorIndexOfProteinPercent);
            final float _tmpBmc;
            _tmpBmc = _cursor.getFloat(_cursorIndexOfBmc);
            final float _tmpBmcPercent;
            _tmpBmcPercent = _cursor.getFloat(_cursorIndexOfBmcPercent);
            final float _tmpStandardWeight;
            _tmpStandardWeight = _cursor.getFloat(_cursorIndexOfStandardWeight);
            final float _tmpBmr;
            _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item = new BodyFat(_tmpId,_tmpAddress,_tmpDateTime,_tmpMeasureTime,_tmpBodyfat,_tmpFatFreeMass,_tmpBmi,_tmpBodyfatRate,_tmpSlm,_tmpSmm,_tmpMoisture,_tmpMoistureRatio,_tmpProtein,_tmpProteinPercent,_tmpBmc,_tmpBmcPercent,_tmpStandardWeight,_tmpBmr,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays held because later runs
          // reuse it.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this Callable is garbage-collected, since until
      // then the LiveData may need to run the query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous version of getDayListLive with the same inclusive measureTime range; it reads once
  // and returns the list.
  @Override
  public List<BodyFat> getDayList(final long start, final long finish) {
    // Inclusive on both ends, like the live query: start 100 and finish 200 include rows at 100
    // and 200. A start greater than finish matches nothing and returns an empty list.
    final String _sql = "SELECT * FROM BodyFat WHERE measureTime >= (?) AND measureTime <= (?) ORDER BY measureTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    // finish fills the second placeholder, the upper bound; passing the bounds in the other order
    // leaves the range empty.
    _statement.bindLong(_argIndex, finish);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfFatFreeMass = CursorUtil.getColumnIndexOrThrow(_cursor, "ffm");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyfatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatRate");
      final int _cursorIndexOfSlm = CursorUtil.getColumnIndexOrThrow(_cursor, "slm");
      final int _cursorIndexOfSmm = CursorUtil.getColumnIndexOrThrow(_cursor, "smm");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfMoistureRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "moisturePercent");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercent");
      final int _cursorIndexOfBmc = CursorUtil.getColumnIndexOrThrow(_cursor, "bmc");
      final int _cursorIndexOfBmcPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "bmcPercent");
      final int _cursorIndexOfStandardWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "standardWeight");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // Empty range or empty table gives an empty list rather than null.
      final List<BodyFat> _result = new ArrayList<BodyFat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyFat _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpMeasureTime;
        _tmpMeasureTime = _cursor.getLong(_cursorIndexOfMeasureTime);
        final float _tmpBodyfat;
        _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        final float _tmpFatFreeMass;
        _tmpFatFreeMass = _cursor.getFloat(_cursorIndexOfFatFreeMass);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        final float _tmpBodyfatRate;
        _tmpBodyfatRate = _cursor.getFloat(_cursorIndexOfBodyfatRate);
        final float _tmpSlm;
        _tmpSlm = _cursor.getFloat(_cursorIndexOfSlm);
        final float _tmpSmm;
        _tmpSmm = _cursor.getFloat(_cursorIndexOfSmm);
        final float _tmpMoisture;
        _tmpMoisture = _cursor.getFloat(_cursorIndexOfMoisture);
        final float _tmpMoistureRatio;
        _tmpMoistureRatio = _cursor.getFloat(_cursorIndexOfMoistureRatio);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        final float _tmpProteinPercent;
        _tmpProteinPercent = _cursor.getFloat(_cursorIndexOfProteinPercent);
        final float _tmpBmc;
        _tmpBmc = _cursor.getFloat(_cursorIndexOfBmc);
        final float _tmpBmcPercent;
        _tmpBmcPercent = _cursor.getFloat(_cursorIndexOfBmcPercent);
        final float _tmpStandardWeight;
        _tmpStandardWeight = _cursor.getFloat(_cursorIndexOfStandardWeight);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item = new BodyFat(_tmpId,_tmpAddress,_tmpDateTime,_tmpMeasureTime,_tmpBodyfat,_tmpFatFreeMass,_tmpBmi,_tmpBodyfatRate,_tmpSlm,_tmpSmm,_tmpMoisture,_tmpMoistureRatio,_tmpProtein,_tmpProteinPercent,_tmpBmc,_tmpBmcPercent,_tmpStandardWeight,_tmpBmr,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight);
        // Rows are added in ascending measureTime order, as the query sorts them.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in the table. The query has no ORDER BY, so callers that need a particular
  // order must sort the list themselves.
  @Override
  public List<BodyFat> listAll() {
    final String _sql = "SELECT * FROM BodyFat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfFatFreeMass = CursorUtil.getColumnIndexOrThrow(_cursor, "ffm");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyfatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatRate");
      final int _cursorIndexOfSlm = CursorUtil.getColumnIndexOrThrow(_cursor, "slm");
      final int _cursorIndexOfSmm = CursorUtil.getColumnIndexOrThrow(_cursor, "smm");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfMoistureRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "moisturePercent");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercent");
      final int _cursorIndexOfBmc = CursorUtil.getColumnIndexOrThrow(_cursor, "bmc");
      final int _cursorIndexOfBmcPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "bmcPercent");
      final int _cursorIndexOfStandardWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "standardWeight");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // With no rows the loop never runs and the empty list is returned.
      final List<BodyFat> _result = new ArrayList<BodyFat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyFat _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpMeasureTime;
        _tmpMeasureTime = _cursor.getLong(_cursorIndexOfMeasureTime);
        final float _tmpBodyfat;
        _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        final float _tmpFatFreeMass;
        _tmpFatFreeMass = _cursor.getFloat(_cursorIndexOfFatFreeMass);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        final float _tmpBodyfatRate;
        _tmpBodyfatRate = _cursor.getFloat(_cursorIndexOfBodyfatRate);
        final float _tmpSlm;
        _tmpSlm = _cursor.getFloat(_cursorIndexOfSlm);
        final float _tmpSmm;
        _tmpSmm = _cursor.getFloat(_cursorIndexOfSmm);
        final float _tmpMoisture;
        _tmpMoisture = _cursor.getFloat(_cursorIndexOfMoisture);
        final float _tmpMoistureRatio;
        _tmpMoistureRatio = _cursor.getFloat(_cursorIndexOfMoistureRatio);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        final float _tmpProteinPercent;
        _tmpProteinPercent = _cursor.getFloat(_cursorIndexOfProteinPercent);
        final float _tmpBmc;
        _tmpBmc = _cursor.getFloat(_cursorIndexOfBmc);
        final float _tmpBmcPercent;
        _tmpBmcPercent = _cursor.getFloat(_cursorIndexOfBmcPercent);
        final float _tmpStandardWeight;
        _tmpStandardWeight = _cursor.getFloat(_cursorIndexOfStandardWeight);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item = new BodyFat(_tmpId,_tmpAddress,_tmpDateTime,_tmpMeasureTime,_tmpBodyfat,_tmpFatFreeMass,_tmpBmi,_tmpBodyfatRate,_tmpSlm,_tmpSmm,_tmpMoisture,_tmpMoistureRatio,_tmpProtein,_tmpProteinPercent,_tmpBmc,_tmpBmcPercent,_tmpStandardWeight,_tmpBmr,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row, newest measureTime first; listAll gives the same rows with no order
  // promised.
  @Override
  public List<BodyFat> listByTime() {
    // Descending order: rows at measureTime 100, 300 and 200 come back as 300, 200, 100.
    final String _sql = "SELECT * FROM BodyFat ORDER BY measureTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfBodyfat = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfat");
      final int _cursorIndexOfFatFreeMass = CursorUtil.getColumnIndexOrThrow(_cursor, "ffm");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final int _cursorIndexOfBodyfatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyfatRate");
      final int _cursorIndexOfSlm = CursorUtil.getColumnIndexOrThrow(_cursor, "slm");
      final int _cursorIndexOfSmm = CursorUtil.getColumnIndexOrThrow(_cursor, "smm");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfMoistureRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "moisturePercent");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfProteinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinPercent");
      final int _cursorIndexOfBmc = CursorUtil.getColumnIndexOrThrow(_cursor, "bmc");
      final int _cursorIndexOfBmcPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "bmcPercent");
      final int _cursorIndexOfStandardWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "standardWeight");
      final int _cursorIndexOfBmr = CursorUtil.getColumnIndexOrThrow(_cursor, "bmr");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      // Same mapping loop as the other list reads; the list order follows the descending sort of
      // the query.
      final List<BodyFat> _result = new ArrayList<BodyFat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyFat _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpMeasureTime;
        _tmpMeasureTime = _cursor.getLong(_cursorIndexOfMeasureTime);
        final float _tmpBodyfat;
        _tmpBodyfat = _cursor.getFloat(_cursorIndexOfBodyfat);
        final float _tmpFatFreeMass;
        _tmpFatFreeMass = _cursor.getFloat(_cursorIndexOfFatFreeMass);
        final float _tmpBmi;
        _tmpBmi = _cursor.getFloat(_cursorIndexOfBmi);
        final float _tmpBodyfatRate;
        _tmpBodyfatRate = _cursor.getFloat(_cursorIndexOfBodyfatRate);
        final float _tmpSlm;
        _tmpSlm = _cursor.getFloat(_cursorIndexOfSlm);
        final float _tmpSmm;
        _tmpSmm = _cursor.getFloat(_cursorIndexOfSmm);
        final float _tmpMoisture;
        _tmpMoisture = _cursor.getFloat(_cursorIndexOfMoisture);
        final float _tmpMoistureRatio;
        _tmpMoistureRatio = _cursor.getFloat(_cursorIndexOfMoistureRatio);
        final float _tmpProtein;
        _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        final float _tmpProteinPercent;
        _tmpProteinPercent = _cursor.getFloat(_cursorIndexOfProteinPercent);
        final float _tmpBmc;
        _tmpBmc = _cursor.getFloat(_cursorIndexOfBmc);
        final float _tmpBmcPercent;
        _tmpBmcPercent = _cursor.getFloat(_cursorIndexOfBmcPercent);
        final float _tmpStandardWeight;
        _tmpStandardWeight = _cursor.getFloat(_cursorIndexOfStandardWeight);
        final float _tmpBmr;
        _tmpBmr = _cursor.getFloat(_cursorIndexOfBmr);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item = new BodyFat(_tmpId,_tmpAddress,_tmpDateTime,_tmpMeasureTime,_tmpBodyfat,_tmpFatFreeMass,_tmpBmi,_tmpBodyfatRate,_tmpSlm,_tmpSmm,_tmpMoisture,_tmpMoistureRatio,_tmpProtein,_tmpProteinPercent,_tmpBmc,_tmpBmcPercent,_tmpStandardWeight,_tmpBmr,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one entry for each distinct dateTime value in the table, read from the dateTime column
  // only.
  @Override
  public List<Long> getDateFirstListDateTime() {
    // GROUP BY collapses rows sharing a dateTime into one result row; for example, five rows over
    // two dateTime values give two entries. There is no ORDER BY, so SQL does not promise the
    // order of the list.
    final String _sql = "SELECT dateTime FROM BodyFat GROUP BY dateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives an empty list.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Index 0 is used directly because the query selects a single column; the long is boxed
        // into a Long to fit the list.
        _item = _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in the same order as the other reads, whether the loop completes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
