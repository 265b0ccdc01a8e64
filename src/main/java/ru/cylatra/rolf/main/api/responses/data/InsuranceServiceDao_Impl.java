/*
 * Room data access for InsuranceServiceRes rows: batch upsert, clearing the table, and a live
 * per-chapter query. insert and delete are suspending calls run through CoroutinesRoom.execute
 * inside a transaction, and each commits only if setTransactionSuccessful runs before
 * endTransaction. get returns a Flow that reruns its query whenever the table changes. The
 * nullable Boolean isNew is stored in the new column as 1, 0 or NULL.
 */
package ru.cylatra.rolf.main.api.responses.data;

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
public final class InsuranceServiceDao_Impl implements InsuranceServiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InsuranceServiceRes> __insertionAdapterOfInsuranceServiceRes;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public InsuranceServiceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The order and new columns are backquoted because they are SQL keywords. With OR REPLACE, a
    // row that clashes on a unique or primary key replaces the stored one.
    this.__insertionAdapterOfInsuranceServiceRes = new EntityInsertionAdapter<InsuranceServiceRes>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `InsuranceServiceRes` (`serviceId`,`chapterId`,`serviceName`,`order`,`new`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final InsuranceServiceRes value) {
        // Indexes 1 to 5 follow the column order in the INSERT text, so a change to either must be
        // mirrored in the other.
        stmt.bindLong(1, value.getServiceId());
        stmt.bindLong(2, value.getChapterId());
        if (value.getServiceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServiceName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        final Integer _tmp;
        if (value.isNew() == null) {
          _tmp = null;
        } else {
          // Example: true binds 1, false binds 0, and null binds NULL. When read back, any nonzero
          // value is true.
          _tmp = value.isNew() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InsuranceServiceRes";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<InsuranceServiceRes> list,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row ids in list order. An exception skips setTransactionSuccessful, so
          // endTransaction rolls back the whole batch.
          final List<Long> _result = __insertionAdapterOfInsuranceServiceRes.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The compiled DELETE is shared, and releasing it in the outer finally returns it even
        // when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          __db.beginTransaction();
          try {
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
    }, continuation);
  }

  @Override
  public Flow<List<InsuranceServiceRes>> get(final int chapterId) {
    final String _sql = "select * from InsuranceServiceRes  where chapterId=?";
    // The query is built and bound once per get call, and each Flow emission reruns it with the
    // same chapterId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    // false runs the query outside a transaction, and the table array lists what Room watches for
    // changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"InsuranceServiceRes"}, new Callable<List<InsuranceServiceRes>>() {
      @Override
      public List<InsuranceServiceRes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and the lookup throws if a column
          // is missing.
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "new");
          final List<InsuranceServiceRes> _result = new ArrayList<InsuranceServiceRes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InsuranceServiceRes _item;
            final int _tmpServiceId;
            _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpServiceName;
            if (_cursor.isNull(_cursorIndexOfServiceName)) {
              _tmpServiceName = null;
            } else {
              _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final Boolean _tmpIsNew;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            }
            _tmpIsNew = _tmp == null ? null : _tmp != 0;
            _item = new InsuranceServiceRes(_tmpServiceId,_tmpChapterId,_tmpServiceName,_tmpOrder,_tmpIsNew);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the Callable is finalized, not after each
        // emission.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the one conversion, Boolean to integer, is done inline.
    return Collections.emptyList();
  }
}
