/*
 * Gives coroutine-based access to a table that lists user entries by id and position, backed by a
 * Room database. Writes go through one reusable insert adapter and two shared delete statements,
 * all built once in the constructor and bound to the same database. Each suspending method hands a
 * Callable to Room's coroutine helpers, which run it off the caller's thread and resume the given
 * continuation with the result. The read side joins this table with the user entry table and
 * returns a Flow that runs the query again whenever either table changes, mapping each row into a
 * UserEntryDB.
 */
package ru.cylatra.rolf.main.persistance.not_rated_user_entries;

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

import ru.cylatra.rolf.main.entitiy.UserEntryDB;
import ru.cylatra.rolf.main.persistance.KotlinDbConverter;

/**
 * Silences unchecked and deprecation warnings for the whole class, so any new warning of those
 * kinds inside it will also go unreported.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotRatedUserEntryDao_Impl implements NotRatedUserEntryDao {
  // The database that every adapter, statement and query here is bound to; it is also the object
  // whose transactions each write opens and closes.
  private final RoomDatabase __db;

  // Built once and reused for every batch insert, so the SQL is compiled only once for this DAO
  // instance.
  private final EntityInsertionAdapter<NotRatedUserEntryDb> __insertionAdapterOfNotRatedUserEntryDb;

  // Deletes a single row by id. A SharedSQLiteStatement hands out one compiled statement and must
  // get it back through release, so every acquire below is paired with a release in a finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Clears the whole table. It uses the same acquire and release pairing as the single-row delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns the stored service type id text into a list while rows are read. It is created here
  // rather than supplied by the database builder, which matches the empty converter list returned
  // at the end of the class.
  private final KotlinDbConverter __kotlinDbConverter = new KotlinDbConverter();

  // The constructor only builds SQL holders and does not touch the database; the statements are
  // compiled later, the first time they are used.
  public NotRatedUserEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a new row that clashes with an existing one on a unique or primary key
    // constraint replaces it instead of failing the whole batch.
    this.__insertionAdapterOfNotRatedUserEntryDb = new EntityInsertionAdapter<NotRatedUserEntryDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `NotRatedUserEntryDb` (`id`,`positionInList`) VALUES (?,?)";
      }

      // Binding is 1-based and follows the column order in the INSERT text: slot 1 is id and slot
      // 2 is positionInList. Changing one without the other would write values into the wrong
      // columns.
      @Override
      protected void bind(SupportSQLiteStatement stmt, NotRatedUserEntryDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPositionInList());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotRatedUserEntryDb WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotRatedUserEntryDb";
        return _query;
      }
    };
  }

  // Suspends until the whole list is written, with all rows in one transaction. If any row fails,
  // endTransaction runs without setTransactionSuccessful, so the database rolls back and none of
  // the rows are kept.
  @Override
  public Object insert(final List<NotRatedUserEntryDb> list,
      Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the Callable on its transaction executor. The body still
    // opens its own transaction so that the batch commits or rolls back as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotRatedUserEntryDb.insert(list);
          // Marks the transaction for commit. It must come after insert returns, because an
          // exception thrown before this line leaves the transaction unmarked and it is rolled
          // back in finally.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The real work happens in the interface's default update body, which is passed this DAO so that
  // any insert or delete calls it makes come back through the methods here.
  @Override
  public Object update(final List<NotRatedUserEntryDb> list,
      Continuation<? super Unit> continuation) {
    // Runs the interface's default update inside a single transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> NotRatedUserEntryDao.DefaultImpls.update(NotRatedUserEntryDao_Impl.this, list, __cont), continuation);
  }

  // Returns the number of rows removed. An id that is not in the table gives 0 and is not treated
  // as an error.
  @Override
  public Object delete(final long id, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is taken before the transaction starts and given back in the outer
        // finally. That way it is released even when beginTransaction or the delete itself throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // The id fills the only placeholder in the WHERE clause, which is index 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports how many rows were affected. With a single-row match on
            // id this is usually 0 or 1.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing resets the shared statement so the next caller can reuse it. Leaving it
          // acquired would make later deletes compile a new statement each time.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the table in one transaction. The number of deleted rows is thrown away and Unit is
  // returned instead.
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no placeholders to bind, so the statement runs exactly as acquired.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits the current list of entries that have a row in this table and are not hidden, then emits
  // it again each time either table changes.
  @Override
  public Flow<List<UserEntryDB>> getNotRatedUserEntries() {
    // The inner join keeps only UserEntryDB rows whose id also appears in NotRatedUserEntryDb.
    // Rows whose hidden value is 1 or NULL are dropped, because in SQL NULL = 0 is not true.
    // Results are ordered by positionInList, so the list comes out in stored position order.
    final String _sql = "SELECT * FROM UserEntryDB INNER JOIN NotRatedUserEntryDb ON UserEntryDB.id = NotRatedUserEntryDb.id WHERE UserEntryDB.hidden = 0 ORDER BY positionInList ASC";
    // The query has no bind arguments, so it is acquired with zero. It is kept for the life of the
    // Flow and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // These two table names tell Room which tables to watch for changes. A change to either one
    // makes the Callable run again and emit a new list. Any table added to the query also has to
    // be added here, or changes to it will not trigger an update.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"UserEntryDB","NotRatedUserEntryDb"}, new Callable<List<UserEntryDB>>() {
      @Override
      public List<UserEntryDB> call() throws Exception {
        // Runs the query without a cancellation signal, and the cursor is not copied into memory
        // first. Because the cursor stays open, it has to be closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the row loop. A column missing from the
          // result throws right away instead of giving wrong values. Both tables have an id
          // column, but the ON clause makes them equal, so whichever one the lookup returns holds
          // the same value.
          final int _cursorIndexOfInternalUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUserId");
          final int _cursorIndexOfEntryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryTypeId");
          final int _cursorIndexOfDealerCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerCenterId");
          final int _cursorIndexOfDealerCenterName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerCenterName");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
          final int _cursorIndexOfEmployee = CursorUtil.getColumnIndexOrThrow(_cursor, "employee");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCode");
          final int _cursorIndexOfIsBrandProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isBrandProfile");
          final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
          final int _cursorIndexOfModelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "modelCode");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrandType = CursorUtil.getColumnIndexOrThrow(_cursor, "carBrandType");
          final int _cursorIndexOfProductionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "productionYear");
          final int _cursorIndexOfRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "regNumber");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payAmount");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfEmployeeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeRating");
          final int _cursorIndexOfRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingComments");
          final int _cursorIndexOfServiceTypeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTypeIds");
          final int _cursorIndexOfServiceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTypeName");
          final int _cursorIndexOfIsPaymentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentRequired");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfMcId = CursorUtil.getColumnIndexOrThrow(_cursor, "mcId");
          final int _cursorIndexOfIsFavouriteMc = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavouriteMc");
          final int _cursorIndexOfIsTiresDeliveryReady = CursorUtil.getColumnIndexOrThrow(_cursor, "isTiresDeliveryReady");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
          final int _cursorIndexOfIsDeliveryCar = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliveryCar");
          final int _cursorIndexOfIsDeliveryChangable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeliveryChangable");
          final int _cursorIndexOfIsLoyaltyProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoyaltyProgram");
          final int _cursorIndexOfServiceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTypeId");
          // The list is created at the cursor's row count, so it never needs to grow. An empty
          // result gives an empty list, not null.
          final List<UserEntryDB> _result = new ArrayList<UserEntryDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserEntryDB _item;
            final long _tmpInternalUserId;
            // A few columns are read directly without a null check: internalUserId, isClosed, id,
            // isDeliveryCar and isDeliveryChangable. The other columns are checked for NULL first.
            // Without that check, getInt or getString would give 0 or null and the difference
            // between a NULL value and a real one would be lost.
            _tmpInternalUserId = _cursor.getLong(_cursorIndexOfInternalUserId);
            final String _tmpEntryTypeId;
            if (_cursor.isNull(_cursorIndexOfEntryTypeId)) {
              _tmpEntryTypeId = null;
            } else {
              _tmpEntryTypeId = _cursor.getString(_cursorIndexOfEntryTypeId);
            }
            final Integer _tmpDealerCenterId;
            if (_cursor.isNull(_cursorIndexOfDealerCenterId)) {
              _tmpDealerCenterId = null;
            } else {
              _tmpDealerCenterId = _cursor.getInt(_cursorIndexOfDealerCenterId);
            }
            final String _tmpDealerCenterName;
            if (_cursor.isNull(_cursorIndexOfDealerCenterName)) {
              _tmpDealerCenterName = null;
            } else {
              _tmpDealerCenterName = _cursor.getString(_cursorIndexOfDealerCenterName);
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final String _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            }
            final String _tmpEntryDate;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmpEntryDate = null;
            } else {
              _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
            }
            final String _tmpDocumentNumber;
            if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
              _tmpDocumentNumber = null;
            } else {
              _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
            }
            final String _tmpEmployee;
            if (_cursor.isNull(_cursorIndexOfEmployee)) {
              _tmpEmployee = null;
            } else {
              _tmpEmployee = _cursor.getString(_cursorIndexOfEmployee);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsClosed;
            final int _tmp;
            // Booleans are stored as integers and any nonzero value counts as true: 1 or 2 gives
            // true, and 0 gives false. A NULL in this non-nullable column would also come out as
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfIsClosed);
            _tmpIsClosed = _tmp != 0;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            }
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            final String _tmpBrandCode;
            if (_cursor.isNull(_cursorIndexOfBrandCode)) {
              _tmpBrandCode = null;
            } else {
              _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
            }
            // Nullable booleans are read in two steps. The column is read into an Integer that
            // keeps NULL, and then that Integer is turned into a Boolean. So NULL gives null, 0
            // gives false and 5 gives true.
            final Boolean _tmpIsBrandProfile;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsBrandProfile)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBrandProfile);
            }
            if (_tmp_1 == null) {
              _tmpIsBrandProfile = null;
            } else {
              _tmpIsBrandProfile = _tmp_1 != 0;
            }
            final String _tmpModelName;
            if (_cursor.isNull(_cursorIndexOfModelName)) {
              _tmpModelName = null;
            } else {
              _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
            }
            final String _tmpModelCode;
            if (_cursor.isNull(_cursorIndexOfModelCode)) {
              _tmpModelCode = null;
            } else {
              _tmpModelCode = _cursor.getString(_cursorIndexOfModelCode);
            }
            final Integer _tmpModelId;
            if (_cursor.isNull(_cursorIndexOfModelId)) {
              _tmpModelId = null;
            } else {
              _tmpModelId = _cursor.getInt(_cursorIndexOfModelId);
            }
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpCarBrandType;
            if (_cursor.isNull(_cursorIndexOfCarBrandType)) {
              _tmpCarBrandType = null;
            } else {
              _tmpCarBrandType = _cursor.getString(_cursorIndexOfCarBrandType);
            }
            final Integer _tmpProductionYear;
            if (_cursor.isNull(_cursorIndexOfProductionYear)) {
              _tmpProductionYear = null;
            } else {
              _tmpProductionYear = _cursor.getInt(_cursorIndexOfProductionYear);
            }
            final String _tmpRegNumber;
            if (_cursor.isNull(_cursorIndexOfRegNumber)) {
              _tmpRegNumber = null;
            } else {
              _tmpRegNumber = _cursor.getString(_cursorIndexOfRegNumber);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            // Price, payAmount and both ratings are read as Double, and a NULL value comes through
            // as null rather than 0.0.
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final Double _tmpPayAmount;
            if (_cursor.isNull(_cursorIndexOfPayAmount)) {
              _tmpPayAmount = null;
            } else {
              _tmpPayAmount = _cursor.getDouble(_cursorIndexOfPayAmount);
            }
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final Double _tmpEmployeeRating;
            if (_cursor.isNull(_cursorIndexOfEmployeeRating)) {
              _tmpEmployeeRating = null;
            } else {
              _tmpEmployeeRating = _cursor.getDouble(_cursorIndexOfEmployeeRating);
            }
            final String _tmpRatingComments;
            if (_cursor.isNull(_cursorIndexOfRatingComments)) {
              _tmpRatingComments = null;
            } else {
              _tmpRatingComments = _cursor.getString(_cursorIndexOfRatingComments);
            }
            final List<Integer> _tmpServiceTypeIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfServiceTypeIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfServiceTypeIds);
            }
            // The converter is always called, even when the column was NULL. Whatever it returns
            // for null is what the entry receives.
            _tmpServiceTypeIds = __kotlinDbConverter.toListInt(_tmp_2);
            final String _tmpServiceTypeName;
            if (_cursor.isNull(_cursorIndexOfServiceTypeName)) {
              _tmpServiceTypeName = null;
            } else {
              _tmpServiceTypeName = _cursor.getString(_cursorIndexOfServiceTypeName);
            }
            final Boolean _tmpIsPaymentRequired;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPaymentRequired)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPaymentRequired);
            }
            if (_tmp_3 == null) {
              _tmpIsPaymentRequired = null;
            } else {
              _tmpIsPaymentRequired = _tmp_3 != 0;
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
              // Because of the WHERE clause, no row with a stored hidden value of 1 or NULL
              // reaches this point. In practice, every emitted entry here carries false.
              _tmpHidden = _tmp_4 != 0;
            }
            final Long _tmpMcId;
            if (_cursor.isNull(_cursorIndexOfMcId)) {
              _tmpMcId = null;
            } else {
              _tmpMcId = _cursor.getLong(_cursorIndexOfMcId);
            }
            final Boolean _tmpIsFavouriteMc;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsFavouriteMc)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavouriteMc);
            }
            if (_tmp_5 == null) {
              _tmpIsFavouriteMc = null;
            } else {
              _tmpIsFavouriteMc = _tmp_5 != 0;
            }
            final Boolean _tmpIsTiresDeliveryReady;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsTiresDeliveryReady)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsTiresDeliveryReady);
            }
            if (_tmp_6 == null) {
              _tmpIsTiresDeliveryReady = null;
            } else {
              _tmpIsTiresDeliveryReady = _tmp_6 != 0;
            }
            final Integer _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            }
            final boolean _tmpIsDeliveryCar;
            final int _tmp_7;
            // isDeliveryCar and isDeliveryChangable use the same non-null reading as isClosed, so
            // a NULL in either one becomes false.
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeliveryCar);
            _tmpIsDeliveryCar = _tmp_7 != 0;
            final boolean _tmpIsDeliveryChangable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeliveryChangable);
            _tmpIsDeliveryChangable = _tmp_8 != 0;
            final Boolean _tmpIsLoyaltyProgram;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsLoyaltyProgram)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsLoyaltyProgram);
            }
            if (_tmp_9 == null) {
              _tmpIsLoyaltyProgram = null;
            } else {
              _tmpIsLoyaltyProgram = _tmp_9 != 0;
            }
            final Integer _tmpServiceTypeId;
            if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
              _tmpServiceTypeId = null;
            } else {
              _tmpServiceTypeId = _cursor.getInt(_cursorIndexOfServiceTypeId);
            }
            // The arguments are passed by position, so their order has to match the UserEntryDB
            // constructor exactly. Swapping two arguments of the same type, such as two Strings or
            // two Integers, would still compile but would put the data in the wrong fields.
            _item = new UserEntryDB(_tmpInternalUserId,_tmpEntryTypeId,_tmpDealerCenterId,_tmpDealerCenterName,_tmpCityName,_tmpCreateDate,_tmpEntryDate,_tmpDocumentNumber,_tmpEmployee,_tmpStatus,_tmpIsClosed,_tmpId,_tmpBrandId,_tmpBrandName,_tmpBrandCode,_tmpIsBrandProfile,_tmpModelName,_tmpModelCode,_tmpModelId,_tmpVin,_tmpCarBrandType,_tmpProductionYear,_tmpRegNumber,_tmpColor,_tmpPrice,_tmpPayAmount,_tmpRating,_tmpEmployeeRating,_tmpRatingComments,_tmpServiceTypeIds,_tmpServiceTypeName,_tmpIsPaymentRequired,_tmpHidden,_tmpMcId,_tmpIsFavouriteMc,_tmpIsTiresDeliveryReady,_tmpStatusId,_tmpIsDeliveryCar,_tmpIsDeliveryChangable,_tmpIsLoyaltyProgram,_tmpServiceTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when a column lookup or a row read
          // throws. The shared query object stays alive for the next run.
          _cursor.close();
        }
      }

      // The Callable runs once for each emission, so the query cannot be released after a single
      // run. It goes back to Room's pool only when the Callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so the database builder has no converter instances to supply for this
  // DAO.
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
