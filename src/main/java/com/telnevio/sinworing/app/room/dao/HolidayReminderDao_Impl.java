/*
 * Stores, changes, removes and reads HolidayReminders rows through one RoomDatabase, mapping each
 * entity's 23 fields to the 23 columns of the HolidayReminders table. The constructor builds the
 * reusable write statements: an insertion adapter, an update adapter that finds rows by id, and
 * two shared DELETE statements, one keyed on reminderid and one on careid. Each write method wraps
 * its work in a transaction, so a failure part way through undoes the whole call. Each read method
 * builds a pooled query, binds up to three integer filters, walks the cursor and rebuilds one
 * entity per row with the same column-to-field mapping, then closes the cursor and returns the
 * query to its pool. Every DAO method is blocking and first checks that it is not being called
 * from inside a suspending transaction.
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

import com.telnevio.sinworing.app.room.bean.HolidayReminders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements HolidayReminderDao on top of a single RoomDatabase. The statement holders are built
 * once in the constructor and reused by every later call on the same instance.
 */
public final class HolidayReminderDao_Impl implements HolidayReminderDao {
  /**
   * The database that every statement and query runs against. It also supplies the begin,
   * mark-successful and end transaction calls that bracket each write method.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT statement for one entity at a time. insert passes its whole
   * varargs array here, and the adapter runs the statement once for each element.
   */
  private final EntityInsertionAdapter<HolidayReminders> __insertionAdapterOfHolidayReminders;

  /**
   * Runs the UPDATE statement once for each entity it is given and matches rows by id. update
   * drives it through handleMultiple.
   */
  private final EntityDeletionOrUpdateAdapter<HolidayReminders> __updateAdapterOfHolidayReminders;

