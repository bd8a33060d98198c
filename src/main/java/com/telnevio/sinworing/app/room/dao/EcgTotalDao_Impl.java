/*
 * Reads and writes EcgTotal rows in an SQLite table through Room's runtime helpers. Inserts pass
 * through one insertion adapter, built in the constructor, which binds each entity's ten fields to
 * the INSERT statement in column order; each insert runs inside a transaction on the shared
 * database handle. Every read acquires a pooled query, runs it with DBUtil.query, looks up column
 * positions by name, and rebuilds entities through the ten-argument constructor. It then closes
 * the cursor and releases the query in a finally block. listAll returns every row with the newest
 * startTime first, while the four single-row lookups return null when nothing matches.
 */
package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnevio.sinworing.app.room.bean.EcgTotal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EcgTotalDao_Impl implements EcgTotalDao {
  /**
   * Database handle shared by the adapter and by every method; it supplies the transactions for
   * inserts and runs each query.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert. Its bind method must fill the placeholders in the same
   * order as the column list in its query, or values land in the wrong columns.
   */
  private final EntityInsertionAdapter<EcgTotal> __insertionAdapterOfEcgTotal;

  public EcgTotalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEcgTotal = new EntityInsertionAdapter<EcgTotal>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database assigns the next row key. Any other
        // id is stored as given. For example, id 0 gets a fresh key, while id 7 is stored as 7.
        // With OR REPLACE, as the DAO's @Insert declares, an id that already exists replaces the
        // stored row.
        return "INSERT OR REPLACE INTO `EcgTotal` (`id`,`address`,`ecgId`,`startTime`,`dateTime`,`duration`,`frequency`,`leads`,`ecgResult`,`avgHr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Fills the ten placeholders by position: 1 is the id, 2 is the address, and 3 to 10 are the
      // numeric fields in column order.
      @Override
      public void bind(SupportSQLiteStatement stmt, EcgTotal value) {
        // An id of 0 bound here reaches the nullif in the query, which gives the row a new key.
        stmt.bindLong(1, value.getId());
        // address is the only field that can be null, and a null is bound as SQL NULL instead of
        // being handed to bindString.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        // Positions 3 to 10 take the numeric fields in the table's column order, matching the
        // column list in createQuery one for one.
        stmt.bindLong(3, value.getEcgId());
        stmt.bindLong(4, value.getStartTime());
        stmt.bindLong(5, value.getDateTime());
        stmt.bindLong(6, value.getDuration());
        stmt.bindLong(7, value.getFrequency());
        stmt.bindLong(8, value.getLeads());
        stmt.bindLong(9, value.getEcgResult());
        stmt.bindLong(10, value.getAvgHr());
      }
    };
  }

  /**
   * Room asks for this list of type converters, and it is empty because every column is read back
   * as a long, an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes all given entities inside one transaction. If any single insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the whole batch back, so either
   * all rows are stored or none are. Called with no arguments, it opens and commits an empty
   * transaction.
   */
  @Override
  public void insert(final EcgTotal... ecgTotals) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEcgTotal.insert(ecgTotals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row ordered by startTime, largest first, so start times 300, 100 and 200 come
   * back as 300, 200, 100. An empty table gives an empty list, never null. Rows with equal
   * startTime come back in an order the query does not fix.
   */
  @Override
  public List<EcgTotal> listAll() {
    final String _sql = "SELECT * FROM EcgTotal ORDER BY startTime DESC";
    // Takes a query object from Room's shared pool with zero bind arguments. It must be released
    // in the finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null passes no cancellation signal, so the cursor
    // is read in place and closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by column name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws here rather than yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEcgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfLeads = CursorUtil.getColumnIndexOrThrow(_cursor, "leads");
      final int _cursorIndexOfEcgResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgResult");
      final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHr");
      // Sized from the row count so the list does not need to grow while rows are added.
      final List<EcgTotal> _result = new ArrayList<EcgTotal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EcgTotal _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // Mirrors the null handling in bind: a NULL address comes back as a Java null.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpEcgId;
        _tmpEcgId = _cursor.getLong(_cursorIndexOfEcgId);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final int _tmpLeads;
        _tmpLeads = _cursor.getInt(_cursorIndexOfLeads);
        final int _tmpEcgResult;
        _tmpEcgResult = _cursor.getInt(_cursorIndexOfEcgResult);
        final int _tmpAvgHr;
        _tmpAvgHr = _cursor.getInt(_cursorIndexOfAvgHr);
        // Arguments go to the constructor by position, so their order must match its parameter
        // list, not the cursor's column order.
        _item = new EcgTotal(_tmpId,_tmpAddress,_tmpEcgId,_tmpStartTime,_tmpDateTime,_tmpDuration,_tmpFrequency,_tmpLeads,_tmpEcgResult,_tmpAvgHr);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when reading a row throws, so
      // a failed read leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the smallest startTime, or null when the table is empty. LIMIT 1 means
   * only one row is read even if several share that start time.
   */
  @Override
  public EcgTotal getFirst() {
    final String _sql = "SELECT * FROM EcgTotal ORDER BY startTime ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEcgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfLeads = CursorUtil.getColumnIndexOrThrow(_cursor, "leads");
      final int _cursorIndexOfEcgResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgResult");
      final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHr");
      final EcgTotal _result;
      // moveToFirst is false when the query matched no rows, which is the only case in which null
      // is returned.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpEcgId;
        _tmpEcgId = _cursor.getLong(_cursorIndexOfEcgId);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final int _tmpLeads;
        _tmpLeads = _cursor.getInt(_cursorIndexOfLeads);
        final int _tmpEcgResult;
        _tmpEcgResult = _cursor.getInt(_cursorIndexOfEcgResult);
        final int _tmpAvgHr;
        _tmpAvgHr = _cursor.getInt(_cursorIndexOfAvgHr);
        _result = new EcgTotal(_tmpId,_tmpAddress,_tmpEcgId,_tmpStartTime,_tmpDateTime,_tmpDuration,_tmpFrequency,_tmpLeads,_tmpEcgResult,_tmpAvgHr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the largest startTime, which is the same row listAll puts first, or null
   * when the table is empty.
   */
  @Override
  public EcgTotal getLast() {
    final String _sql = "SELECT * FROM EcgTotal ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEcgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfLeads = CursorUtil.getColumnIndexOrThrow(_cursor, "leads");
      final int _cursorIndexOfEcgResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgResult");
      final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHr");
      final EcgTotal _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpEcgId;
        _tmpEcgId = _cursor.getLong(_cursorIndexOfEcgId);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final int _tmpLeads;
        _tmpLeads = _cursor.getInt(_cursorIndexOfLeads);
        final int _tmpEcgResult;
        _tmpEcgResult = _cursor.getInt(_cursorIndexOfEcgResult);
        final int _tmpAvgHr;
        _tmpAvgHr = _cursor.getInt(_cursorIndexOfAvgHr);
        _result = new EcgTotal(_tmpId,_tmpAddress,_tmpEcgId,_tmpStartTime,_tmpDateTime,_tmpDuration,_tmpFrequency,_tmpLeads,_tmpEcgResult,_tmpAvgHr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the latest-starting row whose dateTime equals the argument exactly. The match is
   * equality, not a range: passing 1000 finds only rows stored with dateTime 1000, so callers must
   * pass the value in the same form used when the rows were inserted. Null comes back when no row
   * matches.
   */
  @Override
  public EcgTotal getLastOfDay(final long dateTime) {
    final String _sql = "SELECT * FROM EcgTotal WHERE dateTime == (?) ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, and this call fills the single placeholder in the WHERE clause.
    _statement.bindLong(_argIndex, dateTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEcgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfLeads = CursorUtil.getColumnIndexOrThrow(_cursor, "leads");
      final int _cursorIndexOfEcgResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgResult");
      final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHr");
      final EcgTotal _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpEcgId;
        _tmpEcgId = _cursor.getLong(_cursorIndexOfEcgId);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final int _tmpLeads;
        _tmpLeads = _cursor.getInt(_cursorIndexOfLeads);
        final int _tmpEcgResult;
        _tmpEcgResult = _cursor.getInt(_cursorIndexOfEcgResult);
        final int _tmpAvgHr;
        _tmpAvgHr = _cursor.getInt(_cursorIndexOfAvgHr);
        _result = new EcgTotal(_tmpId,_tmpAddress,_tmpEcgId,_tmpStartTime,_tmpDateTime,_tmpDuration,_tmpFrequency,_tmpLeads,_tmpEcgResult,_tmpAvgHr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by the ecgId column, not by the row's id key. If several rows carry the same ecgId,
   * the one with the largest startTime is returned; if none do, null is returned.
   */
  @Override
  public EcgTotal getEcgById(final long id) {
    final String _sql = "SELECT * FROM EcgTotal WHERE ecgId == (?) ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfEcgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfLeads = CursorUtil.getColumnIndexOrThrow(_cursor, "leads");
      final int _cursorIndexOfEcgResult = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgResult");
      final int _cursorIndexOfAvgHr = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHr");
      final EcgTotal _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpEcgId;
        _tmpEcgId = _cursor.getLong(_cursorIndexOfEcgId);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        final int _tmpLeads;
        _tmpLeads = _cursor.getInt(_cursorIndexOfLeads);
        final int _tmpEcgResult;
        _tmpEcgResult = _cursor.getInt(_cursorIndexOfEcgResult);
        final int _tmpAvgHr;
        _tmpAvgHr = _cursor.getInt(_cursorIndexOfAvgHr);
        _result = new EcgTotal(_tmpId,_tmpAddress,_tmpEcgId,_tmpStartTime,_tmpDateTime,_tmpDuration,_tmpFrequency,_tmpLeads,_tmpEcgResult,_tmpAvgHr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
