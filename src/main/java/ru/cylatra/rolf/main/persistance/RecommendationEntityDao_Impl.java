/*
 * Stores and reads RecommendationEntity rows through Room, with each write running in a
 * transaction on Room's coroutine executor. The insertion adapter and the three reusable
 * statements are built once in the constructor and shared by every call, using the same database
 * handle. The suspending methods return Object and take a Continuation as their last argument, so
 * Kotlin coroutines call them, and each result arrives when the work finishes. get returns a Flow
 * that runs its query again whenever the table changes. getVisitedIds runs its query once and can
 * be cancelled.
 */
package ru.cylatra.rolf.main.persistance;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class RecommendationEntityDao_Impl implements RecommendationEntityDao {
  /**
   * Database handle used for every query, transaction and statement in this class, and passed to
   * the default update body through this instance.
   */
  private final RoomDatabase db;

  /**
   * Binds one entity per row; because the SQL is INSERT OR REPLACE, a row that clashes with an
   * existing unique key replaces it instead of failing.
   */
  private final EntityInsertionAdapter<RecommendationEntity> insertionAdapterOfRecommendationEntity;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands out the same statement on acquire,
   * so every caller must release it in a finally block before another call can reuse it.
   */
  private final SharedSQLiteStatement preparedStmtOfSetVisited;

  private final SharedSQLiteStatement preparedStmtOfDelete;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public RecommendationEntityDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfRecommendationEntity = new EntityInsertionAdapter<RecommendationEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes below: carId is 1, id is 2, and so on up to
        // isVisited at 11, so a new column needs both a name here and a matching bind.
        return "INSERT OR REPLACE INTO `RecommendationEntity` (`carId`,`id`,`createDate`,`endDate`,`name`,`priority`,`dcId`,`workCode`,`mcFullName`,`dcName`,`isVisited`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecommendationEntity value) {
        // carId and id are bound with no null check because their getters return primitives; every
        // later field is nullable and becomes SQL NULL when absent.
        stmt.bindLong(1, value.getCarId());
        stmt.bindLong(2, value.getId());
        if (value.getCreateDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndDate());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPriority());
        }
        if (value.getDcId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDcId());
        }
        if (value.getWorkCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkCode());
        }
        if (value.getMcFullName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMcFullName());
        }
        if (value.getDcName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDcName());
        }
        // A Boolean is stored as an integer: true binds 1, false binds 0 and null binds NULL.
        // get() reverses this, so any non-zero value reads back as true.
        final Integer _tmp;
        if (value.isVisited() == null) {
          _tmp = null;
        } else {
          _tmp = value.isVisited() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
      }
    };
    this.preparedStmtOfSetVisited = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the row matching both carId and id; if none matches, zero rows change and
        // no error is raised.
        final String _query = "UPDATE RecommendationEntity SET isVisited = 1 WHERE carId = ? AND id = ?";
        return _query;
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one car and leaves other cars untouched.
        final String _query = "DELETE FROM RecommendationEntity where carId= ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM RecommendationEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<RecommendationEntity> list,
      Continuation<? super List<Long>> p1) {
    // The true argument marks this as write work, so Room runs it on its transaction executor.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The transaction makes the list atomic: if any row throws, endTransaction runs without
        // setTransactionSuccessful and every row already written in this call is rolled back.
        db.beginTransaction();
        try {
          // Row ids come back in the order of the input list; an empty list inserts nothing and
          // returns an empty list.
          final List<Long> _result = insertionAdapterOfRecommendationEntity.insertAndReturnIdsList(list);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  // Runs the interface's default update logic inside a single transaction.
  @Override
  public Object update(final int carId, final List<RecommendationEntity> recommendationEntityList,
      Continuation<? super Unit> p2) {
    // The default body receives this instance, so the DAO calls it makes run inside the same
    // withTransaction block and commit or roll back together.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> RecommendationEntityDao.DefaultImpls.update(RecommendationEntityDao_Impl.this, carId, recommendationEntityList, __cont)
    , p2);
  }

  @Override
  public Object setVisited(final int carId, final int id, Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding the parameters here overwrites any values left from an earlier use of the shared
        // statement.
        final SupportSQLiteStatement _stmt = preparedStmtOfSetVisited.acquire();
        _stmt.bindLong(1, carId);
        _stmt.bindLong(2, id);
        try {
          db.beginTransaction();
          try {
            // The count of changed rows is discarded, so callers cannot tell whether a matching
            // row existed.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // Releasing returns the statement for reuse; it runs even when the update throws.
          preparedStmtOfSetVisited.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Object delete(final int carId, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Only carId is bound, so one call removes all of that car's recommendations in a single
        // statement.
        final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, carId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDelete.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No parameters to bind; the statement is still acquired and released so the shared
        // compiled form is reused.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Flow<List<RecommendationEntity>> get(final int carId) {
    final String _sql = "select * from RecommendationEntity where carId = ?";
    // Takes a query object from Room's pool, sized for one bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carId);
    // The Flow watches the RecommendationEntity table and calls this callable again after each
    // committed change, emitting a fresh list. false means the read runs outside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"RecommendationEntity"}, new Callable<List<RecommendationEntity>>() {
      @Override
      public List<RecommendationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, so the select * column order does not matter; a missing
          // column throws instead of reading the wrong field.
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "dcId");
          final int _cursorIndexOfWorkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "workCode");
          final int _cursorIndexOfMcFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "mcFullName");
          final int _cursorIndexOfDcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dcName");
          final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
          // Presized to the row count; no matching rows give an empty list, not null.
          final List<RecommendationEntity> _result = new ArrayList<RecommendationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecommendationEntity _item;
            final int _tmpCarId;
            _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final Integer _tmpDcId;
            if (_cursor.isNull(_cursorIndexOfDcId)) {
              _tmpDcId = null;
            } else {
              _tmpDcId = _cursor.getInt(_cursorIndexOfDcId);
            }
            final String _tmpWorkCode;
            if (_cursor.isNull(_cursorIndexOfWorkCode)) {
              _tmpWorkCode = null;
            } else {
              _tmpWorkCode = _cursor.getString(_cursorIndexOfWorkCode);
            }
            final String _tmpMcFullName;
            if (_cursor.isNull(_cursorIndexOfMcFullName)) {
              _tmpMcFullName = null;
            } else {
              _tmpMcFullName = _cursor.getString(_cursorIndexOfMcFullName);
            }
            final String _tmpDcName;
            if (_cursor.isNull(_cursorIndexOfDcName)) {
              _tmpDcName = null;
            } else {
              _tmpDcName = _cursor.getString(_cursorIndexOfDcName);
            }
            final Boolean _tmpIsVisited;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsVisited)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsVisited);
            }
            // Example: stored 1 gives true, 0 gives false, and NULL gives null, so three states
            // survive the round trip.
            _tmpIsVisited = _tmp == null ? null : _tmp != 0;
            // Argument order must follow the RecommendationEntity constructor, which mirrors the
            // column order used in the insert SQL.
            _item = new RecommendationEntity(_tmpCarId,_tmpId,_tmpCreateDate,_tmpEndDate,_tmpName,_tmpPriority,_tmpDcId,_tmpWorkCode,_tmpMcFullName,_tmpDcName,_tmpIsVisited);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every emission, even when mapping a row throws.
          _cursor.close();
        }
      }

      // The query is reused for every emission, so it is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getVisitedIds(final int carId,
      Continuation<? super List<Integer>> p1) {
    final String _sql = "SELECT id FROM RecommendationEntity WHERE carId = ? AND isVisited = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carId);
    // The signal lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        // The same signal is passed to the query, which is what links coroutine cancellation to
        // the running SQL.
        final Cursor _cursor = DBUtil.query(db, _statement, false, _cancellationSignal);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Column 0 is the only column selected, id; a NULL id is kept as a null element, not
            // skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs once, so it goes back to the pool straight away, unlike the one held
          // by the Flow in get.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Empty because no columns need type converters: the fields are numbers, strings and a Boolean
   * stored as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
