/*
 * Maps ServiceHistoryEntryDb objects to and from rows of the ServiceHistoryEntryDb table through
 * Room. Writes go through one insertion adapter that binds all thirty columns, plus three reusable
 * statements for hiding and deleting, and each write runs inside its own transaction on Room's
 * coroutine executor. Reads rebuild entities column by column, turning 0/1 integers back into
 * booleans and the works, spares and invoices text back into lists through the shared
 * KotlinDbConverter. The not-hidden list is returned as a Flow that reruns its query whenever the
 * table changes, while the single-row lookup and the hidden-id list are one-shot suspending
 * queries.
 */
package ru.cylatra.rolf.main.persistance.service_history_entry;

import android.database.Cursor;
import android.os.CancellationSignal;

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

/**
 * Silences unchecked and deprecation warnings for the whole class, covering the anonymous Room
 * adapters and callables below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceHistoryEntryDao_Impl implements ServiceHistoryEntryDao {
  // Database that every statement, cursor and transaction in this class runs against; it is set
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the binding of one entity into its thirty placeholders;
  // both insert overloads share this single instance.
  private final EntityInsertionAdapter<ServiceHistoryEntryDb> __insertionAdapterOfServiceHistoryEntryDb;

  // Converter created directly by this class and used both when binding the list columns and when
  // reading them back, which is why getRequiredConverters has nothing to report.
  private final KotlinDbConverter __kotlinDbConverter = new KotlinDbConverter();

  // Reusable statement that sets the hidden flag for one agId; callers must acquire it and release
  // it again after use.
  private final SharedSQLiteStatement __preparedStmtOfHide;

  // Reusable statement that empties the whole table, used by the no-argument delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that deletes the rows with one agId, used by delete(int).
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Only records the SQL text and binding logic for each statement; the statements are obtained
  // later through acquire inside each call, so building the DAO does not touch the database.
  public ServiceHistoryEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceHistoryEntryDb = new EntityInsertionAdapter<ServiceHistoryEntryDb>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on the primary key or a
        // unique constraint makes SQLite delete the old row and write the new one, so inserting an
        // entry that is already stored overwrites every column, hidden included, instead of
        // failing.
        return "INSERT OR REPLACE INTO `ServiceHistoryEntryDb` (`internalUserId`,`agId`,`hid`,`brandId`,`brandName`,`modelName`,`amount`,`comment`,`recommendations`,`agDateTimeStamp`,`dcId`,`dcName`,`mcId`,`mcFio`,`mcRating`,`serviceRating`,`agtId`,`ratingComment`,`isIncadea`,`works`,`spares`,`invoices`,`mileage`,`startStorageDate`,`endStorageDate`,`storageAmount`,`storageDebtAmount`,`paymentState`,`paymentPercent`,`hidden`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ServiceHistoryEntryDb value) {
        // Placeholder positions are 1-based and follow the column list in createQuery exactly,
        // from internalUserId at 1 to hidden at 30; reordering either side without the other would
        // write values into the wrong columns.
        stmt.bindLong(1, value.getInternalUserId());
        stmt.bindLong(2, value.getAgId());
        // Each nullable property follows the same pattern: a null value is written as SQL NULL,
        // anything else with the binder matching its type, because the typed bind methods take
        // primitives or non-null strings.
        if (value.getHid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHid());
        }
        // brandId, like internalUserId and agId, is a primitive on the entity, so it is bound with
        // no null check and can never be stored as NULL by this adapter.
        stmt.bindLong(4, value.getBrandId());
        if (value.getBrandName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrandName());
        }
        if (value.getModelName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModelName());
        }
        // Money amounts are written as REAL through bindDouble; the same goes for mileage,
        // storageAmount and storageDebtAmount further down.
        if (value.getAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAmount());
        }
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
        if (value.getRecommendations() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRecommendations());
        }
        // The timestamp is a primitive long and is always bound; the read side gets it back with
        // getLong so its full 64-bit range survives the round trip.
        stmt.bindLong(10, value.getAgDateTimeStamp());
        if (value.getDcId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDcId());
        }
        if (value.getDcName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDcName());
        }
        if (value.getMcId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMcId());
        }
        if (value.getMcFio() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMcFio());
        }
        if (value.getMcRating() == null) {
          stmt.bindNull(15);
        } else {
          // mcRating and serviceRating are Float on the entity but bound with bindDouble, which
          // widens them exactly; for example 4.5f is stored as 4.5 and comes back from getFloat as
          // 4.5f.
          stmt.bindDouble(15, value.getMcRating());
        }
        if (value.getServiceRating() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getServiceRating());
        }
        if (value.getAgtId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getAgtId());
        }
        if (value.getRatingComment() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRatingComment());
        }
        // SQLite has no boolean type, so the nullable Boolean is encoded first: null stays null,
        // true becomes 1 and false becomes 0, and only then is the NULL-or-long choice made.
        final Integer _tmp;
        if (value.isIncadea() == null) {
          _tmp = null;
        } else {
          _tmp = value.isIncadea() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
        // The three list columns are turned into strings by the converter; whatever string it
        // returns is stored, and a null result is stored as SQL NULL, so the read path later hands
        // that null back to the matching to-list method.
        final String _tmp_1 = __kotlinDbConverter.fromListServiceWorks(value.getWorks());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2 = __kotlinDbConverter.fromListServiceSpare(value.getSpares());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        final String _tmp_3 = __kotlinDbConverter.fromListInvoice(value.getInvoices());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        // Mileage is written as a floating value, so fractional readings are kept rather than cut
        // to whole numbers.
        if (value.getMileage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getMileage());
        }
        if (value.getStartStorageDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStartStorageDate());
        }
        if (value.getEndStorageDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEndStorageDate());
        }
        if (value.getStorageAmount() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getStorageAmount());
        }
        if (value.getStorageDebtAmount() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getStorageDebtAmount());
        }
        // paymentState and paymentPercent are nullable integers written as INTEGER; a stored NULL
        // is read back as null rather than 0.
        if (value.getPaymentState() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getPaymentState());
        }
        if (value.getPaymentPercent() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getPaymentPercent());
        }
        // hidden uses the same encoding as isIncadea: true is 1, false is 0 and null is NULL. The
        // filters hidden = 0 and hidden = 1 in the queries below both skip a NULL, so an entry
        // inserted with a null flag shows up in neither the visible list nor the hidden-id list.
        final Integer _tmp_4;
        if (value.getHidden() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getHidden() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_4);
        }
      }
    };
    // Hiding only sets the flag; the row stays in the table, so getById still finds it while
    // getNotHiddenServiceHistoryEntries stops returning it.
    this.__preparedStmtOfHide = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ServiceHistoryEntryDb SET hidden = 1 WHERE agId = ?";
        return _query;
      }
    };
    // No WHERE clause, so every row is removed, hidden ones included.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ServiceHistoryEntryDb";
        return _query;
      }
    };
    // Removes the rows whose agId matches the bound argument; the argument is the only
    // placeholder, at position 1.
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ServiceHistoryEntryDb WHERE agId=?";
        return _query;
      }
    };
  }

  // All entries are written in one transaction, so if binding or inserting any of them throws,
  // none of the list is kept; an empty list still opens and commits a transaction that writes
  // nothing.
  @Override
  public Object insert(final List<ServiceHistoryEntryDb> servicesOSVA,
      Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable on its transaction executor, off the caller's
    // thread, and the call suspends until the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter inserts the entries in list order; because of OR REPLACE, two entries in
          // the same list with the same key leave only the later one stored.
          __insertionAdapterOfServiceHistoryEntryDb.insert(servicesOSVA);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful was reached; an exception
          // thrown by insert skips that call, so the work is rolled back here.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-entry form of insert: the same adapter, the same REPLACE rule and the same
  // commit-or-roll-back transaction, for one entity.
  @Override
  public Object insert(final ServiceHistoryEntryDb serviceOSVA,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfServiceHistoryEntryDb.insert(serviceOSVA);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the body supplied by the interface's default update inside one Room transaction, handing
  // it this DAO, so any inserts, hides or deletes that body makes through this DAO commit or roll
  // back together.
  @Override
  public Object update(final List<ServiceHistoryEntryDb> services,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ServiceHistoryEntryDao.DefaultImpls.update(ServiceHistoryEntryDao_Impl.this, services, __cont), continuation);
  }

  // Marks the entries with the given agId as hidden by setting their flag to 1 inside a
  // transaction.
  @Override
  public Object hide(final int agId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken from its holder before use; the outer finally returns it
        // so the next call can reuse the compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfHide.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction opens; the agId int is widened to a long for the
        // single placeholder.
        _stmt.bindLong(_argIndex, agId);
        try {
          __db.beginTransaction();
          try {
            // If no row has this agId nothing changes and no error is raised; the method still
            // finishes normally with Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in its own outer finally so the statement goes back to its holder even
          // when the transaction throws or rolls back.
          __preparedStmtOfHide.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears the table in one transaction, using the shared no-argument delete statement.
  @Override
  public Object delete(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This statement has no placeholders, so it is executed directly after being acquired,
        // without binding.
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

  // Despite the parameter name, the value is matched against the agId column, the same key hide
  // and getById use.
  @Override
  public Object delete(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire, bind, transaction, release follow the same order as in hide, with the statement
        // returned in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfDelete_1.release(_stmt);
        }
      }
    }, continuation);
  }

  // The returned Flow emits the current list of entries whose hidden column is exactly 0, and
  // emits again after writes that touch the table.
  @Override
  public Flow<List<ServiceHistoryEntryDb>> getNotHiddenServiceHistoryEntries() {
    // Rows with a NULL hidden value fail this comparison and are left out, as are rows with 1.
    final String _sql = "SELECT * FROM ServiceHistoryEntryDb WHERE hidden = 0";
    // The query has no arguments, so it is acquired with zero bind slots; the same statement
    // object is reused for every emission of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction; the table name array tells Room which
    // table's changes should make the Flow run the callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ServiceHistoryEntryDb"}, new Callable<List<ServiceHistoryEntryDb>>() {
      @Override
      public List<ServiceHistoryEntryDb> call() throws Exception {
        // No cancellation signal is passed here; each run of the Flow queries the database afresh
        // and the cursor is closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop; a missing column
          // throws at once instead of producing half-built entities.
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
          // The list is sized from the cursor's row count so it does not grow while rows are
          // added; an empty table gives an empty list, not null.
          final List<ServiceHistoryEntryDb> _result = new ArrayList<ServiceHistoryEntryDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ServiceHistoryEntryDb _item;
            final int _tmpInternalUserId;
            // Primitive fields such as internalUserId and agId are read without an isNull check
            // because the entity takes plain ints for them.
            _tmpInternalUserId = _cursor.getInt(_cursorIndexOfInternalUserId);
            final int _tmpAgId;
            _tmpAgId = _cursor.getInt(_cursorIndexOfAgId);
            final String _tmpHid;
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
            // Ratings are read with getFloat to match the Float fields on the entity, even though
            // they were written as doubles.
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
            // Decoding the nullable boolean: SQL NULL gives null, and any non-zero integer gives
            // true, so a stored 1, or a 2 written by other code, both read as true.
            final Boolean _tmpIsIncadea;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsIncadea)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsIncadea);
            }
            if (_tmp == null) {
              _tmpIsIncadea = null;
            } else {
              _tmpIsIncadea = _tmp != 0;
            }
            final List<ServiceWork> _tmpWorks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWorks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWorks);
            }
            // The raw text, or null for a NULL column, is handed to the converter, which decides
            // what list to build from it.
            _tmpWorks = __kotlinDbConverter.toListServiceWork(_tmp_1);
            final List<ServiceSpare> _tmpSpares;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSpares)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSpares);
            }
            _tmpSpares = __kotlinDbConverter.toListServiceSpare(_tmp_2);
            final List<Invoice> _tmpInvoices;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInvoices)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInvoices);
            }
            _tmpInvoices = __kotlinDbConverter.toListInvoice(_tmp_3);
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
            if (_tmp_4 == null) {
              _tmpHidden = null;
            } else {
              _tmpHidden = _tmp_4 != 0;
            }
            // Constructor arguments follow the same thirty-column order as the insert statement; a
            // change to the entity's constructor order must be mirrored here and in getById.
            _item = new ServiceHistoryEntryDb(_tmpInternalUserId,_tmpAgId,_tmpHid,_tmpBrandId,_tmpBrandName,_tmpModelName,_tmpAmount,_tmpComment,_tmpRecommendations,_tmpAgDateTimeStamp,_tmpDcId,_tmpDcName,_tmpMcId,_tmpMcFio,_tmpMcRating,_tmpServiceRating,_tmpAgtId,_tmpRatingComment,_tmpIsIncadea,_tmpWorks,_tmpSpares,_tmpInvoices,_tmpMileage,_tmpStartStorageDate,_tmpEndStorageDate,_tmpStorageAmount,_tmpStorageDebtAmount,_tmpPaymentState,_tmpPaymentPercent,_tmpHidden);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a column lookup or a converter throws
          // partway through the rows.
          _cursor.close();
        }
      }

      // The statement cannot be released after one run because the Flow runs the callable again on
      // every table change, so it is returned only when the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspends until the entry with this agId is loaded, and gives null when no such row exists.
  @Override
  public Object getById(final int id,
      Continuation<? super ServiceHistoryEntryDb> continuation) {
    // LIMIT 1 caps the result at one row; if several rows shared an agId, only the first one
    // SQLite returns would be mapped.
    final String _sql = "SELECT * FROM ServiceHistoryEntryDb WHERE agId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal is handed to Room together with the callable, so cancelling the calling coroutine
    // can abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ServiceHistoryEntryDb>() {
      @Override
      public ServiceHistoryEntryDb call() throws Exception {
        // The same signal reaches the query itself, which is what lets cancellation stop a query
        // that is already running.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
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
          final ServiceHistoryEntryDb _result;
          // moveToFirst returns false on an empty result, which leads to the null result below
          // instead of an exception.
          if (_cursor.moveToFirst()) {
            final int _tmpInternalUserId;
            _tmpInternalUserId = _cursor.getInt(_cursorIndexOfInternalUserId);
            final int _tmpAgId;
            _tmpAgId = _cursor.getInt(_cursorIndexOfAgId);
            final String _tmpHid;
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
            if (_tmp == null) {
              _tmpIsIncadea = null;
            } else {
              _tmpIsIncadea = _tmp != 0;
            }
            final List<ServiceWork> _tmpWorks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWorks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWorks);
            }
            _tmpWorks = __kotlinDbConverter.toListServiceWork(_tmp_1);
            final List<ServiceSpare> _tmpSpares;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSpares)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSpares);
            }
            _tmpSpares = __kotlinDbConverter.toListServiceSpare(_tmp_2);
            final List<Invoice> _tmpInvoices;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInvoices)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInvoices);
            }
            _tmpInvoices = __kotlinDbConverter.toListInvoice(_tmp_3);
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
            if (_tmp_4 == null) {
              _tmpHidden = null;
            } else {
              _tmpHidden = _tmp_4 != 0;
            }
            _result = new ServiceHistoryEntryDb(_tmpInternalUserId,_tmpAgId,_tmpHid,_tmpBrandId,_tmpBrandName,_tmpModelName,_tmpAmount,_tmpComment,_tmpRecommendations,_tmpAgDateTimeStamp,_tmpDcId,_tmpDcName,_tmpMcId,_tmpMcFio,_tmpMcRating,_tmpServiceRating,_tmpAgtId,_tmpRatingComment,_tmpIsIncadea,_tmpWorks,_tmpSpares,_tmpInvoices,_tmpMileage,_tmpStartStorageDate,_tmpEndStorageDate,_tmpStorageAmount,_tmpStorageDebtAmount,_tmpPaymentState,_tmpPaymentPercent,_tmpHidden);
          } else {
            // No matching agId means null is returned, so callers must handle a missing entry.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement is used once, so it is released right after the cursor closes, unlike
          // the Flow query that keeps its statement.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspends until the agIds of all entries whose hidden column is exactly 1 are loaded; entries
  // with a NULL flag are not included.
  @Override
  public Object getHidden(Continuation<? super List<Integer>> continuation) {
    // Only agId is selected, so the cursor has a single column and the loop reads it by index 0
    // instead of looking it up by name.
    final String _sql = "SELECT agId from ServiceHistoryEntryDb WHERE hidden = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count; with no hidden entries the result is an empty
          // list.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // A NULL agId would be added to the list as a null element instead of being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Cursor and statement are both freed in finally, so they are freed whether the loop
          // finishes or throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, meaning this DAO asks the database for no converters supplied from
  // outside; the only converter it uses is the instance it creates itself in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
