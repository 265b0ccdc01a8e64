/*
 * Records car ids in NextMaintenanceClosed, one row per id, and exposes them as a list. insert and
 * clear are suspending calls that run through CoroutinesRoom in a transaction. get returns a Flow
 * that queries again each time the table changes, so any insert or clear makes collectors receive
 * the updated list.
 */
package ru.cylatra.rolf.main.persistance;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class NextMaintenanceClosedDao_Impl implements NextMaintenanceClosedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NextMaintenanceClosed> __insertionAdapterOfNextMaintenanceClosed;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public NextMaintenanceClosedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Only carId is written; with OR REPLACE, an id that clashes with a stored key replaces that
    // row instead of failing.
    this.__insertionAdapterOfNextMaintenanceClosed = new EntityInsertionAdapter<NextMaintenanceClosed>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `NextMaintenanceClosed` (`carId`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NextMaintenanceClosed value) {
        stmt.bindLong(1, value.getCarId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NextMaintenanceClosed";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final NextMaintenanceClosed car, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives the rowid of the written row, and the transaction rolls back if the insert
          // throws.
          final Long _result = __insertionAdapterOfNextMaintenanceClosed.insertAndReturnId(car);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, after
        // endTransaction, so the statement returns for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; the count is not passed back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<NextMaintenanceClosed>> get() {
    final String _sql = "SELECT * FROM NextMaintenanceClosed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns on each NextMaintenanceClosed change, and an empty table yields an empty list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"NextMaintenanceClosed"}, new Callable<List<NextMaintenanceClosed>>() {
      @Override
      public List<NextMaintenanceClosed> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the cursor lacks carId instead of reading a wrong column.
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final List<NextMaintenanceClosed> _result = new ArrayList<NextMaintenanceClosed>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NextMaintenanceClosed _item;
            final int _tmpCarId;
            _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
            _item = new NextMaintenanceClosed(_tmpCarId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query stays bound across all reruns and goes back to Room's pool only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
