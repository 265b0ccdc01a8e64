/*
 * Maps ProfileDb rows to and from the SQLite table of the same name for a RoomDatabase, and
 * implements every ProfileDao operation against that one table. Writes go through two cached
 * statements built in the constructor: an INSERT OR REPLACE that binds all 32 profile columns by
 * position, and a DELETE that clears the table. Reads build ProfileDb objects from a cursor by
 * looking up each column by name. The coroutine list read runs once and frees its query at the
 * end. The Flowable and Flow reads keep their bound query and run again whenever Room reports that
 * ProfileDb has changed. One KotlinDbConverter instance, owned by this object, turns the social
 * network list into a single text column on write and back into a list on read.
 */
package ru.cylatra.rolf.main.persistance;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ru.cylatra.rolf.authorization.model.SocialNetwork;

/**
 * The DAO holds no profile state of its own. Its fields are the database handle, two statement
 * holders and the converter. Each public method either borrows one of the cached statements or
 * acquires a fresh RoomSQLiteQuery. Every query names the ProfileDb table literally, so renaming
 * the table means changing each SQL string and each observed-table array below.
 */
@SuppressWarnings({"unchecked", "deprecation", "ALL"})
public final class ProfileDao_Impl implements ProfileDao {
  // Every statement, query, transaction and change-observing stream in this class runs against
  // this one database. It is also the source of the invalidation events that make the Flowable and
  // Flow reads run again.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement and the bind routine that fills it from one
  // ProfileDb. It is reused for every insert rather than compiled per call.
  private final EntityInsertionAdapter<ProfileDb> __insertionAdapterOfProfileDb;

  // Owned directly by this DAO rather than supplied by the database builder. That is why
  // getRequiredConverters can return an empty list. The same instance serves both directions, so a
  // change to its string format affects both the insert binding and all three read mappings.
  private final KotlinDbConverter __kotlinDbConverter = new KotlinDbConverter();

