/*
 * Stores, reads and hides user entry records in the UserEntryDB table of a Room database, turning
 * each UserEntryDB object into a row of 41 columns and back. Writes go through one shared
 * insertion adapter that binds every field by position, and through two reusable statements: one
 * hides a row by id and one deletes all rows. Each write runs as a suspending call inside its own
 * database transaction. Reads rebuild UserEntryDB objects column by column, turning SQL NULL into
 * Java null for nullable fields and integers into booleans for flag fields, while the service type
 * id list passes through KotlinDbConverter in both directions. getUserEntries returns a Flow over
 * rows with hidden = 0 that queries again whenever the table changes, while getById and getHidden
 * are one-shot suspending reads.
 */
package ru.cylatra.rolf.main.persistance;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Both warning kinds are silenced for the whole class, so a new unchecked cast or deprecated call
 * added anywhere here will not be reported by the compiler.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEntryDao_Impl implements UserEntryDao {
  // The database every operation runs against. The insertion adapter and both shared statements
  // are bound to this same instance in the constructor, so they compile and execute their SQL on
  // its connections.
  @NonNull
  private final RoomDatabase __db;

  // Reports no converter classes for the database to supply. The one converter used here,
  // KotlinDbConverter, is created directly in a field instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Holds the compiled INSERT OR REPLACE statement and the binding code for one UserEntryDB. Both
  // insert overloads share it, and it acquires and releases its statement around each insert.
  private final EntityInsertionAdapter<UserEntryDB> __insertionAdapterOfUserEntryDB;

  // Turns the service type id list into a single string for column 30 on write and back into a
  // list on read. The same instance serves both directions, so the stored text is whatever
  // fromListInt produces and toListInt accepts.
  @NonNull
  private final KotlinDbConverter kotlinDbConverter = new KotlinDbConverter();

  // Reusable compiled UPDATE that hides one row by id. A caller must acquire it, bind the id and
  // release it afterwards, so that the next call can reuse it.
  @NonNull
  private final SharedSQLiteStatement __preparedStmtOfHide;

  // Reusable compiled DELETE with no WHERE clause, so running it removes every row in UserEntryDB,
  // hidden or not.
  @NonNull
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds the three statement holders up front. None of them touches the database until it is
  // first acquired, so constructing the DAO runs no SQL.
  public UserEntryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntryDB = new EntityInsertionAdapter<UserEntryDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that an insert which breaks a uniqueness constraint, such as the
        // primary key, removes the old row and writes this one in its place. Every listed column,
        // hidden included, then takes the new entity's value. The 41 column names here and the 41
        // placeholders must stay in the same order as the bind indices below.
        return "INSERT OR REPLACE INTO `UserEntryDB` (`internalUserId`,`entryTypeId`,`dealerCenterId`,`dealerCenterName`,`cityName`,`createDate`,`entryDate`,`documentNumber`,`employee`,`status`,`isClosed`,`id`,`brandId`,`brandName`,`brandCode`,`isBrandProfile`,`modelName`,`modelCode`,`modelId`,`vin`,`carBrandType`,`productionYear`,`regNumber`,`color`,`price`,`payAmount`,`rating`,`employeeRating`,`ratingComments`,`serviceTypeIds`,`serviceTypeName`,`isPaymentRequired`,`hidden`,`mcId`,`isFavouriteMc`,`isTiresDeliveryReady`,`statusId`,`isDeliveryCar`,`isDeliveryChangable`,`isLoyaltyProgram`,`serviceTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 41 in column order. Nullable fields bind SQL NULL when absent,
      // nullable Boolean fields become NULL, 1 or 0, and the service type id list becomes a string
      // through the converter. Primitive fields are bound directly with no null check.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntryDB entity) {
        // internalUserId is a primitive long and is always bound. id at index 12 is bound the same
        // way, so neither column can receive NULL from this adapter.
        statement.bindLong(1, entity.getInternalUserId());
        // Every nullable field is tested for null first. For the boxed numeric fields, passing a
        // null Integer or Double to bindLong or bindDouble would throw NullPointerException on
        // unboxing. Strings get the same check, so that an absent value is stored as SQL NULL.
        if (entity.getEntryTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEntryTypeId());
        }
        if (entity.getDealerCenterId() == null) {
          statement.bindNull(3);
        } else {
          // dealerCenterId is an Integer that widens to long for binding. Reading it back uses
          // getInt, which matches the field's int range.
          statement.bindLong(3, entity.getDealerCenterId());
        }
        if (entity.getDealerCenterName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDealerCenterName());
        }
        if (entity.getCityName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCityName());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreateDate());
        }
        if (entity.getEntryDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEntryDate());
        }
        if (entity.getDocumentNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDocumentNumber());
        }
        if (entity.getEmployee() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEmployee());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStatus());
        }
        // isClosed is a primitive boolean, so index 11 always receives 1 for true or 0 for false
        // and never NULL.
        final int _tmp = entity.isClosed() ? 1 : 0;
        statement.bindLong(11, _tmp);
        // id fills placeholder 12 in the middle of the list, matching its place in the column list
        // above rather than coming first.
        statement.bindLong(12, entity.getId());
        if (entity.getBrandId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getBrandId());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBrandName());
        }
        if (entity.getBrandCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getBrandCode());
        }
        // Three-way mapping for a nullable Boolean: null stays NULL, true becomes 1 and false
        // becomes 0. For example, an entity whose isBrandProfile() returns false binds 0 at index
        // 16, while one returning null binds NULL. The getter is called twice, so it must return
        // the same value both times.
        final Integer _tmp_1 = entity.isBrandProfile() == null ? null : (entity.isBrandProfile() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_1);
        }
        if (entity.getModelName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getModelName());
        }
        if (entity.getModelCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getModelCode());
        }
        if (entity.getModelId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getModelId());
        }
        if (entity.getVin() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getVin());
        }
        if (entity.getCarBrandType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCarBrandType());
        }
        if (entity.getProductionYear() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getProductionYear());
        }
        if (entity.getRegNumber() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getRegNumber());
        }
        if (entity.getColor() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getColor());
        }
        // price, and the payAmount, rating and employeeRating fields after it, are bound as REAL
        // through bindDouble and read back with getDouble.
        if (entity.getPrice() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getPrice());
        }
        if (entity.getPayAmount() == null) {
          statement.bindNull(26);
        } else {
          statement.bindDouble(26, entity.getPayAmount());
        }
        if (entity.getRating() == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, entity.getRating());
        }
        if (entity.getEmployeeRating() == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, entity.getEmployeeRating());
        }
        if (entity.getRatingComments() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getRatingComments());
        }
        // The converter is called even when the list is null, and its return value alone decides
        // the column. A null result is stored as SQL NULL, and any string is stored as is.
        final String _tmp_2 = kotlinDbConverter.fromListInt(entity.getServiceTypeIds());
        if (_tmp_2 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_2);
        }
        if (entity.getServiceTypeName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getServiceTypeName());
        }
        final Integer _tmp_3 = entity.isPaymentRequired() == null ? null : (entity.isPaymentRequired() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_3);
        }
        // hidden at index 33 follows the same three-way rule, so an entity whose hidden is null is
        // stored with NULL rather than 0. Such a row matches neither hidden = 0 in getUserEntries
        // nor hidden = 1 in getHidden, because comparing NULL with a number is never true in SQL.
        final Integer _tmp_4 = entity.getHidden() == null ? null : (entity.getHidden() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, _tmp_4);
        }
        // mcId binds like the other ids but is read back as a Long rather than an Integer.
        if (entity.getMcId() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getMcId());
        }
        final Integer _tmp_5 = entity.isFavouriteMc() == null ? null : (entity.isFavouriteMc() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_5);
        }
        final Integer _tmp_6 = entity.isTiresDeliveryReady() == null ? null : (entity.isTiresDeliveryReady() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_6);
        }
        if (entity.getStatusId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getStatusId());
        }
        // isDeliveryCar and isDeliveryChangable are primitive booleans, so indices 38 and 39
        // always receive 1 or 0.
        final int _tmp_7 = entity.isDeliveryCar() ? 1 : 0;
        statement.bindLong(38, _tmp_7);
        final int _tmp_8 = entity.isDeliveryChangable() ? 1 : 0;
        statement.bindLong(39, _tmp_8);
        final Integer _tmp_9 = entity.isLoyaltyProgram() == null ? null : (entity.isLoyaltyProgram() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_9);
        }
        // Last placeholder. Adding a field to UserEntryDB means extending, together, the column
        // list, the placeholder count, this bind sequence and both readers. Otherwise values land
        // in the wrong columns or reads fail.
        if (entity.getServiceTypeId() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getServiceTypeId());
        }
      }
    };
    this.__preparedStmtOfHide = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the hidden column changes and the rest of the row stays. hidden becomes 1, the
        // value getHidden looks for and getUserEntries leaves out, yet the record can still be
        // loaded through getById.
        final String _query = "UPDATE UserEntryDB SET hidden = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause this clears the whole table, hidden rows included, so getHidden
        // returns an empty list afterwards.
        final String _query = "DELETE FROM UserEntryDB";
        return _query;
      }
    };
  }

  // Inserts all entries in one transaction. Either every entry is written, or, if any insert
  // throws, endTransaction runs without the success mark and all of them are rolled back. An empty
  // list opens and commits a transaction that writes nothing. If two entries in the list clash on
  // a key, the later one replaces the earlier, so the last duplicate wins.
  @Override
  @Nullable
  public Object insert(@NonNull final List<UserEntryDB> entries,
      @NonNull final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable as a transaction on its own executor. The returned
    // Object follows the Kotlin suspend convention: it is either the result or the suspension
    // marker, and completion is reported through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Begin, mark success, then end in finally. This order lets a thrown exception skip
        // setTransactionSuccessful, so endTransaction rolls back instead of committing.
        __db.beginTransaction();
        try {
          // The adapter acquires its shared statement once, binds and runs it for each entry in
          // list order, and then releases it.
          __insertionAdapterOfUserEntryDB.insert(entries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-entry version with the same transaction handling. A row that clashes with an existing
  // one replaces it, hidden flag included.
  @Override
  @Nullable
  public Object insert(@NonNull final UserEntryDB entry,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntryDB.insert(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default body for this operation inside one Room transaction. Because it
  // passes this DAO instance, any DAO calls that body makes join the same transaction and commit
  // or roll back together.
  @Override
  @Nullable
  public Object insertSavingHiddenStatus(@NonNull final List<UserEntryDB> entries,
      @NonNull final Continuation<? super Unit> $completion) {
    // withTransaction suspends until the transaction is available and commits when the lambda
    // finishes normally. If the lambda throws, the whole transaction is rolled back and the
    // exception reaches the caller.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserEntryDao.DefaultImpls.insertSavingHiddenStatus(UserEntryDao_Impl.this, entries, __cont), $completion);
  }

  // Same pattern as insertSavingHiddenStatus: the interface's default body runs inside a single
  // transaction, so a failure partway through leaves the table as it was before the call.
  @Override
  @Nullable
  public Object update(@NonNull final List<UserEntryDB> entries,
      @NonNull final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserEntryDao.DefaultImpls.update(UserEntryDao_Impl.this, entries, __cont), $completion);
  }

  // Marks the row with the given id as hidden. An id with no matching row updates nothing and
  // raises no error, and hiding a row that is already hidden leaves it unchanged.
  @Override
  @Nullable
  public Object hide(final long id, @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts and released in the
        // outer finally, after endTransaction. It goes back to the shared holder whether the
        // update succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfHide.acquire();
        // The UPDATE has a single placeholder, the id, at index 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The row count this returns is not passed on, and the method completes with Unit
            // whether or not a row matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfHide.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row in one transaction, hidden or not. An already empty table is not an error.
  @Override
  @Nullable
  public Object delete(@NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same nesting as hide: acquire, run the transaction, release. There is nothing to bind
        // because the DELETE has no placeholders.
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
    }, $completion);
  }

  // Loads the row with the given id, or completes with null when there is none. Hidden rows are
  // returned too, since this query does not filter on hidden.
  @Override
  @Nullable
  public Object getById(final long id, @NonNull final Continuation<? super UserEntryDB> $completion) {
    // LIMIT 1 stops after the first match. moveToFirst below then decides between building an
    // object and returning null.
    final String _sql = "select * from UserEntryDB WHERE id=? LIMIT 1";
    // The query object is acquired with room for one argument and bound here, outside the
    // callable. It is released in the callable's finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The same cancellation signal goes to both execute and query, so cancelling the calling
    // coroutine can abort the SQLite query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this as a plain read with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntryDB>() {
      @Override
      @Nullable
      public UserEntryDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Each column position is looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws if the result lacks a column, so a table missing any of
          // these 41 names fails here rather than producing a partial object.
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
          // _result stays null when the cursor is empty, and the coroutine then completes with a
          // null UserEntryDB.
          final UserEntryDB _result;
          if (_cursor.moveToFirst()) {
            final long _tmpInternalUserId;
            // Primitive columns such as internalUserId, id, isClosed and the two delivery flags
            // are read with no isNull check, because their fields cannot hold null.
            _tmpInternalUserId = _cursor.getLong(_cursorIndexOfInternalUserId);
            final String _tmpEntryTypeId;
            // Each nullable column is checked with isNull first, so that SQL NULL becomes Java
            // null in the field.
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
            _tmp = _cursor.getInt(_cursorIndexOfIsClosed);
            // Any nonzero stored integer reads as true: 1 gives true and so would 2, and only 0
            // gives false.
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
            final Boolean _tmpIsBrandProfile;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsBrandProfile)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBrandProfile);
            }
            // Reverses the three-way bind mapping: NULL gives null, 0 gives false and any other
            // integer gives true. A value written as true, false or null therefore comes back the
            // same.
            _tmpIsBrandProfile = _tmp_1 == null ? null : _tmp_1 != 0;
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
            // The converter receives null when the column is NULL. The field holds whatever
            // toListInt returns, for a null string as for any other.
            _tmpServiceTypeIds = kotlinDbConverter.toListInt(_tmp_2);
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
            _tmpIsPaymentRequired = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpHidden;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
            }
            // hidden comes back as a nullable Boolean, so getById can return an entity whose
            // hidden is null, true or false.
            _tmpHidden = _tmp_4 == null ? null : _tmp_4 != 0;
            final Long _tmpMcId;
            if (_cursor.isNull(_cursorIndexOfMcId)) {
              _tmpMcId = null;
            } else {
              // mcId is read with getLong into a Long, unlike the other id columns, which are read
              // as Integer.
              _tmpMcId = _cursor.getLong(_cursorIndexOfMcId);
            }
            final Boolean _tmpIsFavouriteMc;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsFavouriteMc)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavouriteMc);
            }
            _tmpIsFavouriteMc = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsTiresDeliveryReady;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsTiresDeliveryReady)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsTiresDeliveryReady);
            }
            _tmpIsTiresDeliveryReady = _tmp_6 == null ? null : _tmp_6 != 0;
            final Integer _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            }
            final boolean _tmpIsDeliveryCar;
            final int _tmp_7;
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
            _tmpIsLoyaltyProgram = _tmp_9 == null ? null : _tmp_9 != 0;
            final Integer _tmpServiceTypeId;
            if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
              _tmpServiceTypeId = null;
            } else {
              _tmpServiceTypeId = _cursor.getInt(_cursorIndexOfServiceTypeId);
            }
            // The arguments go to the UserEntryDB constructor in the same order as the insert
            // column list. If that constructor's parameters are reordered, these arguments must
            // follow, or values of matching types are silently swapped.
            _result = new UserEntryDB(_tmpInternalUserId,_tmpEntryTypeId,_tmpDealerCenterId,_tmpDealerCenterName,_tmpCityName,_tmpCreateDate,_tmpEntryDate,_tmpDocumentNumber,_tmpEmployee,_tmpStatus,_tmpIsClosed,_tmpId,_tmpBrandId,_tmpBrandName,_tmpBrandCode,_tmpIsBrandProfile,_tmpModelName,_tmpModelCode,_tmpModelId,_tmpVin,_tmpCarBrandType,_tmpProductionYear,_tmpRegNumber,_tmpColor,_tmpPrice,_tmpPayAmount,_tmpRating,_tmpEmployeeRating,_tmpRatingComments,_tmpServiceTypeIds,_tmpServiceTypeName,_tmpIsPaymentRequired,_tmpHidden,_tmpMcId,_tmpIsFavouriteMc,_tmpIsTiresDeliveryReady,_tmpStatusId,_tmpIsDeliveryCar,_tmpIsDeliveryChangable,_tmpIsLoyaltyProgram,_tmpServiceTypeId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both calls sit in finally, so an exception while mapping still closes the cursor and
          // frees the query object.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that runs the query when collected and again each time Room reports a change to
  // the UserEntryDB table, emitting the full list of visible rows every time. Rows whose hidden is
  // NULL are not included, since the filter is hidden = 0.
  @Override
  @NonNull
  public Flow<List<UserEntryDB>> getUserEntries() {
    // Only rows stored with hidden = 0 are visible. A row hidden through hide() drops out of the
    // next emission.
    final String _sql = "select * from UserEntryDB WHERE hidden = 0";
    // There are no arguments to bind. The same query object is reused on every re-run of the flow,
    // which is why it is released in finalize rather than after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which changes trigger a new query. Inserts, hide and delete
    // in this class all change this table, so each leads to a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserEntryDB"}, new Callable<List<UserEntryDB>>() {
      @Override
      @NonNull
      public List<UserEntryDB> call() throws Exception {
        // This query runs without a cancellation signal. An empty table yields an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The list is sized to the row count up front. An empty result gives an empty list,
          // never null.
          final List<UserEntryDB> _result = new ArrayList<UserEntryDB>(_cursor.getCount());
          // The cursor starts before the first row, so each pass of moveToNext reads one row and
          // the loop ends after the last.
          while (_cursor.moveToNext()) {
            final UserEntryDB _item;
            final long _tmpInternalUserId;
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
            final Boolean _tmpIsBrandProfile;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsBrandProfile)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBrandProfile);
            }
            _tmpIsBrandProfile = _tmp_1 == null ? null : _tmp_1 != 0;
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
            _tmpServiceTypeIds = kotlinDbConverter.toListInt(_tmp_2);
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
            _tmpIsPaymentRequired = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpHidden;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_4 == null ? null : _tmp_4 != 0;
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
            _tmpIsFavouriteMc = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsTiresDeliveryReady;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsTiresDeliveryReady)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsTiresDeliveryReady);
            }
            _tmpIsTiresDeliveryReady = _tmp_6 == null ? null : _tmp_6 != 0;
            final Integer _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            }
            final boolean _tmpIsDeliveryCar;
            final int _tmp_7;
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
            _tmpIsLoyaltyProgram = _tmp_9 == null ? null : _tmp_9 != 0;
            final Integer _tmpServiceTypeId;
            if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
              _tmpServiceTypeId = null;
            } else {
              _tmpServiceTypeId = _cursor.getInt(_cursorIndexOfServiceTypeId);
            }
            // Same constructor argument order as in getById. Both readers must change together
            // when a field is added.
            _item = new UserEntryDB(_tmpInternalUserId,_tmpEntryTypeId,_tmpDealerCenterId,_tmpDealerCenterName,_tmpCityName,_tmpCreateDate,_tmpEntryDate,_tmpDocumentNumber,_tmpEmployee,_tmpStatus,_tmpIsClosed,_tmpId,_tmpBrandId,_tmpBrandName,_tmpBrandCode,_tmpIsBrandProfile,_tmpModelName,_tmpModelCode,_tmpModelId,_tmpVin,_tmpCarBrandType,_tmpProductionYear,_tmpRegNumber,_tmpColor,_tmpPrice,_tmpPayAmount,_tmpRating,_tmpEmployeeRating,_tmpRatingComments,_tmpServiceTypeIds,_tmpServiceTypeName,_tmpIsPaymentRequired,_tmpHidden,_tmpMcId,_tmpIsFavouriteMc,_tmpIsTiresDeliveryReady,_tmpStatusId,_tmpIsDeliveryCar,_tmpIsDeliveryChangable,_tmpIsLoyaltyProgram,_tmpServiceTypeId);
            // Rows are added in the order the cursor returns them. The query has no ORDER BY, so
            // SQLite's order is not specified.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query object outlives each run because
          // the flow may run it again.
          _cursor.close();
        }
      }

      // Releases the query object when this callable is garbage collected, which can happen only
      // once nothing refers to the flow that holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Completes with the ids of every row whose hidden column is exactly 1. Rows hidden through
  // hide() appear here, and rows with hidden 0 or NULL do not.
  @Override
  @Nullable
  public Object getHidden(@NonNull final Continuation<? super List<Long>> $completion) {
    // Only the id column is selected, so each value sits at cursor index 0.
    final String _sql = "select id from UserEntryDB WHERE hidden = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count. An empty table, or one with no hidden rows, gives an empty
          // list.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // An id column holding NULL would add a null element rather than being skipped, so
            // code that unboxes these elements must allow for null.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the one-shot query object are both released after this single read,
          // unlike the flow's query, which is kept for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
