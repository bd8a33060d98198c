/*
 * Implements the Breathe DAO on a RoomDatabase. insert, delete and update each wrap an adapter
 * call in a transaction that is rolled back if the adapter throws. queryId and listAll acquire a
 * pooled statement, map each cursor row to a Breathe, and free the cursor and statement in
 * finally. save hands its entity to the interface's default implementation without opening a
 * transaction of its own.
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

import com.telnevio.sinworing.app.room.bean.Breathe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BreatheDao_Impl implements BreatheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Breathe> __insertionAdapterOfBreathe;

  private final EntityDeletionOrUpdateAdapter<Breathe> __deletionAdapterOfBreathe;

  private final EntityDeletionOrUpdateAdapter<Breathe> __updateAdapterOfBreathe;

  public BreatheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, address, timeInMillis and rr in that order, matching the four placeholders of the
    // INSERT.
    this.__insertionAdapterOfBreathe = new EntityInsertionAdapter<Breathe>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is turned into NULL by nullif, so a new Breathe is stored without an explicit
        // key. OR ABORT makes a duplicate id throw, which rolls back the whole insert batch.
        return "INSERT OR ABORT INTO `Breathe` (`id`,`address`,`timeInMillis`,`rr`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Breathe value) {
        stmt.bindLong(1, value.getId());
        // A null address must go through bindNull, because bindString does not take null.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getRr());
      }
    };
    this.__deletionAdapterOfBreathe = new EntityDeletionOrUpdateAdapter<Breathe>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Breathe` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Breathe value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBreathe = new EntityDeletionOrUpdateAdapter<Breathe>(__db) {
      @Override
      public String createQuery() {
        // The id fills both the SET and the WHERE placeholders with the same value, so rows are
        // matched by id and keep it. An entity whose id is absent from the table updates nothing.
        return "UPDATE OR ABORT `Breathe` SET `id` = ?,`address` = ?,`timeInMillis` = ?,`rr` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Breathe value) {
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getRr());
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final Breathe... breathes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities passed in one call are committed together or not at all, because the success
      // flag is set only after every row is inserted.
      __insertionAdapterOfBreathe.insert(breathes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Breathe breathe) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so deleting a Breathe with an unknown id does nothing
      // and reports nothing.
      __deletionAdapterOfBreathe.handle(breathe);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Breathe... breathe) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBreathe.handleMultiple(breathe);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation
  @Override
  public void save(final Breathe breathe) {
    // No transaction surrounds this call, so any DAO calls the default implementation makes are
    // not grouped into one atomic unit.
    BreatheDao.DefaultImpls.save(this, breathe);
  }

  @Override
  public Breathe queryId(final long id) {
    // Matches exactly one id; the ORDER BY and LIMIT keep the result to a single row.
    final String _sql = "SELECT * FROM breathe WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfRr = CursorUtil.getColumnIndexOrThrow(_cursor, "rr");
      final Breathe _result;
      // With no matching row the method returns null instead of throwing.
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
        final int _tmpRr;
        _tmpRr = _cursor.getInt(_cursorIndexOfRr);
        _result = new Breathe(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpRr);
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
  public List<Breathe> listAll() {
    final String _sql = "SELECT * FROM breathe";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfRr = CursorUtil.getColumnIndexOrThrow(_cursor, "rr");
      // Sized from the cursor's row count. With no ORDER BY, rows arrive in SQLite's order, and an
      // empty table yields an empty list.
      final List<Breathe> _result = new ArrayList<Breathe>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Breathe _item;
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
        final int _tmpRr;
        _tmpRr = _cursor.getInt(_cursorIndexOfRr);
        _item = new Breathe(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpRr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list means none of Breathe's columns need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
