/*
 * Keeps the loyalty card in the LoyaltyCard table, through suspending writes and a Flow read.
 * insert and clear run as Room transactions via CoroutinesRoom.execute, so callers suspend instead
 * of blocking. get watches the table and emits the first row, or null when the table is empty,
 * each time the table changes. A clear therefore makes collectors of get receive null, and a later
 * insert makes them receive the new card.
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyCardDao_Impl implements LoyaltyCardDao {
  private final RoomDatabase db;

  // Holds one reused compiled insert statement, bound by bind for each card written.
  private final EntityInsertionAdapter<LoyaltyCard> __insertionAdapterOfLoyaltyCard;

  // Given out by acquire and returned by release inside clear, so concurrent calls never share a
  // statement that is still bound.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public LoyaltyCardDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLoyaltyCard = new EntityInsertionAdapter<LoyaltyCard>(__db) {
      @Override
      protected String createQuery() {
        // The column order fixes the placeholder numbers in bind. A card that clashes on a unique
        // or primary key replaces the stored row.
        return "INSERT OR REPLACE INTO `LoyaltyCard` (`userInternalId`,`loyaltyUserId`,`loyaltyLevelId`,`nextLevelThreshold`,`currentImplementation`,`loyaltyLevelName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LoyaltyCard value) {
        // The two ids are bound as non-null longs. The level id, both amounts and the level name
        // are nullable and are bound as SQL NULL when absent.
        stmt.bindLong(1, value.getUserInternalId());
        stmt.bindLong(2, value.getLoyaltyUserId());
        if (value.getLoyaltyLevelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLoyaltyLevelId());
        }
        if (value.getNextLevelThreshold() == null) {
          stmt.bindNull(4);
        } else {
          // The threshold and the current amount are stored as REAL values, and get reads them
          // back with getDouble.
          stmt.bindDouble(4, value.getNextLevelThreshold());
        }
        if (value.getCurrentImplementation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getCurrentImplementation());
        }
        if (value.getLoyaltyLevelName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLoyaltyLevelName());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LoyaltyCard";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LoyaltyCard item, final Continuation<? super Long> p1) {
    // Passing true runs the insert as a transaction on Room's transaction executor. The suspend
    // result is the row ID of the stored card.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // The row ID is returned only after setTransactionSuccessful. If the insert throws,
          // endTransaction rolls it back and the exception reaches the caller.
          final Long _result = __insertionAdapterOfLoyaltyCard.insertAndReturnId(item);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object clear(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction, and the outer finally releases it
        // even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          db.beginTransaction();
          try {
            // This removes every card, so the Flow from get re-runs and emits null.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Flow<LoyaltyCard> get() {
    final String _sql = "select * from LoyaltyCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable when the LoyaltyCard table is invalidated. Each insert or clear
    // therefore produces a new emission.
    return CoroutinesRoom.createFlow(db, false, new String[]{"LoyaltyCard"}, new Callable<LoyaltyCard>() {
      @Override
      public LoyaltyCard call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The columns are looked up by name, and a missing column throws instead of reading a
          // wrong value.
          final int _cursorIndexOfUserInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "userInternalId");
          final int _cursorIndexOfLoyaltyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyUserId");
          final int _cursorIndexOfLoyaltyLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyLevelId");
          final int _cursorIndexOfNextLevelThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "nextLevelThreshold");
          final int _cursorIndexOfCurrentImplementation = CursorUtil.getColumnIndexOrThrow(_cursor, "currentImplementation");
          final int _cursorIndexOfLoyaltyLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyLevelName");
          final LoyaltyCard _result;
          // Only the first row is mapped. With several rows and no ORDER BY, SQL does not fix
          // which one comes first. An empty table emits null.
          if(_cursor.moveToFirst()) {
            final long _tmpUserInternalId;
            _tmpUserInternalId = _cursor.getLong(_cursorIndexOfUserInternalId);
            final long _tmpLoyaltyUserId;
            _tmpLoyaltyUserId = _cursor.getLong(_cursorIndexOfLoyaltyUserId);
            final Integer _tmpLoyaltyLevelId;
            // Nullable numeric columns are checked with isNull first, so a stored NULL comes back
            // as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfLoyaltyLevelId)) {
              _tmpLoyaltyLevelId = null;
            } else {
              _tmpLoyaltyLevelId = _cursor.getInt(_cursorIndexOfLoyaltyLevelId);
            }
            final Double _tmpNextLevelThreshold;
            if (_cursor.isNull(_cursorIndexOfNextLevelThreshold)) {
              _tmpNextLevelThreshold = null;
            } else {
              _tmpNextLevelThreshold = _cursor.getDouble(_cursorIndexOfNextLevelThreshold);
            }
            final Double _tmpCurrentImplementation;
            if (_cursor.isNull(_cursorIndexOfCurrentImplementation)) {
              _tmpCurrentImplementation = null;
            } else {
              _tmpCurrentImplementation = _cursor.getDouble(_cursorIndexOfCurrentImplementation);
            }
            final String _tmpLoyaltyLevelName;
            if (_cursor.isNull(_cursorIndexOfLoyaltyLevelName)) {
              _tmpLoyaltyLevelName = null;
            } else {
              _tmpLoyaltyLevelName = _cursor.getString(_cursorIndexOfLoyaltyLevelName);
            }
            // The constructor arguments follow the six-column order of the insert query.
            _result = new LoyaltyCard(_tmpUserInternalId,_tmpLoyaltyUserId,_tmpLoyaltyLevelId,_tmpNextLevelThreshold,_tmpCurrentImplementation,_tmpLoyaltyLevelName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the query stays open for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when the callable is garbage-collected, since the Flow
        // may still re-run it.
        _statement.release();
      }
    });
  }

  // The empty list shows that every LoyaltyCard field is bound and read with built-in cursor
  // types, with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
