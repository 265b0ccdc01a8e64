/*
 * Saves and reads AboutInfo rows (id, content, imageUrl) through the RoomDatabase given to the
 * constructor. insert is a suspend call that writes one row in a transaction, replacing a row that
 * conflicts on a key. get returns a Flow that runs its query again whenever the AboutInfo table is
 * written, emitting the first matching row or null. Both methods use state fixed in the
 * constructor, so they can be called in any order.
 */
package ru.cylatra.rolf.main.persistance;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AboutInfoDao_Impl implements AboutInfoDao {
  private final RoomDatabase __db;

  // Built once and reused by every insert; it compiles the INSERT and binds the entity's fields in
  // column order.
  private final EntityInsertionAdapter<AboutInfo> __insertionAdapterOfAboutInfo;

  public AboutInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAboutInfo = new EntityInsertionAdapter<AboutInfo>(__db) {
      @Override
      protected String createQuery() {
        // REPLACE: a row that conflicts on a key is deleted and the new one written, so saving the
        // same id again overwrites the row instead of failing.
        return "INSERT OR REPLACE INTO `AboutInfo` (`id`,`content`,`imageUrl`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AboutInfo value) {
        // A missing String is bound as SQL NULL, so null is never passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
      }
    };
  }

  @Override
  public Object insert(final AboutInfo item, final Continuation<? super Long> $completion) {
    // true runs the work as a transaction on Room's executor; the suspend result is the value of
    // insertAndReturnId.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The Long is the SQLite rowid of the row just written.
          final Long _result = __insertionAdapterOfAboutInfo.insertAndReturnId(item);
          // Without this mark, endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<AboutInfo> get(final String id) {
    // With a null id the second test matches every row, so the Flow emits whichever row SQLite
    // returns first, as there is no ORDER BY; with an id only that row matches. Example: get(null)
    // on a table holding "a" and "b" emits one of the two.
    final String _sql = "SELECT * FROM AboutInfo WHERE id = ? OR ? IS NULL";
    // :id appears twice in the query, so it is bound at both places.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false means the read is not wrapped in a transaction; the table name is what makes Room
    // re-run the query on writes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"AboutInfo"}, new Callable<AboutInfo>() {
      @Override
      public AboutInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final AboutInfo _result;
          // Only the first row is turned into an AboutInfo; an empty result emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result = new AboutInfo(_tmpId,_tmpContent,_tmpImageUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is kept while the Flow lives because each re-run reuses its bound arguments;
      // it is released only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every column is a plain String, so no converter class is listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
