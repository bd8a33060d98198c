/*
 * Stores and reads CareUser objects in the CareUser table of a Room database. The constructor
 * builds four reusable write statements on the shared __db: an insert adapter, an update adapter,
 * a delete by careid and an ind update by careid. Each write method wraps its statement in a
 * transaction that commits only when the statement finishes without throwing. Each read method
 * runs one SELECT, finds the columns by name, builds CareUser objects from the cursor, and closes
 * the cursor and releases the query in a finally block. Every method first asserts that it is not
 * running inside a suspending transaction.
 */
package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnevio.sinworing.app.room.bean.CareUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CareUserDao_Impl implements CareUserDao {
  // Every statement and query in this class runs on this database, and every transaction is begun
  // and ended on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CareUser> __insertionAdapterOfCareUser;

  // This adapter matches rows by id, so an object whose id is not in the table changes no row.
  // UPDATE OR ABORT stops the statement on a constraint clash.
  private final EntityDeletionOrUpdateAdapter<CareUser> __updateAdapterOfCareUser;

  // Shared statements are compiled once and reused. Each acquire must be paired with a release, or
  // later calls cannot reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInd;

  public CareUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCareUser = new EntityInsertionAdapter<CareUser>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new object whose id is still 0 does not
        // store 0 as its key. Any other id is written as given. OR REPLACE, as the DAO's
        // @Insert declares, makes a clash replace the stored row.
        return "INSERT OR REPLACE INTO `CareUser` (`id`,`careid`,`userid`,`name`,`birthday`,`mobilenumber`,`wechatname`,`ind`,`pic`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CareUser value) {
        // The bind positions must follow the column list in createQuery. Position 1 is the id that
        // nullif turns into NULL when it is 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCareid());
        stmt.bindLong(3, value.getUserid());
        // A null text field is bound as SQL NULL instead of being passed to bindString. The
        // mobile, wechat and pic fields below do the same.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // birthday and ind are primitive numbers, so they are always bound with a value and never
        // as NULL.
        stmt.bindLong(5, value.getBirthday());
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getWechat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWechat());
        }
        stmt.bindLong(8, value.getInd());
        if (value.getPic() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPic());
        }
      }
    };
    this.__updateAdapterOfCareUser = new EntityDeletionOrUpdateAdapter<CareUser>(__db) {
      @Override
      public String createQuery() {
        // SET writes id from position 1 and WHERE matches on position 10. Both are bound from
        // getId, so the key itself never changes.
        return "UPDATE OR ABORT `CareUser` SET `id` = ?,`careid` = ?,`userid` = ?,`name` = ?,`birthday` = ?,`mobilenumber` = ?,`wechatname` = ?,`ind` = ?,`pic` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CareUser value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCareid());
        stmt.bindLong(3, value.getUserid());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getBirthday());
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getWechat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWechat());
        }
        stmt.bindLong(8, value.getInd());
        if (value.getPic() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPic());
        }
        // This is the WHERE key. It is bound last because its placeholder comes after all nine SET
        // values.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // careid is not the key used by the adapters, so this can delete several rows, one row or
        // none.
        final String _query = "DELETE FROM CareUser WHERE careid == (?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Position 1 is the new ind and position 2 is careid. updateInd binds them in that order,
        // and every row with the careid gets the same ind.
        final String _query = "UPDATE CareUser SET ind = (?) WHERE careid == (?)";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column maps directly to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final CareUser... user) {
    // All the given objects are inserted in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An empty
    // varargs array commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCareUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CareUser... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update runs once per object inside a single transaction. An object with no matching id
      // simply changes nothing.
      __updateAdapterOfCareUser.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int careid) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in finally after endTransaction. It
    // goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // careid fills the only placeholder in the delete query.
    _stmt.bindLong(_argIndex, careid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateInd(final int careid, final int ind) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInd.acquire();
    int _argIndex = 1;
    // ind is bound first and careid second, following the SET-then-WHERE order of the query rather
    // than the method's parameter order.
    _stmt.bindLong(_argIndex, ind);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, careid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction before releasing the statement keeps it out of the pool until its
      // work is committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfUpdateInd.release(_stmt);
    }
  }

  @Override
  public List<CareUser> listAll() {
    // Rows come back sorted by ind ascending. SQL does not define the order of rows that share an
    // ind.
    final String _sql = "SELECT * FROM CareUser ORDER BY ind ASC";
    // The 0 tells the query that it has no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilenumber");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatname");
      final int _cursorIndexOfInd = CursorUtil.getColumnIndexOrThrow(_cursor, "ind");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      // The list is sized to the cursor's row count, so it does not have to grow while rows are
      // added.
      final List<CareUser> _result = new ArrayList<CareUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CareUser _item;
        final long _tmpId;
        // id is read as a long while careid and userid are read as ints, matching the CareUser
        // constructor's parameter types.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        final String _tmpName;
        // Only the text columns are checked for NULL. The numeric columns are read straight into
        // primitives.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpBirthday;
        _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpWechat;
        if (_cursor.isNull(_cursorIndexOfWechat)) {
          _tmpWechat = null;
        } else {
          _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
        }
        final long _tmpInd;
        _tmpInd = _cursor.getLong(_cursorIndexOfInd);
        final String _tmpPic;
        if (_cursor.isNull(_cursorIndexOfPic)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(_cursorIndexOfPic);
        }
        // The argument order must match the CareUser constructor: id, careid, userid, name,
        // birthday, mobile, wechat, ind, pic.
        _item = new CareUser(_tmpId,_tmpCareid,_tmpUserid,_tmpName,_tmpBirthday,_tmpMobile,_tmpWechat,_tmpInd,_tmpPic);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released back to Room's pool whether the loop
      // finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CareUser> queryById(final int id) {
    // The query matches on id and returns a list, which is empty when no row has that id.
    final String _sql = "SELECT * FROM CareUser WHERE id == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long to the single placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilenumber");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatname");
      final int _cursorIndexOfInd = CursorUtil.getColumnIndexOrThrow(_cursor, "ind");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      // The rows are mapped the same way as in listAll.
      final List<CareUser> _result = new ArrayList<CareUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CareUser _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpBirthday;
        _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpWechat;
        if (_cursor.isNull(_cursorIndexOfWechat)) {
          _tmpWechat = null;
        } else {
          _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
        }
        final long _tmpInd;
        _tmpInd = _cursor.getLong(_cursorIndexOfInd);
        final String _tmpPic;
        if (_cursor.isNull(_cursorIndexOfPic)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(_cursorIndexOfPic);
        }
        _item = new CareUser(_tmpId,_tmpCareid,_tmpUserid,_tmpName,_tmpBirthday,_tmpMobile,_tmpWechat,_tmpInd,_tmpPic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CareUser getLast() {
    // The subquery picks the largest id. On an empty table MAX(id) is NULL, nothing equals NULL,
    // and the method returns null.
    final String _sql = "SELECT * FROM CareUser WHERE id = (SELECT MAX(id) FROM CareUser)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilenumber");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatname");
      final int _cursorIndexOfInd = CursorUtil.getColumnIndexOrThrow(_cursor, "ind");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final CareUser _result;
      // Only the first row is read. If no row matches, the result is null instead of an object
      // with default fields.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpBirthday;
        _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpWechat;
        if (_cursor.isNull(_cursorIndexOfWechat)) {
          _tmpWechat = null;
        } else {
          _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
        }
        final long _tmpInd;
        _tmpInd = _cursor.getLong(_cursorIndexOfInd);
        final String _tmpPic;
        if (_cursor.isNull(_cursorIndexOfPic)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(_cursorIndexOfPic);
        }
        _result = new CareUser(_tmpId,_tmpCareid,_tmpUserid,_tmpName,_tmpBirthday,_tmpMobile,_tmpWechat,_tmpInd,_tmpPic);
      } else {
        // Callers must handle null here, for example when the table is empty.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CareUser queryId(final int id) {
    // The query filters on careid, not on the id column, even though the parameter is named id. If
    // several rows share that careid, only the first row the cursor returns is mapped.
    final String _sql = "SELECT * FROM CareUser WHERE careid == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilenumber");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatname");
      final int _cursorIndexOfInd = CursorUtil.getColumnIndexOrThrow(_cursor, "ind");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final CareUser _result;
      // With no matching careid the cursor is empty, and null is returned.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpBirthday;
        _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpWechat;
        if (_cursor.isNull(_cursorIndexOfWechat)) {
          _tmpWechat = null;
        } else {
          _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
        }
        final long _tmpInd;
        _tmpInd = _cursor.getLong(_cursorIndexOfInd);
        final String _tmpPic;
        if (_cursor.isNull(_cursorIndexOfPic)) {
          _tmpPic = null;
        } else {
          _tmpPic = _cursor.getString(_cursorIndexOfPic);
        }
        _result = new CareUser(_tmpId,_tmpCareid,_tmpUserid,_tmpName,_tmpBirthday,_tmpMobile,_tmpWechat,_tmpInd,_tmpPic);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
