/*
 * Maps rows of the SleepNaps table to SleepNaps objects and back through Room's RoomDatabase.
 * Single-row and row-range writes run inside their own database transaction, and each read binds
 * its arguments, runs one SQL query and copies every cursor row into a SleepNaps through the
 * ten-argument constructor. The constructor builds one insertion adapter, one deletion adapter,
 * one update adapter and four reusable delete statements, and the write methods share these. The
 * three LiveData methods bind their query once and let the invalidation tracker re-run it after
 * the table changes.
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

import com.telnevio.sinworing.app.room.bean.SleepNaps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SleepNapsDao against one RoomDatabase; every method needs that database open, and the
 * shared adapters and statements make one instance tied to one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepNapsDao_Impl implements SleepNapsDao {
  // Database that owns every transaction, statement and cursor used here; it is handed in once and
  // is never replaced.
  private final RoomDatabase __db;

  // Binds all ten columns of a SleepNaps for the INSERT statement; insert(...) reuses it for every
  // element of its varargs.
  private final EntityInsertionAdapter<SleepNaps> __insertionAdapterOfSleepNaps;

  // Deletes by primary key only, so delete(...) removes the row whose id matches, whatever the
  // other fields of the object hold.
  private final EntityDeletionOrUpdateAdapter<SleepNaps> __deletionAdapterOfSleepNaps;

  // Rewrites every column of the row whose id matches the object, used by update(...).
  private final EntityDeletionOrUpdateAdapter<SleepNaps> __updateAdapterOfSleepNaps;

  // Reused compiled DELETE keyed on sleepId; acquire() and release() must pair so the cached
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySleepId;

  // Reused compiled DELETE keyed on an exact sleepDate value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDate;

  // Reused compiled DELETE over an inclusive range of startTime values.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStartTime;

  // Reused compiled DELETE over an inclusive range of endTime values.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByEndTime;

  // Builds all adapters and shared statements up front; none of them touches the database until a
  // DAO method uses it.
  public SleepNapsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in the SQL must match the bind indices below: id is 1, address 2, and so on up
    // to sleepType at 10.
    this.__insertionAdapterOfSleepNaps = new EntityInsertionAdapter<SleepNaps>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so the database assigns the key; OR ABORT makes a
        // constraint failure throw and undo the current statement.
        return "INSERT OR ABORT INTO `SleepNaps` (`id`,`address`,`startTime`,`endTime`,`sleepAllTime`,`sleepId`,`dateTime`,`sleepDate`,`type`,`sleepType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepNaps value) {
        // The id is bound raw; a nonzero id is inserted as given, and one that already exists
        // fails under OR ABORT.
        stmt.bindLong(1, value.getId());
        // A Java null address is bound as SQL NULL, because bindString does not accept null.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        // The remaining fields are plain numbers bound with bindLong, so an int field such as type
        // is simply widened to long.
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        stmt.bindLong(5, value.getSleepAllTime());
        stmt.bindLong(6, value.getSleepId());
        stmt.bindLong(7, value.getDateTime());
        stmt.bindLong(8, value.getSleepDate());
        // type and sleepType are ints on the object; the read methods below turn them back with
        // getInt.
        stmt.bindLong(9, value.getType());
        stmt.bindLong(10, value.getSleepType());
      }
    };
    // Only the id of the passed object reaches the SQL; an object whose id matches no row deletes
    // nothing and raises no error.
    this.__deletionAdapterOfSleepNaps = new EntityDeletionOrUpdateAdapter<SleepNaps>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SleepNaps` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepNaps value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update writes every column and locates the row by the old id, which comes from the same
    // object.
    this.__updateAdapterOfSleepNaps = new EntityDeletionOrUpdateAdapter<SleepNaps>(__db) {
      @Override
      public String createQuery() {
        // id appears twice, once in SET and once in WHERE, both from value.getId(), so the key
        // never changes; with no matching id nothing is written.
        return "UPDATE OR ABORT `SleepNaps` SET `id` = ?,`address` = ?,`startTime` = ?,`endTime` = ?,`sleepAllTime` = ?,`sleepId` = ?,`dateTime` = ?,`sleepDate` = ?,`type` = ?,`sleepType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepNaps value) {
        // Indices 1 to 10 fill the SET list in the same order as the INSERT adapter above.
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getEndTime());
        stmt.bindLong(5, value.getSleepAllTime());
        stmt.bindLong(6, value.getSleepId());
        stmt.bindLong(7, value.getDateTime());
        stmt.bindLong(8, value.getSleepDate());
        stmt.bindLong(9, value.getType());
        stmt.bindLong(10, value.getSleepType());
        // Index 11 feeds the WHERE clause; it must be the same id as index 1, or the matched row
        // would be moved to another key.
        stmt.bindLong(11, value.getId());
      }
    };
    // One statement serves every deleteBySleepId call; the query text is read when the statement
    // is first compiled.
    this.__preparedStmtOfDeleteBySleepId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches sleepId exactly, so every nap sharing that sleepId is removed at once.
        final String _query = "DELETE FROM SleepNaps WHERE sleepId == (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches sleepDate exactly; the value has to be in the same units as stored sleepDate
        // values, or nothing matches.
        final String _query = "DELETE FROM SleepNaps WHERE sleepDate == (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStartTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both bounds are inclusive: with bounds 100 and 200, rows with startTime 100, 150 and 200
        // go and 201 stays; if the first bound exceeds the second, nothing matches.
        final String _query = "DELETE FROM SleepNaps WHERE startTime >= (?) AND startTime <= (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same inclusive range test as above, but on endTime, so a nap starting before the range
        // and ending inside it is removed.
        final String _query = "DELETE FROM SleepNaps WHERE endTime >= (?) AND endTime <= (?)";
        return _query;
      }
    };
  }

  // Inserts every given object in one transaction, so a failing row under OR ABORT rolls back the
  // rows inserted before it in the same call; an empty varargs inserts nothing.
  @Override
  public void insert(final SleepNaps... entity) {
    // Throws if a suspending (coroutine) transaction is open on this database, since this blocking
    // call would not run as part of it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element, in array order.
      __insertionAdapterOfSleepNaps.insert(entity);
      // Marked successful only after all inserts return; an exception skips this line, so
      // endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both paths, committing or rolling back depending on whether
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Removes the single row whose id matches entity, inside its own transaction.
  @Override
  public void delete(final SleepNaps entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, 0 or 1 for a key match, but the count is
      // dropped here.
      __deletionAdapterOfSleepNaps.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each given object by id in one transaction; objects whose id has no row are skipped
  // silently, and the changed-row count is not returned.
  @Override
  public void update(final SleepNaps... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once per element; a constraint failure under OR
      // ABORT throws and rolls back the whole call.
      __updateAdapterOfSleepNaps.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Has no SQL of its own and hands the work to the interface's default save implementation,
  // passing this DAO so it can call the methods here.
  @Override
  public void save(final SleepNaps entity) {
    SleepNapsDao.DefaultImpls.save(this, entity);
  }

  // Deletes every nap with the given sleepId and returns how many rows went, 0 when none matched.
  @Override
  public int deleteBySleepId(final long sleepId) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the cached compiled statement, so the binding below replaces whatever
    // the previous call bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySleepId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sleepId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows removed; the count is read before commit but
      // stays the final result because the transaction commits right after.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, in finally, so the statement is returned even when the
      // delete throws.
      __preparedStmtOfDeleteBySleepId.release(_stmt);
    }
  }

  // Deletes every nap whose sleepDate equals date and returns the number of rows removed.
  @Override
  public int deleteByDate(final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDate.acquire();
    int _argIndex = 1;
    // Binding happens before beginTransaction; a failure there leaves no transaction open,
    // although the finally block that releases the statement is not reached.
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDate.release(_stmt);
    }
  }

  // Deletes naps whose startTime lies in the closed range from the first argument to the second;
  // the parameter named endTime is the upper bound for startTime, not an endTime column value.
  @Override
  public void deleteByStartTime(final long startTime, final long endTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStartTime.acquire();
    int _argIndex = 1;
    // The argument order matters: index 1 is the lower bound and index 2 the upper bound of the >=
    // ... <= test.
    _stmt.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, endTime);
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so callers cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByStartTime.release(_stmt);
    }
  }

  // Deletes naps whose endTime lies in the closed range from startTime to endTime, both inclusive,
  // with the count discarded as in deleteByStartTime.
  @Override
  public void deleteByEndTime(final long startTime, final long endTime) {
    __db.assertNotSuspendingTransaction();
    // Uses its own shared statement, so a range delete on endTime never rebinds the startTime
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEndTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, endTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByEndTime.release(_stmt);
    }
  }

  // Returns the nap whose id equals nid, or null when no row has that id.
  @Override
  public SleepNaps queryId(final long nid) {
    // id is the primary key, so at most one row can match; ORDER BY and LIMIT 1 do not change the
    // result.
    final String _sql = "SELECT * FROM SleepNaps WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nid);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread without copying the cursor into memory and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name; a missing column throws here, so a schema that
      // does not match the entity fails at once instead of misreading data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfSleepDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
      final SleepNaps _result;
      // moveToFirst is false on an empty result, which drives the null return below.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // NULL addresses stay null in the object instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepAllTime;
        _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpSleepDate;
        _tmpSleepDate = _cursor.getLong(_cursorIndexOfSleepDate);
        // type and sleepType are read with getInt to match the int parameters of the SleepNaps
        // constructor.
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _result = new SleepNaps(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpSleepId,_tmpDateTime,_tmpSleepDate,_tmpType,_tmpSleepType);
      } else {
        // No matching row yields null, not an empty object, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the pooled query happen even if a column lookup throws;
      // neither may be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored nap in database order with no sorting; an empty table gives an empty
  // list, never null.
  @Override
  public List<SleepNaps> listAll() {
    final String _sql = "SELECT * FROM SleepNaps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfSleepDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
      // Sized from the row count up front, so a table of 12 rows fills a list of capacity 12
      // without regrowing.
      final List<SleepNaps> _result = new ArrayList<SleepNaps>(_cursor.getCount());
      // moveToNext starts before the first row, so each row, the first included, is read exactly
      // once.
      while (_cursor.moveToNext()) {
        final SleepNaps _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepAllTime;
        _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpSleepDate;
        _tmpSleepDate = _cursor.getLong(_cursorIndexOfSleepDate);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _item = new SleepNaps(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpSleepId,_tmpDateTime,_tmpSleepDate,_tmpType,_tmpSleepType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the nap with the largest endTime, or null when the table is empty.
  @Override
  public SleepNaps getLatest() {
    // With endTime values 50, 90 and 70 the row with 90 is returned; when several rows tie for the
    // largest endTime, the query does not fix which one comes back.
    final String _sql = "SELECT * FROM SleepNaps ORDER BY endTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfSleepDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
      final SleepNaps _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepAllTime;
        _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpSleepDate;
        _tmpSleepDate = _cursor.getLong(_cursorIndexOfSleepDate);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _result = new SleepNaps(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpSleepId,_tmpDateTime,_tmpSleepDate,_tmpType,_tmpSleepType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one nap with the given sleepId, or null when there is none.
  @Override
  public SleepNaps querySleepId(final long sleepId) {
    // LIMIT 1 without ORDER BY means that when several naps share a sleepId, which one is returned
    // is left to the database.
    final String _sql = "SELECT * FROM SleepNaps WHERE sleepId == (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sleepId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfSleepDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
      final SleepNaps _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepAllTime;
        _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpSleepDate;
        _tmpSleepDate = _cursor.getLong(_cursorIndexOfSleepDate);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _result = new SleepNaps(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpSleepId,_tmpDateTime,_tmpSleepDate,_tmpType,_tmpSleepType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every nap whose sleepDate equals date, earliest startTime first; no match gives an
  // empty list.
  @Override
  public List<SleepNaps> queryByDate(final long date) {
    // Sorting by startTime orders naps within a day; rows with equal startTime have no fixed order
    // among themselves.
    final String _sql = "SELECT * FROM SleepNaps WHERE sleepDate == (?) ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfSleepDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
      final List<SleepNaps> _result = new ArrayList<SleepNaps>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SleepNaps _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepAllTime;
        _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpSleepDate;
        _tmpSleepDate = _cursor.getLong(_cursorIndexOfSleepDate);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _item = new SleepNaps(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpSleepId,_tmpDateTime,_tmpSleepDate,_tmpType,_tmpSleepType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns naps whose sleepDate falls in the closed range from startDate to endDate, ordered by
  // startTime.
  @Override
  public List<SleepNaps> queryByTime(final long startDate, final long endDate) {
    // The filter tests sleepDate, not startTime: with bounds 10 and 12, rows with sleepDate 10, 11
    // and 12 are returned whatever their start times; reversed bounds return an empty list.
    final String _sql = "SELECT * FROM SleepNaps WHERE sleepDate >= (?) AND sleepDate <= (?) ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfSleepDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
      final List<SleepNaps> _result = new ArrayList<SleepNaps>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SleepNaps _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepAllTime;
        _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpSleepDate;
        _tmpSleepDate = _cursor.getLong(_cursorIndexOfSleepDate);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _item = new SleepNaps(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpSleepId,_tmpDateTime,_tmpSleepDate,_tmpType,_tmpSleepType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData that reads the nap with this sleepId and reads it again after later changes
  // to the SleepNaps table while it is observed; it holds null when no row matches.
  @Override
  public LiveData<SleepNaps> querySleepIdLive(final long sleepId) {
    final String _sql = "SELECT * FROM SleepNaps WHERE sleepId == (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sleepId);
    // Watches only the SleepNaps table; the false flag means each re-run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SleepNaps"}, false, new Callable<SleepNaps>() {
      @Override
      public SleepNaps call() throws Exception {
        // The same bound statement is reused on every re-run, so the query always uses the sleepId
        // given when the LiveData was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
          final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfSleepDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
          final SleepNaps _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpSleepAllTime;
            _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
            final long _tmpSleepId;
            _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final long _tmpSleepDate;
            _tmpSleepDate = _cursor.getLong(_cursorIndexOfSleepDate);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpSleepType;
            _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
            _result = new SleepNaps(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpSleepId,_tmpDateTime,_tmpSleepDate,_tmpType,_tmpSleepType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must stay alive because the
          // next invalidation runs it again.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, since no
      // earlier point is known to be the last run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData version of queryByDate: it holds the naps for that sleepDate sorted by startTime and
  // is refreshed after writes to SleepNaps, emitting an empty list when nothing matches.
  @Override
  public LiveData<List<SleepNaps>> queryByDateLive(final long date) {
    final String _sql = "SELECT * FROM SleepNaps WHERE sleepDate == (?) ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SleepNaps"}, false, new Callable<List<SleepNaps>>() {
      @Override
      public List<SleepNaps> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
          final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfSleepDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
          final List<SleepNaps> _result = new ArrayList<SleepNaps>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SleepNaps _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpSleepAllTime;
            _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
            final long _tmpSleepId;
            _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final long _tmpSleepDate;
            _tmpSleepDate = _cursor.getLong(_cursorIndexOfSleepDate);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpSleepType;
            _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
            _item = new SleepNaps(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpSleepId,_tmpDateTime,_tmpSleepDate,_tmpType,_tmpSleepType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData version of queryByTime: it holds naps with sleepDate in the inclusive range and is
  // recomputed after each change to the table while observed; the bounds stay fixed for the life
  // of the LiveData.
  @Override
  public LiveData<List<SleepNaps>> queryByTimeLive(final long startDate, final long endDate) {
    // Same SQL as queryByTime, so both paths keep the sleepDate range semantics and startTime
    // ordering in step.
    final String _sql = "SELECT * FROM SleepNaps WHERE sleepDate >= (?) AND sleepDate <= (?) ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SleepNaps"}, false, new Callable<List<SleepNaps>>() {
      @Override
      public List<SleepNaps> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfSleepAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepAllTime");
          final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfSleepDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepType");
          final List<SleepNaps> _result = new ArrayList<SleepNaps>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SleepNaps _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpSleepAllTime;
            _tmpSleepAllTime = _cursor.getLong(_cursorIndexOfSleepAllTime);
            final long _tmpSleepId;
            _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final long _tmpSleepDate;
            _tmpSleepDate = _cursor.getLong(_cursorIndexOfSleepDate);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpSleepType;
            _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
            _item = new SleepNaps(_tmpId,_tmpAddress,_tmpStartTime,_tmpEndTime,_tmpSleepAllTime,_tmpSleepId,_tmpDateTime,_tmpSleepDate,_tmpType,_tmpSleepType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because no column here needs a type converter: every value is read and
  // bound as a long, an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
