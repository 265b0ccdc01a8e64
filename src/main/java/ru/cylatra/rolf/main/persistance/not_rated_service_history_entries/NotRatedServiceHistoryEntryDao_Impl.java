/*
 * Stores and reads the ordered list of service history entries that are still waiting for a
 * rating, kept as (id, position) rows linked to ServiceHistoryEntryDb through agId. The
 * constructor prepares one insertion adapter and two shared delete statements, and the suspend
 * methods run them through CoroutinesRoom.execute inside explicit transactions.
 * getNotRatedServiceHistoryEntries joins the two tables and maps each cursor row into a full
 * ServiceHistoryEntryDb, using the KotlinDbConverter field to turn the stored works, spares and
 * invoices text into lists. The Flow it returns re-queries whenever either table is written
 * through the same RoomDatabase.
 */
package ru.cylatra.rolf.main.persistance.not_rated_service_history_entries;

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

import ru.cylatra.rolf.main.api.responses.data.Invoice;
import ru.cylatra.rolf.main.api.responses.data.ServiceSpare;
import ru.cylatra.rolf.main.api.responses.data.ServiceWork;
import ru.cylatra.rolf.main.persistance.KotlinDbConverter;
import ru.cylatra.rolf.main.persistance.service_history_entry.ServiceHistoryEntryDb;

/**
 * Every write method returns an Object because it suspends through the given Continuation, so
 * callers use these as Kotlin suspend functions.
 */
public final class NotRatedServiceHistoryEntryDao_Impl implements NotRatedServiceHistoryEntryDao {
  /**
   * Shared by all statements here; every write opens its own transaction on it, so each call is
   * committed or rolled back as a whole.
   */
  private final RoomDatabase db;

  /**
   * Reused for every insert call; the adapter binds each entity in turn into the one prepared
   * INSERT statement.
   */
  private final EntityInsertionAdapter<NotRatedServiceHistoryDb>
      insertionAdapterOfNotRatedServiceHistoryDb;

  /**
   * SharedSQLiteStatement keeps a single compiled statement; acquire and release must be paired
   * around each use so that the next caller can reuse it.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  /**
   * Holds one placeholder for the id, which must be bound after acquire and before execution.
   */
  private final SharedSQLiteStatement preparedStmtOfDelete;

  /**
   * Used only while reading rows, to turn the stored text in the works, spares and invoices
   * columns into lists.
   */
  private final KotlinDbConverter kotlinDbConverter = new KotlinDbConverter();