  // Cached holder for the table-wide DELETE. It must be acquired before use and released
  // afterwards, so that the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only the SQL text and bind logic are supplied here. The database handle is kept for later
  // calls, and no query runs during construction.
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each call to an insert method on this adapter reuses one compiled statement. The bind method
    // below fills it from the given entity before it is executed.
    this.__insertionAdapterOfProfileDb = new EntityInsertionAdapter<ProfileDb>(__db) {
      @Override
      protected String createQuery() {
        // The column list and the 32 question marks are matched strictly by position. The bind
        // method must use index 1 for internalUserId through index 32 for isEkb, in this order.
        // Adding a column means extending the list, adding a placeholder and adding a bind call
        // with the next index. With OR REPLACE, a new row that clashes on a key constraint makes
        // SQLite delete the old row before inserting. Saving the same profile twice therefore
        // leaves one row rather than failing.
        return "INSERT OR REPLACE INTO `ProfileDb` (`internalUserId`,`firstName`,`lastName`,`city`,`middleName`,`phone`,`email`,`avatarUrl`,`birthDate`,`socialNetworks`,`driverLicenseNumber`,`driverLicenseSeries`,`driverLicenseIssueDate`,`driverLicenseExpireDate`,`allowPromoNotifications`,`allowLoyaltyProgramNotifications`,`allowVehiclePriceNotifications`,`activeProcessingOfPersonalDataAgreementDate`,`processingOfPersonalDataAgreementSubmitDate`,`communicationWithoutAdvertisingAgreement`,`transferToThirdPartyAgreement`,`receiveAdvertisingAgreement`,`cityKladrCode`,`hasLoyalty`,`isActiveEDM`,`needShowEdmBanner`,`qrCode`,`firstNameEkb`,`lastNameEkb`,`middleNameEkb`,`sexEkb`,`isEkb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once per inserted entity, before the statement executes. Every nullable value is
      // checked first, so a missing value becomes SQL NULL instead of reaching a typed bind call.
      @Override
      protected void bind(SupportSQLiteStatement statement, ProfileDb value) {
        // The user id is a primitive int, so it is always bound and never NULL. It is widened to
        // long because SupportSQLiteStatement only binds integers as long.
        statement.bindLong(1, value.getInternalUserId());
        // Android's bindString rejects a null argument. That is why each nullable text field uses
        // bindNull instead. The same check-then-bind pattern repeats for the other string columns
        // below.
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastName());
        }
        if (value.getCity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCity());
        }
        if (value.getMiddleName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMiddleName());
        }
        if (value.getPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPhone());
        }
        if (value.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getEmail());
        }
        if (value.getAvatarUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getAvatarUrl());
        }
        // The birth date is stored as text exactly as the entity holds it. No date parsing or
        // formatting happens in this class, in either direction.
        if (value.getBirthDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getBirthDate());
        }
        // The list is first turned into one string by the converter. It is that string, not the
        // list, that decides between NULL and text in column 10. How the converter treats a null
        // or empty list is up to KotlinDbConverter.
        final String _tmp = __kotlinDbConverter.fromListSocialNetwork(value.getSocialNetworks());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        if (value.getDriverLicenseNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getDriverLicenseNumber());
        }
        if (value.getDriverLicenseSeries() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getDriverLicenseSeries());
        }
        // The licence issue and expiry dates are plain strings as well. Whatever format the caller
        // supplies is what later reads return.
        if (value.getDriverLicenseIssueDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getDriverLicenseIssueDate());
        }
        if (value.getDriverLicenseExpireDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getDriverLicenseExpireDate());
        }
        // SQLite has no boolean type, so the three non-null notification flags are stored as 1 for
        // true and 0 for false. The read paths turn any non-zero value back into true.
        final int _tmp_1 = value.getAllowPromoNotifications() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        final int _tmp_2 = value.getAllowLoyaltyProgramNotifications() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        final int _tmp_3 = value.getAllowVehiclePriceNotifications() ? 1 : 0;
        statement.bindLong(17, _tmp_3);
        // Both personal-data agreement dates are optional text. They get the same null check as
        // the other strings, at indexes 18 and 19.
        if (value.getActiveProcessingOfPersonalDataAgreementDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getActiveProcessingOfPersonalDataAgreementDate());
        }
        if (value.getProcessingOfPersonalDataAgreementSubmitDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getProcessingOfPersonalDataAgreementSubmitDate());
        }
        // These three agreement values are primitive ints written unchanged, with no boolean
        // mapping or null handling. A value of 2 is stored and read back as 2.
        statement.bindLong(20, value.getCommunicationWithoutAdvertisingAgreement());
        statement.bindLong(21, value.getTransferToThirdPartyAgreement());
        statement.bindLong(22, value.getReceiveAdvertisingAgreement());
        // The city code is optional text, bound at index 23 just after the three agreement
        // integers.
        if (value.getCityKladrCode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getCityKladrCode());
        }
        // hasLoyalty is a nullable Boolean with three states. Null becomes SQL NULL, true becomes
        // 1 and false becomes 0. The intermediate Integer keeps "unknown" apart from "false",
        // which a primitive would merge into 0.
        final Integer _tmp_4;
        if (value.getHasLoyalty() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getHasLoyalty() ? 1 : 0;
        }
        // The second null check is on the Integer that was just derived, not on the getter. Only a
        // non-null value is unboxed into bindLong.
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_4);
        }
        // isActiveEDM and needShowEdmBanner are primitive booleans, so they are always written as
        // 1 or 0 and never as NULL.
        final int _tmp_5 = value.isActiveEDM() ? 1 : 0;
        statement.bindLong(25, _tmp_5);
        final int _tmp_6 = value.getNeedShowEdmBanner() ? 1 : 0;
        statement.bindLong(26, _tmp_6);
        // The QR code is stored as optional text. Binding text does not alter its content.
        if (value.getQrCode() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getQrCode());
        }
        // The four string fields with the Ekb suffix, up to sexEkb at index 31, each get the same
        // null-or-text binding at consecutive indexes 28 through 31.
        if (value.getFirstNameEkb() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getFirstNameEkb());
        }
        if (value.getLastNameEkb() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getLastNameEkb());
        }
        if (value.getMiddleNameEkb() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getMiddleNameEkb());
        }
        if (value.getSexEkb() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getSexEkb());
        }
        // isEkb is a nullable Integer bound as a number, not as a boolean. The null check has to
        // come before bindLong, because auto-unboxing a null Integer would throw
        // NullPointerException.
        if (value.isEkb() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, value.isEkb());
        }
      }
    };
    // The statement has no WHERE clause. Running it removes every row in ProfileDb, whatever user
    // it belongs to.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProfileDb";
        return _query;
      }
    };
  }

  // This is the suspend form of insert: the Continuation is the coroutine machinery's callback.
  // Passing true asks CoroutinesRoom to run the block in Room's transaction context. The result is
  // the row id of the written row.
  @Override
  public Object insert(final ProfileDb value, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction wraps the single insert. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped, and endTransaction then rolls back instead of
        // committing.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite row id of the inserted row. Under OR REPLACE this
          // is the id of the new row that took the place of any conflicting one.
          final Long _result = __insertionAdapterOfProfileDb.insertAndReturnId(value);
          // This must come after the insert and before endTransaction. Marking success earlier
          // would commit even if the insert had failed.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default replace logic inside a single transaction.
  @Override
  public Object replace(final ProfileDb profile, final Continuation<? super Unit> $completion) {
    // The default implementation receives this DAO instance and the continuation supplied by
    // withTransaction. Whatever it calls on the DAO runs through the methods of this class while
    // that transaction is open. If the block throws, withTransaction rolls the transaction back
    // and rethrows to the caller.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProfileDao.DefaultImpls.replace(ProfileDao_Impl.this, profile, __cont), $completion);
  }

  // Unlike insert and get, delete is a plain blocking method. It runs on whatever thread calls it,
  // inside its own short transaction.
  @Override
  public void delete() {
    // Room's guard against using this blocking method from a coroutine context that came from a
    // suspending transaction but is not running on that transaction's thread. In that case it
    // throws IllegalStateException before any SQL runs.
    __db.assertNotSuspendingTransaction();
    // This borrows the shared compiled DELETE. A concurrent caller may get a separate statement
    // while this one is still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded. Deleting from an empty table simply affects zero
        // rows and does not fail.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release is in the outer finally, so the statement goes back to its holder even if
      // beginning, running or ending the transaction throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Loads every row once, as a suspend call. Passing false to CoroutinesRoom.execute means no
  // transaction is opened for this read.
  @Override
  public Object get(final Continuation<? super List<ProfileDb>> continuation) {
    // The query has no WHERE clause, so the list contains all stored profiles, whatever user they
    // belong to.
    final String _sql = "SELECT * FROM ProfileDb";
    // The argument count is 0 because the query has no placeholders. The pooled query object is
    // returned to Room in the finally block, after this single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is created before the callable and passed both to execute and to the query.
    // Cancelling the calling coroutine can then cancel the SQLite query that is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProfileDb>>() {
      @Override
      public List<ProfileDb> call() throws Exception {
        // Passing false means the cursor reads straight from the database rather than being copied
        // into memory first. This is why it must be closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Columns are found by name, not by position, so the column order in the table does not
          // matter for reads. If any column is missing, getColumnIndexOrThrow throws
          // IllegalArgumentException before any row is read. Each lookup happens once, before the
          // loop.
          final int _cursorIndexOfInternalUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfSocialNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "socialNetworks");
          final int _cursorIndexOfDriverLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseNumber");
          final int _cursorIndexOfDriverLicenseSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseSeries");
          final int _cursorIndexOfDriverLicenseIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseIssueDate");
          final int _cursorIndexOfDriverLicenseExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseExpireDate");
          final int _cursorIndexOfAllowPromoNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPromoNotifications");
          final int _cursorIndexOfAllowLoyaltyProgramNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowLoyaltyProgramNotifications");
          final int _cursorIndexOfAllowVehiclePriceNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowVehiclePriceNotifications");
          final int _cursorIndexOfActiveProcessingOfPersonalDataAgreementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeProcessingOfPersonalDataAgreementDate");
          final int _cursorIndexOfProcessingOfPersonalDataAgreementSubmitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processingOfPersonalDataAgreementSubmitDate");
          final int _cursorIndexOfCommunicationWithoutAdvertisingAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "communicationWithoutAdvertisingAgreement");
          final int _cursorIndexOfTransferToThirdPartyAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "transferToThirdPartyAgreement");
          final int _cursorIndexOfReceiveAdvertisingAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveAdvertisingAgreement");
          final int _cursorIndexOfCityKladrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityKladrCode");
          final int _cursorIndexOfHasLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLoyalty");
          final int _cursorIndexOfIsActiveEDM = CursorUtil.getColumnIndexOrThrow(_cursor, "isActiveEDM");
          final int _cursorIndexOfNeedShowEdmBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "needShowEdmBanner");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfFirstNameEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNameEkb");
          final int _cursorIndexOfLastNameEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNameEkb");
          final int _cursorIndexOfMiddleNameEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "middleNameEkb");
          final int _cursorIndexOfSexEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "sexEkb");
          final int _cursorIndexOfIsEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "isEkb");
          // The list is sized from the cursor's row count. An empty table gives an empty list,
          // never null.
          final List<ProfileDb> _result = new ArrayList<ProfileDb>(_cursor.getCount());
          // Each pass over the loop builds one new ProfileDb from the current row. The rows come
          // back in whatever order SQLite returns them, since the query sets no ORDER BY.
          while(_cursor.moveToNext()) {
            final ProfileDb _item;
            final int _tmpInternalUserId;
            // The id is read with getInt, matching the int it was written from through bindLong.
            _tmpInternalUserId = _cursor.getInt(_cursorIndexOfInternalUserId);
            final String _tmpFirstName;
            // isNull is checked before getString, so a NULL column reaches the entity as null. The
            // same pattern holds for every optional text column in this mapping.
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            // The raw column text, or null when the column is NULL, goes straight to the
            // converter. Whatever list or null the converter returns for it is what the entity
            // receives.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSocialNetworks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSocialNetworks);
            }
            final List<SocialNetwork> _tmpSocialNetworks = __kotlinDbConverter.toListSocialNetwork(_tmp);
            final String _tmpDriverLicenseNumber;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseNumber)) {
              _tmpDriverLicenseNumber = null;
            } else {
              _tmpDriverLicenseNumber = _cursor.getString(_cursorIndexOfDriverLicenseNumber);
            }
            final String _tmpDriverLicenseSeries;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseSeries)) {
              _tmpDriverLicenseSeries = null;
            } else {
              _tmpDriverLicenseSeries = _cursor.getString(_cursorIndexOfDriverLicenseSeries);
            }
            final String _tmpDriverLicenseIssueDate;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseIssueDate)) {
              _tmpDriverLicenseIssueDate = null;
            } else {
              _tmpDriverLicenseIssueDate = _cursor.getString(_cursorIndexOfDriverLicenseIssueDate);
            }
            final String _tmpDriverLicenseExpireDate;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseExpireDate)) {
              _tmpDriverLicenseExpireDate = null;
            } else {
              _tmpDriverLicenseExpireDate = _cursor.getString(_cursorIndexOfDriverLicenseExpireDate);
            }
            // The flag is true for any non-zero value and false only for 0. A stored 1 reads as
            // true, and a stored 5 would also read as true.
            final boolean _tmpAllowPromoNotifications;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAllowPromoNotifications);
            _tmpAllowPromoNotifications = _tmp_1 != 0;
            final boolean _tmpAllowLoyaltyProgramNotifications;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowLoyaltyProgramNotifications);
            _tmpAllowLoyaltyProgramNotifications = _tmp_2 != 0;
            final boolean _tmpAllowVehiclePriceNotifications;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowVehiclePriceNotifications);
            _tmpAllowVehiclePriceNotifications = _tmp_3 != 0;
            final String _tmpActiveProcessingOfPersonalDataAgreementDate;
            if (_cursor.isNull(_cursorIndexOfActiveProcessingOfPersonalDataAgreementDate)) {
              _tmpActiveProcessingOfPersonalDataAgreementDate = null;
            } else {
              _tmpActiveProcessingOfPersonalDataAgreementDate = _cursor.getString(_cursorIndexOfActiveProcessingOfPersonalDataAgreementDate);
            }
            final String _tmpProcessingOfPersonalDataAgreementSubmitDate;
            if (_cursor.isNull(_cursorIndexOfProcessingOfPersonalDataAgreementSubmitDate)) {
              _tmpProcessingOfPersonalDataAgreementSubmitDate = null;
            } else {
              _tmpProcessingOfPersonalDataAgreementSubmitDate = _cursor.getString(_cursorIndexOfProcessingOfPersonalDataAgreementSubmitDate);
            }
            // The agreement integers are copied as stored. Nothing here checks that they fall in
            // any particular range.
            final int _tmpCommunicationWithoutAdvertisingAgreement;
            _tmpCommunicationWithoutAdvertisingAgreement = _cursor.getInt(_cursorIndexOfCommunicationWithoutAdvertisingAgreement);
            final int _tmpTransferToThirdPartyAgreement;
            _tmpTransferToThirdPartyAgreement = _cursor.getInt(_cursorIndexOfTransferToThirdPartyAgreement);
            final int _tmpReceiveAdvertisingAgreement;
            _tmpReceiveAdvertisingAgreement = _cursor.getInt(_cursorIndexOfReceiveAdvertisingAgreement);
            final String _tmpCityKladrCode;
            if (_cursor.isNull(_cursorIndexOfCityKladrCode)) {
              _tmpCityKladrCode = null;
            } else {
              _tmpCityKladrCode = _cursor.getString(_cursorIndexOfCityKladrCode);
            }
            // The isNull check comes first because getInt on a NULL column returns 0, which would
            // turn an unknown loyalty state into false. A NULL gives null, 0 gives false, and 1
            // gives true.
            final Boolean _tmpHasLoyalty;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasLoyalty)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasLoyalty);
            }
            if (_tmp_4 == null) {
              _tmpHasLoyalty = null;
            } else {
              _tmpHasLoyalty = _tmp_4 != 0;
            }
            final boolean _tmpIsActiveEDM;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActiveEDM);
            _tmpIsActiveEDM = _tmp_5 != 0;
            final boolean _tmpNeedShowEdmBanner;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNeedShowEdmBanner);
            _tmpNeedShowEdmBanner = _tmp_6 != 0;
            final String _tmpQrCode;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            }
            final String _tmpFirstNameEkb;
            if (_cursor.isNull(_cursorIndexOfFirstNameEkb)) {
              _tmpFirstNameEkb = null;
            } else {
              _tmpFirstNameEkb = _cursor.getString(_cursorIndexOfFirstNameEkb);
            }
            final String _tmpLastNameEkb;
            if (_cursor.isNull(_cursorIndexOfLastNameEkb)) {
              _tmpLastNameEkb = null;
            } else {
              _tmpLastNameEkb = _cursor.getString(_cursorIndexOfLastNameEkb);
            }
            final String _tmpMiddleNameEkb;
            if (_cursor.isNull(_cursorIndexOfMiddleNameEkb)) {
              _tmpMiddleNameEkb = null;
            } else {
              _tmpMiddleNameEkb = _cursor.getString(_cursorIndexOfMiddleNameEkb);
            }
            final String _tmpSexEkb;
            if (_cursor.isNull(_cursorIndexOfSexEkb)) {
              _tmpSexEkb = null;
            } else {
              _tmpSexEkb = _cursor.getString(_cursorIndexOfSexEkb);
            }
            // isEkb stays a nullable Integer and is not turned into a Boolean. A stored 1 comes
            // back as 1, and a NULL comes back as null.
            final Integer _tmpIsEkb;
            if (_cursor.isNull(_cursorIndexOfIsEkb)) {
              _tmpIsEkb = null;
            } else {
              _tmpIsEkb = _cursor.getInt(_cursorIndexOfIsEkb);
            }
            // The ProfileDb constructor takes its arguments by position. This order must match
            // that constructor's parameters exactly, and all three read paths below repeat it.
            _item = new ProfileDb(_tmpInternalUserId,_tmpFirstName,_tmpLastName,_tmpCity,_tmpMiddleName,_tmpPhone,_tmpEmail,_tmpAvatarUrl,_tmpBirthDate,_tmpSocialNetworks,_tmpDriverLicenseNumber,_tmpDriverLicenseSeries,_tmpDriverLicenseIssueDate,_tmpDriverLicenseExpireDate,_tmpAllowPromoNotifications,_tmpAllowLoyaltyProgramNotifications,_tmpAllowVehiclePriceNotifications,_tmpActiveProcessingOfPersonalDataAgreementDate,_tmpProcessingOfPersonalDataAgreementSubmitDate,_tmpCommunicationWithoutAdvertisingAgreement,_tmpTransferToThirdPartyAgreement,_tmpReceiveAdvertisingAgreement,_tmpCityKladrCode,_tmpHasLoyalty,_tmpIsActiveEDM,_tmpNeedShowEdmBanner,_tmpQrCode,_tmpFirstNameEkb,_tmpLastNameEkb,_tmpMiddleNameEkb,_tmpSexEkb,_tmpIsEkb);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released on every path, including when mapping
          // throws. Once released, the pooled statement must not be used again, which is safe
          // because this callable runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an RxJava Flowable for the profile with the given internal user id. The bound query is
  // run again each time Room reports a change to the ProfileDb table.
  @Override
  public Flowable<ProfileDb> data(final int userId) {
    // The WHERE clause filters on internalUserId. At most the first matching row is mapped,
    // further down in this method.
    final String _sql = "SELECT * FROM ProfileDb WHERE internalUserId = ?";
    // The query has one placeholder, and userId is bound at index 1 only once, here. Every later
    // run of the stream uses that same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The table-name array tells Room which tables to watch. A write to ProfileDb through this
    // database, including the insert, replace and delete above, makes the callable run again.
    // Passing false means each run happens outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"ProfileDb"}, new Callable<ProfileDb>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ProfileDb call() throws Exception {
        // No cancellation signal is passed here, so a single run of the query cannot be
        // interrupted partway through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up again on every run of the stream, since each run opens
          // a fresh cursor.
          final int _cursorIndexOfInternalUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfSocialNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "socialNetworks");
          final int _cursorIndexOfDriverLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseNumber");
          final int _cursorIndexOfDriverLicenseSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseSeries");
          final int _cursorIndexOfDriverLicenseIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseIssueDate");
          final int _cursorIndexOfDriverLicenseExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseExpireDate");
          final int _cursorIndexOfAllowPromoNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPromoNotifications");
          final int _cursorIndexOfAllowLoyaltyProgramNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowLoyaltyProgramNotifications");
          final int _cursorIndexOfAllowVehiclePriceNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowVehiclePriceNotifications");
          final int _cursorIndexOfActiveProcessingOfPersonalDataAgreementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeProcessingOfPersonalDataAgreementDate");
          final int _cursorIndexOfProcessingOfPersonalDataAgreementSubmitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processingOfPersonalDataAgreementSubmitDate");
          final int _cursorIndexOfCommunicationWithoutAdvertisingAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "communicationWithoutAdvertisingAgreement");
          final int _cursorIndexOfTransferToThirdPartyAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "transferToThirdPartyAgreement");
          final int _cursorIndexOfReceiveAdvertisingAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveAdvertisingAgreement");
          final int _cursorIndexOfCityKladrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityKladrCode");
          final int _cursorIndexOfHasLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLoyalty");
          final int _cursorIndexOfIsActiveEDM = CursorUtil.getColumnIndexOrThrow(_cursor, "isActiveEDM");
          final int _cursorIndexOfNeedShowEdmBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "needShowEdmBanner");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfFirstNameEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNameEkb");
          final int _cursorIndexOfLastNameEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNameEkb");
          final int _cursorIndexOfMiddleNameEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "middleNameEkb");
          final int _cursorIndexOfSexEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "sexEkb");
          final int _cursorIndexOfIsEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "isEkb");
          final ProfileDb _result;
          // Only the first row is read. When no row has this user id, the result is null rather
          // than an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpInternalUserId;
            _tmpInternalUserId = _cursor.getInt(_cursorIndexOfInternalUserId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSocialNetworks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSocialNetworks);
            }
            // Each run builds a new social network list through the converter. Objects emitted
            // earlier are never changed in place.
            final List<SocialNetwork> _tmpSocialNetworks = __kotlinDbConverter.toListSocialNetwork(_tmp);
            final String _tmpDriverLicenseNumber;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseNumber)) {
              _tmpDriverLicenseNumber = null;
            } else {
              _tmpDriverLicenseNumber = _cursor.getString(_cursorIndexOfDriverLicenseNumber);
            }
            final String _tmpDriverLicenseSeries;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseSeries)) {
              _tmpDriverLicenseSeries = null;
            } else {
              _tmpDriverLicenseSeries = _cursor.getString(_cursorIndexOfDriverLicenseSeries);
            }
            final String _tmpDriverLicenseIssueDate;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseIssueDate)) {
              _tmpDriverLicenseIssueDate = null;
            } else {
              _tmpDriverLicenseIssueDate = _cursor.getString(_cursorIndexOfDriverLicenseIssueDate);
            }
            final String _tmpDriverLicenseExpireDate;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseExpireDate)) {
              _tmpDriverLicenseExpireDate = null;
            } else {
              _tmpDriverLicenseExpireDate = _cursor.getString(_cursorIndexOfDriverLicenseExpireDate);
            }
            final boolean _tmpAllowPromoNotifications;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAllowPromoNotifications);
            _tmpAllowPromoNotifications = _tmp_1 != 0;
            final boolean _tmpAllowLoyaltyProgramNotifications;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowLoyaltyProgramNotifications);
            _tmpAllowLoyaltyProgramNotifications = _tmp_2 != 0;
            final boolean _tmpAllowVehiclePriceNotifications;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowVehiclePriceNotifications);
            _tmpAllowVehiclePriceNotifications = _tmp_3 != 0;
            final String _tmpActiveProcessingOfPersonalDataAgreementDate;
            if (_cursor.isNull(_cursorIndexOfActiveProcessingOfPersonalDataAgreementDate)) {
              _tmpActiveProcessingOfPersonalDataAgreementDate = null;
            } else {
              _tmpActiveProcessingOfPersonalDataAgreementDate = _cursor.getString(_cursorIndexOfActiveProcessingOfPersonalDataAgreementDate);
            }
            final String _tmpProcessingOfPersonalDataAgreementSubmitDate;
            if (_cursor.isNull(_cursorIndexOfProcessingOfPersonalDataAgreementSubmitDate)) {
              _tmpProcessingOfPersonalDataAgreementSubmitDate = null;
            } else {
              _tmpProcessingOfPersonalDataAgreementSubmitDate = _cursor.getString(_cursorIndexOfProcessingOfPersonalDataAgreementSubmitDate);
            }
            final int _tmpCommunicationWithoutAdvertisingAgreement;
            _tmpCommunicationWithoutAdvertisingAgreement = _cursor.getInt(_cursorIndexOfCommunicationWithoutAdvertisingAgreement);
            final int _tmpTransferToThirdPartyAgreement;
            _tmpTransferToThirdPartyAgreement = _cursor.getInt(_cursorIndexOfTransferToThirdPartyAgreement);
            final int _tmpReceiveAdvertisingAgreement;
            _tmpReceiveAdvertisingAgreement = _cursor.getInt(_cursorIndexOfReceiveAdvertisingAgreement);
            final String _tmpCityKladrCode;
            if (_cursor.isNull(_cursorIndexOfCityKladrCode)) {
              _tmpCityKladrCode = null;
            } else {
              _tmpCityKladrCode = _cursor.getString(_cursorIndexOfCityKladrCode);
            }
            final Boolean _tmpHasLoyalty;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasLoyalty)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasLoyalty);
            }
            if (_tmp_4 == null) {
              _tmpHasLoyalty = null;
            } else {
              _tmpHasLoyalty = _tmp_4 != 0;
            }
            final boolean _tmpIsActiveEDM;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActiveEDM);
            _tmpIsActiveEDM = _tmp_5 != 0;
            final boolean _tmpNeedShowEdmBanner;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNeedShowEdmBanner);
            _tmpNeedShowEdmBanner = _tmp_6 != 0;
            final String _tmpQrCode;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            }
            final String _tmpFirstNameEkb;
            if (_cursor.isNull(_cursorIndexOfFirstNameEkb)) {
              _tmpFirstNameEkb = null;
            } else {
              _tmpFirstNameEkb = _cursor.getString(_cursorIndexOfFirstNameEkb);
            }
            final String _tmpLastNameEkb;
            if (_cursor.isNull(_cursorIndexOfLastNameEkb)) {
              _tmpLastNameEkb = null;
            } else {
              _tmpLastNameEkb = _cursor.getString(_cursorIndexOfLastNameEkb);
            }
            final String _tmpMiddleNameEkb;
            if (_cursor.isNull(_cursorIndexOfMiddleNameEkb)) {
              _tmpMiddleNameEkb = null;
            } else {
              _tmpMiddleNameEkb = _cursor.getString(_cursorIndexOfMiddleNameEkb);
            }
            final String _tmpSexEkb;
            if (_cursor.isNull(_cursorIndexOfSexEkb)) {
              _tmpSexEkb = null;
            } else {
              _tmpSexEkb = _cursor.getString(_cursorIndexOfSexEkb);
            }
            final Integer _tmpIsEkb;
            if (_cursor.isNull(_cursorIndexOfIsEkb)) {
              _tmpIsEkb = null;
            } else {
              _tmpIsEkb = _cursor.getInt(_cursorIndexOfIsEkb);
            }
            // A new ProfileDb is built for every run, so values are delivered as separate objects
            // each time the table changes.
            _result = new ProfileDb(_tmpInternalUserId,_tmpFirstName,_tmpLastName,_tmpCity,_tmpMiddleName,_tmpPhone,_tmpEmail,_tmpAvatarUrl,_tmpBirthDate,_tmpSocialNetworks,_tmpDriverLicenseNumber,_tmpDriverLicenseSeries,_tmpDriverLicenseIssueDate,_tmpDriverLicenseExpireDate,_tmpAllowPromoNotifications,_tmpAllowLoyaltyProgramNotifications,_tmpAllowVehiclePriceNotifications,_tmpActiveProcessingOfPersonalDataAgreementDate,_tmpProcessingOfPersonalDataAgreementSubmitDate,_tmpCommunicationWithoutAdvertisingAgreement,_tmpTransferToThirdPartyAgreement,_tmpReceiveAdvertisingAgreement,_tmpCityKladrCode,_tmpHasLoyalty,_tmpIsActiveEDM,_tmpNeedShowEdmBanner,_tmpQrCode,_tmpFirstNameEkb,_tmpLastNameEkb,_tmpMiddleNameEkb,_tmpSexEkb,_tmpIsEkb);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object stays alive for the next run, and the
          // finalize method above releases it.
          _cursor.close();
        }
      }
    });
  }

  // The coroutine Flow twin of data: the same query, column mapping and filter, observed through
  // CoroutinesRoom. Each call gets its own bound query, with its own finalize-based release.
  @Override
  public Flow<ProfileDb> dataFlow(final int userId) {
    final String _sql = "SELECT * FROM ProfileDb WHERE internalUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id is fixed when the Flow is created. To watch another user, call dataFlow again
    // with the new id.
    _statement.bindLong(_argIndex, userId);
    // CoroutinesRoom.createFlow runs the callable once it is collected, then again after each
    // change Room reports for ProfileDb. Each result is emitted to the collector.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ProfileDb"}, new Callable<ProfileDb>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ProfileDb call() throws Exception {
        // A fresh cursor is opened on each run, while the statement with its bound user id is
        // reused.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInternalUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfSocialNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "socialNetworks");
          final int _cursorIndexOfDriverLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseNumber");
          final int _cursorIndexOfDriverLicenseSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseSeries");
          final int _cursorIndexOfDriverLicenseIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseIssueDate");
          final int _cursorIndexOfDriverLicenseExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseExpireDate");
          final int _cursorIndexOfAllowPromoNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPromoNotifications");
          final int _cursorIndexOfAllowLoyaltyProgramNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowLoyaltyProgramNotifications");
          final int _cursorIndexOfAllowVehiclePriceNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowVehiclePriceNotifications");
          final int _cursorIndexOfActiveProcessingOfPersonalDataAgreementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeProcessingOfPersonalDataAgreementDate");
          final int _cursorIndexOfProcessingOfPersonalDataAgreementSubmitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processingOfPersonalDataAgreementSubmitDate");
          final int _cursorIndexOfCommunicationWithoutAdvertisingAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "communicationWithoutAdvertisingAgreement");
          final int _cursorIndexOfTransferToThirdPartyAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "transferToThirdPartyAgreement");
          final int _cursorIndexOfReceiveAdvertisingAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveAdvertisingAgreement");
          final int _cursorIndexOfCityKladrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityKladrCode");
          final int _cursorIndexOfHasLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLoyalty");
          final int _cursorIndexOfIsActiveEDM = CursorUtil.getColumnIndexOrThrow(_cursor, "isActiveEDM");
          final int _cursorIndexOfNeedShowEdmBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "needShowEdmBanner");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfFirstNameEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNameEkb");
          final int _cursorIndexOfLastNameEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNameEkb");
          final int _cursorIndexOfMiddleNameEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "middleNameEkb");
          final int _cursorIndexOfSexEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "sexEkb");
          final int _cursorIndexOfIsEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "isEkb");
          final ProfileDb _result;
          // When the user has no row, the callable returns null, so the Flow's element type must
          // allow null on the Kotlin side.
          if(_cursor.moveToFirst()) {
            final int _tmpInternalUserId;
            _tmpInternalUserId = _cursor.getInt(_cursorIndexOfInternalUserId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSocialNetworks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSocialNetworks);
            }
            // A new list is decoded from the stored text each time the Flow runs again.
            final List<SocialNetwork> _tmpSocialNetworks = __kotlinDbConverter.toListSocialNetwork(_tmp);
            final String _tmpDriverLicenseNumber;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseNumber)) {
              _tmpDriverLicenseNumber = null;
            } else {
              _tmpDriverLicenseNumber = _cursor.getString(_cursorIndexOfDriverLicenseNumber);
            }
            final String _tmpDriverLicenseSeries;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseSeries)) {
              _tmpDriverLicenseSeries = null;
            } else {
              _tmpDriverLicenseSeries = _cursor.getString(_cursorIndexOfDriverLicenseSeries);
            }
            final String _tmpDriverLicenseIssueDate;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseIssueDate)) {
              _tmpDriverLicenseIssueDate = null;
            } else {
              _tmpDriverLicenseIssueDate = _cursor.getString(_cursorIndexOfDriverLicenseIssueDate);
            }
            final String _tmpDriverLicenseExpireDate;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseExpireDate)) {
              _tmpDriverLicenseExpireDate = null;
            } else {
              _tmpDriverLicenseExpireDate = _cursor.getString(_cursorIndexOfDriverLicenseExpireDate);
            }
            final boolean _tmpAllowPromoNotifications;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAllowPromoNotifications);
            _tmpAllowPromoNotifications = _tmp_1 != 0;
            final boolean _tmpAllowLoyaltyProgramNotifications;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowLoyaltyProgramNotifications);
            _tmpAllowLoyaltyProgramNotifications = _tmp_2 != 0;
            final boolean _tmpAllowVehiclePriceNotifications;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowVehiclePriceNotifications);
            _tmpAllowVehiclePriceNotifications = _tmp_3 != 0;
            final String _tmpActiveProcessingOfPersonalDataAgreementDate;
            if (_cursor.isNull(_cursorIndexOfActiveProcessingOfPersonalDataAgreementDate)) {
              _tmpActiveProcessingOfPersonalDataAgreementDate = null;
            } else {
              _tmpActiveProcessingOfPersonalDataAgreementDate = _cursor.getString(_cursorIndexOfActiveProcessingOfPersonalDataAgreementDate);
            }
            final String _tmpProcessingOfPersonalDataAgreementSubmitDate;
            if (_cursor.isNull(_cursorIndexOfProcessingOfPersonalDataAgreementSubmitDate)) {
              _tmpProcessingOfPersonalDataAgreementSubmitDate = null;
            } else {
              _tmpProcessingOfPersonalDataAgreementSubmitDate = _cursor.getString(_cursorIndexOfProcessingOfPersonalDataAgreementSubmitDate);
            }
            final int _tmpCommunicationWithoutAdvertisingAgreement;
            _tmpCommunicationWithoutAdvertisingAgreement = _cursor.getInt(_cursorIndexOfCommunicationWithoutAdvertisingAgreement);
            final int _tmpTransferToThirdPartyAgreement;
            _tmpTransferToThirdPartyAgreement = _cursor.getInt(_cursorIndexOfTransferToThirdPartyAgreement);
            final int _tmpReceiveAdvertisingAgreement;
            _tmpReceiveAdvertisingAgreement = _cursor.getInt(_cursorIndexOfReceiveAdvertisingAgreement);
            final String _tmpCityKladrCode;
            if (_cursor.isNull(_cursorIndexOfCityKladrCode)) {
              _tmpCityKladrCode = null;
            } else {
              _tmpCityKladrCode = _cursor.getString(_cursorIndexOfCityKladrCode);
            }
            final Boolean _tmpHasLoyalty;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasLoyalty)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasLoyalty);
            }
            if (_tmp_4 == null) {
              _tmpHasLoyalty = null;
            } else {
              _tmpHasLoyalty = _tmp_4 != 0;
            }
            final boolean _tmpIsActiveEDM;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActiveEDM);
            _tmpIsActiveEDM = _tmp_5 != 0;
            final boolean _tmpNeedShowEdmBanner;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNeedShowEdmBanner);
            _tmpNeedShowEdmBanner = _tmp_6 != 0;
            final String _tmpQrCode;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            }
            final String _tmpFirstNameEkb;
            if (_cursor.isNull(_cursorIndexOfFirstNameEkb)) {
              _tmpFirstNameEkb = null;
            } else {
              _tmpFirstNameEkb = _cursor.getString(_cursorIndexOfFirstNameEkb);
            }
            final String _tmpLastNameEkb;
            if (_cursor.isNull(_cursorIndexOfLastNameEkb)) {
              _tmpLastNameEkb = null;
            } else {
              _tmpLastNameEkb = _cursor.getString(_cursorIndexOfLastNameEkb);
            }
            final String _tmpMiddleNameEkb;
            if (_cursor.isNull(_cursorIndexOfMiddleNameEkb)) {
              _tmpMiddleNameEkb = null;
            } else {
              _tmpMiddleNameEkb = _cursor.getString(_cursorIndexOfMiddleNameEkb);
            }
            final String _tmpSexEkb;
            if (_cursor.isNull(_cursorIndexOfSexEkb)) {
              _tmpSexEkb = null;
            } else {
              _tmpSexEkb = _cursor.getString(_cursorIndexOfSexEkb);
            }
            final Integer _tmpIsEkb;
            if (_cursor.isNull(_cursorIndexOfIsEkb)) {
              _tmpIsEkb = null;
            } else {
              _tmpIsEkb = _cursor.getInt(_cursorIndexOfIsEkb);
            }
            _result = new ProfileDb(_tmpInternalUserId,_tmpFirstName,_tmpLastName,_tmpCity,_tmpMiddleName,_tmpPhone,_tmpEmail,_tmpAvatarUrl,_tmpBirthDate,_tmpSocialNetworks,_tmpDriverLicenseNumber,_tmpDriverLicenseSeries,_tmpDriverLicenseIssueDate,_tmpDriverLicenseExpireDate,_tmpAllowPromoNotifications,_tmpAllowLoyaltyProgramNotifications,_tmpAllowVehiclePriceNotifications,_tmpActiveProcessingOfPersonalDataAgreementDate,_tmpProcessingOfPersonalDataAgreementSubmitDate,_tmpCommunicationWithoutAdvertisingAgreement,_tmpTransferToThirdPartyAgreement,_tmpReceiveAdvertisingAgreement,_tmpCityKladrCode,_tmpHasLoyalty,_tmpIsActiveEDM,_tmpNeedShowEdmBanner,_tmpQrCode,_tmpFirstNameEkb,_tmpLastNameEkb,_tmpMiddleNameEkb,_tmpSexEkb,_tmpIsEkb);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // As in data, releasing the query is left to finalize, because this callable stays
          // registered for further runs.
          _cursor.close();
        }
      }
    });
  }

  // The no-argument overload watches the same table but has no WHERE clause. It reports the first
  // row of the whole table, or null when the table is empty.
  @Override
  public Flow<ProfileDb> dataFlow() {
    final String _sql = "SELECT * FROM ProfileDb";
    // No arguments are bound, so only the table contents decide what each run returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // It is observed the same way as the filtered flow. Any change to ProfileDb, even to a row
    // that is not the first, triggers a new run and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ProfileDb"}, new Callable<ProfileDb>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ProfileDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInternalUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUserId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfSocialNetworks = CursorUtil.getColumnIndexOrThrow(_cursor, "socialNetworks");
          final int _cursorIndexOfDriverLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseNumber");
          final int _cursorIndexOfDriverLicenseSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseSeries");
          final int _cursorIndexOfDriverLicenseIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseIssueDate");
          final int _cursorIndexOfDriverLicenseExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenseExpireDate");
          final int _cursorIndexOfAllowPromoNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPromoNotifications");
          final int _cursorIndexOfAllowLoyaltyProgramNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowLoyaltyProgramNotifications");
          final int _cursorIndexOfAllowVehiclePriceNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowVehiclePriceNotifications");
          final int _cursorIndexOfActiveProcessingOfPersonalDataAgreementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeProcessingOfPersonalDataAgreementDate");
          final int _cursorIndexOfProcessingOfPersonalDataAgreementSubmitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processingOfPersonalDataAgreementSubmitDate");
          final int _cursorIndexOfCommunicationWithoutAdvertisingAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "communicationWithoutAdvertisingAgreement");
          final int _cursorIndexOfTransferToThirdPartyAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "transferToThirdPartyAgreement");
          final int _cursorIndexOfReceiveAdvertisingAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveAdvertisingAgreement");
          final int _cursorIndexOfCityKladrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityKladrCode");
          final int _cursorIndexOfHasLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLoyalty");
          final int _cursorIndexOfIsActiveEDM = CursorUtil.getColumnIndexOrThrow(_cursor, "isActiveEDM");
          final int _cursorIndexOfNeedShowEdmBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "needShowEdmBanner");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfFirstNameEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNameEkb");
          final int _cursorIndexOfLastNameEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNameEkb");
          final int _cursorIndexOfMiddleNameEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "middleNameEkb");
          final int _cursorIndexOfSexEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "sexEkb");
          final int _cursorIndexOfIsEkb = CursorUtil.getColumnIndexOrThrow(_cursor, "isEkb");
          final ProfileDb _result;
          // Without WHERE or ORDER BY, if several profiles are stored, the query does not fix
          // which row comes first. Only that row is turned into a ProfileDb.
          if(_cursor.moveToFirst()) {
            final int _tmpInternalUserId;
            _tmpInternalUserId = _cursor.getInt(_cursorIndexOfInternalUserId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSocialNetworks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSocialNetworks);
            }
            // The converter receives exactly the stored text, or null, and its result becomes this
            // field of the emitted entity.
            final List<SocialNetwork> _tmpSocialNetworks = __kotlinDbConverter.toListSocialNetwork(_tmp);
            final String _tmpDriverLicenseNumber;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseNumber)) {
              _tmpDriverLicenseNumber = null;
            } else {
              _tmpDriverLicenseNumber = _cursor.getString(_cursorIndexOfDriverLicenseNumber);
            }
            final String _tmpDriverLicenseSeries;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseSeries)) {
              _tmpDriverLicenseSeries = null;
            } else {
              _tmpDriverLicenseSeries = _cursor.getString(_cursorIndexOfDriverLicenseSeries);
            }
            final String _tmpDriverLicenseIssueDate;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseIssueDate)) {
              _tmpDriverLicenseIssueDate = null;
            } else {
              _tmpDriverLicenseIssueDate = _cursor.getString(_cursorIndexOfDriverLicenseIssueDate);
            }
            final String _tmpDriverLicenseExpireDate;
            if (_cursor.isNull(_cursorIndexOfDriverLicenseExpireDate)) {
              _tmpDriverLicenseExpireDate = null;
            } else {
              _tmpDriverLicenseExpireDate = _cursor.getString(_cursorIndexOfDriverLicenseExpireDate);
            }
            final boolean _tmpAllowPromoNotifications;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAllowPromoNotifications);
            _tmpAllowPromoNotifications = _tmp_1 != 0;
            final boolean _tmpAllowLoyaltyProgramNotifications;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowLoyaltyProgramNotifications);
            _tmpAllowLoyaltyProgramNotifications = _tmp_2 != 0;
            final boolean _tmpAllowVehiclePriceNotifications;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowVehiclePriceNotifications);
            _tmpAllowVehiclePriceNotifications = _tmp_3 != 0;
            final String _tmpActiveProcessingOfPersonalDataAgreementDate;
            if (_cursor.isNull(_cursorIndexOfActiveProcessingOfPersonalDataAgreementDate)) {
              _tmpActiveProcessingOfPersonalDataAgreementDate = null;
            } else {
              _tmpActiveProcessingOfPersonalDataAgreementDate = _cursor.getString(_cursorIndexOfActiveProcessingOfPersonalDataAgreementDate);
            }
            final String _tmpProcessingOfPersonalDataAgreementSubmitDate;
            if (_cursor.isNull(_cursorIndexOfProcessingOfPersonalDataAgreementSubmitDate)) {
              _tmpProcessingOfPersonalDataAgreementSubmitDate = null;
            } else {
              _tmpProcessingOfPersonalDataAgreementSubmitDate = _cursor.getString(_cursorIndexOfProcessingOfPersonalDataAgreementSubmitDate);
            }
            final int _tmpCommunicationWithoutAdvertisingAgreement;
            _tmpCommunicationWithoutAdvertisingAgreement = _cursor.getInt(_cursorIndexOfCommunicationWithoutAdvertisingAgreement);
            final int _tmpTransferToThirdPartyAgreement;
            _tmpTransferToThirdPartyAgreement = _cursor.getInt(_cursorIndexOfTransferToThirdPartyAgreement);
            final int _tmpReceiveAdvertisingAgreement;
            _tmpReceiveAdvertisingAgreement = _cursor.getInt(_cursorIndexOfReceiveAdvertisingAgreement);
            final String _tmpCityKladrCode;
            if (_cursor.isNull(_cursorIndexOfCityKladrCode)) {
              _tmpCityKladrCode = null;
            } else {
              _tmpCityKladrCode = _cursor.getString(_cursorIndexOfCityKladrCode);
            }
            final Boolean _tmpHasLoyalty;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasLoyalty)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasLoyalty);
            }
            if (_tmp_4 == null) {
              _tmpHasLoyalty = null;
            } else {
              _tmpHasLoyalty = _tmp_4 != 0;
            }
            final boolean _tmpIsActiveEDM;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActiveEDM);
            _tmpIsActiveEDM = _tmp_5 != 0;
            final boolean _tmpNeedShowEdmBanner;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNeedShowEdmBanner);
            _tmpNeedShowEdmBanner = _tmp_6 != 0;
            final String _tmpQrCode;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            }
            final String _tmpFirstNameEkb;
            if (_cursor.isNull(_cursorIndexOfFirstNameEkb)) {
              _tmpFirstNameEkb = null;
            } else {
              _tmpFirstNameEkb = _cursor.getString(_cursorIndexOfFirstNameEkb);
            }
            final String _tmpLastNameEkb;
            if (_cursor.isNull(_cursorIndexOfLastNameEkb)) {
              _tmpLastNameEkb = null;
            } else {
              _tmpLastNameEkb = _cursor.getString(_cursorIndexOfLastNameEkb);
            }
            final String _tmpMiddleNameEkb;
            if (_cursor.isNull(_cursorIndexOfMiddleNameEkb)) {
              _tmpMiddleNameEkb = null;
            } else {
              _tmpMiddleNameEkb = _cursor.getString(_cursorIndexOfMiddleNameEkb);
            }
            final String _tmpSexEkb;
            if (_cursor.isNull(_cursorIndexOfSexEkb)) {
              _tmpSexEkb = null;
            } else {
              _tmpSexEkb = _cursor.getString(_cursorIndexOfSexEkb);
            }
            final Integer _tmpIsEkb;
            if (_cursor.isNull(_cursorIndexOfIsEkb)) {
              _tmpIsEkb = null;
            } else {
              _tmpIsEkb = _cursor.getInt(_cursorIndexOfIsEkb);
            }
            // The same positional constructor call as in the other read paths. A change to
            // ProfileDb's constructor order must be made in all four places in this class.
            _result = new ProfileDb(_tmpInternalUserId,_tmpFirstName,_tmpLastName,_tmpCity,_tmpMiddleName,_tmpPhone,_tmpEmail,_tmpAvatarUrl,_tmpBirthDate,_tmpSocialNetworks,_tmpDriverLicenseNumber,_tmpDriverLicenseSeries,_tmpDriverLicenseIssueDate,_tmpDriverLicenseExpireDate,_tmpAllowPromoNotifications,_tmpAllowLoyaltyProgramNotifications,_tmpAllowVehiclePriceNotifications,_tmpActiveProcessingOfPersonalDataAgreementDate,_tmpProcessingOfPersonalDataAgreementSubmitDate,_tmpCommunicationWithoutAdvertisingAgreement,_tmpTransferToThirdPartyAgreement,_tmpReceiveAdvertisingAgreement,_tmpCityKladrCode,_tmpHasLoyalty,_tmpIsActiveEDM,_tmpNeedShowEdmBanner,_tmpQrCode,_tmpFirstNameEkb,_tmpLastNameEkb,_tmpMiddleNameEkb,_tmpSexEkb,_tmpIsEkb);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the shared query stays alive until the
          // callable is finalized.
          _cursor.close();
        }
      }
    });
  }

  // Room asks this to find out which type converters must be supplied from outside when building
  // the database. The list is empty because the only converter used here is created by the DAO's
  // own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
