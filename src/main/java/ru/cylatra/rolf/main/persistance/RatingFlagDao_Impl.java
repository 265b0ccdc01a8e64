/*
 * Stores a flag per user and category and looks it up again. insertRatingFlag writes one row in
 * its own transaction; getRatingFlag runs a blocking query on the calling thread and returns the
 * first matching row, or null when none matches. Unlike the Single in OsagoParamsDao_Impl, the
 * query statement here is released right after the read, in the same finally block that closes the
 * cursor.
 */
package ru.cylatra.rolf.main.persistance;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.cylatra.rolf.main.entitiy.RatingFlag;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RatingFlagDao_Impl implements RatingFlagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RatingFlag> __insertionAdapterOfRatingFlag;

  public RatingFlagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRatingFlag = new EntityInsertionAdapter<RatingFlag>(__db) {
      @Override
      protected String createQuery() {
        // id is AUTOINCREMENT: nullif turns the default id 0 into NULL, so SQLite assigns the
        // next id.
        return "INSERT OR REPLACE INTO `RatingFlag` (`id`,`userId`,`categoryType`,`version`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RatingFlag value) {
        // An id of 0 reaches nullif and becomes NULL, so a new row gets a fresh id; any other id,
        // such as 5, makes REPLACE overwrite the row with that id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getCategoryType());
        // version is the only nullable column, so it alone needs the null branch.
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersion());
        }
      }
    };
  }

  @Override
  public void insertRatingFlag(final RatingFlag ratingFlag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRatingFlag.insert(ratingFlag);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RatingFlag getRatingFlag(final int userId, final int categoryType) {
    final String _sql = "SELECT * FROM RatingFlag WHERE userId = ? AND categoryType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryType);
    // Checked here because this query blocks the caller instead of being deferred.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final RatingFlag _result;
      // If several rows share userId and categoryType, only the first is used; the query has no
      // ORDER BY, so which row that is depends on SQLite.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpCategoryType;
        _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _result = new RatingFlag(_tmpId,_tmpUserId,_tmpCategoryType,_tmpVersion);
      } else {
        // No matching row yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because no deferred callable holds on to it.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
