/*
 * Stores and reads EcgDetail rows, each holding an ecgId, a time in milliseconds and one sample
 * value kept in the ecgData column. Both insert overloads run a shared insertion adapter inside a
 * transaction; it replaces rows on conflict and turns an id of 0 into NULL. batch and batchR run
 * the bodies from EcgDao.DefaultImpls inside one transaction on __db, passing this object, so the
 * DAO calls those bodies make on it share that transaction. The read methods bind their arguments,
 * find the columns by name, and map each row to an EcgDetail, reading the sample as a float.
 */
package com.telnevio.sinworing.app.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnevio.sinworing.app.room.bean.EcgDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EcgDao_Impl implements EcgDao {
  private final RoomDatabase __db;

  // The one statement shared by both insert overloads, reused across calls.
  private final EntityInsertionAdapter<EcgDetail> __insertionAdapterOfEcgDetail;

  public EcgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEcgDetail = new EntityInsertionAdapter<EcgDetail>(__db) {
      @Override
      public String createQuery() {
        // This uses the same nullif and OR REPLACE scheme as the CareUser insert. An EcgDetail
        // with id 0 gets a new key from the database.
        return "INSERT OR REPLACE INTO `EcgDetail` (`id`,`ecgId`,`timeInMillis`,`ecgData`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EcgDetail value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEcgId());
        stmt.bindLong(3, value.getTimeInMillis());
        // The sample is bound as a double into ecgData but read back with getFloat. A stored value
        // therefore returns with float precision only.
        stmt.bindDouble(4, value.getEcgValue());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final EcgDetail... detail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every sample in the varargs array is written in one transaction, so a throw midway rolls
      // back all of them.
      __insertionAdapterOfEcgDetail.insert(detail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<EcgDetail> detailList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The List overload works the same way. One transaction for the whole list avoids a separate
      // commit per sample.
      __insertionAdapterOfEcgDetail.insert(detailList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void batch(final List<EcgDetail> detailList) {
    __db.beginTransaction();
    try {
      // The body comes from the interface's DefaultImpls and is handed this object. If it throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back everything it wrote.
      EcgDao.DefaultImpls.batch(this, detailList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EcgDetail> batchR(final long ecgId) {
    __db.beginTransaction();
    try {
      // The result is kept before the transaction is marked successful. It is returned only after
      // endTransaction runs in finally.
      final List<EcgDetail> _result = EcgDao.DefaultImpls.batchR(this, ecgId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EcgDetail> list(final long ecgId) {
    // There is no ORDER BY, so SQL does not guarantee that the samples come back in time order.
    final String _sql = "SELECT * FROM EcgDetail WHERE ecgId == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ecgId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEcgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      // The entity field ecgValue is read from the column named ecgData.
      final int _cursorIndexOfEcgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgData");
      final List<EcgDetail> _result = new ArrayList<EcgDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EcgDetail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpEcgId;
        _tmpEcgId = _cursor.getLong(_cursorIndexOfEcgId);
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final float _tmpEcgValue;
        // The sample is read as a float, matching the EcgDetail constructor's parameter.
        _tmpEcgValue = _cursor.getFloat(_cursorIndexOfEcgValue);
        _item = new EcgDetail(_tmpId,_tmpEcgId,_tmpTimeInMillis,_tmpEcgValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EcgDetail> listAll() {
    // This reads every sample of every ecgId with no filter or order. The list holds one object
    // per row in the table.
    final String _sql = "SELECT * FROM EcgDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEcgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfEcgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgData");
      final List<EcgDetail> _result = new ArrayList<EcgDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EcgDetail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpEcgId;
        _tmpEcgId = _cursor.getLong(_cursorIndexOfEcgId);
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final float _tmpEcgValue;
        _tmpEcgValue = _cursor.getFloat(_cursorIndexOfEcgValue);
        _item = new EcgDetail(_tmpId,_tmpEcgId,_tmpTimeInMillis,_tmpEcgValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EcgDetail> query(final long ecgId, final long st, final long end) {
    // The time window is open at st and closed at end. For example, st=1000 and end=2000 includes
    // a sample at 2000 but not one at 1000. If end <= st, no row matches.
    final String _sql = "SELECT * FROM EcgDetail WHERE timeInMillis >(?) AND timeInMillis <=(?)  AND ecgId == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The values are bound in placeholder order (st, end, ecgId), which differs from the method's
    // parameter order (ecgId, st, end).
    _statement.bindLong(_argIndex, st);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ecgId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEcgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfEcgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgData");
      final List<EcgDetail> _result = new ArrayList<EcgDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EcgDetail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpEcgId;
        _tmpEcgId = _cursor.getLong(_cursorIndexOfEcgId);
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final float _tmpEcgValue;
        _tmpEcgValue = _cursor.getFloat(_cursorIndexOfEcgValue);
        _item = new EcgDetail(_tmpId,_tmpEcgId,_tmpTimeInMillis,_tmpEcgValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EcgDetail> getLast(final long ecgId, final int limitSize) {
    // This returns at most limitSize samples for the ecgId, newest first. For stored times 1, 2,
    // 3, 4 and 5 with limitSize 3, the list is 5, 4, 3.
    final String _sql = "SELECT * FROM EcgDetail WHERE ecgId == (?) ORDER BY timeInMillis DESC LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ecgId);
    _argIndex = 2;
    // limitSize is bound as the LIMIT value. In SQLite a negative LIMIT means no limit, and 0
    // returns no rows.
    _statement.bindLong(_argIndex, limitSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEcgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgId");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfEcgValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ecgData");
      final List<EcgDetail> _result = new ArrayList<EcgDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EcgDetail _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpEcgId;
        _tmpEcgId = _cursor.getLong(_cursorIndexOfEcgId);
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final float _tmpEcgValue;
        _tmpEcgValue = _cursor.getFloat(_cursorIndexOfEcgValue);
        _item = new EcgDetail(_tmpId,_tmpEcgId,_tmpTimeInMillis,_tmpEcgValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
