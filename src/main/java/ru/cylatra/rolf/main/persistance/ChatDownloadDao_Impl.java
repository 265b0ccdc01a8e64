/*
 * Maps a chat download id to the Uri of its file. insert saves or overwrites the entry for an id,
 * get reads it once and returns null when nothing is stored, and delete removes it. All three are
 * suspend calls run through the RoomDatabase given to the constructor. One converter instance
 * handles the uri column in both directions.
 */
package ru.cylatra.rolf.main.persistance;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The uri column holds Uri.toString(); KotlinDbConverter turns it back into a Uri on read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDownloadDao_Impl implements ChatDownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatDownloadEntity> __insertionAdapterOfChatDownloadEntity;

  // The same instance serves both binding on insert and reading in get.
  private final KotlinDbConverter __kotlinDbConverter = new KotlinDbConverter();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ChatDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatDownloadEntity = new EntityInsertionAdapter<ChatDownloadEntity>(__db) {
      @Override
      protected String createQuery() {
        // REPLACE makes a second insert for the same id overwrite the stored uri instead of
        // failing.
        return "INSERT OR REPLACE INTO `ChatDownloadEntity` (`id`,`uri`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatDownloadEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The converter's text, not the Uri object, is bound; if the converter returns null the
        // column is set to NULL.
        final String _tmp = __kotlinDbConverter.toString(value.getUri());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An id that matches no row leaves the table unchanged and raises no error.
        final String _query = "DELETE FROM ChatDownloadEntity WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ChatDownloadEntity download,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfChatDownloadEntity.insertAndReturnId(download);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and id = NULL is never true in SQL, so delete(null) removes
        // nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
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
    }, $completion);
  }

  @Override
  public Object get(final String id, final Continuation<? super ChatDownloadEntity> $completion) {
    // LIMIT 1 stops at the first match. By the same NULL rule, get(null) finds no row and returns
    // null.
    final String _sql = "SELECT * FROM ChatDownloadEntity WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets cancelling the caller's coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction; the result is read once and does not
    // follow later inserts.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatDownloadEntity>() {
      @Override
      public ChatDownloadEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final ChatDownloadEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUri);
            }
            // The text is handed to the converter even when the column is NULL, so the converter
            // decides what a missing uri becomes.
            final Uri _tmpUri = __kotlinDbConverter.fromString(_tmp);
            _result = new ChatDownloadEntity(_tmpId,_tmpUri);
          } else {
            // No row for the id: the suspend call returns null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because the statement serves this one query only.
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
