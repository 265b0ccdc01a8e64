/*
 * Keeps the list of insurance chapters in the InsuranceChapterRes table. insert writes a whole
 * list in one transaction, delete empties the table, and get exposes all rows as a Flow that
 * queries again each time the table changes. An insert followed by a delete therefore makes
 * collectors see the new list and then an empty one. The write methods are suspending and run
 * through CoroutinesRoom inside a transaction, and every method uses the RoomDatabase passed to
 * the constructor.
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

import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsuranceChapterDao_Impl implements InsuranceChapterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InsuranceChapterRes> __insertionAdapterOfInsuranceChapterRes;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public InsuranceChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Columns are bound in the order chapterId, chapterName, order, and a null name or null order
    // is stored as SQL NULL. With OR REPLACE, a chapter that clashes with an existing key replaces
    // the stored one.
    this.__insertionAdapterOfInsuranceChapterRes = new EntityInsertionAdapter<InsuranceChapterRes>(__db) {
      @Override
      protected String createQuery() {
        // order is an SQL keyword, so the column name stays quoted.
        return "INSERT OR REPLACE INTO `InsuranceChapterRes` (`chapterId`,`chapterName`,`order`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, InsuranceChapterRes value) {
        stmt.bindLong(1, value.getChapterId());
        if (value.getChapterName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChapterName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrder());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InsuranceChapterRes";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<InsuranceChapterRes> list,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction covers the whole list: if any row throws, none of the list stays
        // written.
        __db.beginTransaction();
        try {
          // Returns one rowid per chapter in list order, and an empty list gives an empty result.
          final List<Long> _result = __insertionAdapterOfInsuranceChapterRes.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and given back in the outer
        // finally, after the transaction has ended, whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of removed rows is dropped, so callers only learn that the delete
            // finished.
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
  public Flow<List<InsuranceChapterRes>> get() {
    final String _sql = "SELECT * FROM InsuranceChapterRes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again on each change to InsuranceChapterRes; an empty table gives an empty
    // list, never null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"InsuranceChapterRes"}, new Callable<List<InsuranceChapterRes>>() {
      @Override
      public List<InsuranceChapterRes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          // Looked up by name, so a missing column throws instead of reading a wrong index.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          // getCount only sets the starting capacity; the loop below adds one item per row.
          final List<InsuranceChapterRes> _result = new ArrayList<InsuranceChapterRes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InsuranceChapterRes _item;
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpChapterName;
            if (_cursor.isNull(_cursorIndexOfChapterName)) {
              _tmpChapterName = null;
            } else {
              _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            }
            final Integer _tmpOrder;
            // A NULL order stays null instead of becoming 0 through getInt, so a chapter with no
            // order is not mistaken for order 0.
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _item = new InsuranceChapterRes(_tmpChapterId,_tmpChapterName,_tmpOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query goes back to Room's pool only when this callable is finalized, because each
      // rerun needs it still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converter has to be supplied to the database for this table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