  /**
   * All three statements are only built here; the SQL is compiled later, when a statement is first
   * acquired or used.
   */
  public NotRatedServiceHistoryEntryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfNotRatedServiceHistoryDb = new EntityInsertionAdapter<NotRatedServiceHistoryDb>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a duplicate insert overwrite instead of fail: if a row already
        // conflicts on a unique key, for example id 5 with position 0, inserting id 5 with
        // position 2 deletes the old row and leaves id 5 at position 2.
        return "INSERT OR REPLACE INTO `NotRatedServiceHistoryDb` (`id`,`position`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NotRatedServiceHistoryDb value) {
        // Bind indexes 1 and 2 follow the column order (`id`,`position`) in the INSERT text, so
        // changing one requires changing the other.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPosition());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears every not-rated row but leaves the
        // ServiceHistoryEntryDb rows themselves untouched.
        final String _query = "DELETE FROM NotRatedServiceHistoryDb";
        return _query;
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotRatedServiceHistoryDb WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<NotRatedServiceHistoryDb> entries,
      Continuation<? super Unit> continuation) {
    // The true argument marks the work as running in a transaction, so it is sent to Room's
    // transaction executor rather than the caller's thread.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wrapping the whole list in one transaction means a failure on any entry rolls back the
        // entries inserted before it; an empty list just commits nothing.
        db.beginTransaction();
        try {
          insertionAdapterOfNotRatedServiceHistoryDb.insert(entries);
          // Only reached when every insert succeeded; without this call endTransaction would roll
          // the batch back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The body of the update comes from the interface's default implementation and is passed this
   * DAO, so whatever inserts or deletes it calls on this object share the one transaction that
   * withTransaction opens.
   */
  @Override
  public Object update(final List<NotRatedServiceHistoryDb> entries,
      Continuation<? super Unit> continuation) {
    // Runs the interface's default update inside a single transaction
    return RoomDatabaseKt.withTransaction(db,
        (__cont) -> NotRatedServiceHistoryEntryDao.DefaultImpls.update(NotRatedServiceHistoryEntryDao_Impl.this, entries, __cont),
        continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in the outer
        // finally, so it is returned for reuse whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows, which is discarded; deleting
            // from an empty table still completes normally.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // Releasing here, after endTransaction, puts the shared statement back so the next
          // deleteAll call can reuse it.
          preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
        // The id is bound to the single placeholder before execution; an id with no matching row
        // deletes nothing and still completes normally.
        _stmt.bindLong(1, id);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // Must run after every use of the acquired statement, or later delete calls cannot reuse
          // it.
          preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ServiceHistoryEntryDb>> getNotRatedServiceHistoryEntries() {
    // The inner join returns only entries whose agId matches a not-rated id, so ids without a
    // service history entry, and entries without a not-rated row, are left out; ordering by
    // position keeps the list in the stored order, for example positions 0, 1, 2 from first to
    // last.
    final String _sql = "SELECT * FROM ServiceHistoryEntryDb INNER JOIN NotRatedServiceHistoryDb ON ServiceHistoryEntryDb.agId = NotRatedServiceHistoryDb.id ORDER BY NotRatedServiceHistoryDb.position ASC";
    // The statement has no arguments, so 0 is passed; it is acquired once per Flow and reused for
    // every re-query of that Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing both tables makes the Flow emit a fresh list after any write to either of them;
    // false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"ServiceHistoryEntryDb","NotRatedServiceHistoryDb"}, new Callable<List<ServiceHistoryEntryDb>>() {
      @Override
      public List<ServiceHistoryEntryDb> call() throws Exception {
        // The false argument skips cursor copying, so the cursor reads straight from the database
        // and must be closed in the finally below.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up once per query rather than once per row;
          // getColumnIndexOrThrow throws if the joined result lacks a column with that name.
          final int _cursorIndexOfInternalUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUserId");
          final int _cursorIndexOfAgId = CursorUtil.getColumnIndexOrThrow(_cursor, "agId");
          final int _cursorIndexOfHid = CursorUtil.getColumnIndexOrThrow(_cursor, "hid");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfRecommendations = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendations");
          final int _cursorIndexOfAgDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "agDateTimeStamp");
          final int _cursorIndexOfDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "dcId");
          final int _cursorIndexOfDcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dcName");
          final int _cursorIndexOfMcId = CursorUtil.getColumnIndexOrThrow(_cursor, "mcId");
          final int _cursorIndexOfMcFio = CursorUtil.getColumnIndexOrThrow(_cursor, "mcFio");
          final int _cursorIndexOfMcRating = CursorUtil.getColumnIndexOrThrow(_cursor, "mcRating");
          final int _cursorIndexOfServiceRating = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceRating");
          final int _cursorIndexOfAgtId = CursorUtil.getColumnIndexOrThrow(_cursor, "agtId");
          final int _cursorIndexOfRatingComment = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingComment");
          final int _cursorIndexOfIsIncadea = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncadea");
          final int _cursorIndexOfWorks = CursorUtil.getColumnIndexOrThrow(_cursor, "works");
          final int _cursorIndexOfSpares = CursorUtil.getColumnIndexOrThrow(_cursor, "spares");
          final int _cursorIndexOfInvoices = CursorUtil.getColumnIndexOrThrow(_cursor, "invoices");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfStartStorageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startStorageDate");
          final int _cursorIndexOfEndStorageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endStorageDate");
          final int _cursorIndexOfStorageAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "storageAmount");
          final int _cursorIndexOfStorageDebtAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "storageDebtAmount");
          final int _cursorIndexOfPaymentState = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentState");
          final int _cursorIndexOfPaymentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPercent");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          // The list is sized from the row count up front, and an empty join yields an empty list
          // rather than null.
          final List<ServiceHistoryEntryDb> _result = new ArrayList<ServiceHistoryEntryDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpInternalUserId;
            // internalUserId, agId, brandId and agDateTimeStamp are read without an isNull check,
            // unlike the other columns, so they are mapped to primitive types.
            _tmpInternalUserId = _cursor.getInt(_cursorIndexOfInternalUserId);
            final int _tmpAgId;
            _tmpAgId = _cursor.getInt(_cursorIndexOfAgId);
            final String _tmpHid;
            // Each nullable column is checked with isNull first, because the primitive getters
            // cannot return null and the entity expects null for missing values.
            if (_cursor.isNull(_cursorIndexOfHid)) {
              _tmpHid = null;
            } else {
              _tmpHid = _cursor.getString(_cursorIndexOfHid);
            }
            final int _tmpBrandId;
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            final String _tmpModelName;
            if (_cursor.isNull(_cursorIndexOfModelName)) {
              _tmpModelName = null;
            } else {
              _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpRecommendations;
            if (_cursor.isNull(_cursorIndexOfRecommendations)) {
              _tmpRecommendations = null;
            } else {
              _tmpRecommendations = _cursor.getString(_cursorIndexOfRecommendations);
            }
            final long _tmpAgDateTimeStamp;
            _tmpAgDateTimeStamp = _cursor.getLong(_cursorIndexOfAgDateTimeStamp);
            final Integer _tmpDcId;
            if (_cursor.isNull(_cursorIndexOfDcId)) {
              _tmpDcId = null;
            } else {
              _tmpDcId = _cursor.getInt(_cursorIndexOfDcId);
            }
            final String _tmpDcName;
            if (_cursor.isNull(_cursorIndexOfDcName)) {
              _tmpDcName = null;
            } else {
              _tmpDcName = _cursor.getString(_cursorIndexOfDcName);
            }
            final Integer _tmpMcId;
            if (_cursor.isNull(_cursorIndexOfMcId)) {
              _tmpMcId = null;
            } else {
              _tmpMcId = _cursor.getInt(_cursorIndexOfMcId);
            }
            final String _tmpMcFio;
            if (_cursor.isNull(_cursorIndexOfMcFio)) {
              _tmpMcFio = null;
            } else {
              _tmpMcFio = _cursor.getString(_cursorIndexOfMcFio);
            }
            final Float _tmpMcRating;
            if (_cursor.isNull(_cursorIndexOfMcRating)) {
              _tmpMcRating = null;
            } else {
              _tmpMcRating = _cursor.getFloat(_cursorIndexOfMcRating);
            }
            final Float _tmpServiceRating;
            if (_cursor.isNull(_cursorIndexOfServiceRating)) {
              _tmpServiceRating = null;
            } else {
              _tmpServiceRating = _cursor.getFloat(_cursorIndexOfServiceRating);
            }
            final Integer _tmpAgtId;
            if (_cursor.isNull(_cursorIndexOfAgtId)) {
              _tmpAgtId = null;
            } else {
              _tmpAgtId = _cursor.getInt(_cursorIndexOfAgtId);
            }
            final String _tmpRatingComment;
            if (_cursor.isNull(_cursorIndexOfRatingComment)) {
              _tmpRatingComment = null;
            } else {
              _tmpRatingComment = _cursor.getString(_cursorIndexOfRatingComment);
            }
            final Boolean _tmpIsIncadea;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsIncadea)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsIncadea);
            }
            // SQLite stores booleans as integers, so 0 becomes false, any other value such as 1
            // becomes true, and a NULL column stays null.
            _tmpIsIncadea = _tmp == null ? null : _tmp != 0;
            final List<ServiceWork> _tmpWorks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWorks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWorks);
            }
            // The converter receives the raw column text, including null when the column is empty,
            // and returns the list that ServiceHistoryEntryDb expects.
            _tmpWorks = kotlinDbConverter.toListServiceWork(_tmp_1);
            final List<ServiceSpare> _tmpSpares;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSpares)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSpares);
            }
            _tmpSpares = kotlinDbConverter.toListServiceSpare(_tmp_2);
            final List<Invoice> _tmpInvoices;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInvoices)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInvoices);
            }
            _tmpInvoices = kotlinDbConverter.toListInvoice(_tmp_3);
            final Double _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getDouble(_cursorIndexOfMileage);
            }
            final String _tmpStartStorageDate;
            if (_cursor.isNull(_cursorIndexOfStartStorageDate)) {
              _tmpStartStorageDate = null;
            } else {
              _tmpStartStorageDate = _cursor.getString(_cursorIndexOfStartStorageDate);
            }
            final String _tmpEndStorageDate;
            if (_cursor.isNull(_cursorIndexOfEndStorageDate)) {
              _tmpEndStorageDate = null;
            } else {
              _tmpEndStorageDate = _cursor.getString(_cursorIndexOfEndStorageDate);
            }
            final Double _tmpStorageAmount;
            if (_cursor.isNull(_cursorIndexOfStorageAmount)) {
              _tmpStorageAmount = null;
            } else {
              _tmpStorageAmount = _cursor.getDouble(_cursorIndexOfStorageAmount);
            }
            final Double _tmpStorageDebtAmount;
            if (_cursor.isNull(_cursorIndexOfStorageDebtAmount)) {
              _tmpStorageDebtAmount = null;
            } else {
              _tmpStorageDebtAmount = _cursor.getDouble(_cursorIndexOfStorageDebtAmount);
            }
            final Integer _tmpPaymentState;
            if (_cursor.isNull(_cursorIndexOfPaymentState)) {
              _tmpPaymentState = null;
            } else {
              _tmpPaymentState = _cursor.getInt(_cursorIndexOfPaymentState);
            }
            final Integer _tmpPaymentPercent;
            if (_cursor.isNull(_cursorIndexOfPaymentPercent)) {
              _tmpPaymentPercent = null;
            } else {
              _tmpPaymentPercent = _cursor.getInt(_cursorIndexOfPaymentPercent);
            }
            final Boolean _tmpHidden;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
            }
            // Same integer-to-Boolean rule as isIncadea: 0 is false, nonzero is true, NULL stays
            // null.
            _tmpHidden = _tmp_4 == null ? null : _tmp_4 != 0;
            // Arguments are passed by position, so their order must match the
            // ServiceHistoryEntryDb constructor exactly; any column added to the entity needs a
            // matching index lookup, read and argument here.
            _result.add(new ServiceHistoryEntryDb(_tmpInternalUserId,_tmpAgId,_tmpHid,_tmpBrandId,_tmpBrandName,_tmpModelName,_tmpAmount,_tmpComment,_tmpRecommendations,_tmpAgDateTimeStamp,_tmpDcId,_tmpDcName,_tmpMcId,_tmpMcFio,_tmpMcRating,_tmpServiceRating,_tmpAgtId,_tmpRatingComment,_tmpIsIncadea,_tmpWorks,_tmpSpares,_tmpInvoices,_tmpMileage,_tmpStartStorageDate,_tmpEndStorageDate,_tmpStorageAmount,_tmpStorageDebtAmount,_tmpPaymentState,_tmpPaymentPercent,_tmpHidden));
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or conversion throws
          // partway through the rows.
          _cursor.close();
        }
      }

      // The query statement is shared by every run of this callable, so it is released only when
      // the callable itself is garbage collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no type converter classes are reported as required by this DAO from
   * outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
