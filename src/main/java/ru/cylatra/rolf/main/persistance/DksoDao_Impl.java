/*
 * Saves and streams, for each internal user id, a list of AmountDkso values. insert writes a
 * user's whole list, replacing what was stored for that user. getDkso returns a Flow that emits
 * the user's row again after every write to the table. deleteAll clears all users and returns how
 * many rows went. The list passes through the KotlinDbConverter field in both directions, so
 * writes and reads must use its matching pair of methods.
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

import ru.cylatra.rolf.main.model.AmountDkso;

/**
 * One row per user in DksoTable. The dkso column holds JSON written by KotlinDbConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DksoDao_Impl implements DksoDao {
  private final RoomDatabase __db;

  // Built once; every insert reuses its compiled statement.
  private final EntityInsertionAdapter<DksoTable> __insertionAdapterOfDksoTable;

  private final KotlinDbConverter __kotlinDbConverter = new KotlinDbConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DksoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDksoTable = new EntityInsertionAdapter<DksoTable>(__db) {
      @Override
      protected String createQuery() {
        // REPLACE: a second insert for the same user overwrites that user's list instead of
        // failing.
        return "INSERT OR REPLACE INTO `DksoTable` (`internalUserId`,`dkso`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DksoTable value) {
        // The user id is an int and is always bound; only the list column can be NULL.
        stmt.bindLong(1, value.getInternalUserId());
        // The list is turned into text before binding, and a null from the converter is stored as
        // NULL.
        final String _tmp = __kotlinDbConverter.fromListDkso(value.getDkso());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DksoTable";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DksoTable dkso, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The Long is the rowid of the row just written.
          final Long _result = __insertionAdapterOfDksoTable.insertAndReturnId(dkso);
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
        // The statement comes from a shared pool and goes back in the outer finally, even if the
        // delete throws.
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<DksoTable> getDkso(final int id) {
    // At most one row matches a user id, so only the first row is read below.
    final String _sql = "SELECT * FROM DksoTable WHERE internalUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A write to DksoTable for any user re-runs this query, so the Flow can emit again with an
    // unchanged row.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DksoTable"}, new Callable<DksoTable>() {
      @Override
      public DksoTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInternalUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUserId");
          final int _cursorIndexOfDkso = CursorUtil.getColumnIndexOrThrow(_cursor, "dkso");
          final DksoTable _result;
          // A user with no row emits null; after deleteAll an open Flow emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpInternalUserId;
            _tmpInternalUserId = _cursor.getInt(_cursorIndexOfInternalUserId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDkso)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDkso);
            }
            // The converter decides what a NULL dkso column becomes.
            final List<AmountDkso> _tmpDkso = __kotlinDbConverter.toListDkso(_tmp);
            _result = new DksoTable(_tmpInternalUserId,_tmpDkso);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound while the Flow lives because each re-run uses the bound id; it
      // is released when the callable is garbage-collected.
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
