/*
 * Stores and reads Mood rows in the SQLite table `Mood` through a RoomDatabase, as the
 * implementation of MoodDao. Writes go through three adapters built once in the constructor:
 * insert and update bind all fifteen columns in one fixed order, delete binds only the id. Each
 * public write wraps its adapter call in a transaction that commits only if no exception escapes.
 * Each read acquires a pooled RoomSQLiteQuery, binds its arguments, opens a cursor, maps columns
 * by name into new Mood objects, and closes the cursor and releases the query in a finally block.
 * Single-row reads return null when nothing matches, and list reads return an empty list.
 */
package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnevio.sinworing.app.room.bean.Mood;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Besides the database and the three write adapters, all final and set in the constructor, the
 * class keeps no state between calls. Cursors, queries and result lists are local to each method,
 * so one call leaves nothing behind for the next.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MoodDao_Impl implements MoodDao {
  // Database that every statement and transaction here runs against. The same instance is handed
  // to each adapter, so adapter writes and the transactions opened around them share one
  // connection source.
  private final RoomDatabase __db;

  // Writes new rows with the fifteen-column INSERT defined below; only insert uses it.
  private final EntityInsertionAdapter<Mood> __insertionAdapterOfMood;

  // Removes rows by id alone; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<Mood> __deletionAdapterOfMood;

  // Rewrites every column of the row whose id matches the object's id; only update uses it.
  private final EntityDeletionOrUpdateAdapter<Mood> __updateAdapterOfMood;

  // Builds the three adapters against the given database. No query or write happens here, so
  // constructing the DAO does not touch the table.
  public MoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMood = new EntityInsertionAdapter<Mood>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and leaves any other id as bound. For example, a
        // Mood with id 0 inserts NULL for id and a Mood with id 7 inserts 7. OR ABORT makes a
        // constraint conflict, such as an id already in the table, raise an exception instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `Mood` (`id`,`address`,`moodid`,`datetime`,`date`,`stressRaw`,`stress`,`stressLabel`,`valenceRaw`,`valence`,`emotionLevel`,`emotionLabel`,`rpe`,`rpeLevel`,`rawdata`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mood value) {
        // Parameter numbers must follow the column list in createQuery, from 1 for id through 15
        // for rawdata. The id goes in slot 1, which is the slot wrapped by nullif, so reordering
        // these binds would break that mapping.
        stmt.bindLong(1, value.getId());
        // The four String fields (address, stressLabel, emotionLabel, rawdata) may be null, so
        // each is checked and bound with bindNull instead of bindString.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        // Numeric fields are bound without a null check, as long or double, so this adapter never
        // writes NULL into any numeric column except the id case above.
        stmt.bindLong(3, value.getMoodId());
        stmt.bindLong(4, value.getDatetime());
        stmt.bindLong(5, value.getDate());
        // The fractional fields stressRaw, valenceRaw, valence and rpe go through bindDouble. The
        // integer fields moodid, datetime, date, stress, emotionLevel and rpeLevel go through
        // bindLong.
        stmt.bindDouble(6, value.getStressRaw());
        stmt.bindLong(7, value.getStress());
        if (value.getStressLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStressLabel());
        }
        stmt.bindDouble(9, value.getValenceRaw());
        stmt.bindDouble(10, value.getValence());
        stmt.bindLong(11, value.getEmotionLevel());
        if (value.getEmotionLabel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmotionLabel());
        }
        stmt.bindDouble(13, value.getRpe());
        stmt.bindLong(14, value.getRpeLevel());
        // rawdata is the last column and takes slot 15, matching the fifteenth placeholder in the
        // VALUES list.
        if (value.getRawdata() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRawdata());
        }
      }
    };
    this.__deletionAdapterOfMood = new EntityDeletionOrUpdateAdapter<Mood>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes, so two Mood objects with equal ids delete the same
        // row whatever their other fields hold.
        return "DELETE FROM `Mood` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mood value) {
        // Nothing but the id is read from the object, so a Mood whose other fields no longer match
        // the stored row still deletes it.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMood = new EntityDeletionOrUpdateAdapter<Mood>(__db) {
      @Override
      public String createQuery() {
        // There are sixteen placeholders: fifteen SET values plus the WHERE id. OR ABORT raises on
        // a constraint conflict instead of skipping or replacing the row.
        return "UPDATE OR ABORT `Mood` SET `id` = ?,`address` = ?,`moodid` = ?,`datetime` = ?,`date` = ?,`stressRaw` = ?,`stress` = ?,`stressLabel` = ?,`valenceRaw` = ?,`valence` = ?,`emotionLevel` = ?,`emotionLabel` = ?,`rpe` = ?,`rpeLevel` = ?,`rawdata` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mood value) {
        // Slots 1 to 15 follow the same order as the insert binding. Unlike insert, an id of 0 is
        // written as 0 here, because this SET clause has no nullif.
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getMoodId());
        stmt.bindLong(4, value.getDatetime());
        stmt.bindLong(5, value.getDate());
        stmt.bindDouble(6, value.getStressRaw());
        stmt.bindLong(7, value.getStress());
        if (value.getStressLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStressLabel());
        }
        stmt.bindDouble(9, value.getValenceRaw());
        stmt.bindDouble(10, value.getValence());
        stmt.bindLong(11, value.getEmotionLevel());
        if (value.getEmotionLabel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmotionLabel());
        }
        stmt.bindDouble(13, value.getRpe());
        stmt.bindLong(14, value.getRpeLevel());
        if (value.getRawdata() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRawdata());
        }
        // Slot 16 is the WHERE id and comes from the same getter as slot 1, so the row keeps its
        // own id. A Mood whose id is not stored matches nothing and changes nothing.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  @Override
  public void insert(final Mood... mood) {
    // Rejects this blocking call when the calling thread is inside a coroutine-based transaction
    // on this database, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // All elements of the varargs array are written in one transaction. If the third of five
    // inserts aborts on a constraint, the exception skips setTransactionSuccessful, and
    // endTransaction rolls back the first two as well.
    __db.beginTransaction();
    try {
      // Inserts each element in array order; the generated row ids are not returned to the caller.
      // An empty array inserts nothing and the transaction still commits.
      __insertionAdapterOfMood.insert(mood);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. Whether the transaction commits depends only on
      // whether setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Mood mood) {
    // The same blocking-call check as insert, made before the delete transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that count is dropped here. Deleting a Mood
      // that is not stored completes without an error.
      __deletionAdapterOfMood.handle(mood);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Mood... mood) {
    // The same blocking-call check as insert, made before the update transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each element in turn inside this single transaction. An element
      // whose id matches no row affects zero rows and does not fail the batch, but an aborting
      // conflict on any element rolls back all of them.
      __updateAdapterOfMood.handleMultiple(mood);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final Mood mood) {
    // Forwards to MoodDao.DefaultImpls.save with this instance as the DAO argument, so any DAO
    // call made there lands on this object.
    MoodDao.DefaultImpls.save(this, mood);
  }

  @Override
  public List<Long> getDateFirstListDateTime() {
    // GROUP BY date yields one row per distinct date value. For example, stored dates 5, 5 and 9
    // give the two values 5 and 9. With no ORDER BY, the order of those values is left to SQLite.
    final String _sql = "SELECT date FROM Mood GROUP BY date";
    // Takes a query object from Room's pool with zero bind arguments. It must be released after
    // use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with maySort false and no cancellation signal, so it cannot be cancelled from
    // outside once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizes the list to the cursor's row count, so adding the rows never needs to grow the
      // backing array.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Reads index 0 directly because the SELECT returns exactly one column, and boxes the
        // value into the Long element.
        _item = _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query goes back to the pool. After release,
      // _statement must not be touched, because the pool may hand it to another caller.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Mood> getDayList(final long date) {
    // Matches every row whose date is at or after the argument, not only rows equal to it. With
    // stored dates 100, 200 and 300 and an argument of 200, the rows dated 200 and 300 come back,
    // sorted by datetime from oldest to newest.
    final String _sql = "SELECT * FROM Mood WHERE date >= (?) ORDER BY datetime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1 in SQLite, and this query has only that one placeholder.
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once, before the loop, so the physical column order of the
      // table does not matter. A missing column raises an exception here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "moodid");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStressRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "stressRaw");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfStressLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "stressLabel");
      final int _cursorIndexOfValenceRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "valenceRaw");
      final int _cursorIndexOfValence = CursorUtil.getColumnIndexOrThrow(_cursor, "valence");
      final int _cursorIndexOfEmotionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLevel");
      final int _cursorIndexOfEmotionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLabel");
      final int _cursorIndexOfRpe = CursorUtil.getColumnIndexOrThrow(_cursor, "rpe");
      final int _cursorIndexOfRpeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "rpeLevel");
      final int _cursorIndexOfRawdata = CursorUtil.getColumnIndexOrThrow(_cursor, "rawdata");
      // Pre-sized to the number of matching rows; with no matches, this list stays empty and is
      // returned as is.
      final List<Mood> _result = new ArrayList<Mood>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mood _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // The four text columns are checked with isNull so that a stored NULL becomes a Java null
        // instead of being passed to getString.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpMoodId;
        _tmpMoodId = _cursor.getLong(_cursorIndexOfMoodId);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final float _tmpStressRaw;
        // Each REAL column is read with getFloat, narrowing the stored value to float to match the
        // Mood constructor's float parameters.
        _tmpStressRaw = _cursor.getFloat(_cursorIndexOfStressRaw);
        final int _tmpStress;
        // Integer columns bound with bindLong are read back with getInt for the int constructor
        // parameters. A stored value outside int range would not survive this read intact.
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final String _tmpStressLabel;
        if (_cursor.isNull(_cursorIndexOfStressLabel)) {
          _tmpStressLabel = null;
        } else {
          _tmpStressLabel = _cursor.getString(_cursorIndexOfStressLabel);
        }
        final float _tmpValenceRaw;
        _tmpValenceRaw = _cursor.getFloat(_cursorIndexOfValenceRaw);
        final float _tmpValence;
        _tmpValence = _cursor.getFloat(_cursorIndexOfValence);
        final int _tmpEmotionLevel;
        _tmpEmotionLevel = _cursor.getInt(_cursorIndexOfEmotionLevel);
        final String _tmpEmotionLabel;
        if (_cursor.isNull(_cursorIndexOfEmotionLabel)) {
          _tmpEmotionLabel = null;
        } else {
          _tmpEmotionLabel = _cursor.getString(_cursorIndexOfEmotionLabel);
        }
        final float _tmpRpe;
        _tmpRpe = _cursor.getFloat(_cursorIndexOfRpe);
        final int _tmpRpeLevel;
        _tmpRpeLevel = _cursor.getInt(_cursorIndexOfRpeLevel);
        final String _tmpRawdata;
        if (_cursor.isNull(_cursorIndexOfRawdata)) {
          _tmpRawdata = null;
        } else {
          _tmpRawdata = _cursor.getString(_cursorIndexOfRawdata);
        }
        // The arguments are positional and must follow Mood's constructor order. Swapping two
        // fields of the same type, such as stress and emotionLevel, would still compile but store
        // each value in the other field.
        _item = new Mood(_tmpId,_tmpAddress,_tmpMoodId,_tmpDatetime,_tmpDate,_tmpStressRaw,_tmpStress,_tmpStressLabel,_tmpValenceRaw,_tmpValence,_tmpEmotionLevel,_tmpEmotionLabel,_tmpRpe,_tmpRpeLevel,_tmpRawdata);
        _result.add(_item);
      }
      // Returns an empty list, never null, when no row has a date at or after the argument.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Mood getDayLast(final long date) {
    // Uses the same date filter as the list query, but keeps only the row with the largest
    // datetime. With dates 100, 200 and 300, an argument of 200 returns the newest row among those
    // dated 200 or 300.
    final String _sql = "SELECT * FROM Mood WHERE date >= (?) ORDER BY datetime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date argument is bound as a long into the single placeholder.
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups run before checking for a row, so a schema without one of these columns
      // fails even when no row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "moodid");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStressRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "stressRaw");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfStressLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "stressLabel");
      final int _cursorIndexOfValenceRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "valenceRaw");
      final int _cursorIndexOfValence = CursorUtil.getColumnIndexOrThrow(_cursor, "valence");
      final int _cursorIndexOfEmotionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLevel");
      final int _cursorIndexOfEmotionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLabel");
      final int _cursorIndexOfRpe = CursorUtil.getColumnIndexOrThrow(_cursor, "rpe");
      final int _cursorIndexOfRpeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "rpeLevel");
      final int _cursorIndexOfRawdata = CursorUtil.getColumnIndexOrThrow(_cursor, "rawdata");
      final Mood _result;
      // moveToFirst returns false on an empty cursor, which leads to the null branch below instead
      // of reading from a cursor with no current row.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpMoodId;
        _tmpMoodId = _cursor.getLong(_cursorIndexOfMoodId);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final float _tmpStressRaw;
        // Same narrowing read as in the list query: the stored REAL becomes a float for the
        // constructor.
        _tmpStressRaw = _cursor.getFloat(_cursorIndexOfStressRaw);
        final int _tmpStress;
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final String _tmpStressLabel;
        if (_cursor.isNull(_cursorIndexOfStressLabel)) {
          _tmpStressLabel = null;
        } else {
          _tmpStressLabel = _cursor.getString(_cursorIndexOfStressLabel);
        }
        final float _tmpValenceRaw;
        _tmpValenceRaw = _cursor.getFloat(_cursorIndexOfValenceRaw);
        final float _tmpValence;
        _tmpValence = _cursor.getFloat(_cursorIndexOfValence);
        final int _tmpEmotionLevel;
        _tmpEmotionLevel = _cursor.getInt(_cursorIndexOfEmotionLevel);
        final String _tmpEmotionLabel;
        if (_cursor.isNull(_cursorIndexOfEmotionLabel)) {
          _tmpEmotionLabel = null;
        } else {
          _tmpEmotionLabel = _cursor.getString(_cursorIndexOfEmotionLabel);
        }
        final float _tmpRpe;
        _tmpRpe = _cursor.getFloat(_cursorIndexOfRpe);
        final int _tmpRpeLevel;
        _tmpRpeLevel = _cursor.getInt(_cursorIndexOfRpeLevel);
        final String _tmpRawdata;
        if (_cursor.isNull(_cursorIndexOfRawdata)) {
          _tmpRawdata = null;
        } else {
          _tmpRawdata = _cursor.getString(_cursorIndexOfRawdata);
        }
        // Every field of the returned Mood comes from this single row; no default values are
        // filled in.
        _result = new Mood(_tmpId,_tmpAddress,_tmpMoodId,_tmpDatetime,_tmpDate,_tmpStressRaw,_tmpStress,_tmpStressLabel,_tmpValenceRaw,_tmpValence,_tmpEmotionLevel,_tmpEmotionLabel,_tmpRpe,_tmpRpeLevel,_tmpRawdata);
      } else {
        // No row has a date at or after the argument, so the caller receives null and must check
        // for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Mood> getDayList(final long start, final long end) {
    // Both bounds are inclusive. With start 1000 and end 2000, rows whose datetime is exactly 1000
    // or exactly 2000 are included. If start is greater than end, no row can match and the list is
    // empty.
    final String _sql = "SELECT * FROM Mood WHERE datetime >= (?) AND datetime <= (?) ORDER BY datetime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // start must go in slot 1 and end in slot 2. Swapping them would turn a valid range into an
    // empty result whenever start is less than end.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name on this cursor, independent of the lookups in the other
      // methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "moodid");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStressRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "stressRaw");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfStressLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "stressLabel");
      final int _cursorIndexOfValenceRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "valenceRaw");
      final int _cursorIndexOfValence = CursorUtil.getColumnIndexOrThrow(_cursor, "valence");
      final int _cursorIndexOfEmotionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLevel");
      final int _cursorIndexOfEmotionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLabel");
      final int _cursorIndexOfRpe = CursorUtil.getColumnIndexOrThrow(_cursor, "rpe");
      final int _cursorIndexOfRpeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "rpeLevel");
      final int _cursorIndexOfRawdata = CursorUtil.getColumnIndexOrThrow(_cursor, "rawdata");
      // The list holds every row in the range at once, so a wide range loads all of those rows
      // into memory.
      final List<Mood> _result = new ArrayList<Mood>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mood _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // A NULL address becomes null instead of a string; the same pattern guards the other three
        // text columns.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpMoodId;
        _tmpMoodId = _cursor.getLong(_cursorIndexOfMoodId);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final float _tmpStressRaw;
        _tmpStressRaw = _cursor.getFloat(_cursorIndexOfStressRaw);
        final int _tmpStress;
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final String _tmpStressLabel;
        if (_cursor.isNull(_cursorIndexOfStressLabel)) {
          _tmpStressLabel = null;
        } else {
          _tmpStressLabel = _cursor.getString(_cursorIndexOfStressLabel);
        }
        final float _tmpValenceRaw;
        _tmpValenceRaw = _cursor.getFloat(_cursorIndexOfValenceRaw);
        final float _tmpValence;
        _tmpValence = _cursor.getFloat(_cursorIndexOfValence);
        final int _tmpEmotionLevel;
        _tmpEmotionLevel = _cursor.getInt(_cursorIndexOfEmotionLevel);
        final String _tmpEmotionLabel;
        if (_cursor.isNull(_cursorIndexOfEmotionLabel)) {
          _tmpEmotionLabel = null;
        } else {
          _tmpEmotionLabel = _cursor.getString(_cursorIndexOfEmotionLabel);
        }
        final float _tmpRpe;
        _tmpRpe = _cursor.getFloat(_cursorIndexOfRpe);
        final int _tmpRpeLevel;
        _tmpRpeLevel = _cursor.getInt(_cursorIndexOfRpeLevel);
        final String _tmpRawdata;
        if (_cursor.isNull(_cursorIndexOfRawdata)) {
          _tmpRawdata = null;
        } else {
          _tmpRawdata = _cursor.getString(_cursorIndexOfRawdata);
        }
        // Rows are added in the cursor's order, which the ORDER BY makes ascending by datetime.
        _item = new Mood(_tmpId,_tmpAddress,_tmpMoodId,_tmpDatetime,_tmpDate,_tmpStressRaw,_tmpStress,_tmpStressLabel,_tmpValenceRaw,_tmpValence,_tmpEmotionLevel,_tmpEmotionLabel,_tmpRpe,_tmpRpeLevel,_tmpRawdata);
        _result.add(_item);
      }
      // Returns an empty list when nothing falls inside the range.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Mood queryId(final long id) {
    // The == operator in SQLite compares exactly as =. At most one row comes back, and an id that
    // is not stored yields an empty cursor and a null result.
    final String _sql = "SELECT * FROM Mood WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long, so any Java long value can be looked up, including 0 and negative
    // values.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups come before checking for a row, so schema mismatches surface even for an id
      // that is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "moodid");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStressRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "stressRaw");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfStressLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "stressLabel");
      final int _cursorIndexOfValenceRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "valenceRaw");
      final int _cursorIndexOfValence = CursorUtil.getColumnIndexOrThrow(_cursor, "valence");
      final int _cursorIndexOfEmotionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLevel");
      final int _cursorIndexOfEmotionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLabel");
      final int _cursorIndexOfRpe = CursorUtil.getColumnIndexOrThrow(_cursor, "rpe");
      final int _cursorIndexOfRpeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "rpeLevel");
      final int _cursorIndexOfRawdata = CursorUtil.getColumnIndexOrThrow(_cursor, "rawdata");
      final Mood _result;
      // With a matching id the single row is mapped; otherwise the method falls through to null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpMoodId;
        _tmpMoodId = _cursor.getLong(_cursorIndexOfMoodId);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final float _tmpStressRaw;
        _tmpStressRaw = _cursor.getFloat(_cursorIndexOfStressRaw);
        final int _tmpStress;
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final String _tmpStressLabel;
        if (_cursor.isNull(_cursorIndexOfStressLabel)) {
          _tmpStressLabel = null;
        } else {
          _tmpStressLabel = _cursor.getString(_cursorIndexOfStressLabel);
        }
        final float _tmpValenceRaw;
        _tmpValenceRaw = _cursor.getFloat(_cursorIndexOfValenceRaw);
        final float _tmpValence;
        _tmpValence = _cursor.getFloat(_cursorIndexOfValence);
        final int _tmpEmotionLevel;
        _tmpEmotionLevel = _cursor.getInt(_cursorIndexOfEmotionLevel);
        final String _tmpEmotionLabel;
        if (_cursor.isNull(_cursorIndexOfEmotionLabel)) {
          _tmpEmotionLabel = null;
        } else {
          _tmpEmotionLabel = _cursor.getString(_cursorIndexOfEmotionLabel);
        }
        final float _tmpRpe;
        _tmpRpe = _cursor.getFloat(_cursorIndexOfRpe);
        final int _tmpRpeLevel;
        _tmpRpeLevel = _cursor.getInt(_cursorIndexOfRpeLevel);
        final String _tmpRawdata;
        if (_cursor.isNull(_cursorIndexOfRawdata)) {
          _tmpRawdata = null;
        } else {
          _tmpRawdata = _cursor.getString(_cursorIndexOfRawdata);
        }
        _result = new Mood(_tmpId,_tmpAddress,_tmpMoodId,_tmpDatetime,_tmpDate,_tmpStressRaw,_tmpStress,_tmpStressLabel,_tmpValenceRaw,_tmpValence,_tmpEmotionLevel,_tmpEmotionLabel,_tmpRpe,_tmpRpeLevel,_tmpRawdata);
      } else {
        // No row carries this id, so null is returned instead of an empty Mood.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Mood queryTime(final long time) {
    // Requires datetime to equal the argument exactly; a value off by one matches nothing. If
    // several rows share that datetime, the DESC ordering does not tell them apart, so which one
    // is returned is left to SQLite.
    final String _sql = "SELECT * FROM Mood WHERE datetime == (?) ORDER BY datetime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The time argument fills the single placeholder.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "moodid");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStressRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "stressRaw");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfStressLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "stressLabel");
      final int _cursorIndexOfValenceRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "valenceRaw");
      final int _cursorIndexOfValence = CursorUtil.getColumnIndexOrThrow(_cursor, "valence");
      final int _cursorIndexOfEmotionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLevel");
      final int _cursorIndexOfEmotionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLabel");
      final int _cursorIndexOfRpe = CursorUtil.getColumnIndexOrThrow(_cursor, "rpe");
      final int _cursorIndexOfRpeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "rpeLevel");
      final int _cursorIndexOfRawdata = CursorUtil.getColumnIndexOrThrow(_cursor, "rawdata");
      final Mood _result;
      // Only the first row is read, which LIMIT 1 already makes the only one.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpMoodId;
        _tmpMoodId = _cursor.getLong(_cursorIndexOfMoodId);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final float _tmpStressRaw;
        _tmpStressRaw = _cursor.getFloat(_cursorIndexOfStressRaw);
        final int _tmpStress;
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final String _tmpStressLabel;
        if (_cursor.isNull(_cursorIndexOfStressLabel)) {
          _tmpStressLabel = null;
        } else {
          _tmpStressLabel = _cursor.getString(_cursorIndexOfStressLabel);
        }
        final float _tmpValenceRaw;
        _tmpValenceRaw = _cursor.getFloat(_cursorIndexOfValenceRaw);
        final float _tmpValence;
        _tmpValence = _cursor.getFloat(_cursorIndexOfValence);
        final int _tmpEmotionLevel;
        _tmpEmotionLevel = _cursor.getInt(_cursorIndexOfEmotionLevel);
        final String _tmpEmotionLabel;
        if (_cursor.isNull(_cursorIndexOfEmotionLabel)) {
          _tmpEmotionLabel = null;
        } else {
          _tmpEmotionLabel = _cursor.getString(_cursorIndexOfEmotionLabel);
        }
        final float _tmpRpe;
        _tmpRpe = _cursor.getFloat(_cursorIndexOfRpe);
        final int _tmpRpeLevel;
        _tmpRpeLevel = _cursor.getInt(_cursorIndexOfRpeLevel);
        final String _tmpRawdata;
        if (_cursor.isNull(_cursorIndexOfRawdata)) {
          _tmpRawdata = null;
        } else {
          _tmpRawdata = _cursor.getString(_cursorIndexOfRawdata);
        }
        _result = new Mood(_tmpId,_tmpAddress,_tmpMoodId,_tmpDatetime,_tmpDate,_tmpStressRaw,_tmpStress,_tmpStressLabel,_tmpValenceRaw,_tmpValence,_tmpEmotionLevel,_tmpEmotionLabel,_tmpRpe,_tmpRpeLevel,_tmpRawdata);
      } else {
        // No row has exactly this datetime, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Mood> listAll() {
    // Reads the whole table with no WHERE and no ORDER BY, so the list order is whatever SQLite
    // produces.
    final String _sql = "SELECT * FROM Mood";
    // The query takes zero bind arguments, but it is still drawn from the pool and released in
    // finally like the others.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "moodid");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStressRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "stressRaw");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfStressLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "stressLabel");
      final int _cursorIndexOfValenceRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "valenceRaw");
      final int _cursorIndexOfValence = CursorUtil.getColumnIndexOrThrow(_cursor, "valence");
      final int _cursorIndexOfEmotionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLevel");
      final int _cursorIndexOfEmotionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLabel");
      final int _cursorIndexOfRpe = CursorUtil.getColumnIndexOrThrow(_cursor, "rpe");
      final int _cursorIndexOfRpeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "rpeLevel");
      final int _cursorIndexOfRawdata = CursorUtil.getColumnIndexOrThrow(_cursor, "rawdata");
      // The list is sized to the full table, and every row is materialised before returning.
      final List<Mood> _result = new ArrayList<Mood>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mood _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpMoodId;
        _tmpMoodId = _cursor.getLong(_cursorIndexOfMoodId);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final float _tmpStressRaw;
        _tmpStressRaw = _cursor.getFloat(_cursorIndexOfStressRaw);
        final int _tmpStress;
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final String _tmpStressLabel;
        if (_cursor.isNull(_cursorIndexOfStressLabel)) {
          _tmpStressLabel = null;
        } else {
          _tmpStressLabel = _cursor.getString(_cursorIndexOfStressLabel);
        }
        final float _tmpValenceRaw;
        _tmpValenceRaw = _cursor.getFloat(_cursorIndexOfValenceRaw);
        final float _tmpValence;
        _tmpValence = _cursor.getFloat(_cursorIndexOfValence);
        final int _tmpEmotionLevel;
        _tmpEmotionLevel = _cursor.getInt(_cursorIndexOfEmotionLevel);
        final String _tmpEmotionLabel;
        if (_cursor.isNull(_cursorIndexOfEmotionLabel)) {
          _tmpEmotionLabel = null;
        } else {
          _tmpEmotionLabel = _cursor.getString(_cursorIndexOfEmotionLabel);
        }
        final float _tmpRpe;
        _tmpRpe = _cursor.getFloat(_cursorIndexOfRpe);
        final int _tmpRpeLevel;
        _tmpRpeLevel = _cursor.getInt(_cursorIndexOfRpeLevel);
        final String _tmpRawdata;
        if (_cursor.isNull(_cursorIndexOfRawdata)) {
          _tmpRawdata = null;
        } else {
          _tmpRawdata = _cursor.getString(_cursorIndexOfRawdata);
        }
        _item = new Mood(_tmpId,_tmpAddress,_tmpMoodId,_tmpDatetime,_tmpDate,_tmpStressRaw,_tmpStress,_tmpStressLabel,_tmpValenceRaw,_tmpValence,_tmpEmotionLevel,_tmpEmotionLabel,_tmpRpe,_tmpRpeLevel,_tmpRawdata);
        _result.add(_item);
      }
      // Returns an empty list when the table has no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Mood getLast() {
    // Returns the row with the largest datetime across the whole table, with no date filter, or
    // null when the table is empty.
    final String _sql = "SELECT * FROM Mood ORDER BY datetime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same by-name column lookups as the other single-row reads; a missing column throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "moodid");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStressRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "stressRaw");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfStressLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "stressLabel");
      final int _cursorIndexOfValenceRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "valenceRaw");
      final int _cursorIndexOfValence = CursorUtil.getColumnIndexOrThrow(_cursor, "valence");
      final int _cursorIndexOfEmotionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLevel");
      final int _cursorIndexOfEmotionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLabel");
      final int _cursorIndexOfRpe = CursorUtil.getColumnIndexOrThrow(_cursor, "rpe");
      final int _cursorIndexOfRpeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "rpeLevel");
      final int _cursorIndexOfRawdata = CursorUtil.getColumnIndexOrThrow(_cursor, "rawdata");
      final Mood _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpMoodId;
        _tmpMoodId = _cursor.getLong(_cursorIndexOfMoodId);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final float _tmpStressRaw;
        _tmpStressRaw = _cursor.getFloat(_cursorIndexOfStressRaw);
        final int _tmpStress;
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final String _tmpStressLabel;
        if (_cursor.isNull(_cursorIndexOfStressLabel)) {
          _tmpStressLabel = null;
        } else {
          _tmpStressLabel = _cursor.getString(_cursorIndexOfStressLabel);
        }
        final float _tmpValenceRaw;
        _tmpValenceRaw = _cursor.getFloat(_cursorIndexOfValenceRaw);
        final float _tmpValence;
        _tmpValence = _cursor.getFloat(_cursorIndexOfValence);
        final int _tmpEmotionLevel;
        _tmpEmotionLevel = _cursor.getInt(_cursorIndexOfEmotionLevel);
        final String _tmpEmotionLabel;
        if (_cursor.isNull(_cursorIndexOfEmotionLabel)) {
          _tmpEmotionLabel = null;
        } else {
          _tmpEmotionLabel = _cursor.getString(_cursorIndexOfEmotionLabel);
        }
        final float _tmpRpe;
        _tmpRpe = _cursor.getFloat(_cursorIndexOfRpe);
        final int _tmpRpeLevel;
        _tmpRpeLevel = _cursor.getInt(_cursorIndexOfRpeLevel);
        final String _tmpRawdata;
        if (_cursor.isNull(_cursorIndexOfRawdata)) {
          _tmpRawdata = null;
        } else {
          _tmpRawdata = _cursor.getString(_cursorIndexOfRawdata);
        }
        // The Mood is built from the newest row only.
        _result = new Mood(_tmpId,_tmpAddress,_tmpMoodId,_tmpDatetime,_tmpDate,_tmpStressRaw,_tmpStress,_tmpStressLabel,_tmpValenceRaw,_tmpValence,_tmpEmotionLevel,_tmpEmotionLabel,_tmpRpe,_tmpRpeLevel,_tmpRawdata);
      } else {
        // The table is empty, so there is no latest row and null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Mood getFirst() {
    // The mirror of getLast: ascending order with LIMIT 1 yields the row with the smallest
    // datetime, or null when the table is empty.
    final String _sql = "SELECT * FROM Mood ORDER BY datetime ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfMoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "moodid");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStressRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "stressRaw");
      final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, "stress");
      final int _cursorIndexOfStressLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "stressLabel");
      final int _cursorIndexOfValenceRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "valenceRaw");
      final int _cursorIndexOfValence = CursorUtil.getColumnIndexOrThrow(_cursor, "valence");
      final int _cursorIndexOfEmotionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLevel");
      final int _cursorIndexOfEmotionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionLabel");
      final int _cursorIndexOfRpe = CursorUtil.getColumnIndexOrThrow(_cursor, "rpe");
      final int _cursorIndexOfRpeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "rpeLevel");
      final int _cursorIndexOfRawdata = CursorUtil.getColumnIndexOrThrow(_cursor, "rawdata");
      final Mood _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpMoodId;
        _tmpMoodId = _cursor.getLong(_cursorIndexOfMoodId);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final float _tmpStressRaw;
        _tmpStressRaw = _cursor.getFloat(_cursorIndexOfStressRaw);
        final int _tmpStress;
        _tmpStress = _cursor.getInt(_cursorIndexOfStress);
        final String _tmpStressLabel;
        if (_cursor.isNull(_cursorIndexOfStressLabel)) {
          _tmpStressLabel = null;
        } else {
          _tmpStressLabel = _cursor.getString(_cursorIndexOfStressLabel);
        }
        final float _tmpValenceRaw;
        _tmpValenceRaw = _cursor.getFloat(_cursorIndexOfValenceRaw);
        final float _tmpValence;
        _tmpValence = _cursor.getFloat(_cursorIndexOfValence);
        final int _tmpEmotionLevel;
        _tmpEmotionLevel = _cursor.getInt(_cursorIndexOfEmotionLevel);
        final String _tmpEmotionLabel;
        if (_cursor.isNull(_cursorIndexOfEmotionLabel)) {
          _tmpEmotionLabel = null;
        } else {
          _tmpEmotionLabel = _cursor.getString(_cursorIndexOfEmotionLabel);
        }
        final float _tmpRpe;
        _tmpRpe = _cursor.getFloat(_cursorIndexOfRpe);
        final int _tmpRpeLevel;
        _tmpRpeLevel = _cursor.getInt(_cursorIndexOfRpeLevel);
        final String _tmpRawdata;
        if (_cursor.isNull(_cursorIndexOfRawdata)) {
          _tmpRawdata = null;
        } else {
          _tmpRawdata = _cursor.getString(_cursorIndexOfRawdata);
        }
        // The Mood is built from the oldest row only.
        _result = new Mood(_tmpId,_tmpAddress,_tmpMoodId,_tmpDatetime,_tmpDate,_tmpStressRaw,_tmpStress,_tmpStressLabel,_tmpValenceRaw,_tmpValence,_tmpEmotionLevel,_tmpEmotionLabel,_tmpRpe,_tmpRpeLevel,_tmpRawdata);
      } else {
        // The table is empty, so there is no earliest row and null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports an empty converter list. Every column in this class is read and written with the
  // cursor's and statement's own long, double and string methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
