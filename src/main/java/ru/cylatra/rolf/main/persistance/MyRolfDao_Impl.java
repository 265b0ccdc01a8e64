/*
 * Saves and watches per-user, per-city rows in MyRolfDataDb, where data is kept as a plain string.
 * Writes are suspending calls run through CoroutinesRoom in a transaction: insert stores or
 * replaces one row, deleteById removes the rows of one user, and delete empties the table. Reads
 * come in two forms over the same query, an RxJava Flowable from data and a coroutine Flow from
 * dataFlow. Both bind the user and city id, hand the row mapping to readOne, and run again after
 * each change to the table.
 */
package ru.cylatra.rolf.main.persistance;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyRolfDao_Impl implements MyRolfDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyRolfDataDb> __insertionAdapterOfMyRolfDataDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MyRolfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the user id, city id and data string in that order, writing null data as SQL NULL. OR
    // REPLACE overwrites a row that clashes with an existing key.
    this.__insertionAdapterOfMyRolfDataDb = new EntityInsertionAdapter<MyRolfDataDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MyRolfDataDb` (`internalUserId`,`cityId`,`data`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MyRolfDataDb value) {
        stmt.bindLong(1, value.getInternalUserId());
        stmt.bindLong(2, value.getCityId());
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyRolfDataDb WHERE internalUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyRolfDataDb";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MyRolfDataDb value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The result is the rowid of the written row; an exception before
          // setTransactionSuccessful makes endTransaction roll back.
          final Long _result = __insertionAdapterOfMyRolfDataDb.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final int id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // The user id fills the only placeholder, so every row of that user is removed, whatever
        // its city.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Number of deleted rows, 0 when the user had none.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Given back after the transaction closes, even on failure, so later calls can reuse the
          // compiled statement.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          __db.beginTransaction();
          try {
            // Clears the rows of all users; the removed count is not returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flowable<MyRolfDataDb> data(final int id, final int cityId) {
    final String _sql = "SELECT * FROM MyRolfDataDb WHERE internalUserId = ? AND cityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 takes the user id and placeholder 2 the city id, matching the order in the
    // WHERE clause.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    // While no row matches, nothing is emitted; the Flowable emits again after each change.
    return RxRoom.createFlowable(__db, false, new String[]{"MyRolfDataDb"}, new Callable<MyRolfDataDb>() {
      @Override
      public MyRolfDataDb call() throws Exception {
        return readOne(_statement);
      }

      // The bound query is released only when this callable is finalized, because every rerun of
      // the Flowable needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<MyRolfDataDb> dataFlow(final int id, final int cityId) {
    final String _sql = "SELECT * FROM MyRolfDataDb WHERE internalUserId = ? AND cityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    // Unlike data, when no row matches, this Flow emits null instead of staying silent.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MyRolfDataDb"}, new Callable<MyRolfDataDb>() {
      @Override
      public MyRolfDataDb call() throws Exception {
        return readOne(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Maps the first row of an already bound query to MyRolfDataDb, or returns null when the query
  // finds no row. The cursor is closed in every case, but releasing the statement is left to the
  // caller.
  private MyRolfDataDb readOne(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUserId");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final MyRolfDataDb _result;
      // Only the first row is used, and any further matches for the same user and city are
      // ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpInternalUserId;
        _tmpInternalUserId = _cursor.getInt(_cursorIndexOfInternalUserId);
        final int _tmpCityId;
        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        final String _tmpData;
        // A NULL data column is kept as null, not turned into an empty string.
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result = new MyRolfDataDb(_tmpInternalUserId,_tmpCityId,_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Nothing has to be provided to the database for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