  /**
   * A shared DELETE keyed on reminderid. Callers must acquire it, bind the value, execute it and
   * release it, in that order, as delete does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * A shared DELETE keyed on careid. del uses it with the same acquire, bind, execute and release
   * sequence as delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDel;

  /**
   * Builds the four statement holders against the same database. Each one gives its SQL through a
   * createQuery override, and the library calls that override when it needs to compile the
   * statement.
   */
  public HolidayReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter. createQuery supplies SQL with 23 placeholders, and bind fills them
    // from one entity in the order of the column list in that SQL.
    this.__insertionAdapterOfHolidayReminders = new EntityInsertionAdapter<HolidayReminders>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 in id. So when id is the table's integer primary
        // key, an entity whose id is still 0 gets a key chosen by SQLite, while any other id is
        // stored as given. OR ABORT makes a constraint conflict, such as a duplicate id, fail the
        // statement with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `HolidayReminders` (`id`,`reminderid`,`careid`,`type`,`subtype`,`repeatmode`,`daysinadvance`,`year`,`month`,`day`,`remindertime`,`reminderwords`,`typeday`,`remindername`,`timeInMillis`,`notify`,`remindercustom`,`state`,`switch`,`createtime`,`edittime`,`synctime`,`lastremindtime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and must follow the column list in createQuery exactly:
      // index 1 is id, 11 is remindertime and 23 is lastremindtime. Adding a column means changing
      // this SQL, this bind, the update adapter and every read method in step.
      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayReminders value) {
        // id fills the nullif placeholder. An id of 0 therefore becomes NULL in the inserted row,
        // while an id of 15 is inserted as 15.
        stmt.bindLong(1, value.getId());
        // int getters are widened to long for bindLong with no loss of value. The read methods
        // fetch these columns back with getInt.
        stmt.bindLong(2, value.getReminderid());
        stmt.bindLong(3, value.getCareid());
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getSubtype());
        stmt.bindLong(6, value.getRepeatmode());
        stmt.bindLong(7, value.getDaysinadvance());
        stmt.bindLong(8, value.getYear());
        stmt.bindLong(9, value.getMonth());
        stmt.bindLong(10, value.getDay());
        // bindString cannot take a null value, so a null string is bound as SQL NULL instead. The
        // read methods turn that NULL back into a Java null.
        if (value.getRemindertime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemindertime());
        }
        if (value.getReminderwords() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReminderwords());
        }
        // typeday sits between the reminderwords and remindername strings in the column list. That
        // is why numeric and string bindings interleave here.
        stmt.bindLong(13, value.getTypeday());
        if (value.getRemindername() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemindername());
        }
        // timeInMillis and the four time columns at indexes 20 to 23 are bound as long. The read
        // methods fetch them with getLong, so values beyond int range keep their full size.
        stmt.bindLong(15, value.getTimeInMillis());
        stmt.bindLong(16, value.getNotify());
        if (value.getRemindercustom() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRemindercustom());
        }
        stmt.bindLong(18, value.getState());
        stmt.bindLong(19, value.getSwitch());
        stmt.bindLong(20, value.getCreatetime());
        stmt.bindLong(21, value.getEdittime());
        stmt.bindLong(22, value.getSynctime());
        stmt.bindLong(23, value.getLastremindtime());
      }
    };
    // The update adapter. It repeats the 23 column bindings of the insert adapter and adds a 24th
    // placeholder for the WHERE clause. As a result, the stored row whose id equals the entity's
    // id receives every field of the entity.
    this.__updateAdapterOfHolidayReminders = new EntityDeletionOrUpdateAdapter<HolidayReminders>(__db) {
      @Override
      public String createQuery() {
        // Unlike the insert, id does not go through nullif here. An entity with id 0 therefore
        // only updates a row whose id is 0. If no row has that id, nothing changes and no error is
        // raised. OR ABORT ends the statement with an exception on a constraint conflict.
        return "UPDATE OR ABORT `HolidayReminders` SET `id` = ?,`reminderid` = ?,`careid` = ?,`type` = ?,`subtype` = ?,`repeatmode` = ?,`daysinadvance` = ?,`year` = ?,`month` = ?,`day` = ?,`remindertime` = ?,`reminderwords` = ?,`typeday` = ?,`remindername` = ?,`timeInMillis` = ?,`notify` = ?,`remindercustom` = ?,`state` = ?,`switch` = ?,`createtime` = ?,`edittime` = ?,`synctime` = ?,`lastremindtime` = ? WHERE `id` = ?";
      }

      // Indexes 1 to 23 repeat the insert binding exactly. Any change to the column list must be
      // made in both adapters, in the same order.
      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayReminders value) {
        // id is written into the SET list here and into the WHERE clause at index 24. Binding the
        // same value to both leaves the key unchanged. For example, an entity with id 7 runs SET
        // id = 7 ... WHERE id = 7.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReminderid());
        stmt.bindLong(3, value.getCareid());
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getSubtype());
        stmt.bindLong(6, value.getRepeatmode());
        stmt.bindLong(7, value.getDaysinadvance());
        stmt.bindLong(8, value.getYear());
        stmt.bindLong(9, value.getMonth());
        stmt.bindLong(10, value.getDay());
        if (value.getRemindertime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemindertime());
        }
        if (value.getReminderwords() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReminderwords());
        }
        stmt.bindLong(13, value.getTypeday());
        if (value.getRemindername() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemindername());
        }
        stmt.bindLong(15, value.getTimeInMillis());
        stmt.bindLong(16, value.getNotify());
        if (value.getRemindercustom() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRemindercustom());
        }
        stmt.bindLong(18, value.getState());
        stmt.bindLong(19, value.getSwitch());
        stmt.bindLong(20, value.getCreatetime());
        stmt.bindLong(21, value.getEdittime());
        stmt.bindLong(22, value.getSynctime());
        stmt.bindLong(23, value.getLastremindtime());
        // The WHERE placeholder takes the entity's current id, which is how the adapter picks the
        // row to overwrite.
        stmt.bindLong(24, value.getId());
      }
    };
    // Deletes every row whose reminderid matches the bound value. One compiled statement is kept
    // and reused across calls.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single placeholder for the reminderid. In SQLite, == is the same equality test as =.
        final String _query = "DELETE FROM HolidayReminders WHERE reminderid == (?)";
        return _query;
      }
    };
    // Deletes every row with the given careid, which can remove many reminders in one call.
    this.__preparedStmtOfDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // careid is the only filter, so every row sharing that careid is removed, whatever its
        // reminderid.
        final String _query = "DELETE FROM HolidayReminders WHERE careid == (?)";
        return _query;
      }
    };
  }

  /**
   * Inserts each given entity in array order inside one transaction, so either all of them are
   * stored or none are. An empty array inserts nothing and commits an empty transaction.
   */
  @Override
  public void insert(HolidayReminders... remindersList) {
    // Throws IllegalStateException when called from a coroutine context inherited from a
    // suspending transaction that this thread is not inside. This keeps a blocking write from
    // running apart from that transaction.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction on this thread, this one nests inside it, and the
    // outer transaction decides the final commit.
    __db.beginTransaction();
    try {
      // Runs the insert once per element. A constraint failure on, say, the third of five entities
      // throws here, which skips setTransactionSuccessful.
      __insertionAdapterOfHolidayReminders.insert(remindersList);
      // Marks the transaction for commit. It is reached only when every insert succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction. It commits if the transaction was marked successful and rolls
      // back otherwise, after which any exception propagates to the caller.
      __db.endTransaction();
    }
  }

  /**
   * Overwrites each given entity's row, matched by id, all within one transaction. A failure on
   * any element undoes the elements already applied.
   */
  @Override
  public void update(HolidayReminders... remindersList) {
    // Same suspending-transaction check as insert, made before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple executes the update once per element and returns the total number of
      // changed rows. This method ignores that count because it returns void, so a caller cannot
      // tell whether any row matched.
      __updateAdapterOfHolidayReminders.handleMultiple(remindersList);
      __db.setTransactionSuccessful();
    } finally {
      // Rolls back every update in this call unless all of them completed.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows whose reminderid equals the argument. Finding no matching row is not an
   * error.
   */
  @Override
  public void delete(int draftId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement if no other caller holds it, or a new one
    // otherwise. Either way, the statement must be handed back through release below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The value is bound before the transaction begins; only the execution itself has to run
    // inside it.
    _stmt.bindLong(_argIndex, draftId);
    // A transaction around a single DELETE still gives the statement a definite commit-or-rollback
    // boundary, and lets it join a transaction the caller already holds.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but that count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back first, then the same finally block releases the statement, so the
      // statement is returned even if the delete throws.
      __db.endTransaction();
      // Releasing lets the next delete reuse the compiled SQL. Without it, later acquire calls
      // would find the statement still in use and compile a new one each time.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Same flow as delete but keyed on careid: every reminder with that careid is removed in one
   * transaction.
   */
  @Override
  public void del(int key) {
    __db.assertNotSuspendingTransaction();
    // Takes the careid statement, which is separate from the reminderid one. The two methods can
    // therefore hold their statements at the same time without competing for one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDel.acquire();
    int _argIndex = 1;
    // key fills the single careid placeholder; for example, del(4) removes every row whose careid
    // is 4.
    _stmt.bindLong(_argIndex, key);
    __db.beginTransaction();
    try {
      // Any number of rows may go here, from none to every reminder sharing that careid.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to its holder for reuse, even when the delete failed.
      __preparedStmtOfDel.release(_stmt);
    }
  }

  /**
   * Returns every row as a list, in whatever order SQLite yields them, since the SQL has no ORDER
   * BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<HolidayReminders> listAll() {
    final String _sql = "SELECT * FROM HolidayReminders";
    // Takes a pooled query object sized for zero bind arguments. It must be released in the
    // finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check comes after the query object is taken and before any cursor is opened, so a failed
    // check opens no cursor.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is returned rather than a copy, and null means no
    // cancellation signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so where each column falls in SELECT * does not matter. A
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfDaysinadvance = CursorUtil.getColumnIndexOrThrow(_cursor, "daysinadvance");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRemindertime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertime");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfTypeday = CursorUtil.getColumnIndexOrThrow(_cursor, "typeday");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfRemindercustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remindercustom");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      // getCount sizes the list up front so that adding rows does not make it grow step by step.
      final List<HolidayReminders> _result = new ArrayList<HolidayReminders>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once, and
      // the loop body never runs for an empty result.
      while(_cursor.moveToNext()) {
        final HolidayReminders _item;
        final long _tmpId;
        // id and the time columns are read as long and the other numeric columns as int, matching
        // the types used when binding.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSubtype;
        _tmpSubtype = _cursor.getInt(_cursorIndexOfSubtype);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpDaysinadvance;
        _tmpDaysinadvance = _cursor.getInt(_cursorIndexOfDaysinadvance);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpRemindertime;
        // Each text column is checked with isNull first, so SQL NULL becomes a Java null
        // explicitly instead of depending on what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfRemindertime)) {
          _tmpRemindertime = null;
        } else {
          _tmpRemindertime = _cursor.getString(_cursorIndexOfRemindertime);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpTypeday;
        _tmpTypeday = _cursor.getInt(_cursorIndexOfTypeday);
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final String _tmpRemindercustom;
        if (_cursor.isNull(_cursorIndexOfRemindercustom)) {
          _tmpRemindercustom = null;
        } else {
          _tmpRemindercustom = _cursor.getString(_cursorIndexOfRemindercustom);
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
        // The 23 values are passed by position in column order, so this argument list must match
        // the parameter order of the HolidayReminders constructor. Two swapped int fields would
        // still compile but would put values in the wrong fields.
        _item = new HolidayReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpType,_tmpSubtype,_tmpRepeatmode,_tmpDaysinadvance,_tmpYear,_tmpMonth,_tmpDay,_tmpRemindertime,_tmpReminderwords,_tmpTypeday,_tmpRemindername,_tmpTimeInMillis,_tmpNotify,_tmpRemindercustom,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, and that block then closes the cursor
      // and releases the query.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen even if mapping a row
      // throws, so neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one reminder by reminderid and returns it, or null when no row matches.
   */
  @Override
  public HolidayReminders query(int key) {
    final String _sql = "SELECT * FROM HolidayReminders WHERE reminderid == (?)";
    // The pooled query gets exactly one bind slot, for the reminderid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int key is widened to long for binding; for example, query(12) looks for reminderid 12.
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    // The cursor may hold several rows if reminderid values repeat, but only one of them is used
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfDaysinadvance = CursorUtil.getColumnIndexOrThrow(_cursor, "daysinadvance");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRemindertime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertime");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfTypeday = CursorUtil.getColumnIndexOrThrow(_cursor, "typeday");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfRemindercustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remindercustom");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final HolidayReminders _result;
      // Only the first row is mapped. If several rows share the reminderid, SQLite decides which
      // comes first because the SQL sets no order.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSubtype;
        _tmpSubtype = _cursor.getInt(_cursorIndexOfSubtype);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpDaysinadvance;
        _tmpDaysinadvance = _cursor.getInt(_cursorIndexOfDaysinadvance);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpRemindertime;
        if (_cursor.isNull(_cursorIndexOfRemindertime)) {
          _tmpRemindertime = null;
        } else {
          _tmpRemindertime = _cursor.getString(_cursorIndexOfRemindertime);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpTypeday;
        _tmpTypeday = _cursor.getInt(_cursorIndexOfTypeday);
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final String _tmpRemindercustom;
        if (_cursor.isNull(_cursorIndexOfRemindercustom)) {
          _tmpRemindercustom = null;
        } else {
          _tmpRemindercustom = _cursor.getString(_cursorIndexOfRemindercustom);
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
        // The mapping matches listAll field for field, so a schema change must also be made here.
        _result = new HolidayReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpType,_tmpSubtype,_tmpRepeatmode,_tmpDaysinadvance,_tmpYear,_tmpMonth,_tmpDay,_tmpRemindertime,_tmpReminderwords,_tmpTypeday,_tmpRemindername,_tmpTimeInMillis,_tmpNotify,_tmpRemindercustom,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime);
      } else {
        // No matching row means the caller gets null, not an empty entity, and must check for it
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the reminders with the given careid, newest createtime first. With no matches the list
   * is empty.
   */
  @Override
  public List<HolidayReminders> list(int key) {
    // ORDER BY createtime DESC puts the largest createtime first. For example, rows created at
    // 300, 100 and 200 come back as 300, 200, 100. Rows with equal createtime have no defined
    // order between them.
    final String _sql = "SELECT * FROM HolidayReminders WHERE careid == (?) ORDER BY createtime DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // key is the only bound value and fills the careid placeholder.
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfDaysinadvance = CursorUtil.getColumnIndexOrThrow(_cursor, "daysinadvance");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRemindertime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertime");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfTypeday = CursorUtil.getColumnIndexOrThrow(_cursor, "typeday");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfRemindercustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remindercustom");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      // The row mapping here repeats listAll column for column, so each copy must be changed
      // together when columns change.
      final List<HolidayReminders> _result = new ArrayList<HolidayReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HolidayReminders _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSubtype;
        _tmpSubtype = _cursor.getInt(_cursorIndexOfSubtype);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpDaysinadvance;
        _tmpDaysinadvance = _cursor.getInt(_cursorIndexOfDaysinadvance);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpRemindertime;
        if (_cursor.isNull(_cursorIndexOfRemindertime)) {
          _tmpRemindertime = null;
        } else {
          _tmpRemindertime = _cursor.getString(_cursorIndexOfRemindertime);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpTypeday;
        _tmpTypeday = _cursor.getInt(_cursorIndexOfTypeday);
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final String _tmpRemindercustom;
        if (_cursor.isNull(_cursorIndexOfRemindercustom)) {
          _tmpRemindercustom = null;
        } else {
          _tmpRemindercustom = _cursor.getString(_cursorIndexOfRemindercustom);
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
        _item = new HolidayReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpType,_tmpSubtype,_tmpRepeatmode,_tmpDaysinadvance,_tmpYear,_tmpMonth,_tmpDay,_tmpRemindertime,_tmpReminderwords,_tmpTypeday,_tmpRemindername,_tmpTimeInMillis,_tmpNotify,_tmpRemindercustom,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime);
        _result.add(_item);
      }
      // Returned whether or not any row matched; an empty list is the no-match result.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the careid list to rows whose notify also equals the given value, still newest
   * createtime first.
   */
  @Override
  public List<HolidayReminders> list(int key, int notify) {
    final String _sql = "SELECT * FROM HolidayReminders WHERE careid == (?) AND notify == (?) ORDER BY createtime DESC ";
    // Two bind slots, filled below in the order the placeholders appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 takes the careid and slot 2 the notify value. For example, list(5, 1) returns the
    // rows with careid 5 and notify 1.
    _statement.bindLong(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notify);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfDaysinadvance = CursorUtil.getColumnIndexOrThrow(_cursor, "daysinadvance");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRemindertime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertime");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfTypeday = CursorUtil.getColumnIndexOrThrow(_cursor, "typeday");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfRemindercustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remindercustom");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      // Rows arrive already sorted by the SQL, so the list keeps that order and no sorting happens
      // in Java.
      final List<HolidayReminders> _result = new ArrayList<HolidayReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HolidayReminders _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSubtype;
        _tmpSubtype = _cursor.getInt(_cursorIndexOfSubtype);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpDaysinadvance;
        _tmpDaysinadvance = _cursor.getInt(_cursorIndexOfDaysinadvance);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpRemindertime;
        if (_cursor.isNull(_cursorIndexOfRemindertime)) {
          _tmpRemindertime = null;
        } else {
          _tmpRemindertime = _cursor.getString(_cursorIndexOfRemindertime);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpTypeday;
        _tmpTypeday = _cursor.getInt(_cursorIndexOfTypeday);
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final String _tmpRemindercustom;
        if (_cursor.isNull(_cursorIndexOfRemindercustom)) {
          _tmpRemindercustom = null;
        } else {
          _tmpRemindercustom = _cursor.getString(_cursorIndexOfRemindercustom);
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
        _item = new HolidayReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpType,_tmpSubtype,_tmpRepeatmode,_tmpDaysinadvance,_tmpYear,_tmpMonth,_tmpDay,_tmpRemindertime,_tmpReminderwords,_tmpTypeday,_tmpRemindername,_tmpTimeInMillis,_tmpNotify,_tmpRemindercustom,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on switch and state rather than careid; key is the value compared with the switch
   * column.
   */
  @Override
  public List<HolidayReminders> listBySwitchAndState(int key, int state) {
    // Both conditions must hold. For example, listBySwitchAndState(1, 0) returns the rows with
    // switch 1 and state 0, newest createtime first.
    final String _sql = "SELECT * FROM HolidayReminders WHERE switch == (?) AND state == (?) ORDER BY createtime DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // key binds to switch in slot 1 and state to slot 2. Swapping the arguments would search for a
    // different combination without any error.
    _statement.bindLong(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfDaysinadvance = CursorUtil.getColumnIndexOrThrow(_cursor, "daysinadvance");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRemindertime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertime");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfTypeday = CursorUtil.getColumnIndexOrThrow(_cursor, "typeday");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfRemindercustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remindercustom");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      // Mapping below matches the other list queries; the result holds rows from any careid.
      final List<HolidayReminders> _result = new ArrayList<HolidayReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HolidayReminders _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSubtype;
        _tmpSubtype = _cursor.getInt(_cursorIndexOfSubtype);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpDaysinadvance;
        _tmpDaysinadvance = _cursor.getInt(_cursorIndexOfDaysinadvance);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpRemindertime;
        if (_cursor.isNull(_cursorIndexOfRemindertime)) {
          _tmpRemindertime = null;
        } else {
          _tmpRemindertime = _cursor.getString(_cursorIndexOfRemindertime);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpTypeday;
        _tmpTypeday = _cursor.getInt(_cursorIndexOfTypeday);
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final String _tmpRemindercustom;
        if (_cursor.isNull(_cursorIndexOfRemindercustom)) {
          _tmpRemindercustom = null;
        } else {
          _tmpRemindercustom = _cursor.getString(_cursorIndexOfRemindercustom);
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
        _item = new HolidayReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpType,_tmpSubtype,_tmpRepeatmode,_tmpDaysinadvance,_tmpYear,_tmpMonth,_tmpDay,_tmpRemindertime,_tmpReminderwords,_tmpTypeday,_tmpRemindername,_tmpTimeInMillis,_tmpNotify,_tmpRemindercustom,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds a notify filter to listBySwitchAndState: key matches switch, then state and notify, and
   * all three must hold.
   */
  @Override
  public List<HolidayReminders> list(int key, int state, int notify) {
    final String _sql = "SELECT * FROM HolidayReminders WHERE switch == (?) AND state == (?) AND notify == (?) ORDER BY createtime DESC ";
    // Three bind slots, filled below in placeholder order: switch, state, notify.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // For example, list(1, 0, 1) binds 1, 0 and 1 and returns only the rows whose switch is 1,
    // state is 0 and notify is 1.
    _statement.bindLong(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    _argIndex = 3;
    _statement.bindLong(_argIndex, notify);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfDaysinadvance = CursorUtil.getColumnIndexOrThrow(_cursor, "daysinadvance");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRemindertime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertime");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfTypeday = CursorUtil.getColumnIndexOrThrow(_cursor, "typeday");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfRemindercustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remindercustom");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      // The result may be empty when no row meets all three conditions; it is never null.
      final List<HolidayReminders> _result = new ArrayList<HolidayReminders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HolidayReminders _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSubtype;
        _tmpSubtype = _cursor.getInt(_cursorIndexOfSubtype);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpDaysinadvance;
        _tmpDaysinadvance = _cursor.getInt(_cursorIndexOfDaysinadvance);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpRemindertime;
        if (_cursor.isNull(_cursorIndexOfRemindertime)) {
          _tmpRemindertime = null;
        } else {
          _tmpRemindertime = _cursor.getString(_cursorIndexOfRemindertime);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpTypeday;
        _tmpTypeday = _cursor.getInt(_cursorIndexOfTypeday);
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final String _tmpRemindercustom;
        if (_cursor.isNull(_cursorIndexOfRemindercustom)) {
          _tmpRemindercustom = null;
        } else {
          _tmpRemindercustom = _cursor.getString(_cursorIndexOfRemindercustom);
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
        _item = new HolidayReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpType,_tmpSubtype,_tmpRepeatmode,_tmpDaysinadvance,_tmpYear,_tmpMonth,_tmpDay,_tmpRemindertime,_tmpReminderwords,_tmpTypeday,_tmpRemindername,_tmpTimeInMillis,_tmpNotify,_tmpRemindercustom,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every reminder with the given notify value across all careid values. There is no ORDER
   * BY, so SQLite decides the order.
   */
  @Override
  public List<HolidayReminders> queryNotify(int notify) {
    final String _sql = "SELECT * FROM HolidayReminders WHERE notify == (?)";
    // One bind slot, for the notify value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, queryNotify(0) returns every row whose notify column is 0.
    _statement.bindLong(_argIndex, notify);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderid = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderid");
      final int _cursorIndexOfCareid = CursorUtil.getColumnIndexOrThrow(_cursor, "careid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfRepeatmode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatmode");
      final int _cursorIndexOfDaysinadvance = CursorUtil.getColumnIndexOrThrow(_cursor, "daysinadvance");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfRemindertime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindertime");
      final int _cursorIndexOfReminderwords = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderwords");
      final int _cursorIndexOfTypeday = CursorUtil.getColumnIndexOrThrow(_cursor, "typeday");
      final int _cursorIndexOfRemindername = CursorUtil.getColumnIndexOrThrow(_cursor, "remindername");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMillis");
      final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
      final int _cursorIndexOfRemindercustom = CursorUtil.getColumnIndexOrThrow(_cursor, "remindercustom");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "switch");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfEdittime = CursorUtil.getColumnIndexOrThrow(_cursor, "edittime");
      final int _cursorIndexOfSynctime = CursorUtil.getColumnIndexOrThrow(_cursor, "synctime");
      final int _cursorIndexOfLastremindtime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastremindtime");
      final List<HolidayReminders> _result = new ArrayList<HolidayReminders>(_cursor.getCount());
      // Each row is mapped exactly as in the other list queries, and a query that matches nothing
      // gives an empty list.
      while(_cursor.moveToNext()) {
        final HolidayReminders _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpReminderid;
        _tmpReminderid = _cursor.getInt(_cursorIndexOfReminderid);
        final int _tmpCareid;
        _tmpCareid = _cursor.getInt(_cursorIndexOfCareid);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSubtype;
        _tmpSubtype = _cursor.getInt(_cursorIndexOfSubtype);
        final int _tmpRepeatmode;
        _tmpRepeatmode = _cursor.getInt(_cursorIndexOfRepeatmode);
        final int _tmpDaysinadvance;
        _tmpDaysinadvance = _cursor.getInt(_cursorIndexOfDaysinadvance);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final String _tmpRemindertime;
        if (_cursor.isNull(_cursorIndexOfRemindertime)) {
          _tmpRemindertime = null;
        } else {
          _tmpRemindertime = _cursor.getString(_cursorIndexOfRemindertime);
        }
        final String _tmpReminderwords;
        if (_cursor.isNull(_cursorIndexOfReminderwords)) {
          _tmpReminderwords = null;
        } else {
          _tmpReminderwords = _cursor.getString(_cursorIndexOfReminderwords);
        }
        final int _tmpTypeday;
        _tmpTypeday = _cursor.getInt(_cursorIndexOfTypeday);
        final String _tmpRemindername;
        if (_cursor.isNull(_cursorIndexOfRemindername)) {
          _tmpRemindername = null;
        } else {
          _tmpRemindername = _cursor.getString(_cursorIndexOfRemindername);
        }
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        final int _tmpNotify;
        _tmpNotify = _cursor.getInt(_cursorIndexOfNotify);
        final String _tmpRemindercustom;
        if (_cursor.isNull(_cursorIndexOfRemindercustom)) {
          _tmpRemindercustom = null;
        } else {
          _tmpRemindercustom = _cursor.getString(_cursorIndexOfRemindercustom);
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
        _item = new HolidayReminders(_tmpId,_tmpReminderid,_tmpCareid,_tmpType,_tmpSubtype,_tmpRepeatmode,_tmpDaysinadvance,_tmpYear,_tmpMonth,_tmpDay,_tmpRemindertime,_tmpReminderwords,_tmpTypeday,_tmpRemindername,_tmpTimeInMillis,_tmpNotify,_tmpRemindercustom,_tmpState,_tmpSwitch,_tmpCreatetime,_tmpEdittime,_tmpSynctime,_tmpLastremindtime);
        _result.add(_item);
      }
      // The cursor and pooled query are freed in the finally block after this return, as in every
      // read method here.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a number or string that the statements bind
   * and read directly, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
