/*
 * Stores one timestamp per notification id in the LastAnonymNotification table, using blocking
 * calls only. insert writes or replaces a row and returns its row ID. getById reads the row back,
 * and deleteById removes it and reports how many rows went. Each write runs in its own transaction
 * and refuses to run inside a suspending transaction.
 */
package ru.cylatra.rolf.main.persistance;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastAnonymNotificationDao_Impl implements LastAnonymNotificationDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LastAnonymNotification> __insertionAdapterOfLastAnonymNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public LastAnonymNotificationDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLastAnonymNotification = new EntityInsertionAdapter<LastAnonymNotification>(__db) {
      @Override
      protected String createQuery() {
        // Inserting an id that clashes on a unique or primary key replaces the earlier row, so a
        // later timestamp for the same notification overwrites the old one.
        return "INSERT OR REPLACE INTO `LastAnonymNotification` (`id`,`timestamp`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LastAnonymNotification value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The timestamp is bound as a double, and getById reads it back with getDouble, so
        // fractional values are preserved.
        stmt.bindDouble(2, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lastanonymnotification WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LastAnonymNotification lastAnonymNotification) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // This returns the SQLite row ID of the row just written, after the transaction is marked
      // successful.
      final long _result = __insertionAdapterOfLastAnonymNotification.insertAndReturnId(lastAnonymNotification);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteById(final String notificationId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL. Because id = NULL is never true in SQL, nothing is deleted and the
    // method returns 0.
    if (notificationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notificationId);
    }
    try {
      db.beginTransaction();
      try {
        // The return value is the number of rows removed, so 0 means no notification had that id.
        final int _result = _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
        return _result;
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LastAnonymNotification getById(final String notificationId) {
    final String _sql = "SELECT * FROM lastanonymnotification WHERE id = ?";
    // The 1 reserves the single placeholder bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (notificationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final LastAnonymNotification _result;
      // Only the first matching row is read. When there is no match, including a null id, the
      // method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final double _tmpTimestamp;
        _tmpTimestamp = _cursor.getDouble(_cursorIndexOfTimestamp);
        _result = new LastAnonymNotification(_tmpId,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are both released here, because this lookup is never
      // re-run.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
