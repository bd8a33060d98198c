/*
 * Implements the BloodOxygen DAO on top of a RoomDatabase. Writes go through three adapters built
 * once in the constructor, each binding an entity's fields to a fixed SQL statement. Each write
 * method wraps its adapter call in a begin / setTransactionSuccessful / end transaction, so an
 * exception partway through a batch rolls the whole batch back. Reads acquire a pooled
 * RoomSQLiteQuery, bind their arguments, rebuild BloodOxygen objects from the cursor column by
 * column, and close the cursor and release the statement in finally. getDayListLive instead hands
 * its statement to Room's invalidation tracker, which reruns the query whenever the bloodoxygen
 * table changes.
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

import com.telnevio.sinworing.app.room.bean.BloodOxygen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodOxygenDao_Impl implements BloodOxygenDao {
  // Shared by every method: the adapters write through it, and each query and transaction is
  // opened on it.
  private final RoomDatabase __db;

  // Holds the INSERT SQL and binds one BloodOxygen per row; it is reused for every insert call.
  private final EntityInsertionAdapter<BloodOxygen> __insertionAdapterOfBloodOxygen;

  // Both this and the update adapter match rows by id alone, so an entity whose id was never
  // assigned matches no row.
  private final EntityDeletionOrUpdateAdapter<BloodOxygen> __deletionAdapterOfBloodOxygen;

  private final EntityDeletionOrUpdateAdapter<BloodOxygen> __updateAdapterOfBloodOxygen;

  public BloodOxygenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodOxygen = new EntityInsertionAdapter<BloodOxygen>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity with id 0 is stored without an
        // explicit key, and with an integer primary key SQLite assigns one. OR ABORT makes a
        // constraint clash, such as a duplicate id, throw instead of being ignored.
        return "INSERT OR ABORT INTO `BloodOxygen` (`id`,`address`,`timeInMillis`,`bo`,`dateTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygen value) {
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so a null address is bound with bindNull and reads back
        // as null.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getBo());
        stmt.bindLong(5, value.getDateTime());
      }
    };
    // Deletes by primary key only; the other fields of the passed entity are not consulted.
    this.__deletionAdapterOfBloodOxygen = new EntityDeletionOrUpdateAdapter<BloodOxygen>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BloodOxygen` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygen value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBloodOxygen = new EntityDeletionOrUpdateAdapter<BloodOxygen>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, in SET and in WHERE, with the same value, so the row is found by
        // id and its id never changes. For example, an entity with id 7 rewrites all columns of
        // row 7; if no row 7 exists, nothing is written.
        return "UPDATE OR ABORT `BloodOxygen` SET `id` = ?,`address` = ?,`timeInMillis` = ?,`bo` = ?,`dateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygen value) {
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getBo());
        stmt.bindLong(5, value.getDateTime());
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insert(final BloodOxygen... bloodOxygen) {
    // Throws if called from inside a suspending (coroutine) transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every row of the batch. Inserting three entities where the second has a duplicate id
    // therefore leaves none of them stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodOxygen.insert(bloodOxygen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BloodOxygen bloodOxygen) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped here, so deleting an
      // entity that is not in the table is a silent no-op.
      __deletionAdapterOfBloodOxygen.handle(bloodOxygen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BloodOxygen... bloodOxygen) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity in the varargs gets its own execution of the UPDATE statement, all inside the
      // one transaction. An empty array commits an empty transaction.
      __updateAdapterOfBloodOxygen.handleMultiple(bloodOxygen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation
  @Override
  public void save(final BloodOxygen bloodOxygen) {
    // The lookup and the write run in one transaction, as @Transaction on the interface asks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      BloodOxygenDao.DefaultImpls.save(this, bloodOxygen);
      // Reached only if the default save returned normally; an exception from it skips this line
      // and the lookup and write are rolled back together.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BloodOxygen queryId(final long id) {
    // Looks up the row with exactly this id; the ORDER BY and LIMIT only bound the result to one
    // row.
    final String _sql = "SELECT * FROM bloodoxygen WHERE id == (?) ORDER BY id ASC LIMIT 1";
    // Takes a statement from Room's pool sized for one argument; it must be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as returned, without copying it into memory, and the null
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before any row is read; a missing column throws here
      // rather than yielding wrong values later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final BloodOxygen _result;
      // An empty result yields null rather than an exception, so callers must check for null.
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
        final int _tmpBo;
        _tmpBo = _cursor.getInt(_cursorIndexOfBo);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new BloodOxygen(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpBo,_tmpDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BloodOxygen> listAll() {
    // Returns every row in whatever order SQLite yields, since there is no ORDER BY; an empty
    // table gives an empty list.
    final String _sql = "SELECT * FROM bloodoxygen";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // The list is presized to the row count, so adding rows in the loop does not reallocate.
      final List<BloodOxygen> _result = new ArrayList<BloodOxygen>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodOxygen _item;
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
        final int _tmpBo;
        _tmpBo = _cursor.getInt(_cursorIndexOfBo);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item = new BloodOxygen(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpBo,_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BloodOxygen queryTime(final long timeInMillis) {
    // Matches an exact timeInMillis; when several rows share that value they all tie under the
    // ORDER BY, so whichever row SQLite returns first is the one built. No match returns null.
    final String _sql = "SELECT * FROM bloodoxygen WHERE timeInMillis == (?) ORDER BY timeInMillis DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final BloodOxygen _result;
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
        final int _tmpBo;
        _tmpBo = _cursor.getInt(_cursorIndexOfBo);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new BloodOxygen(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpBo,_tmpDateTime);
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
  public List<Long> getDateFirstListDateTime() {
    // GROUP BY collapses rows with the same dateTime, so each distinct value appears once. For
    // example, stored values 100, 100 and 200 yield two entries, 100 and 200. No ORDER BY is
    // given.
    final String _sql = "SELECT dateTime FROM bloodoxygen GROUP BY dateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is dateTime, the only column selected.
        _item = _cursor.getLong(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BloodOxygen> getDayList(final long startDayTime, final long endDayTime) {
    // Both bounds are inclusive, and rows come back oldest first. With start 1000 and end 2000,
    // rows at 1000, 1500 and 2000 are all returned; if start is greater than end, the list is
    // empty.
    final String _sql = "SELECT * FROM bloodoxygen WHERE timeInMillis >= (?) AND timeInMillis <= (?) ORDER BY timeInMillis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDayTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDayTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final List<BloodOxygen> _result = new ArrayList<BloodOxygen>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodOxygen _item;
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
        final int _tmpBo;
        _tmpBo = _cursor.getInt(_cursorIndexOfBo);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item = new BloodOxygen(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpBo,_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BloodOxygen>> getDayListLive(final long startDayTime, final long endDayTime) {
    // Same query as getDayList, but the statement is bound once here and then rerun by the
    // LiveData rather than run immediately.
    final String _sql = "SELECT * FROM bloodoxygen WHERE timeInMillis >= (?) AND timeInMillis <= (?) ORDER BY timeInMillis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDayTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDayTime);
    // The table name tells the invalidation tracker when to rerun the query: each change to
    // bloodoxygen recomputes and republishes the list. The false means the query does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bloodoxygen"}, false, new Callable<List<BloodOxygen>>() {
      @Override
      public List<BloodOxygen> call() {
        // Runs on each recomputation; the statement keeps the bounds bound above, so every rerun
        // uses the same time range.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
          final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final List<BloodOxygen> _result = new ArrayList<BloodOxygen>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BloodOxygen _item;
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
            final int _tmpBo;
            _tmpBo = _cursor.getInt(_cursorIndexOfBo);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            _item = new BloodOxygen(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpBo,_tmpDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must remain usable for the next
          // rerun.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage-collected, since the
      // LiveData may rerun it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public BloodOxygen getFirst() {
    // Returns the row with the smallest timeInMillis, or null if the table is empty.
    final String _sql = "SELECT * FROM bloodoxygen ORDER BY timeInMillis ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final BloodOxygen _result;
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
        final int _tmpBo;
        _tmpBo = _cursor.getInt(_cursorIndexOfBo);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new BloodOxygen(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpBo,_tmpDateTime);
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
  public BloodOxygen getLast() {
    // Returns the row with the largest timeInMillis, or null if the table is empty.
    final String _sql = "SELECT * FROM bloodoxygen ORDER BY timeInMillis DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final BloodOxygen _result;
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
        final int _tmpBo;
        _tmpBo = _cursor.getInt(_cursorIndexOfBo);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new BloodOxygen(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpBo,_tmpDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because none of this DAO's column mappings need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
