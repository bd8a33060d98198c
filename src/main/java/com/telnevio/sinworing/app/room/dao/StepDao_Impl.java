/*
 * Stores and reads Step rows through a single RoomDatabase handle. Three statement adapters built
 * in the constructor serve insert, update and delete, each run inside its own transaction. Each
 * blocking read acquires a statement, maps rows to Step objects by column name, then closes the
 * cursor and releases the statement. Four reads filter timeInMillis with an inclusive BETWEEN.
 * Three of them add 86399999 ms, one day less a millisecond, to a start instant so the window
 * spans exactly 24 hours. Single-row reads return null when nothing matches.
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
import com.telnevio.sinworing.app.room.bean.Step;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the Step table. Steps are cumulative within a day, so the day's largest count is its last.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepDao_Impl implements StepDao {
  // The adapters and every query in this class run against this shared handle.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Step> __insertionAdapterOfStep;

  private final EntityDeletionOrUpdateAdapter<Step> __deletionAdapterOfStep;

  private final EntityDeletionOrUpdateAdapter<Step> __updateAdapterOfStep;

  public StepDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStep = new EntityInsertionAdapter<Step>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 reaches SQLite as NULL via nullif, so an integer primary key gets a generated
        // value. OR IGNORE drops a row that would break a constraint without raising an error.
        return "INSERT OR IGNORE INTO `Step` (`id`,`address`,`timeInMillis`,`step`,`hcal`,`distance`,`dateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Step value) {
        // Positions 1 to 7 match the column list: id, address, timeInMillis, step, hcal, distance,
        // dateTime. Only address can be NULL.
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getStep());
        stmt.bindLong(5, value.getHcal());
        stmt.bindLong(6, value.getDistance());
        stmt.bindLong(7, value.getDateTime());
      }
    };
    this.__deletionAdapterOfStep = new EntityDeletionOrUpdateAdapter<Step>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; no other field of the argument is compared.
        return "DELETE FROM `Step` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Step value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfStep = new EntityDeletionOrUpdateAdapter<Step>(__db) {
      @Override
      public String createQuery() {
        // The eighth parameter repeats the id in the WHERE clause, so the row is found by id and
        // its id is written back unchanged. A Step whose id matches no row updates nothing.
        return "UPDATE OR IGNORE `Step` SET `id` = ?,`address` = ?,`timeInMillis` = ?,`step` = ?,`hcal` = ?,`distance` = ?,`dateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Step value) {
        stmt.bindLong(1, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimeInMillis());
        stmt.bindLong(4, value.getStep());
        stmt.bindLong(5, value.getHcal());
        stmt.bindLong(6, value.getDistance());
        stmt.bindLong(7, value.getDateTime());
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insert(final Step... step) {
    // This throws if the blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The adapter's work happens inside one transaction. If it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every Step passed in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStep.insert(step);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Step... step) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Step in the array is updated in turn, located by its own id.
      __updateAdapterOfStep.handleMultiple(step);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Step step) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single Step is removed by id under the same begin, commit and end sequence as insert.
      __deletionAdapterOfStep.handle(step);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final Step step) {
    // Runs the default save body declared on StepDao, passing this DAO as its receiver.
    StepDao.DefaultImpls.save(this, step);
  }

  @Override
  public Step queryId(final long id) {
    final String _sql = "SELECT * FROM Step WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name before any row is read. getColumnIndexOrThrow throws
      // if any of the seven columns is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfHcal = CursorUtil.getColumnIndexOrThrow(_cursor, "hcal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Step _result;
      // Only the first row is mapped. When no row has this id the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAddress;
        // Only address gets an isNull check; the numeric columns are read straight through getLong
        // or getInt.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final long _tmpStep;
        _tmpStep = _cursor.getLong(_cursorIndexOfStep);
        // hcal and distance are read as int while the other numeric columns are read as long,
        // matching the Step constructor's parameter types.
        final int _tmpHcal;
        _tmpHcal = _cursor.getInt(_cursorIndexOfHcal);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new Step(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStep,_tmpHcal,_tmpDistance,_tmpDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Step queryTimeInMillis(final long timeInMillis) {
    // Matches the timestamp exactly. If several rows share it, ORDER BY id DESC LIMIT 1 keeps the
    // one with the largest id, and null comes back when none match.
    final String _sql = "SELECT * FROM Step WHERE timeInMillis = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, timeInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfHcal = CursorUtil.getColumnIndexOrThrow(_cursor, "hcal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Step _result;
      if (_cursor.moveToFirst()) {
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
        final long _tmpStep;
        _tmpStep = _cursor.getLong(_cursorIndexOfStep);
        final int _tmpHcal;
        _tmpHcal = _cursor.getInt(_cursorIndexOfHcal);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new Step(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStep,_tmpHcal,_tmpDistance,_tmpDateTime);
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
  public List<Step> queryAllDaySteps(final long date, final String address) {
    // The window runs from date to date + 86399999 inclusive. For example, date = 86400000 covers
    // 86400000 through 172799999, and a row at exactly 172800000 falls in the next window. Rows
    // come sorted by time, oldest first.
    final String _sql = "SELECT * FROM Step WHERE address = ? AND timeInMillis BETWEEN ? AND ? + 86399999 ORDER BY timeInMillis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null address is bound as NULL. In SQL, address = NULL is never true, so a null argument
    // yields an empty list, not rows of every address.
    if (address == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, address);
    }
    // The same date fills both time placeholders, because each positional ? takes its own binding.
    // Parameter 3 is the base to which 86399999 is added.
    _statement.bindLong(2, date);
    _statement.bindLong(3, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfHcal = CursorUtil.getColumnIndexOrThrow(_cursor, "hcal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // A window with no matching rows gives an empty list, never null.
      final List<Step> _result = new ArrayList<Step>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Step _item;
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
        final long _tmpStep;
        _tmpStep = _cursor.getLong(_cursorIndexOfStep);
        final int _tmpHcal;
        _tmpHcal = _cursor.getInt(_cursorIndexOfHcal);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item = new Step(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStep,_tmpHcal,_tmpDistance,_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Step> listAll() {
    // Sorted by id ascending, so rows appear in id order rather than by timeInMillis.
    final String _sql = "SELECT * FROM Step ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfHcal = CursorUtil.getColumnIndexOrThrow(_cursor, "hcal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final List<Step> _result = new ArrayList<Step>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Step _item;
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
        final long _tmpStep;
        _tmpStep = _cursor.getLong(_cursorIndexOfStep);
        final int _tmpHcal;
        _tmpHcal = _cursor.getInt(_cursorIndexOfHcal);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item = new Step(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStep,_tmpHcal,_tmpDistance,_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Step queryDayMaxStep(final long dateTimeInMillis) {
    // Unlike queryAllDaySteps, this window is not filtered by address, so the row with the highest
    // step across all addresses that day is returned. Ties on step are settled by SQLite's row
    // order.
    final String _sql = "SELECT * FROM Step WHERE timeInMillis BETWEEN ? AND ? + 86399999 ORDER BY step DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, dateTimeInMillis);
    _statement.bindLong(2, dateTimeInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfHcal = CursorUtil.getColumnIndexOrThrow(_cursor, "hcal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Step _result;
      // No row in the window gives null.
      if (_cursor.moveToFirst()) {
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
        final long _tmpStep;
        _tmpStep = _cursor.getLong(_cursorIndexOfStep);
        final int _tmpHcal;
        _tmpHcal = _cursor.getInt(_cursorIndexOfHcal);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new Step(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStep,_tmpHcal,_tmpDistance,_tmpDateTime);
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
  public Step queryDayLastStep(final long dateTimeInMillis) {
    // This is the same SQL as queryDayMaxStep. The row is chosen by the largest step, not by the
    // latest timeInMillis, so both methods select by the same rule for the same argument.
    final String _sql = "SELECT * FROM Step WHERE timeInMillis BETWEEN ? AND ? + 86399999 ORDER BY step DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, dateTimeInMillis);
    _statement.bindLong(2, dateTimeInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfHcal = CursorUtil.getColumnIndexOrThrow(_cursor, "hcal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Step _result;
      if (_cursor.moveToFirst()) {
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
        final long _tmpStep;
        _tmpStep = _cursor.getLong(_cursorIndexOfStep);
        final int _tmpHcal;
        _tmpHcal = _cursor.getInt(_cursorIndexOfHcal);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new Step(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStep,_tmpHcal,_tmpDistance,_tmpDateTime);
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
  public Step queryDayLastStep(final long date, final long currentTime) {
    // Both ends are inclusive and come from the caller rather than a fixed day length. For
    // example, date = 1000 and currentTime = 5000 cover 1000 through 5000. If currentTime is less
    // than date, BETWEEN matches nothing and null is returned. The row kept is the one with the
    // largest step.
    final String _sql = "SELECT * FROM Step WHERE timeInMillis BETWEEN ? AND ? ORDER BY step DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, date);
    _statement.bindLong(2, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfHcal = CursorUtil.getColumnIndexOrThrow(_cursor, "hcal");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Step _result;
      // Only the single row left by LIMIT 1 is mapped; an empty range skips straight to null.
      if (_cursor.moveToFirst()) {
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
        final long _tmpStep;
        _tmpStep = _cursor.getLong(_cursorIndexOfStep);
        final int _tmpHcal;
        _tmpHcal = _cursor.getInt(_cursorIndexOfHcal);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result = new Step(_tmpId,_tmpAddress,_tmpTimeInMillis,_tmpStep,_tmpHcal,_tmpDistance,_tmpDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because each Step column maps to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
