/*
 * Moves PromoEventDb rows between Kotlin objects and SQLite through Room. It offers a suspending
 * batch insert that overwrites rows whose key is already stored, a suspending delete of the whole
 * table, an update that runs the interface's default body in a transaction, and a getAll Flow that
 * queries again after each write to PromoEventDb. The adapter and the DELETE statement are created
 * once in the constructor and reused by every call. Nullable text and both timestamps are written
 * as SQL NULL and read back as null, so a missing date stays missing after a round trip.
 */
package ru.cylatra.rolf.main.persistance.promo_events;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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
public final class PromoEventDao_Impl implements PromoEventDao {
  // The adapter, the DELETE statement and every query in this DAO use this database.
  private final RoomDatabase __db;

  // Binds six columns per row; its insert(list) executes the statement once for each element.
  private final EntityInsertionAdapter<PromoEventDb> __insertionAdapterOfPromoEventDb;

  // Each acquire of this statement is released in delete's outer finally.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PromoEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromoEventDb = new EntityInsertionAdapter<PromoEventDb>(__db) {
      @Override
      protected String createQuery() {
        // REPLACE removes any stored row that conflicts on a key and writes the new one, so
        // inserting an event again overwrites it instead of failing the batch.
        return "INSERT OR REPLACE INTO `PromoEventDb` (`id`,`imageUrl`,`title`,`begindateTimeStamp`,`endDateTimeStamp`,`positionInList`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PromoEventDb value) {
        // Placeholders are 1-based in createQuery's column order, from id at 1 to positionInList
        // at 6.
        stmt.bindLong(1, value.getId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // Both timestamps are nullable here, so a missing begin or end date is stored as NULL
        // rather than as a number.
        if (value.getBegindateTimeStamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getBegindateTimeStamp());
        }
        if (value.getEndDateTimeStamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getEndDateTimeStamp());
        }
        stmt.bindLong(6, value.getPositionInList());
      }
    };
    // Created once so every call to delete reuses the same compiled statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PromoEventDb";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<PromoEventDb> events, final Continuation<? super Unit> $completion) {
    // The true flag sends the work to Room's transaction executor; the caller suspends until
    // call() returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction makes the batch all-or-nothing: an exception on any row skips
        // setTransactionSuccessful, and endTransaction rolls back the rows already written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPromoEventDb.insert(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default update (delete, then insert) inside one transaction.
  @Override
  public Object update(final List<PromoEventDb> events, final Continuation<? super Unit> $completion) {
    // If anything inside the default body fails, the transaction undoes both the removal and the
    // insertion.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PromoEventDao.DefaultImpls.update(PromoEventDao_Impl.this, events, __cont), $completion);
  }

  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so the statement is
        // returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          __db.beginTransaction();
          try {
            // Clears the whole table; on a table that is already empty it changes nothing.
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
  public Flow<List<PromoEventDb>> getAll() {
    final String _sql = "SELECT * FROM PromoEventDb";
    // The SELECT has no placeholders, so zero arguments are requested.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call() again and emits a new list whenever PromoEventDb is marked as changed;
    // false keeps the read outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PromoEventDb"}, new Callable<List<PromoEventDb>>() {
      @Override
      public List<PromoEventDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run; a missing column makes the lookup throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBegindateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "begindateTimeStamp");
          final int _cursorIndexOfEndDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTimeStamp");
          final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
          // Sized to the row count; an empty table gives an empty list.
          final List<PromoEventDb> _result = new ArrayList<PromoEventDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PromoEventDb _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // A boxed Double, so a NULL column keeps meaning "no date" instead of becoming a
            // number.
            final Double _tmpBegindateTimeStamp;
            if (_cursor.isNull(_cursorIndexOfBegindateTimeStamp)) {
              _tmpBegindateTimeStamp = null;
            } else {
              _tmpBegindateTimeStamp = _cursor.getDouble(_cursorIndexOfBegindateTimeStamp);
            }
            final Double _tmpEndDateTimeStamp;
            if (_cursor.isNull(_cursorIndexOfEndDateTimeStamp)) {
              _tmpEndDateTimeStamp = null;
            } else {
              _tmpEndDateTimeStamp = _cursor.getDouble(_cursorIndexOfEndDateTimeStamp);
            }
            final int _tmpPositionInList;
            _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
            // Values are passed by position, in the same order as the INSERT columns.
            _item = new PromoEventDb(_tmpId,_tmpImageUrl,_tmpTitle,_tmpBegindateTimeStamp,_tmpEndDateTimeStamp,_tmpPositionInList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when this Callable is garbage-collected, because every
        // new run of the Flow reuses the statement.
        _statement.release();
      }
    });
  }

  // Room has no type converters to provide for this DAO, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
