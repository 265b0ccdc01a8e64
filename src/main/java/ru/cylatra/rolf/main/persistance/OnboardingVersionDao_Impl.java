/*
 * Stores onboarding versions as string rows of user id, chain and version in OnboardingVersion.
 * Every method here blocks: each write first calls assertNotSuspendingTransaction and then runs in
 * a transaction on the caller's thread. insert replaces clashing rows while createAll aborts on
 * them, and both bind values through bindVersion. clear and deleteById remove rows, and data reads
 * one row per chain as an RxJava Single that runs its query on subscription.
 */
package ru.cylatra.rolf.main.persistance;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OnboardingVersionDao_Impl implements OnboardingVersionDao {
  private final RoomDatabase __db;

  // Used by insert; OR REPLACE overwrites a row that clashes with a key.
  private final EntityInsertionAdapter<OnboardingVersion> __insertionAdapterOfOnboardingVersion;

  private final EntityInsertionAdapter<OnboardingVersion> __insertionAdapterOfOnboardingVersion_1;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public OnboardingVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnboardingVersion = new EntityInsertionAdapter<OnboardingVersion>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `OnboardingVersion` (`userId`,`chain`,`version`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OnboardingVersion value) {
        bindVersion(stmt, value);
      }
    };
    // createAll keeps the default conflict strategy: an existing (userId, chain) pair fails it.
    this.__insertionAdapterOfOnboardingVersion_1 = new EntityInsertionAdapter<OnboardingVersion>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `OnboardingVersion` (`userId`,`chain`,`version`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OnboardingVersion value) {
        bindVersion(stmt, value);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OnboardingVersion";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table has no id column; its rows belong to a user through userId.
        final String _query = "DELETE FROM OnboardingVersion WHERE userId = ?";
        return _query;
      }
    };
  }

  // Binds the three string columns in INSERT order (user id, chain, version), writing SQL NULL for
  // a null field. Both insertion adapters call it, so both write the columns the same way.
  private static void bindVersion(SupportSQLiteStatement stmt, OnboardingVersion value) {
    if (value.getUserId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getUserId());
    }
    if (value.getChain() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getChain());
    }
    if (value.getVersion() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getVersion());
    }
  }

  @Override
  public long insert(final OnboardingVersion value) {
    // Room throws here if this blocking call comes from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the stored row.
      final long _result = __insertionAdapterOfOnboardingVersion.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createAll(final List<OnboardingVersion> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All versions go in one transaction. If the second of three clashes with an existing row,
      // ABORT throws and setTransactionSuccessful is skipped, so the first is rolled back too and
      // none is saved.
      __insertionAdapterOfOnboardingVersion_1.insert(versions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Empties the table for all users and discards the count.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public int deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id fills the single placeholder; the returned count tells how many rows were removed, 0
    // when none.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Given back after the transaction ends, also on failure, so the shared statement can be
      // reused.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Single<OnboardingVersion> data(final String chain) {
    final String _sql = "SELECT * FROM OnboardingVersion WHERE chain = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chain is bound as NULL, and chain = NULL matches no row in SQL, so such a call always
    // ends in EmptyResultSetException.
    if (chain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chain);
    }
    // The query runs on each subscription; the Single does not watch the table for later changes.
    return RxRoom.createSingle(new Callable<OnboardingVersion>() {
      @Override
      public OnboardingVersion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "chain");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final OnboardingVersion _result;
          // The query filters only by chain, so with several users on one chain the first row
          // SQLite returns is used, and without ORDER BY which row that is is not fixed.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpChain;
            if (_cursor.isNull(_cursorIndexOfChain)) {
              _tmpChain = null;
            } else {
              _tmpChain = _cursor.getString(_cursorIndexOfChain);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _result = new OnboardingVersion(_tmpUserId,_tmpChain,_tmpVersion);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result is an error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query to Room's pool only when the callable is finalized, so repeated
      // subscriptions can still run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converter has to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
