/*
 * Stores and reads fine records in FineTable through Room, turning the fine object into a string
 * column with KotlinDbConverter on write and back on read. insert and deleteAll are suspending
 * calls that CoroutinesRoom runs inside a write transaction. getFines returns a Flow that reruns
 * its query whenever FineTable changes, so a later insert or deleteAll makes open flows emit
 * again. All three methods work on the RoomDatabase given to the constructor and on the statements
 * built there.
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ru.cylatra.rolf.main.api.responses.Fine;

/**
 * One row per user in FineTable. The fine column holds JSON written by KotlinDbConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FineDao_Impl implements FineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FineTable> __insertionAdapterOfFineTable;

  private final KotlinDbConverter __kotlinDbConverter = new KotlinDbConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a FineTable to the two placeholders in column order: the user id as a long, then the
    // converted fine, or SQL NULL when the converter returns null. OR REPLACE makes a row that
    // clashes with an existing key overwrite it instead of failing.
    this.__insertionAdapterOfFineTable = new EntityInsertionAdapter<FineTable>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FineTable` (`internalUserId`,`fine`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FineTable value) {
        stmt.bindLong(1, value.getInternalUserId());
        final String _tmp = __kotlinDbConverter.fromFine(value.getFine());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // One compiled delete statement kept for reuse; deleteAll acquires and releases it around each
    // run.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FineTable";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final FineTable fine, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The commit happens only after setTransactionSuccessful; if the insert throws,
        // endTransaction rolls back. The result is the SQLite rowid of the written row.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFineTable.insertAndReturnId(fine);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of rows removed is the result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released after the transaction ends, also when the delete throws, so the shared
          // statement can be acquired again.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<FineTable> getFines(final int id) {
    final String _sql = "SELECT * FROM FineTable WHERE internalUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The id is bound once here and the query reruns on each FineTable change; when no row
    // matches, the callable returns null and the flow emits null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"FineTable"}, new Callable<FineTable>() {
      @Override
      public FineTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInternalUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUserId");
          final int _cursorIndexOfFine = CursorUtil.getColumnIndexOrThrow(_cursor, "fine");
          final FineTable _result;
          // Only the first matching row is read; any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpInternalUserId;
            _tmpInternalUserId = _cursor.getInt(_cursorIndexOfInternalUserId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFine)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFine);
            }
            // A NULL column reaches the converter as null, and the converter's handling of that
            // decides the fine field.
            final Fine _tmpFine = __kotlinDbConverter.toListFines(_tmp);
            _result = new FineTable(_tmpInternalUserId,_tmpFine);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for the whole life of the flow, so it goes back to Room's pool
      // only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because KotlinDbConverter is built directly in a field, not supplied to the database
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
