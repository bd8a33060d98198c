/*
 * Stores and fetches ScheduleReminders rows through one RoomDatabase, turning objects into bound
 * SQL parameters on the way in and cursor rows back into objects on the way out. The constructor
 * builds four reusable statement holders once, and the write methods (insert, update, delete, del)
 * use them, each running its work inside a transaction begun and ended on the same database. The
 * read methods bind their filter values to a pooled query, copy all 25 columns of each row into a
 * new ScheduleReminders, and then close the cursor and release the query in a finally block. Every
 * instance method first asserts that no suspending transaction is active, so these calls do their
 * work synchronously on the calling thread.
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

import com.telnevio.sinworing.app.room.bean.ScheduleReminders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Three orders must agree across the class: the column order in the INSERT and UPDATE text, the
 * bind indexes in the two adapters, and the argument order of the ScheduleReminders constructor in
 * the readers. Adding, removing or moving a column means editing all of them together, because a
 * mismatch between two int positions still compiles.
 */
@SuppressWarnings("unchecked")
public final class ScheduleReminderDao_Impl implements ScheduleReminderDao {
  /**
   * The single database used to compile statements, run queries and open transactions. The four
   * holders below are created against this same instance, so their statements execute inside
   * whatever transaction this thread has open on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and the code that fills it from one object, and is reused across
   * insert calls instead of compiling the SQL each time. With OR ABORT, a constraint violation
   * throws; insert then never reaches setTransactionSuccessful, so the whole batch is rolled back.
   */
  private final EntityInsertionAdapter<ScheduleReminders> __insertionAdapterOfScheduleReminders;

