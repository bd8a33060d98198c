/*
 * Stores, changes, deletes and reads LovingRecord rows in one Room table through a RoomDatabase
 * passed to the constructor. Every write runs inside its own transaction, so a varargs insert or
 * update commits as a whole or not at all. Reads look up each column's index by name once, then
 * copy each row's 17 columns into a LovingRecord in one fixed order. Plain reads block the calling
 * thread and free their cursor and statement before returning. LiveData reads bind their arguments
 * once and run again each time the LovingRecord table changes.
 */
package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telnevio.sinworing.app.room.bean.LovingRecord;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the LovingRecord table; records are matched by id or by lovingId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LovingRecordDao_Impl implements LovingRecordDao {
  // Database that every operation in this DAO uses for transactions, queries and table
  // invalidation; each adapter and shared statement below is created against it.
  private final RoomDatabase __db;

  // Insert adapter whose statement skips rows that break a constraint, so inserting a duplicate
  // key leaves the stored row unchanged and throws nothing.
  private final EntityInsertionAdapter<LovingRecord> __insertionAdapterOfLovingRecord;

  // Delete adapter that matches only on the primary key id, so a LovingRecord whose other fields
  // are stale still deletes the right row.
  private final EntityDeletionOrUpdateAdapter<LovingRecord> __deletionAdapterOfLovingRecord;

  // Update adapter that rewrites every column of the row whose stored id equals the record's id; a
  // record with no matching id changes nothing.
  private final EntityDeletionOrUpdateAdapter<LovingRecord> __updateAdapterOfLovingRecord;

  // Reusable compiled statement for wiping the whole table; each use must pair acquire with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable compiled statement for deleting by lovingId; its single placeholder is bound on every
  // use, so a value from an earlier call is never reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLovingId;

  // Reusable compiled statement for deleting by id, kept apart from the delete adapter so a caller
  // with only an id needs no full record.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Builds each adapter and shared statement once; their SQL is only compiled when first used, so
  // construction does no database work.
  public LovingRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLovingRecord = new EntityInsertionAdapter<LovingRecord>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders follow the column list in order, and bind() below must fill them in
        // that same order. nullif(?, 0) sends NULL in place of an id of 0, so a record built with
        // id 0 does not write 0 as its key and the id is left to the database. OR IGNORE means a
        // constraint conflict skips that row without an error.
        return "INSERT OR IGNORE INTO `LovingRecord` (`id`,`lovingId`,`address`,`date`,`startTime`,`endTime`,`duration`,`papaTimes`,`maxFreq`,`orgasmNum`,`orgasmList`,`calories`,`gender`,`age`,`height`,`weight`,`rhr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LovingRecord value) {
        // Index 1 is the id that nullif in the SQL checks against 0; for example, a new record
        // with id 0 is inserted with a NULL id, while a record with id 7 is inserted as 7 unless
        // row 7 already exists, in which case it is skipped.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLovingId());
        // address is a nullable String, so a null value has to go through bindNull; the numeric
        // getters return primitives and never need this check.
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        stmt.bindLong(4, value.getDate());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getPapaTimes());
        // maxFreq is read back with getFloat, so it is stored as a double here and narrowed to
        // float again on read.
        stmt.bindDouble(9, value.getMaxFreq());
        stmt.bindLong(10, value.getOrgasmNum());
        // orgasmList is the other nullable text column and is handled the same way as address.
        if (value.getOrgasmList() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrgasmList());
        }
        // calories and weight, at index 16, are floats written with bindDouble, just like maxFreq.
        stmt.bindDouble(12, value.getCalories());
        stmt.bindLong(13, value.getGender());
        stmt.bindLong(14, value.getAge());
        stmt.bindLong(15, value.getHeight());
        stmt.bindDouble(16, value.getWeight());
        // rhr is placeholder 17, the last one, which must stay in line with the final column named
        // in createQuery.
        stmt.bindLong(17, value.getRhr());
      }
    };
    this.__deletionAdapterOfLovingRecord = new EntityDeletionOrUpdateAdapter<LovingRecord>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so deleting a record removes exactly the row with that key, or
        // nothing when no row has it.
        return "DELETE FROM `LovingRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LovingRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLovingRecord = new EntityDeletionOrUpdateAdapter<LovingRecord>(__db) {
      @Override
      public String createQuery() {
        // SET covers all 17 columns, including id, and the WHERE clause adds an 18th placeholder
        // for the stored row's id. OR IGNORE skips a row whose new values would break a
        // constraint, so the update can change fewer rows than it was given.
        return "UPDATE OR IGNORE `LovingRecord` SET `id` = ?,`lovingId` = ?,`address` = ?,`date` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`papaTimes` = ?,`maxFreq` = ?,`orgasmNum` = ?,`orgasmList` = ?,`calories` = ?,`gender` = ?,`age` = ?,`height` = ?,`weight` = ?,`rhr` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LovingRecord value) {
        // Indexes 1 to 17 mirror the insert binding exactly but without nullif, so an id of 0 is
        // written as 0 here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLovingId());
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        stmt.bindLong(4, value.getDate());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getPapaTimes());
        stmt.bindDouble(9, value.getMaxFreq());
        stmt.bindLong(10, value.getOrgasmNum());
        if (value.getOrgasmList() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrgasmList());
        }
        stmt.bindDouble(12, value.getCalories());
        stmt.bindLong(13, value.getGender());
        stmt.bindLong(14, value.getAge());
        stmt.bindLong(15, value.getHeight());
        stmt.bindDouble(16, value.getWeight());
        stmt.bindLong(17, value.getRhr());
        // The record's id is bound a second time for the WHERE clause; since SET also writes this
        // same id, an update never moves a row to a different key. For example, a record with id 5
        // becomes SET id = 5 ... WHERE id = 5.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no parameters and deletes every row in the table.
        final String _query = "DELETE FROM LovingRecord";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByLovingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // lovingId is not the key that the delete adapter uses, so this can remove any number of
        // rows, from none to several.
        final String _query = "DELETE FROM LovingRecord WHERE lovingId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Does the same thing as the delete adapter but takes a bare id and reports how many rows
        // went.
        final String _query = "DELETE FROM LovingRecord WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LovingRecord... lovingRecord) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before beginTransaction, so a misuse fails before any write starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts all the records in the array in one transaction. If any of them throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row already
      // inserted in this call. An empty array commits a transaction that writes nothing.
      __insertionAdapterOfLovingRecord.insert(lovingRecord);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when the insert throws;
      // without it the database would stay locked for other writers.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LovingRecord... lovingRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update statement once for each record, all within this
      // transaction, so the set of updates commits together or rolls back together.
      __updateAdapterOfLovingRecord.handleMultiple(lovingRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LovingRecord lovingRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the record's id, so any record whose id is not in the table results in a
      // committed transaction that deleted nothing.
      __deletionAdapterOfLovingRecord.handle(lovingRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final LovingRecord lovingRecord) {
    // The whole behaviour comes from LovingRecordDao.DefaultImpls.save, with this DAO passed in as
    // the target; nothing about save is defined in this class.
    LovingRecordDao.DefaultImpls.save(this, lovingRecord);
  }

  @Override
  public List<LovingRecord> listAll() {
    // Newest first by startTime; rows with the same startTime come back in no set order.
    final String _sql = "SELECT * FROM LovingRecord ORDER BY startTime DESC";
    // Zero bind arguments; the acquired query object is given back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not wrapped for cancellation; the call blocks the current thread
    // until SQLite returns the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The 17 indexes are found by name once, before the loop, instead of per row.
      // getColumnIndexOrThrow throws if a column is missing, so a table that does not match this
      // mapping fails here rather than producing records with wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLovingId = CursorUtil.getColumnIndexOrThrow(_cursor, "lovingId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPapaTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "papaTimes");
      final int _cursorIndexOfMaxFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFreq");
      final int _cursorIndexOfOrgasmNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmNum");
      final int _cursorIndexOfOrgasmList = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmList");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfRhr = CursorUtil.getColumnIndexOrThrow(_cursor, "rhr");
      // Sized from the cursor's row count. An empty table gives an empty list, never null.
      final List<LovingRecord> _result = new ArrayList<LovingRecord>(_cursor.getCount());
      // moveToNext starts just before the first row, so each loop pass reads one row; once the
      // rows run out the loop stops.
      while (_cursor.moveToNext()) {
        final LovingRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpLovingId;
        _tmpLovingId = _cursor.getLong(_cursorIndexOfLovingId);
        final String _tmpAddress;
        // Only the two text columns are checked for SQL NULL. The numeric columns are read
        // straight into primitives without a null check.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpPapaTimes;
        _tmpPapaTimes = _cursor.getInt(_cursorIndexOfPapaTimes);
        final float _tmpMaxFreq;
        // Stored as a double by bindDouble, this is narrowed back to float, so a value that needs
        // more than float precision comes back rounded.
        _tmpMaxFreq = _cursor.getFloat(_cursorIndexOfMaxFreq);
        final int _tmpOrgasmNum;
        _tmpOrgasmNum = _cursor.getInt(_cursorIndexOfOrgasmNum);
        final String _tmpOrgasmList;
        if (_cursor.isNull(_cursorIndexOfOrgasmList)) {
          _tmpOrgasmList = null;
        } else {
          _tmpOrgasmList = _cursor.getString(_cursorIndexOfOrgasmList);
        }
        final float _tmpCalories;
        _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpRhr;
        _tmpRhr = _cursor.getInt(_cursorIndexOfRhr);
        // The constructor arguments follow the same column order as the insert statement; swapping
        // two arguments of the same type, such as startTime and endTime, would compile but mix up
        // the fields.
        _item = new LovingRecord(_tmpId,_tmpLovingId,_tmpAddress,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpPapaTimes,_tmpMaxFreq,_tmpOrgasmNum,_tmpOrgasmList,_tmpCalories,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpRhr);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally frees both even when
      // mapping a row throws, such as when a column is missing.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LovingRecord queryLatest(final long limitTime) {
    // Keeps rows whose startTime is at or after limitTime and returns the one with the greatest
    // startTime. For example, with rows at 100, 250 and 400 and limitTime 200, it returns the row
    // at 400; with limitTime 500, it returns null.
    final String _sql = "SELECT * FROM LovingRecord WHERE startTime >= ? ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // limitTime is bound as a long into the one placeholder, which is compared with startTime;
    // because the comparison is >=, a row exactly at limitTime is included.
    _statement.bindLong(1, limitTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLovingId = CursorUtil.getColumnIndexOrThrow(_cursor, "lovingId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPapaTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "papaTimes");
      final int _cursorIndexOfMaxFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFreq");
      final int _cursorIndexOfOrgasmNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmNum");
      final int _cursorIndexOfOrgasmList = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmList");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfRhr = CursorUtil.getColumnIndexOrThrow(_cursor, "rhr");
      final LovingRecord _result;
      // moveToFirst returns false when no row passed the filter, which selects the null result
      // below; LIMIT 1 means there is never a second row to read.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpLovingId;
        _tmpLovingId = _cursor.getLong(_cursorIndexOfLovingId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpPapaTimes;
        _tmpPapaTimes = _cursor.getInt(_cursorIndexOfPapaTimes);
        final float _tmpMaxFreq;
        _tmpMaxFreq = _cursor.getFloat(_cursorIndexOfMaxFreq);
        final int _tmpOrgasmNum;
        _tmpOrgasmNum = _cursor.getInt(_cursorIndexOfOrgasmNum);
        final String _tmpOrgasmList;
        if (_cursor.isNull(_cursorIndexOfOrgasmList)) {
          _tmpOrgasmList = null;
        } else {
          _tmpOrgasmList = _cursor.getString(_cursorIndexOfOrgasmList);
        }
        final float _tmpCalories;
        _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpRhr;
        _tmpRhr = _cursor.getInt(_cursorIndexOfRhr);
        _result = new LovingRecord(_tmpId,_tmpLovingId,_tmpAddress,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpPapaTimes,_tmpMaxFreq,_tmpOrgasmNum,_tmpOrgasmList,_tmpCalories,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpRhr);
      } else {
        // Callers get null, not an exception, when no record has a startTime at or after
        // limitTime.
        _result = null;
      }
      return _result;
    } finally {
      // The statement is released after each call, because this blocking version never runs the
      // query twice.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<LovingRecord> queryLatestLive(final long limitTime) {
    // The same query as queryLatest, but returned as LiveData, so observers see the newest
    // qualifying record again after each change to the table.
    final String _sql = "SELECT * FROM LovingRecord WHERE startTime >= ? ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound once, so every later recompute uses this same limitTime; a new
    // limitTime needs a new call.
    _statement.bindLong(1, limitTime);
    // The only table watched is LovingRecord, so any insert, update or delete there makes Room run
    // call() again. false means the query is not wrapped in a transaction. There is no
    // assertNotSuspendingTransaction here, because the query runs when the LiveData is active, not
    // on the caller's thread during this call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LovingRecord"}, false, new Callable<LovingRecord>() {
      @Override
      public LovingRecord call() throws Exception {
        // The statement from the enclosing method is reused on every run, so it must stay
        // unreleased for as long as this LiveData might recompute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLovingId = CursorUtil.getColumnIndexOrThrow(_cursor, "lovingId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPapaTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "papaTimes");
          final int _cursorIndexOfMaxFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFreq");
          final int _cursorIndexOfOrgasmNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmNum");
          final int _cursorIndexOfOrgasmList = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmList");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfRhr = CursorUtil.getColumnIndexOrThrow(_cursor, "rhr");
          final LovingRecord _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpLovingId;
            _tmpLovingId = _cursor.getLong(_cursorIndexOfLovingId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final int _tmpPapaTimes;
            _tmpPapaTimes = _cursor.getInt(_cursorIndexOfPapaTimes);
            final float _tmpMaxFreq;
            _tmpMaxFreq = _cursor.getFloat(_cursorIndexOfMaxFreq);
            final int _tmpOrgasmNum;
            _tmpOrgasmNum = _cursor.getInt(_cursorIndexOfOrgasmNum);
            final String _tmpOrgasmList;
            if (_cursor.isNull(_cursorIndexOfOrgasmList)) {
              _tmpOrgasmList = null;
            } else {
              _tmpOrgasmList = _cursor.getString(_cursorIndexOfOrgasmList);
            }
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final int _tmpRhr;
            _tmpRhr = _cursor.getInt(_cursorIndexOfRhr);
            _result = new LovingRecord(_tmpId,_tmpLovingId,_tmpAddress,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpPapaTimes,_tmpMaxFreq,_tmpOrgasmNum,_tmpOrgasmList,_tmpCalories,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpRhr);
          } else {
            // An empty match is sent to observers as a null value, which happens whenever the last
            // qualifying row is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement is kept for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is given back only when this Callable is finalized during garbage
        // collection, since an earlier release would break later reruns.
        _statement.release();
      }
    });
  }

  @Override
  public List<LovingRecord> queryByStartTime(final long startTime, final long endTime) {
    // BETWEEN includes both ends and tests only the startTime column; the endTime argument is
    // compared with startTime, not with the endTime column. For example, range 100 to 250 over
    // rows at 100, 250 and 400 returns the rows at 100 and 250. If startTime is greater than
    // endTime, the result is empty.
    final String _sql = "SELECT * FROM LovingRecord WHERE startTime BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is the lower bound and placeholder 2 the upper; passing them the other way
    // round matches nothing.
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLovingId = CursorUtil.getColumnIndexOrThrow(_cursor, "lovingId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPapaTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "papaTimes");
      final int _cursorIndexOfMaxFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFreq");
      final int _cursorIndexOfOrgasmNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmNum");
      final int _cursorIndexOfOrgasmList = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmList");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfRhr = CursorUtil.getColumnIndexOrThrow(_cursor, "rhr");
      // No ORDER BY is used, so the list follows whatever order SQLite returns; callers that need
      // a sorted result have to sort it themselves.
      final List<LovingRecord> _result = new ArrayList<LovingRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LovingRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpLovingId;
        _tmpLovingId = _cursor.getLong(_cursorIndexOfLovingId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpPapaTimes;
        _tmpPapaTimes = _cursor.getInt(_cursorIndexOfPapaTimes);
        final float _tmpMaxFreq;
        _tmpMaxFreq = _cursor.getFloat(_cursorIndexOfMaxFreq);
        final int _tmpOrgasmNum;
        _tmpOrgasmNum = _cursor.getInt(_cursorIndexOfOrgasmNum);
        final String _tmpOrgasmList;
        if (_cursor.isNull(_cursorIndexOfOrgasmList)) {
          _tmpOrgasmList = null;
        } else {
          _tmpOrgasmList = _cursor.getString(_cursorIndexOfOrgasmList);
        }
        final float _tmpCalories;
        _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpRhr;
        _tmpRhr = _cursor.getInt(_cursorIndexOfRhr);
        _item = new LovingRecord(_tmpId,_tmpLovingId,_tmpAddress,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpPapaTimes,_tmpMaxFreq,_tmpOrgasmNum,_tmpOrgasmList,_tmpCalories,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpRhr);
        _result.add(_item);
      }
      // An empty range gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LovingRecord>> queryByStartTimeLive(final long startTime, final long endTime) {
    // The LiveData form of queryByStartTime, with the same inclusive bounds on startTime and the
    // same lack of ordering.
    final String _sql = "SELECT * FROM LovingRecord WHERE startTime BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    // Re-runs when the LovingRecord table changes, even when the change lies outside the bound
    // range, and sends a freshly built list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LovingRecord"}, false, new Callable<List<LovingRecord>>() {
      @Override
      public List<LovingRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLovingId = CursorUtil.getColumnIndexOrThrow(_cursor, "lovingId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPapaTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "papaTimes");
          final int _cursorIndexOfMaxFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFreq");
          final int _cursorIndexOfOrgasmNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmNum");
          final int _cursorIndexOfOrgasmList = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmList");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfRhr = CursorUtil.getColumnIndexOrThrow(_cursor, "rhr");
          // A new list is built on every run, so observers never get a list that a later run
          // changes.
          final List<LovingRecord> _result = new ArrayList<LovingRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LovingRecord _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpLovingId;
            _tmpLovingId = _cursor.getLong(_cursorIndexOfLovingId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final int _tmpPapaTimes;
            _tmpPapaTimes = _cursor.getInt(_cursorIndexOfPapaTimes);
            final float _tmpMaxFreq;
            _tmpMaxFreq = _cursor.getFloat(_cursorIndexOfMaxFreq);
            final int _tmpOrgasmNum;
            _tmpOrgasmNum = _cursor.getInt(_cursorIndexOfOrgasmNum);
            final String _tmpOrgasmList;
            if (_cursor.isNull(_cursorIndexOfOrgasmList)) {
              _tmpOrgasmList = null;
            } else {
              _tmpOrgasmList = _cursor.getString(_cursorIndexOfOrgasmList);
            }
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final int _tmpRhr;
            _tmpRhr = _cursor.getInt(_cursorIndexOfRhr);
            _item = new LovingRecord(_tmpId,_tmpLovingId,_tmpAddress,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpPapaTimes,_tmpMaxFreq,_tmpOrgasmNum,_tmpOrgasmList,_tmpCalories,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpRhr);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the bound statement stays alive for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the Callable is finalized, just as in queryLatestLive.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<LovingRecord> queryByLovingIdLive(final long lovingId) {
    // Nothing limits the count, so several rows may share a lovingId; only the first one the
    // cursor returns is used, and with no ORDER BY, which one that is has no set rule.
    final String _sql = "SELECT * FROM LovingRecord WHERE lovingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The lovingId is bound once, so this LiveData keeps following the same lovingId across every
    // recompute.
    _statement.bindLong(1, lovingId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"LovingRecord"}, false, new Callable<LovingRecord>() {
      @Override
      public LovingRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLovingId = CursorUtil.getColumnIndexOrThrow(_cursor, "lovingId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPapaTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "papaTimes");
          final int _cursorIndexOfMaxFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFreq");
          final int _cursorIndexOfOrgasmNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmNum");
          final int _cursorIndexOfOrgasmList = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmList");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfRhr = CursorUtil.getColumnIndexOrThrow(_cursor, "rhr");
          final LovingRecord _result;
          // moveToFirst reads at most one row even when more match; the rest are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpLovingId;
            _tmpLovingId = _cursor.getLong(_cursorIndexOfLovingId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final int _tmpPapaTimes;
            _tmpPapaTimes = _cursor.getInt(_cursorIndexOfPapaTimes);
            final float _tmpMaxFreq;
            _tmpMaxFreq = _cursor.getFloat(_cursorIndexOfMaxFreq);
            final int _tmpOrgasmNum;
            _tmpOrgasmNum = _cursor.getInt(_cursorIndexOfOrgasmNum);
            final String _tmpOrgasmList;
            if (_cursor.isNull(_cursorIndexOfOrgasmList)) {
              _tmpOrgasmList = null;
            } else {
              _tmpOrgasmList = _cursor.getString(_cursorIndexOfOrgasmList);
            }
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            final int _tmpRhr;
            _tmpRhr = _cursor.getInt(_cursorIndexOfRhr);
            _result = new LovingRecord(_tmpId,_tmpLovingId,_tmpAddress,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpPapaTimes,_tmpMaxFreq,_tmpOrgasmNum,_tmpOrgasmList,_tmpCalories,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpRhr);
          } else {
            // Observers get null while no row has this lovingId, and get a record again once one
            // is inserted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when this Callable is finalized, so it stays usable for every
        // rerun until then.
        _statement.release();
      }
    });
  }

  @Override
  public LovingRecord queryByLovingId(final long lovingId) {
    // The blocking form of queryByLovingIdLive: when several rows match, it likewise takes the
    // first row returned, in no set order.
    final String _sql = "SELECT * FROM LovingRecord WHERE lovingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, lovingId);
    // This blocking call must not run inside a suspending transaction; the check throws before any
    // query is made.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLovingId = CursorUtil.getColumnIndexOrThrow(_cursor, "lovingId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPapaTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "papaTimes");
      final int _cursorIndexOfMaxFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFreq");
      final int _cursorIndexOfOrgasmNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmNum");
      final int _cursorIndexOfOrgasmList = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmList");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfRhr = CursorUtil.getColumnIndexOrThrow(_cursor, "rhr");
      final LovingRecord _result;
      // Only the first row is mapped; when there are none, the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpLovingId;
        _tmpLovingId = _cursor.getLong(_cursorIndexOfLovingId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpPapaTimes;
        _tmpPapaTimes = _cursor.getInt(_cursorIndexOfPapaTimes);
        final float _tmpMaxFreq;
        _tmpMaxFreq = _cursor.getFloat(_cursorIndexOfMaxFreq);
        final int _tmpOrgasmNum;
        _tmpOrgasmNum = _cursor.getInt(_cursorIndexOfOrgasmNum);
        final String _tmpOrgasmList;
        if (_cursor.isNull(_cursorIndexOfOrgasmList)) {
          _tmpOrgasmList = null;
        } else {
          _tmpOrgasmList = _cursor.getString(_cursorIndexOfOrgasmList);
        }
        final float _tmpCalories;
        _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpRhr;
        _tmpRhr = _cursor.getInt(_cursorIndexOfRhr);
        _result = new LovingRecord(_tmpId,_tmpLovingId,_tmpAddress,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpPapaTimes,_tmpMaxFreq,_tmpOrgasmNum,_tmpOrgasmList,_tmpCalories,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpRhr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after this one read, since it will not be run again.
      _statement.release();
    }
  }

  @Override
  public LovingRecord queryId(final long id) {
    // Matches on the key column, so at most one row is expected and the ORDER BY only sorts that
    // single row.
    final String _sql = "SELECT * FROM LovingRecord WHERE id = ? ORDER BY startTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound as given, with no nullif, so queryId(0) looks for a row stored with id 0; a
    // record inserted with id 0 was stored with a NULL id, so it is not found this way.
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLovingId = CursorUtil.getColumnIndexOrThrow(_cursor, "lovingId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPapaTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "papaTimes");
      final int _cursorIndexOfMaxFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFreq");
      final int _cursorIndexOfOrgasmNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmNum");
      final int _cursorIndexOfOrgasmList = CursorUtil.getColumnIndexOrThrow(_cursor, "orgasmList");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfRhr = CursorUtil.getColumnIndexOrThrow(_cursor, "rhr");
      final LovingRecord _result;
      // moveToFirst is false when the id is not in the table, and the result is then null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpLovingId;
        _tmpLovingId = _cursor.getLong(_cursorIndexOfLovingId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpPapaTimes;
        _tmpPapaTimes = _cursor.getInt(_cursorIndexOfPapaTimes);
        final float _tmpMaxFreq;
        _tmpMaxFreq = _cursor.getFloat(_cursorIndexOfMaxFreq);
        final int _tmpOrgasmNum;
        _tmpOrgasmNum = _cursor.getInt(_cursorIndexOfOrgasmNum);
        final String _tmpOrgasmList;
        if (_cursor.isNull(_cursorIndexOfOrgasmList)) {
          _tmpOrgasmList = null;
        } else {
          _tmpOrgasmList = _cursor.getString(_cursorIndexOfOrgasmList);
        }
        final float _tmpCalories;
        _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpRhr;
        _tmpRhr = _cursor.getInt(_cursorIndexOfRhr);
        _result = new LovingRecord(_tmpId,_tmpLovingId,_tmpAddress,_tmpDate,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpPapaTimes,_tmpMaxFreq,_tmpOrgasmNum,_tmpOrgasmList,_tmpCalories,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpRhr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed from the shared pool before the transaction starts, and
    // it goes back in finally whatever the outcome.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, but this method discards it and
      // returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction hands the statement back only once the transaction has
      // closed, so the next acquire gets a statement that no open transaction is using.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteByLovingId(final long lovingId) {
    __db.assertNotSuspendingTransaction();
    // The placeholder is bound outside the transaction; binding does nothing to the database until
    // executeUpdateDelete runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLovingId.acquire();
    _stmt.bindLong(1, lovingId);
    __db.beginTransaction();
    try {
      // Returns how many rows had this lovingId, which is 0 when none matched and can be more than
      // 1.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The count is returned from inside try, but finally still closes the transaction and
      // releases the statement before control reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByLovingId.release(_stmt);
    }
  }

  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Like deleteByLovingId but on the key column, so the count returned is 0 or 1 for a unique
    // id.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // A 0 result means no row had this id; the empty transaction still commits.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Returns an empty list: every column maps to a primitive or a String, so no type converters are
  // needed to read or write a LovingRecord.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
