/*
 * Implements ActionDataDao against a RoomDatabase, mapping ActionData entities to rows of the
 * ActionData table with columns id, address, timeInMillis and actionType. The constructor prepares
 * three statement adapters, for insert, delete by id and update by id, and each copies an entity's
 * fields into numbered placeholders. Every write method, save included, runs inside a database
 * transaction that commits only when its body returns normally. The two read methods run SELECT
 * queries and rebuild entities from cursor rows through the four-argument ActionData constructor,
 * finding columns by name.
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

import com.telnevio.sinworing.app.room.bean.ActionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActionDataDao_Impl implements ActionDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActionData> __insertionAdapterOfActionData;

  private final EntityDeletionOrUpdateAdapter<ActionData> __deletionAdapterOfActionData;

  private final EntityDeletionOrUpdateAdapter<ActionData> __updateAdapterOfActionData;

  public ActionDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActionData = new EntityInsertionAdapter<ActionData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, which leaves the key for SQLite to choose when
        // id is the integer primary key; any other id is inserted as given, and OR ABORT makes a
        // clash fail the statement.
        return "INSERT OR ABORT INTO `ActionData` (`id`,`address`,`timeInMillis`,`actionType`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionData value) {
        stmt.bindLong(1, value.getId());
        // address is the only field that can be null, since the others are primitives; null is
        // bound as SQL NULL because bindString cannot take it.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getActionType());
      }
    };
    this.__deletionAdapterOfActionData = new EntityDeletionOrUpdateAdapter<ActionData>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the entity passed in do not affect which row
        // is deleted.
        return "DELETE FROM `ActionData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfActionData = new EntityDeletionOrUpdateAdapter<ActionData>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: placeholder 1 sets the new value and placeholder 5 selects the
        // row, so an entity whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `ActionData` SET `id` = ?,`address` = ?,`timeInMillis` = ?,`actionType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionData value) {
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getActionType());
        stmt.bindLong(5, value.getId());
      }
    };
  }

  // No type converters are needed, because every column maps directly to a long, an int or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final ActionData actionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches; a missing row changes nothing.
      __deletionAdapterOfActionData.handle(actionData);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, endTransaction rolls back, so an exception
      // from the adapter undoes the write.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ActionData... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction; if any insert aborts, e.g. on a duplicate id, the
      // exception propagates and the rows already inserted by this call are rolled back.
      __insertionAdapterOfActionData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ActionData> listAll() {
    final String _sql = "SELECT * FROM actiondata";
    // Acquires a pooled query holder with no arguments; the finally block closes the cursor and
    // releases the holder even when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      // An empty table yields an empty list, never null.
      final List<ActionData> _result = new ArrayList<ActionData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActionData _item;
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
        final int _tmpActionType;
        _tmpActionType = _cursor.getInt(_cursorIndexOfActionType);
        _item = new ActionData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpActionType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActionData queryId(final long id) {
    // LIMIT 1 returns at most one row; when no row has the id, the method returns null.
    final String _sql = "SELECT * FROM actiondata WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final ActionData _result;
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
        final int _tmpActionType;
        _tmpActionType = _cursor.getInt(_cursorIndexOfActionType);
        _result = new ActionData(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpActionType);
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
  public void save(final ActionData actionData) {
    // The body is the default one declared on ActionDataDao.
    // The lookup and the write run in one transaction, so another thread cannot write between them.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // this is passed so that the default body's calls on the DAO reach this class and run inside
      // the transaction opened above, where they commit or roll back together.
      ActionDataDao.DefaultImpls.save(this, actionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ActionData... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated in turn within the one transaction; an abort on any of them rolls
      // back the updates already made in this call.
      __updateAdapterOfActionData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