  /**
   * Holds the UPDATE statement keyed on id. Only the id decides which row a given object
   * overwrites, so an object whose id matches no row changes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<ScheduleReminders> __updateAdapterOfScheduleReminders;

  /**
   * Reusable DELETE keyed on reminderid. Each acquire has to be paired with a release, as delete
   * does, so that the holder can hand out the same compiled statement again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Same pattern as the reminderid delete but matched on careid, so a single call can remove many
   * rows at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDel;

  /**
   * Only stores the database and builds the holders. Each holder asks for its SQL through
   * createQuery when its statement is first acquired, so an error in that text surfaces on first
   * use rather than during construction.
   */
  public ScheduleReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleReminders = new EntityInsertionAdapter<ScheduleReminders>(__db) {
      @Override
      public String createQuery() {
        // Twenty-five columns and twenty-five placeholders, in the same order as the bind indexes
        // below. nullif(?, 0) turns a bound id of 0 into NULL, so an object whose id is still 0 is
        // not stored with the literal key 0. An id of 42 passes through unchanged and is stored as
        // 42.
        return "INSERT OR ABORT INTO `ScheduleReminders` (`id`,`reminderid`,`careid`,`remindername`,`reminderwords`,`type`,`subtype`,`repeatmode`,`repeatinterval`,`syear`,`smonth`,`sday`,`stime`,`eyear`,`emonth`,`eday`,`etime`,`state`,`switch`,`createtime`,`edittime`,`synctime`,`lastremindtime`,`notify`,`nexttime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleReminders value) {
        // Index 1 receives the id that nullif checks. Indexes 2 to 25 follow the column list from
        // left to right, so position 19 is switch and position 25 is nexttime.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReminderid());
        stmt.bindLong(3, value.getCareid());
        // Android's SQLite binding rejects a null String in bindString. For that reason each of
        // the four text fields (remindername, reminderwords, stime, etime) is checked first and
        // written as SQL NULL when it is absent.
        if (value.getRemindername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemindername());
        }
        if (value.getReminderwords() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReminderwords());
        }
        // The int-valued getters widen to long for bindLong, which loses no range. When the
        // readers map rows back, they read createtime, edittime, synctime, lastremindtime and
        // nexttime with getLong and the other numeric columns with getInt.
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getSubtype());
        stmt.bindLong(8, value.getRepeatmode());
        stmt.bindLong(9, value.getRepeatinterval());
        stmt.bindLong(10, value.getSyear());
        stmt.bindLong(11, value.getSmonth());
        stmt.bindLong(12, value.getSday());
        // stime sits at index 13, between the start day and the end year. It is one of only two
        // text values in the start and end groups, and it takes the same null check as the name
        // fields.
        if (value.getStime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStime());
        }
        stmt.bindLong(14, value.getEyear());
        stmt.bindLong(15, value.getEmonth());
        stmt.bindLong(16, value.getEday());
        if (value.getEtime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEtime());
        }
        stmt.bindLong(18, value.getState());
        stmt.bindLong(19, value.getSwitch());
        // The four time values from createtime to lastremindtime occupy indexes 20 to 23. notify
        // and nexttime close the list at 24 and 25.
        stmt.bindLong(20, value.getCreatetime());
        stmt.bindLong(21, value.getEdittime());
        stmt.bindLong(22, value.getSynctime());
        stmt.bindLong(23, value.getLastremindtime());
        stmt.bindLong(24, value.getNotify());
        stmt.bindLong(25, value.getNexttime());
      }
    };
    // Built like the insertion adapter, but for UPDATE. handleMultiple on it executes the
    // statement once per object and rebinds all 26 slots each time.
    this.__updateAdapterOfScheduleReminders = new EntityDeletionOrUpdateAdapter<ScheduleReminders>(__db) {
      @Override
      public String createQuery() {
        // id appears twice. SET `id` = ? rewrites the key with the value taken from the object,
        // and WHERE `id` = ? picks the row. With OR ABORT, a constraint failure throws instead of
        // being skipped.
        return "UPDATE OR ABORT `ScheduleReminders` SET `id` = ?,`reminderid` = ?,`careid` = ?,`remindername` = ?,`reminderwords` = ?,`type` = ?,`subtype` = ?,`repeatmode` = ?,`repeatinterval` = ?,`syear` = ?,`smonth` = ?,`sday` = ?,`stime` = ?,`eyear` = ?,`emonth` = ?,`eday` = ?,`etime` = ?,`state` = ?,`switch` = ?,`createtime` = ?,`edittime` = ?,`synctime` = ?,`lastremindtime` = ?,`notify` = ?,`nexttime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleReminders value) {
        // Indexes 1 to 25 mirror the insertion binding exactly, including the null handling of the
        // four text fields. A change to the order in one adapter therefore has to be copied into
        // the other.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReminderid());
        stmt.bindLong(3, value.getCareid());
        if (value.getRemindername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemindername());
        }
        if (value.getReminderwords() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReminderwords());
        }
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getSubtype());
        stmt.bindLong(8, value.getRepeatmode());
        stmt.bindLong(9, value.getRepeatinterval());
        stmt.bindLong(10, value.getSyear());
        stmt.bindLong(11, value.getSmonth());
        stmt.bindLong(12, value.getSday());
        if (value.getStime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStime());
        }
        stmt.bindLong(14, value.getEyear());
        stmt.bindLong(15, value.getEmonth());
        stmt.bindLong(16, value.getEday());
        if (value.getEtime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEtime());
        }
        stmt.bindLong(18, value.getState());
        stmt.bindLong(19, value.getSwitch());
        stmt.bindLong(20, value.getCreatetime());
        stmt.bindLong(21, value.getEdittime());
        stmt.bindLong(22, value.getSynctime());
        stmt.bindLong(23, value.getLastremindtime());
        stmt.bindLong(24, value.getNotify());
        stmt.bindLong(25, value.getNexttime());
        // Slot 26 is the WHERE key. For example, an object with id 7 binds 7 at slot 1 and again
        // at slot 26, which updates the row whose id is 7 and leaves its key at 7.
        stmt.bindLong(26, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches every row whose reminderid equals the bound value, not only the first. Several
        // rows that share one reminderid are therefore removed together.
        final String _query = "DELETE FROM ScheduleReminders WHERE reminderid == (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on careid. When one careid is shared by several rows, all of them are removed in
        // a single execution of the statement.
        final String _query = "DELETE FROM ScheduleReminders WHERE careid == (?)";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because no field needs a type converter. As the binding and reading code
   * shows, every value crosses the boundary as a long, an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Adds all given objects in one transaction. Called with no arguments, the adapter has nothing
   * to bind, so the transaction opens and commits without writing any row.
   */
  @Override
  public void insert(final ScheduleReminders... reminderses) {
    // Throws instead of letting a blocking transaction start on a thread that is already inside a
    // suspending Room transaction. The same guard opens each of the methods below.
    __db.assertNotSuspendingTransaction();
    // The transaction is begun before any insert runs so that all rows of the batch commit
    // together or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleReminders.insert(reminderses);
      // This line is reached only if every insert returned normally. If the second of three
      // objects breaks a constraint, the exception skips this line, and endTransaction then rolls
      // back the first object as well.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed even when an insert throws. Without it,
      // this thread would be left holding an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Overwrites rows matched by id, all in one transaction. Objects whose id is absent from the
   * table are passed over without error, and the changed-row count from handleMultiple is
   * discarded, so callers cannot tell how many objects matched.
   */
  @Override
  public void update(final ScheduleReminders... reminderses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs once per object, in array order. If two objects carry the same id, the later object's
      // values are the ones that remain.
      __updateAdapterOfScheduleReminders.handleMultiple(reminderses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes all rows with the given reminderid. The statement is acquired and bound before the
   * transaction starts, because only the execution needs the transaction. The deleted-row count
   * from executeUpdateDelete is dropped.
   */
  @Override
  public void delete(final int reminderid) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the holder's cached statement when it is free, or a newly compiled one when
    // another caller still holds it. The release below gives it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // reminderid is the only placeholder in this DELETE, so it goes to index 1 and widens from int
    // to long.
    _stmt.bindLong(_argIndex, reminderid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Comes after endTransaction in the same finally block, so the statement is returned even
      // when the delete throws. Skipping the release would leave the cached statement marked as in
      // use and force a new compile on every later call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Same shape as delete but filtered by careid. A careid with no rows deletes nothing and still
   * commits an empty transaction.
   */
  @Override
  public void del(final int careid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDel.acquire();
    int _argIndex = 1;
    // careid goes to index 1, the only placeholder in the careid DELETE.
    _stmt.bindLong(_argIndex, careid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the careid statement on the same terms as in delete, keeping it available for the
      // next call.
      __preparedStmtOfDel.release(_stmt);
    }
  }

  /**
   * Returns the rows for one careid, newest createtime first. An unknown careid yields an empty
   * list, not null. Rows with equal createtime come back in an order the SQL does not fix.
   */
  @Override
  public List<ScheduleReminders> list(final int careid) {
    // SELECT * ties the result's columns to the table's current shape. Because the readers below
    // look columns up by name, their order in the table does not matter, but a missing column
    // does.
    final String _sql = "SELECT * FROM ScheduleReminders WHERE careid == (?) ORDER BY createtime DESC ";
    // Borrows a query object with one argument slot from Room's shared pool. The release in
    // finally returns it, so an exception while reading does not keep it out of the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, careid);
    __db.assertNotSuspendingTransaction();
    // false skips the optional copy of the cursor into memory. null attaches no cancellation
    // signal, so the query cannot be cancelled part way through.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved once before the loop and reused for every row.
      // getColumnIndexOrThrow throws when a name is absent, so a table without, for example,
      // nexttime fails before any object is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfRepeatinterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatinterval");
      final int _cursorIndexOfSyear = CursorUtil.getColumnIndexOrThrow(_cursor, "syear");
      final int _cursorIndexOfSmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "smonth");
      final int _cursorIndexOfSday = CursorUtil.getColumnIndexOrThrow(_cursor, "sday");
      final int _cursorIndexOfStime = CursorUtil.getColumnIndexOrThrow(_cursor, "stime");
      final int _cursorIndexOfEyear = CursorUtil.getColumnIndexOrThrow(_cursor, "eyear");
      final int _cursorIndexOfEmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "emonth");
      final int _cursorIndexOfEday = CursorUtil.getColumnIndexOrThrow(_cursor, "eday");
      final int _cursorIndexOfEtime = CursorUtil.getColumnIndexOrThrow(_cursor, "etime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfNexttime = CursorUtil.getColumnIndexOrThrow(_cursor, "nexttime");
      // Pre-sizing with getCount avoids regrowth. For 40 matching rows, the list starts with room
      // for 40.
      final List<ScheduleReminders> _result = new ArrayList<ScheduleReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleReminders _item;
        final long _tmpId;
        // id and the five time columns are read with getLong and every other numeric column with
        // getInt, matching the long and int parameters of the ScheduleReminders constructor.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final String _tmpRemindername;
        // A SQL NULL in any of the four text columns becomes a Java null here. The numeric columns
        // have no such check.
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSubtype;
        _tmpSubtype = _cursor.getInt(_cursorIndexOfSubtype);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpRepeatinterval;
        _tmpRepeatinterval = _cursor.getInt(_cursorIndexOfRepeatinterval);
        final int _tmpSyear;
        _tmpSyear = _cursor.getInt(_cursorIndexOfSyear);
        final int _tmpSmonth;
        _tmpSmonth = _cursor.getInt(_cursorIndexOfSmonth);
        final int _tmpSday;
        _tmpSday = _cursor.getInt(_cursorIndexOfSday);
        final String _tmpStime;
        if (_cursor.isNull(_cursorIndexOfStime)) {
          _tmpStime = null;
        } else {
          _tmpStime = _cursor.getString(_cursorIndexOfStime);
        }
        final int _tmpEyear;
        _tmpEyear = _cursor.getInt(_cursorIndexOfEyear);
        final int _tmpEmonth;
        _tmpEmonth = _cursor.getInt(_cursorIndexOfEmonth);
        final int _tmpEday;
        _tmpEday = _cursor.getInt(_cursorIndexOfEday);
        final String _tmpEtime;
        if (_cursor.isNull(_cursorIndexOfEtime)) {
          _tmpEtime = null;
        } else {
          _tmpEtime = _cursor.getString(_cursorIndexOfEtime);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSwitch;
        _tmpSwitch = _cursor.getInt(_cursorIndexOfSwitch);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpEdittime;
        _tmpEdittime = _cursor.getLong(_cursorIndexOfEdittime);
        final long _tmpSynctime;
        _tmpSynctime = _cursor.getLong(_cursorIndexOfSynctime);
        final long _tmpLastremindtime;
        _tmpLastremindtime = _cursor.getLong(_cursorIndexOfLastremindtime);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final long _tmpNexttime;
        _tmpNexttime = _cursor.getLong(_cursorIndexOfNexttime);
        // Arguments follow the constructor's positional order. Many of them are adjacent ints,
        // such as syear, smonth and sday, so swapping two would compile and still put values in
        // the wrong fields.
        _item = new ScheduleReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpRemindername,_tmpReminderwords,_tmpType,_tmpSubtype,_tmpRepeatmode,_tmpRepeatinterval,_tmpSyear,_tmpSmonth,_tmpSday,_tmpStime,_tmpEyear,_tmpEmonth,_tmpEday,_tmpEtime,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime,_tmpNotify,_tmpNexttime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the query is then released to the pool. Both steps run
      // whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the careid list to one notify value, with the same newest-first ordering by
   * createtime.
   */
  @Override
  public List<ScheduleReminders> list(final int careid, final int notify) {
    final String _sql = "SELECT * FROM ScheduleReminders WHERE careid == (?) AND notify == (?) ORDER BY createtime DESC ";
    // Two argument slots. _argIndex steps from 1 to 2 to match the placeholders in the SQL, careid
    // first and notify second. For careid 3 and notify 1, the query becomes careid == 3 AND notify
    // == 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, careid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notify);
    __db.assertNotSuspendingTransaction();
    // The cursor handling and mapping that follow repeat the single-filter version column for
    // column, so a change to the entity has to be made in each reader.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfRepeatinterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatinterval");
      final int _cursorIndexOfSyear = CursorUtil.getColumnIndexOrThrow(_cursor, "syear");
      final int _cursorIndexOfSmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "smonth");
      final int _cursorIndexOfSday = CursorUtil.getColumnIndexOrThrow(_cursor, "sday");
      final int _cursorIndexOfStime = CursorUtil.getColumnIndexOrThrow(_cursor, "stime");
      final int _cursorIndexOfEyear = CursorUtil.getColumnIndexOrThrow(_cursor, "eyear");
      final int _cursorIndexOfEmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "emonth");
      final int _cursorIndexOfEday = CursorUtil.getColumnIndexOrThrow(_cursor, "eday");
      final int _cursorIndexOfEtime = CursorUtil.getColumnIndexOrThrow(_cursor, "etime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfNexttime = CursorUtil.getColumnIndexOrThrow(_cursor, "nexttime");
      // An empty match leaves this list empty, and it is returned as is rather than replaced with
      // null.
      final List<ScheduleReminders> _result = new ArrayList<ScheduleReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleReminders _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSubtype;
        _tmpSubtype = _cursor.getInt(_cursorIndexOfSubtype);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpRepeatinterval;
        _tmpRepeatinterval = _cursor.getInt(_cursorIndexOfRepeatinterval);
        final int _tmpSyear;
        _tmpSyear = _cursor.getInt(_cursorIndexOfSyear);
        final int _tmpSmonth;
        _tmpSmonth = _cursor.getInt(_cursorIndexOfSmonth);
        final int _tmpSday;
        _tmpSday = _cursor.getInt(_cursorIndexOfSday);
        final String _tmpStime;
        if (_cursor.isNull(_cursorIndexOfStime)) {
          _tmpStime = null;
        } else {
          _tmpStime = _cursor.getString(_cursorIndexOfStime);
        }
        final int _tmpEyear;
        _tmpEyear = _cursor.getInt(_cursorIndexOfEyear);
        final int _tmpEmonth;
        _tmpEmonth = _cursor.getInt(_cursorIndexOfEmonth);
        final int _tmpEday;
        _tmpEday = _cursor.getInt(_cursorIndexOfEday);
        final String _tmpEtime;
        if (_cursor.isNull(_cursorIndexOfEtime)) {
          _tmpEtime = null;
        } else {
          _tmpEtime = _cursor.getString(_cursorIndexOfEtime);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSwitch;
        _tmpSwitch = _cursor.getInt(_cursorIndexOfSwitch);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpEdittime;
        _tmpEdittime = _cursor.getLong(_cursorIndexOfEdittime);
        final long _tmpSynctime;
        _tmpSynctime = _cursor.getLong(_cursorIndexOfSynctime);
        final long _tmpLastremindtime;
        _tmpLastremindtime = _cursor.getLong(_cursorIndexOfLastremindtime);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final long _tmpNexttime;
        _tmpNexttime = _cursor.getLong(_cursorIndexOfNexttime);
        // The object built here has the same shape as in the other readers. Only the filter and
        // the ordering differ between these methods.
        _item = new ScheduleReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpRemindername,_tmpReminderwords,_tmpType,_tmpSubtype,_tmpRepeatmode,_tmpRepeatinterval,_tmpSyear,_tmpSmonth,_tmpSday,_tmpStime,_tmpEyear,_tmpEmonth,_tmpEday,_tmpEtime,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime,_tmpNotify,_tmpNexttime);
        _result.add(_item);
      }
      // The list is returned before the finally block closes the cursor. Every value has already
      // been copied out, so the returned objects do not depend on the closed cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on switch, state and notify together, newest createtime first. The parameter carries a
   * leading underscore because switch is a Java keyword, while the SQL column keeps the plain
   * name.
   */
  @Override
  public List<ScheduleReminders> list(final int _switch, final int state, final int notify) {
    final String _sql = "SELECT * FROM ScheduleReminders WHERE switch == (?) AND state == (?) AND notify == (?) ORDER BY createtime DESC ";
    // Three slots are bound in placeholder order: switch at 1, state at 2, notify at 3. Reordering
    // the WHERE terms without moving these binds would compare each column against the wrong
    // value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _switch);
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    _argIndex = 3;
    _statement.bindLong(_argIndex, notify);
    __db.assertNotSuspendingTransaction();
    // Same cursor call as the other readers. No transaction is opened for reads, so a read sees
    // whatever has been committed when it runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfRepeatinterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatinterval");
      final int _cursorIndexOfSyear = CursorUtil.getColumnIndexOrThrow(_cursor, "syear");
      final int _cursorIndexOfSmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "smonth");
      final int _cursorIndexOfSday = CursorUtil.getColumnIndexOrThrow(_cursor, "sday");
      final int _cursorIndexOfStime = CursorUtil.getColumnIndexOrThrow(_cursor, "stime");
      final int _cursorIndexOfEyear = CursorUtil.getColumnIndexOrThrow(_cursor, "eyear");
      final int _cursorIndexOfEmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "emonth");
      final int _cursorIndexOfEday = CursorUtil.getColumnIndexOrThrow(_cursor, "eday");
      final int _cursorIndexOfEtime = CursorUtil.getColumnIndexOrThrow(_cursor, "etime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfNexttime = CursorUtil.getColumnIndexOrThrow(_cursor, "nexttime");
      // The list is sized from the count of rows that passed all three filters.
      final List<ScheduleReminders> _result = new ArrayList<ScheduleReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleReminders _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSubtype;
        _tmpSubtype = _cursor.getInt(_cursorIndexOfSubtype);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpRepeatinterval;
        _tmpRepeatinterval = _cursor.getInt(_cursorIndexOfRepeatinterval);
        final int _tmpSyear;
        _tmpSyear = _cursor.getInt(_cursorIndexOfSyear);
        final int _tmpSmonth;
        _tmpSmonth = _cursor.getInt(_cursorIndexOfSmonth);
        final int _tmpSday;
        _tmpSday = _cursor.getInt(_cursorIndexOfSday);
        final String _tmpStime;
        if (_cursor.isNull(_cursorIndexOfStime)) {
          _tmpStime = null;
        } else {
          _tmpStime = _cursor.getString(_cursorIndexOfStime);
        }
        final int _tmpEyear;
        _tmpEyear = _cursor.getInt(_cursorIndexOfEyear);
        final int _tmpEmonth;
        _tmpEmonth = _cursor.getInt(_cursorIndexOfEmonth);
        final int _tmpEday;
        _tmpEday = _cursor.getInt(_cursorIndexOfEday);
        final String _tmpEtime;
        if (_cursor.isNull(_cursorIndexOfEtime)) {
          _tmpEtime = null;
        } else {
          _tmpEtime = _cursor.getString(_cursorIndexOfEtime);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSwitch;
        _tmpSwitch = _cursor.getInt(_cursorIndexOfSwitch);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpEdittime;
        _tmpEdittime = _cursor.getLong(_cursorIndexOfEdittime);
        final long _tmpSynctime;
        _tmpSynctime = _cursor.getLong(_cursorIndexOfSynctime);
        final long _tmpLastremindtime;
        _tmpLastremindtime = _cursor.getLong(_cursorIndexOfLastremindtime);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final long _tmpNexttime;
        _tmpNexttime = _cursor.getLong(_cursorIndexOfNexttime);
        // Maps the row exactly as the other readers do, so objects from this query can be handed
        // to update unchanged.
        _item = new ScheduleReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpRemindername,_tmpReminderwords,_tmpType,_tmpSubtype,_tmpRepeatmode,_tmpRepeatinterval,_tmpSyear,_tmpSmonth,_tmpSday,_tmpStime,_tmpEyear,_tmpEmonth,_tmpEday,_tmpEtime,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime,_tmpNotify,_tmpNexttime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors the other readers, so the pooled three-slot query goes back even on a
      // mapping error.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like the three-filter list without the notify term, so rows with any notify value come back
   * for the given switch and state, newest createtime first.
   */
  @Override
  public List<ScheduleReminders> listBySwitchAndState(final int _switch, final int state) {
    final String _sql = "SELECT * FROM ScheduleReminders WHERE switch == (?) AND state == (?) ORDER BY createtime DESC ";
    // Two slots, with switch bound at 1 and state at 2, following their order in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _switch);
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfRepeatinterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatinterval");
      final int _cursorIndexOfSyear = CursorUtil.getColumnIndexOrThrow(_cursor, "syear");
      final int _cursorIndexOfSmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "smonth");
      final int _cursorIndexOfSday = CursorUtil.getColumnIndexOrThrow(_cursor, "sday");
      final int _cursorIndexOfStime = CursorUtil.getColumnIndexOrThrow(_cursor, "stime");
      final int _cursorIndexOfEyear = CursorUtil.getColumnIndexOrThrow(_cursor, "eyear");
      final int _cursorIndexOfEmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "emonth");
      final int _cursorIndexOfEday = CursorUtil.getColumnIndexOrThrow(_cursor, "eday");
      final int _cursorIndexOfEtime = CursorUtil.getColumnIndexOrThrow(_cursor, "etime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfNexttime = CursorUtil.getColumnIndexOrThrow(_cursor, "nexttime");
      // Starts empty when no row has this switch and state pair, and is returned that way.
      final List<ScheduleReminders> _result = new ArrayList<ScheduleReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleReminders _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSubtype;
        _tmpSubtype = _cursor.getInt(_cursorIndexOfSubtype);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpRepeatinterval;
        _tmpRepeatinterval = _cursor.getInt(_cursorIndexOfRepeatinterval);
        final int _tmpSyear;
        _tmpSyear = _cursor.getInt(_cursorIndexOfSyear);
        final int _tmpSmonth;
        _tmpSmonth = _cursor.getInt(_cursorIndexOfSmonth);
        final int _tmpSday;
        _tmpSday = _cursor.getInt(_cursorIndexOfSday);
        final String _tmpStime;
        if (_cursor.isNull(_cursorIndexOfStime)) {
          _tmpStime = null;
        } else {
          _tmpStime = _cursor.getString(_cursorIndexOfStime);
        }
        final int _tmpEyear;
        _tmpEyear = _cursor.getInt(_cursorIndexOfEyear);
        final int _tmpEmonth;
        _tmpEmonth = _cursor.getInt(_cursorIndexOfEmonth);
        final int _tmpEday;
        _tmpEday = _cursor.getInt(_cursorIndexOfEday);
        final String _tmpEtime;
        if (_cursor.isNull(_cursorIndexOfEtime)) {
          _tmpEtime = null;
        } else {
          _tmpEtime = _cursor.getString(_cursorIndexOfEtime);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSwitch;
        _tmpSwitch = _cursor.getInt(_cursorIndexOfSwitch);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpEdittime;
        _tmpEdittime = _cursor.getLong(_cursorIndexOfEdittime);
        final long _tmpSynctime;
        _tmpSynctime = _cursor.getLong(_cursorIndexOfSynctime);
        final long _tmpLastremindtime;
        _tmpLastremindtime = _cursor.getLong(_cursorIndexOfLastremindtime);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final long _tmpNexttime;
        _tmpNexttime = _cursor.getLong(_cursorIndexOfNexttime);
        // The same positional constructor call as elsewhere, so this method also has to change
        // whenever the entity's constructor does.
        _item = new ScheduleReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpRemindername,_tmpReminderwords,_tmpType,_tmpSubtype,_tmpRepeatmode,_tmpRepeatinterval,_tmpSyear,_tmpSmonth,_tmpSday,_tmpStime,_tmpEyear,_tmpEmonth,_tmpEday,_tmpEtime,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime,_tmpNotify,_tmpNexttime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the whole table with no WHERE and no ORDER BY. The row order is SQLite's choice, and
   * every row is held in memory at once, so the list grows with the table.
   */
  @Override
  public List<ScheduleReminders> listAll() {
    final String _sql = "SELECT * FROM ScheduleReminders";
    // Zero argument slots because the SQL has no placeholders. The query still comes from the pool
    // and is released below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfRepeatinterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatinterval");
      final int _cursorIndexOfSyear = CursorUtil.getColumnIndexOrThrow(_cursor, "syear");
      final int _cursorIndexOfSmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "smonth");
      final int _cursorIndexOfSday = CursorUtil.getColumnIndexOrThrow(_cursor, "sday");
      final int _cursorIndexOfStime = CursorUtil.getColumnIndexOrThrow(_cursor, "stime");
      final int _cursorIndexOfEyear = CursorUtil.getColumnIndexOrThrow(_cursor, "eyear");
      final int _cursorIndexOfEmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "emonth");
      final int _cursorIndexOfEday = CursorUtil.getColumnIndexOrThrow(_cursor, "eday");
      final int _cursorIndexOfEtime = CursorUtil.getColumnIndexOrThrow(_cursor, "etime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfNexttime = CursorUtil.getColumnIndexOrThrow(_cursor, "nexttime");
      // For a table of 500 rows, this list is created with room for 500 before the loop fills it.
      final List<ScheduleReminders> _result = new ArrayList<ScheduleReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleReminders _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSubtype;
        _tmpSubtype = _cursor.getInt(_cursorIndexOfSubtype);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpRepeatinterval;
        _tmpRepeatinterval = _cursor.getInt(_cursorIndexOfRepeatinterval);
        final int _tmpSyear;
        _tmpSyear = _cursor.getInt(_cursorIndexOfSyear);
        final int _tmpSmonth;
        _tmpSmonth = _cursor.getInt(_cursorIndexOfSmonth);
        final int _tmpSday;
        _tmpSday = _cursor.getInt(_cursorIndexOfSday);
        final String _tmpStime;
        if (_cursor.isNull(_cursorIndexOfStime)) {
          _tmpStime = null;
        } else {
          _tmpStime = _cursor.getString(_cursorIndexOfStime);
        }
        final int _tmpEyear;
        _tmpEyear = _cursor.getInt(_cursorIndexOfEyear);
        final int _tmpEmonth;
        _tmpEmonth = _cursor.getInt(_cursorIndexOfEmonth);
        final int _tmpEday;
        _tmpEday = _cursor.getInt(_cursorIndexOfEday);
        final String _tmpEtime;
        if (_cursor.isNull(_cursorIndexOfEtime)) {
          _tmpEtime = null;
        } else {
          _tmpEtime = _cursor.getString(_cursorIndexOfEtime);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSwitch;
        _tmpSwitch = _cursor.getInt(_cursorIndexOfSwitch);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpEdittime;
        _tmpEdittime = _cursor.getLong(_cursorIndexOfEdittime);
        final long _tmpSynctime;
        _tmpSynctime = _cursor.getLong(_cursorIndexOfSynctime);
        final long _tmpLastremindtime;
        _tmpLastremindtime = _cursor.getLong(_cursorIndexOfLastremindtime);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final long _tmpNexttime;
        _tmpNexttime = _cursor.getLong(_cursorIndexOfNexttime);
        _item = new ScheduleReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpRemindername,_tmpReminderwords,_tmpType,_tmpSubtype,_tmpRepeatmode,_tmpRepeatinterval,_tmpSyear,_tmpSmonth,_tmpSday,_tmpStime,_tmpEyear,_tmpEmonth,_tmpEday,_tmpEtime,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime,_tmpNotify,_tmpNexttime);
        _result.add(_item);
      }
      // The full table is returned as one list. Later filtering is left to the caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on notify only. Unlike the list methods, it has no ORDER BY, so callers must not rely
   * on createtime order.
   */
  @Override
  public List<ScheduleReminders> queryNotify(final int notify) {
    final String _sql = "SELECT * FROM ScheduleReminders WHERE notify == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // notify is the single placeholder, bound at index 1.
    _statement.bindLong(_argIndex, notify);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfRepeatinterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatinterval");
      final int _cursorIndexOfSyear = CursorUtil.getColumnIndexOrThrow(_cursor, "syear");
      final int _cursorIndexOfSmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "smonth");
      final int _cursorIndexOfSday = CursorUtil.getColumnIndexOrThrow(_cursor, "sday");
      final int _cursorIndexOfStime = CursorUtil.getColumnIndexOrThrow(_cursor, "stime");
      final int _cursorIndexOfEyear = CursorUtil.getColumnIndexOrThrow(_cursor, "eyear");
      final int _cursorIndexOfEmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "emonth");
      final int _cursorIndexOfEday = CursorUtil.getColumnIndexOrThrow(_cursor, "eday");
      final int _cursorIndexOfEtime = CursorUtil.getColumnIndexOrThrow(_cursor, "etime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfNexttime = CursorUtil.getColumnIndexOrThrow(_cursor, "nexttime");
      // Sized from the number of rows carrying this notify value. The list is empty, never null,
      // when there are none.
      final List<ScheduleReminders> _result = new ArrayList<ScheduleReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleReminders _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSubtype;
        _tmpSubtype = _cursor.getInt(_cursorIndexOfSubtype);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpRepeatinterval;
        _tmpRepeatinterval = _cursor.getInt(_cursorIndexOfRepeatinterval);
        final int _tmpSyear;
        _tmpSyear = _cursor.getInt(_cursorIndexOfSyear);
        final int _tmpSmonth;
        _tmpSmonth = _cursor.getInt(_cursorIndexOfSmonth);
        final int _tmpSday;
        _tmpSday = _cursor.getInt(_cursorIndexOfSday);
        final String _tmpStime;
        if (_cursor.isNull(_cursorIndexOfStime)) {
          _tmpStime = null;
        } else {
          _tmpStime = _cursor.getString(_cursorIndexOfStime);
        }
        final int _tmpEyear;
        _tmpEyear = _cursor.getInt(_cursorIndexOfEyear);
        final int _tmpEmonth;
        _tmpEmonth = _cursor.getInt(_cursorIndexOfEmonth);
        final int _tmpEday;
        _tmpEday = _cursor.getInt(_cursorIndexOfEday);
        final String _tmpEtime;
        if (_cursor.isNull(_cursorIndexOfEtime)) {
          _tmpEtime = null;
        } else {
          _tmpEtime = _cursor.getString(_cursorIndexOfEtime);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSwitch;
        _tmpSwitch = _cursor.getInt(_cursorIndexOfSwitch);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpEdittime;
        _tmpEdittime = _cursor.getLong(_cursorIndexOfEdittime);
        final long _tmpSynctime;
        _tmpSynctime = _cursor.getLong(_cursorIndexOfSynctime);
        final long _tmpLastremindtime;
        _tmpLastremindtime = _cursor.getLong(_cursorIndexOfLastremindtime);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final long _tmpNexttime;
        _tmpNexttime = _cursor.getLong(_cursorIndexOfNexttime);
        _item = new ScheduleReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpRemindername,_tmpReminderwords,_tmpType,_tmpSubtype,_tmpRepeatmode,_tmpRepeatinterval,_tmpSyear,_tmpSmonth,_tmpSday,_tmpStime,_tmpEyear,_tmpEmonth,_tmpEday,_tmpEtime,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime,_tmpNotify,_tmpNexttime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up rows by reminderid and returns at most one object, or null when nothing matches.
   */
  @Override
  public ScheduleReminders query(final int reminderid) {
    // There is no LIMIT, so every row with this reminderid reaches the cursor, but only the first
    // one is read below.
    final String _sql = "SELECT * FROM ScheduleReminders WHERE reminderid == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reminderid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfRepeatinterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatinterval");
      final int _cursorIndexOfSyear = CursorUtil.getColumnIndexOrThrow(_cursor, "syear");
      final int _cursorIndexOfSmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "smonth");
      final int _cursorIndexOfSday = CursorUtil.getColumnIndexOrThrow(_cursor, "sday");
      final int _cursorIndexOfStime = CursorUtil.getColumnIndexOrThrow(_cursor, "stime");
      final int _cursorIndexOfEyear = CursorUtil.getColumnIndexOrThrow(_cursor, "eyear");
      final int _cursorIndexOfEmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "emonth");
      final int _cursorIndexOfEday = CursorUtil.getColumnIndexOrThrow(_cursor, "eday");
      final int _cursorIndexOfEtime = CursorUtil.getColumnIndexOrThrow(_cursor, "etime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfNexttime = CursorUtil.getColumnIndexOrThrow(_cursor, "nexttime");
      final ScheduleReminders _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. When it
      // returns true, only that first row is mapped and any later rows with the same reminderid
      // are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSubtype;
        _tmpSubtype = _cursor.getInt(_cursorIndexOfSubtype);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpRepeatinterval;
        _tmpRepeatinterval = _cursor.getInt(_cursorIndexOfRepeatinterval);
        final int _tmpSyear;
        _tmpSyear = _cursor.getInt(_cursorIndexOfSyear);
        final int _tmpSmonth;
        _tmpSmonth = _cursor.getInt(_cursorIndexOfSmonth);
        final int _tmpSday;
        _tmpSday = _cursor.getInt(_cursorIndexOfSday);
        final String _tmpStime;
        if (_cursor.isNull(_cursorIndexOfStime)) {
          _tmpStime = null;
        } else {
          _tmpStime = _cursor.getString(_cursorIndexOfStime);
        }
        final int _tmpEyear;
        _tmpEyear = _cursor.getInt(_cursorIndexOfEyear);
        final int _tmpEmonth;
        _tmpEmonth = _cursor.getInt(_cursorIndexOfEmonth);
        final int _tmpEday;
        _tmpEday = _cursor.getInt(_cursorIndexOfEday);
        final String _tmpEtime;
        if (_cursor.isNull(_cursorIndexOfEtime)) {
          _tmpEtime = null;
        } else {
          _tmpEtime = _cursor.getString(_cursorIndexOfEtime);
        }
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpSwitch;
        _tmpSwitch = _cursor.getInt(_cursorIndexOfSwitch);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpEdittime;
        _tmpEdittime = _cursor.getLong(_cursorIndexOfEdittime);
        final long _tmpSynctime;
        _tmpSynctime = _cursor.getLong(_cursorIndexOfSynctime);
        final long _tmpLastremindtime;
        _tmpLastremindtime = _cursor.getLong(_cursorIndexOfLastremindtime);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final long _tmpNexttime;
        _tmpNexttime = _cursor.getLong(_cursorIndexOfNexttime);
        _result = new ScheduleReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpRemindername,_tmpReminderwords,_tmpType,_tmpSubtype,_tmpRepeatmode,_tmpRepeatinterval,_tmpSyear,_tmpSmonth,_tmpSday,_tmpStime,_tmpEyear,_tmpEmonth,_tmpEday,_tmpEtime,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime,_tmpNotify,_tmpNexttime);
      } else {
        // Null means no row matched. Callers have to check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the one-slot query are released here on both the found and the not-found
      // paths.
      _cursor.close();
      _statement.release();
    }
  }
}
