/*
 * Stores and reads car records in the SQLite table CarEntity through the Room database passed to
 * the constructor, mapping all 54 columns of a row to and from one CarEntity object. Writes go
 * through two insertion adapters that share one column list and one binding order, one replacing
 * rows that clash with a stored row and one skipping them, plus two pooled delete statements; each
 * write runs inside a transaction. Reads come in pairs: get and getAll return Flows that run their
 * query again whenever the CarEntity table changes, while getItem and getAllValue run once as
 * suspending calls. Brand, CarModel and the list of service invitations go through a single
 * KotlinDbConverter held by the class, which turns each into one text column and back. The readers
 * look columns up by name, so renaming a column in the SQL means changing every lookup and every
 * bind position too.
 */
package ru.cylatra.rolf.main.persistance;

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

import ru.cylatra.rolf.main.entitiy.CarEntity;
import ru.cylatra.rolf.main.model.Brand;
import ru.cylatra.rolf.main.model.CarModel;
import ru.cylatra.rolf.main.model.ServiceInvitationDetails;

/**
 * Silences unchecked and deprecation warnings for the whole class. The deprecation part covers the
 * finalize overrides in the two Flow readers, because Object.finalize is deprecated in current
 * Java.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileCarDao_Impl implements ProfileCarDao {
  // Every adapter, shared statement, cursor and transaction in this class goes through this one
  // database. As a result, all writes made here reach the same invalidation tracker that drives
  // re-emission in get and getAll.
  private final RoomDatabase __db;

  // Adapter for INSERT OR REPLACE, used only by the single-item insert. In SQLite a row that
  // clashes with a stored key is deleted and the new row is written in its place. Every column is
  // therefore overwritten, including columns the caller left null, which replace whatever was
  // stored before.
  private final EntityInsertionAdapter<CarEntity> __insertionAdapterOfCarEntity;

  // Adapter for INSERT OR IGNORE, used only by the list insert. A row whose key already exists is
  // left as it is, and the incoming item is dropped without an error. A stored car therefore keeps
  // its old values even when the list carries newer ones.
  private final EntityInsertionAdapter<CarEntity> __insertionAdapterOfCarEntity_1;

  // One converter instance serves both adapters and all four readers. It turns Brand, CarModel and
  // List<ServiceInvitationDetails> into text for storage and parses that text back when reading.
  // It is created here in a field initialiser, not supplied by the database, which is why
  // getRequiredConverters has nothing to list.
  private final KotlinDbConverter __kotlinDbConverter = new KotlinDbConverter();

  // Reusable DELETE for a single carId. delete acquires it, binds the id, runs it and releases it,
  // so the next caller can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable DELETE with no WHERE clause. It has no placeholders, so deleteAll binds nothing
  // before running it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the four statement holders around the given database. No SQL is compiled here: Room
  // calls each createQuery only when a statement is first needed, so building the DAO costs no
  // database work.
  public ProfileCarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter reads __kotlinDbConverter from the enclosing instance. Field
    // initialisers run before the constructor body, so the converter is already set by the time
    // bind can be called.
    this.__insertionAdapterOfCarEntity = new EntityInsertionAdapter<CarEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order in this string fixes what placeholders 1 to 54 mean. bind below must
        // fill them in exactly this order. Adding a column to CarEntity means extending this list,
        // the VALUES list, this bind method and the twin in the second adapter, all in the same
        // order.
        return "INSERT OR REPLACE INTO `CarEntity` (`carId`,`brand`,`carType`,`carModel`,`mileage`,`mileageUserLastDateTimeStamp`,`systemCarMileage`,`mileageLastDateTimeStamp`,`dcId`,`dcName`,`buyDate`,`carYear`,`generationId`,`configurationId`,`techParamsId`,`carEngineSize`,`carPower`,`vin`,`carRegNumber`,`archived`,`sellCarRequestEnabled`,`isFromRolfData`,`generationName`,`bodyTypeName`,`techConfigurationName`,`manufacturerWarrantyEndDate`,`warrantyMaxMileage`,`importerWarrantyName`,`importerWarrantyEndDate`,`importerWarrantyMaxMileage`,`warrantyEndDate`,`rolfWarrantyLevel`,`inspectionServiceWarrantyStatus`,`lastInspectionServiceRequestDate`,`isInvitedToService`,`serviceInvitationDetails`,`hasRolfWarranty`,`hasManufacturerWarranty`,`hasImporterWarranty`,`hasServicePackages`,`nextMaintenanceDate`,`isMdsCalculated`,`mdsMinPrice`,`mdsMaxPrice`,`positionInList`,`isStsDoc`,`hasBuyoutRequest`,`isBuyoutRequestSent`,`freeEvacuation`,`freeTechEvacuations`,`freeUltEvacuations`,`freeOptiEvacuations`,`priceTO`,`confirmed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 54 placeholders from one CarEntity: bindNull for absent values, bindLong for
      // numbers and flags, bindString for text. The adapter calls this once per item on the same
      // compiled statement before running it, so inserting three cars runs it three times with
      // fresh values.
      @Override
      protected void bind(SupportSQLiteStatement stmt, CarEntity value) {
        // carId is a primitive int and is always written. It is the value that delete, get and
        // getItem later match with carId = ?, so two cars with the same carId refer to the same
        // row.
        stmt.bindLong(1, value.getCarId());
        String _tmp;
        // Brand is stored as text produced by the converter. If the converter returns null, the
        // column gets SQL NULL rather than the four letters null; when read back, that NULL is
        // handed to toBrand again.
        _tmp = __kotlinDbConverter.fromBrand(value.getBrand());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // carType is a primitive int with no null branch, so it is written as a number, 0
        // included. There is no way to store an unknown carType in this column.
        stmt.bindLong(3, value.getCarType());
        String _tmp_1;
        // CarModel takes the same text-conversion path as Brand and lands in column 4. A null
        // result from the converter becomes SQL NULL.
        _tmp_1 = __kotlinDbConverter.fromCarModel(value.getCarModel());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // mileage is a nullable Integer. null becomes SQL NULL; any other value is unboxed and
        // widened to long for bindLong, so 45000 is bound as 45000L. The readers map NULL back to
        // null, which keeps an unknown mileage apart from a mileage of 0.
        if (value.getMileage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMileage());
        }
        // Columns 6 to 9 come from primitive getters and have no null checks. The two timestamps
        // are longs and are read back with getLong, so values beyond the int range survive the
        // round trip.
        stmt.bindLong(6, value.getMileageUserLastDateTimeStamp());
        stmt.bindLong(7, value.getSystemCarMileage());
        stmt.bindLong(8, value.getMileageLastDateTimeStamp());
        stmt.bindLong(9, value.getDcId());
        // Text columns such as dcName are copied as given. An empty string is stored as an empty
        // string and stays distinct from NULL when read back.
        if (value.getDcName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDcName());
        }
        // buyDate and carYear are plain strings. Nothing here parses or checks them, so their
        // format is whatever the caller supplied, and any ordering on them would be textual.
        if (value.getBuyDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBuyDate());
        }
        if (value.getCarYear() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCarYear());
        }
        // Columns 13 to 17 are nullable Integers, bound with the same null-or-unbox pattern as
        // mileage. A stored 0 and a stored NULL read back as 0 and null respectively.
        if (value.getGenerationId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getGenerationId());
        }
        if (value.getConfigurationId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getConfigurationId());
        }
        if (value.getTechParamsId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTechParamsId());
        }
        if (value.getCarEngineSize() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCarEngineSize());
        }
        if (value.getCarPower() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCarPower());
        }
        // vin and carRegNumber, columns 18 and 19, are nullable text. No format check is made
        // before storing.
        if (value.getVin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVin());
        }
        if (value.getCarRegNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCarRegNumber());
        }
        // Non-null flags are stored as 1 or 0 in an int before binding. The readers treat any
        // non-zero value as true, so true and false each come back unchanged. The same encoding is
        // used for columns 21 and 22 just after.
        final int _tmp_2;
        _tmp_2 = value.getArchived() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSellCarRequestEnabled() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFromRolfData() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getGenerationName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGenerationName());
        }
        if (value.getBodyTypeName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBodyTypeName());
        }
        if (value.getTechConfigurationName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTechConfigurationName());
        }
        // The warranty end dates are stored as text, not as numbers or timestamps. Any comparison
        // made on these columns in SQL would compare characters, not dates.
        if (value.getManufacturerWarrantyEndDate() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getManufacturerWarrantyEndDate());
        }
        // warrantyMaxMileage is a nullable Integer, while importerWarrantyMaxMileage in column 30
        // is a nullable Long. The readers keep the same split by using getInt for this column and
        // getLong for column 30.
        if (value.getWarrantyMaxMileage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getWarrantyMaxMileage());
        }
        if (value.getImporterWarrantyName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getImporterWarrantyName());
        }
        if (value.getImporterWarrantyEndDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getImporterWarrantyEndDate());
        }
        // The Long is unboxed straight into bindLong with no narrowing, so a value above the int
        // range is stored in full.
        if (value.getImporterWarrantyMaxMileage() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getImporterWarrantyMaxMileage());
        }
        if (value.getWarrantyEndDate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWarrantyEndDate());
        }
        if (value.getRolfWarrantyLevel() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRolfWarrantyLevel());
        }
        // inspectionServiceWarrantyStatus is a nullable Integer code. Its values are stored as
        // given and are not interpreted anywhere in this class.
        if (value.getInspectionServiceWarrantyStatus() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getInspectionServiceWarrantyStatus());
        }
        if (value.getLastInspectionServiceRequestDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLastInspectionServiceRequestDate());
        }
        // isInvitedToService is a non-null flag stored as 1 or 0. The invitation details go to
        // column 36 separately, and nothing here checks that the flag and the list agree.
        final int _tmp_5;
        _tmp_5 = value.isInvitedToService() ? 1 : 0;
        stmt.bindLong(35, _tmp_5);
        String _tmp_6;
        // The whole invitation list goes into one text column through the converter, and a null
        // result becomes NULL. Rows already stored hold text in the converter's format, so
        // changing that format changes how existing rows are read back.
        _tmp_6 = __kotlinDbConverter.fromListServiceInvitations(value.getServiceInvitationDetails());
        if (_tmp_6 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_6);
        }
        // Nullable Boolean columns need two steps to keep three states: null stays null, true
        // becomes 1 and false becomes 0. For example, Boolean.FALSE gives _tmp_7 = 0 and
        // bindLong(37, 0), while null gives bindNull(37). Mapping null straight to 0 would make
        // unknown look like false when read back.
        final Integer _tmp_7;
        if (value.getHasRolfWarranty() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getHasRolfWarranty() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_7);
        }
        // Column 38 uses the same three-state encoding as column 37.
        final Integer _tmp_8;
        if (value.getHasManufacturerWarranty() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getHasManufacturerWarranty() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_8);
        }
        // Columns 39 and 40 repeat the three-state encoding. A reader that finds NULL in either
        // column gets null, not false.
        final Integer _tmp_9;
        if (value.getHasImporterWarranty() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getHasImporterWarranty() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.getHasServicePackages() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getHasServicePackages() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_10);
        }
        // nextMaintenanceDate, like the other dates, is nullable text stored as given.
        if (value.getNextMaintenanceDate() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getNextMaintenanceDate());
        }
        // isMdsCalculated is a nullable Boolean read through a getter with the same name. It is
        // stored in column 42 as NULL, 1 or 0.
        final Integer _tmp_11;
        if (value.isMdsCalculated() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.isMdsCalculated() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_11);
        }
        // mdsMinPrice and mdsMaxPrice are nullable Longs in columns 43 and 44. Each is stored on
        // its own, and nothing here compares the two values.
        if (value.getMdsMinPrice() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getMdsMinPrice());
        }
        if (value.getMdsMaxPrice() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getMdsMaxPrice());
        }
        // positionInList is what getAll and getAllValue sort by. A null here is stored as NULL,
        // which SQLite places before every number in an ascending ORDER BY, so such a car would
        // appear first in those lists.
        if (value.getPositionInList() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getPositionInList());
        }
        // Columns 46 to 48 are non-null flags stored as 1 or 0. getHasBuyoutRequest and
        // isBuyoutRequestSent fill separate columns, and no rule here links their values.
        final int _tmp_12;
        _tmp_12 = value.isStsDoc() ? 1 : 0;
        stmt.bindLong(46, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getHasBuyoutRequest() ? 1 : 0;
        stmt.bindLong(47, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isBuyoutRequestSent() ? 1 : 0;
        stmt.bindLong(48, _tmp_14);
        // Columns 49 to 52 hold nullable Integer counts. null is kept apart from 0, so readers can
        // tell a missing count from a count of zero.
        if (value.getFreeEvacuation() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getFreeEvacuation());
        }
        if (value.getFreeTechEvacuations() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, value.getFreeTechEvacuations());
        }
        if (value.getFreeUltEvacuations() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, value.getFreeUltEvacuations());
        }
        if (value.getFreeOptiEvacuations() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, value.getFreeOptiEvacuations());
        }
        // priceTO is bound as a nullable Boolean, not as a number. It uses the NULL, 1 or 0
        // encoding in column 53.
        final Integer _tmp_15;
        if (value.getPriceTO() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getPriceTO() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_15);
        }
        // confirmed fills the last placeholder, 54, and is bound as nullable text rather than as a
        // flag.
        if (value.getConfirmed() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getConfirmed());
        }
      }
    };
    // Second adapter, used by the list insert. Its createQuery differs from the first only in the
    // conflict clause. Its bind must stay the same in order and encoding; otherwise rows written
    // by insert(List) would be read back differently from rows written by insert(CarEntity).
    this.__insertionAdapterOfCarEntity_1 = new EntityInsertionAdapter<CarEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE turns a clash with a stored row into a silent no-op for that row only. The
        // other rows in the same batch are still inserted, so a list of five cars where two are
        // already stored adds the other three.
        return "INSERT OR IGNORE INTO `CarEntity` (`carId`,`brand`,`carType`,`carModel`,`mileage`,`mileageUserLastDateTimeStamp`,`systemCarMileage`,`mileageLastDateTimeStamp`,`dcId`,`dcName`,`buyDate`,`carYear`,`generationId`,`configurationId`,`techParamsId`,`carEngineSize`,`carPower`,`vin`,`carRegNumber`,`archived`,`sellCarRequestEnabled`,`isFromRolfData`,`generationName`,`bodyTypeName`,`techConfigurationName`,`manufacturerWarrantyEndDate`,`warrantyMaxMileage`,`importerWarrantyName`,`importerWarrantyEndDate`,`importerWarrantyMaxMileage`,`warrantyEndDate`,`rolfWarrantyLevel`,`inspectionServiceWarrantyStatus`,`lastInspectionServiceRequestDate`,`isInvitedToService`,`serviceInvitationDetails`,`hasRolfWarranty`,`hasManufacturerWarranty`,`hasImporterWarranty`,`hasServicePackages`,`nextMaintenanceDate`,`isMdsCalculated`,`mdsMinPrice`,`mdsMaxPrice`,`positionInList`,`isStsDoc`,`hasBuyoutRequest`,`isBuyoutRequestSent`,`freeEvacuation`,`freeTechEvacuations`,`freeUltEvacuations`,`freeOptiEvacuations`,`priceTO`,`confirmed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same 54-position mapping as the first adapter's bind. Any change to one of the two methods
      // has to be copied to the other.
      @Override
      protected void bind(SupportSQLiteStatement stmt, CarEntity value) {
        stmt.bindLong(1, value.getCarId());
        String _tmp;
        // Uses the same converter instance as the first adapter, so Brand text has one format no
        // matter which insert wrote it.
        _tmp = __kotlinDbConverter.fromBrand(value.getBrand());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // carType is written as a number here too, with no null branch.
        stmt.bindLong(3, value.getCarType());
        String _tmp_1;
        _tmp_1 = __kotlinDbConverter.fromCarModel(value.getCarModel());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Nullable columns follow the first adapter's rule: NULL for null, the unboxed value
        // otherwise. A mileage of 0 and an unknown mileage therefore stay distinct in rows written
        // by the list insert.
        if (value.getMileage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMileage());
        }
        // The primitive columns 6 to 9 are written unconditionally, as in the first adapter.
        stmt.bindLong(6, value.getMileageUserLastDateTimeStamp());
        stmt.bindLong(7, value.getSystemCarMileage());
        stmt.bindLong(8, value.getMileageLastDateTimeStamp());
        stmt.bindLong(9, value.getDcId());
        if (value.getDcName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDcName());
        }
        if (value.getBuyDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBuyDate());
        }
        if (value.getCarYear() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCarYear());
        }
        if (value.getGenerationId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getGenerationId());
        }
        if (value.getConfigurationId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getConfigurationId());
        }
        if (value.getTechParamsId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTechParamsId());
        }
        if (value.getCarEngineSize() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCarEngineSize());
        }
        if (value.getCarPower() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCarPower());
        }
        if (value.getVin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVin());
        }
        if (value.getCarRegNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCarRegNumber());
        }
        // Flags are stored as 1 or 0 exactly as in the first adapter. The readers test these
        // columns with != 0, so any change to this encoding must change that test as well.
        final int _tmp_2;
        _tmp_2 = value.getArchived() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSellCarRequestEnabled() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFromRolfData() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getGenerationName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGenerationName());
        }
        if (value.getBodyTypeName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBodyTypeName());
        }
        if (value.getTechConfigurationName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTechConfigurationName());
        }
        if (value.getManufacturerWarrantyEndDate() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getManufacturerWarrantyEndDate());
        }
        // The warranty mileage pair again uses Integer for column 27 and Long for column 30; the
        // readers depend on that split.
        if (value.getWarrantyMaxMileage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getWarrantyMaxMileage());
        }
        if (value.getImporterWarrantyName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getImporterWarrantyName());
        }
        if (value.getImporterWarrantyEndDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getImporterWarrantyEndDate());
        }
        if (value.getImporterWarrantyMaxMileage() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getImporterWarrantyMaxMileage());
        }
        if (value.getWarrantyEndDate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWarrantyEndDate());
        }
        if (value.getRolfWarrantyLevel() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRolfWarrantyLevel());
        }
        if (value.getInspectionServiceWarrantyStatus() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getInspectionServiceWarrantyStatus());
        }
        if (value.getLastInspectionServiceRequestDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLastInspectionServiceRequestDate());
        }
        final int _tmp_5;
        _tmp_5 = value.isInvitedToService() ? 1 : 0;
        stmt.bindLong(35, _tmp_5);
        String _tmp_6;
        // The invitation list text comes from the same converter call as in the first adapter, so
        // a list inserted by either path is parsed the same way.
        _tmp_6 = __kotlinDbConverter.fromListServiceInvitations(value.getServiceInvitationDetails());
        if (_tmp_6 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_6);
        }
        // Three-state flags in columns 37 to 40, 42 and 53 keep NULL for an unknown value in this
        // adapter too.
        final Integer _tmp_7;
        if (value.getHasRolfWarranty() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getHasRolfWarranty() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getHasManufacturerWarranty() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getHasManufacturerWarranty() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getHasImporterWarranty() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getHasImporterWarranty() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.getHasServicePackages() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getHasServicePackages() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_10);
        }
        if (value.getNextMaintenanceDate() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getNextMaintenanceDate());
        }
        final Integer _tmp_11;
        if (value.isMdsCalculated() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.isMdsCalculated() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_11);
        }
        if (value.getMdsMinPrice() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getMdsMinPrice());
        }
        if (value.getMdsMaxPrice() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getMdsMaxPrice());
        }
        // positionInList may be NULL here as well. Cars inserted that way appear at the front of
        // getAll's ascending order.
        if (value.getPositionInList() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getPositionInList());
        }
        final int _tmp_12;
        _tmp_12 = value.isStsDoc() ? 1 : 0;
        stmt.bindLong(46, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getHasBuyoutRequest() ? 1 : 0;
        stmt.bindLong(47, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isBuyoutRequestSent() ? 1 : 0;
        stmt.bindLong(48, _tmp_14);
        if (value.getFreeEvacuation() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getFreeEvacuation());
        }
        if (value.getFreeTechEvacuations() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, value.getFreeTechEvacuations());
        }
        if (value.getFreeUltEvacuations() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, value.getFreeUltEvacuations());
        }
        if (value.getFreeOptiEvacuations() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, value.getFreeOptiEvacuations());
        }
        // priceTO uses the three-state encoding, just as in the first adapter.
        final Integer _tmp_15;
        if (value.getPriceTO() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getPriceTO() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_15);
        }
        // Final placeholder. The positions bound here, 1 to 54, must match the 54 question marks
        // in the IGNORE statement, or the statement fails or shifts values into the wrong columns.
        if (value.getConfirmed() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getConfirmed());
        }
      }
    };
    // The shared DELETE holder. Successive acquire calls receive the same compiled statement
    // whenever it is not in use, so repeated deletes do not compile the SQL again.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder for carId. A carId with no row deletes nothing and raises no error.
        final String _query = "DELETE FROM CarEntity where carId= ?";
        return _query;
      }
    };
    // Shared holder for the full-table DELETE.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every car row is removed by one statement.
        final String _query = "DELETE FROM CarEntity";
        return _query;
      }
    };
  }

  // Inserts or replaces one car and completes with the SQLite row id of the row just written.
  @Override
  public Object insert(final CarEntity item, final Continuation<? super Long> $completion) {
    // CoroutinesRoom.execute with inTransaction set to true suspends the caller, runs the callable
    // on the database's transaction executor and delivers its return value through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction wraps a single statement. setTransactionSuccessful must run
        // before endTransaction, or the insert is rolled back.
        __db.beginTransaction();
        try {
          // insertAndReturnId acquires the adapter's statement, binds the car, runs it, releases
          // it and returns the row id. Under OR REPLACE, a clashing row is removed first, so the
          // id belongs to the row just written.
          Long _result = __insertionAdapterOfCarEntity.insertAndReturnId(item);
          // Reached only when the insert did not throw. An exception skips this line, and the
          // finally block then ends the transaction without committing.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always ends the transaction: it commits if it was marked successful and rolls back
          // otherwise. The exception, if any, still reaches the caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts a list of cars, skipping any that clash with stored rows, and completes with Unit
  // rather than with row ids.
  @Override
  public Object insert(final List<CarEntity> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and runs once per item, in list order. An empty list runs nothing
          // and the transaction still commits. Because every item shares one transaction, an
          // exception partway through also undoes the items already inserted.
          __insertionAdapterOfCarEntity_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default update body for this DAO inside one Room transaction.
  @Override
  public Object update(final List<CarEntity> cars, final Continuation<? super Unit> $completion) {
    // withTransaction keeps every database call made by the default body inside one transaction,
    // so they commit together or, if any of them throws, none do. Observers of get and getAll see
    // the result only after the whole transaction commits.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
          // The default body gets this instance and the continuation __cont. Its own calls back
          // into this DAO run inside the transaction that withTransaction opened.
          return ProfileCarDao.DefaultImpls.update(ProfileCarDao_Impl.this, cars, __cont);
        },
        $completion);
  }

  // Deletes the row whose carId matches and completes with Unit. A carId that is not stored is not
  // an error.
  @Override
  public Object delete(final int carId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement if it is free, or compiles a fresh one
        // if another call is holding it. The outer finally returns it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // SQLite parameters are 1-based, so index 1 is the single placeholder in carId= ?.
        _stmt.bindLong(_argIndex, carId);
        try {
          // The transaction is opened inside the try whose finally releases the statement. The
          // statement is therefore returned even if the delete or the transaction fails.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed. That count is dropped here,
            // so the caller cannot tell whether a matching row existed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the statement to its holder. If it were never released, later deletes would
          // each have to compile a fresh statement.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the CarEntity table and completes with Unit.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No bind step follows, because this statement has no placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row. After the commit, the table's invalidation makes get emit null
            // and getAll emit an empty list.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release works as in delete: it runs even when the transaction throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow that emits the car with the given carId, or null when there is none, and emits
  // again after each committed write to the CarEntity table.
  @Override
  public Flow<CarEntity> get(final int carId) {
    // select * takes its column set from the table itself. The index lookups below throw if any
    // named column is missing.
    final String _sql = "select * from CarEntity where carId = ?";
    // Takes a pooled query with room for one argument. It stays bound for the life of the Flow,
    // because every new run reuses it, and it is returned to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carId);
    // createFlow runs the callable when the Flow is collected and again whenever the invalidation
    // tracker reports a write to CarEntity; inTransaction set to false makes each run a plain
    // read. Writes to other tables cause no new run, and a write to a different car still causes a
    // new emission with an unchanged value.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CarEntity"}, new Callable<CarEntity>() {
      @Override
      public CarEntity call() throws Exception {
        // No cancellation signal is passed. With false as the copy argument, the cursor is read in
        // place rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per run, not once per row.
          // CursorUtil.getColumnIndexOrThrow throws IllegalArgumentException when a name is
          // missing, which stops the run instead of reading from the wrong column.
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "carType");
          final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileageUserLastDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUserLastDateTimeStamp");
          final int _cursorIndexOfSystemCarMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemCarMileage");
          final int _cursorIndexOfMileageLastDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageLastDateTimeStamp");
          final int _cursorIndexOfDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "dcId");
          final int _cursorIndexOfDcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dcName");
          final int _cursorIndexOfBuyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "buyDate");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "carYear");
          final int _cursorIndexOfGenerationId = CursorUtil.getColumnIndexOrThrow(_cursor, "generationId");
          final int _cursorIndexOfConfigurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationId");
          final int _cursorIndexOfTechParamsId = CursorUtil.getColumnIndexOrThrow(_cursor, "techParamsId");
          final int _cursorIndexOfCarEngineSize = CursorUtil.getColumnIndexOrThrow(_cursor, "carEngineSize");
          final int _cursorIndexOfCarPower = CursorUtil.getColumnIndexOrThrow(_cursor, "carPower");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "carRegNumber");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfSellCarRequestEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sellCarRequestEnabled");
          final int _cursorIndexOfIsFromRolfData = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromRolfData");
          final int _cursorIndexOfGenerationName = CursorUtil.getColumnIndexOrThrow(_cursor, "generationName");
          final int _cursorIndexOfBodyTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTypeName");
          final int _cursorIndexOfTechConfigurationName = CursorUtil.getColumnIndexOrThrow(_cursor, "techConfigurationName");
          final int _cursorIndexOfManufacturerWarrantyEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerWarrantyEndDate");
          final int _cursorIndexOfWarrantyMaxMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyMaxMileage");
          final int _cursorIndexOfImporterWarrantyName = CursorUtil.getColumnIndexOrThrow(_cursor, "importerWarrantyName");
          final int _cursorIndexOfImporterWarrantyEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "importerWarrantyEndDate");
          final int _cursorIndexOfImporterWarrantyMaxMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "importerWarrantyMaxMileage");
          final int _cursorIndexOfWarrantyEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyEndDate");
          final int _cursorIndexOfRolfWarrantyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "rolfWarrantyLevel");
          final int _cursorIndexOfInspectionServiceWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionServiceWarrantyStatus");
          final int _cursorIndexOfLastInspectionServiceRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInspectionServiceRequestDate");
          final int _cursorIndexOfIsInvitedToService = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToService");
          final int _cursorIndexOfServiceInvitationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceInvitationDetails");
          final int _cursorIndexOfHasRolfWarranty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRolfWarranty");
          final int _cursorIndexOfHasManufacturerWarranty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasManufacturerWarranty");
          final int _cursorIndexOfHasImporterWarranty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImporterWarranty");
          final int _cursorIndexOfHasServicePackages = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServicePackages");
          final int _cursorIndexOfNextMaintenanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMaintenanceDate");
          final int _cursorIndexOfIsMdsCalculated = CursorUtil.getColumnIndexOrThrow(_cursor, "isMdsCalculated");
          final int _cursorIndexOfMdsMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mdsMinPrice");
          final int _cursorIndexOfMdsMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mdsMaxPrice");
          final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
          final int _cursorIndexOfIsStsDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "isStsDoc");
          final int _cursorIndexOfHasBuyoutRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBuyoutRequest");
          final int _cursorIndexOfIsBuyoutRequestSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuyoutRequestSent");
          final int _cursorIndexOfFreeEvacuation = CursorUtil.getColumnIndexOrThrow(_cursor, "freeEvacuation");
          final int _cursorIndexOfFreeTechEvacuations = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTechEvacuations");
          final int _cursorIndexOfFreeUltEvacuations = CursorUtil.getColumnIndexOrThrow(_cursor, "freeUltEvacuations");
          final int _cursorIndexOfFreeOptiEvacuations = CursorUtil.getColumnIndexOrThrow(_cursor, "freeOptiEvacuations");
          final int _cursorIndexOfPriceTO = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTO");
          final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
          final CarEntity _result;
          // Only the first row is used. When nothing matches, moveToFirst returns false and the
          // Flow emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpCarId;
            // Primitive columns such as carId are read without an isNull check, because both
            // adapters always bind a value for them.
            _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
            final Brand _tmpBrand;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBrand);
            }
            // toBrand receives null when the column is NULL. Whatever it returns for null becomes
            // the entity's Brand.
            _tmpBrand = __kotlinDbConverter.toBrand(_tmp);
            final int _tmpCarType;
            // carType is read as a plain int, matching the unconditional bind on the write side.
            _tmpCarType = _cursor.getInt(_cursorIndexOfCarType);
            final CarModel _tmpCarModel;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCarModel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCarModel);
            }
            // CarModel is rebuilt from its text, or from null, by the converter.
            _tmpCarModel = __kotlinDbConverter.toCarModel(_tmp_1);
            final Integer _tmpMileage;
            // Nullable number columns first test isNull, because getInt alone cannot tell NULL
            // from a real value. NULL gives null; anything else is boxed into an Integer.
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            }
            // Both timestamps are read with getLong to match the longs the adapters bound; reading
            // them with getInt would not keep values beyond the int range.
            final long _tmpMileageUserLastDateTimeStamp;
            _tmpMileageUserLastDateTimeStamp = _cursor.getLong(_cursorIndexOfMileageUserLastDateTimeStamp);
            final int _tmpSystemCarMileage;
            _tmpSystemCarMileage = _cursor.getInt(_cursorIndexOfSystemCarMileage);
            final long _tmpMileageLastDateTimeStamp;
            _tmpMileageLastDateTimeStamp = _cursor.getLong(_cursorIndexOfMileageLastDateTimeStamp);
            final int _tmpDcId;
            // dcId is a primitive read without a null check, like the other columns that are
            // always bound.
            _tmpDcId = _cursor.getInt(_cursorIndexOfDcId);
            final String _tmpDcName;
            if (_cursor.isNull(_cursorIndexOfDcName)) {
              _tmpDcName = null;
            } else {
              _tmpDcName = _cursor.getString(_cursorIndexOfDcName);
            }
            final String _tmpBuyDate;
            if (_cursor.isNull(_cursorIndexOfBuyDate)) {
              _tmpBuyDate = null;
            } else {
              _tmpBuyDate = _cursor.getString(_cursorIndexOfBuyDate);
            }
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            final Integer _tmpGenerationId;
            if (_cursor.isNull(_cursorIndexOfGenerationId)) {
              _tmpGenerationId = null;
            } else {
              // Each nullable id in columns 13 to 17 is boxed only when present, so callers can
              // test for null and tell a missing id from 0.
              _tmpGenerationId = _cursor.getInt(_cursorIndexOfGenerationId);
            }
            final Integer _tmpConfigurationId;
            if (_cursor.isNull(_cursorIndexOfConfigurationId)) {
              _tmpConfigurationId = null;
            } else {
              _tmpConfigurationId = _cursor.getInt(_cursorIndexOfConfigurationId);
            }
            final Integer _tmpTechParamsId;
            if (_cursor.isNull(_cursorIndexOfTechParamsId)) {
              _tmpTechParamsId = null;
            } else {
              _tmpTechParamsId = _cursor.getInt(_cursorIndexOfTechParamsId);
            }
            final Integer _tmpCarEngineSize;
            if (_cursor.isNull(_cursorIndexOfCarEngineSize)) {
              _tmpCarEngineSize = null;
            } else {
              _tmpCarEngineSize = _cursor.getInt(_cursorIndexOfCarEngineSize);
            }
            final Integer _tmpCarPower;
            if (_cursor.isNull(_cursorIndexOfCarPower)) {
              _tmpCarPower = null;
            } else {
              _tmpCarPower = _cursor.getInt(_cursorIndexOfCarPower);
            }
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpCarRegNumber;
            if (_cursor.isNull(_cursorIndexOfCarRegNumber)) {
              _tmpCarRegNumber = null;
            } else {
              _tmpCarRegNumber = _cursor.getString(_cursorIndexOfCarRegNumber);
            }
            final boolean _tmpArchived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
            // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and a value
            // such as 2 would also give true.
            _tmpArchived = _tmp_2 != 0;
            final boolean _tmpSellCarRequestEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSellCarRequestEnabled);
            _tmpSellCarRequestEnabled = _tmp_3 != 0;
            final boolean _tmpIsFromRolfData;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFromRolfData);
            _tmpIsFromRolfData = _tmp_4 != 0;
            final String _tmpGenerationName;
            if (_cursor.isNull(_cursorIndexOfGenerationName)) {
              _tmpGenerationName = null;
            } else {
              _tmpGenerationName = _cursor.getString(_cursorIndexOfGenerationName);
            }
            final String _tmpBodyTypeName;
            if (_cursor.isNull(_cursorIndexOfBodyTypeName)) {
              _tmpBodyTypeName = null;
            } else {
              _tmpBodyTypeName = _cursor.getString(_cursorIndexOfBodyTypeName);
            }
            final String _tmpTechConfigurationName;
            if (_cursor.isNull(_cursorIndexOfTechConfigurationName)) {
              _tmpTechConfigurationName = null;
            } else {
              _tmpTechConfigurationName = _cursor.getString(_cursorIndexOfTechConfigurationName);
            }
            final String _tmpManufacturerWarrantyEndDate;
            if (_cursor.isNull(_cursorIndexOfManufacturerWarrantyEndDate)) {
              _tmpManufacturerWarrantyEndDate = null;
            } else {
              _tmpManufacturerWarrantyEndDate = _cursor.getString(_cursorIndexOfManufacturerWarrantyEndDate);
            }
            final Integer _tmpWarrantyMaxMileage;
            if (_cursor.isNull(_cursorIndexOfWarrantyMaxMileage)) {
              _tmpWarrantyMaxMileage = null;
            } else {
              // warrantyMaxMileage is read with getInt into an Integer, matching the Integer bound
              // on insert.
              _tmpWarrantyMaxMileage = _cursor.getInt(_cursorIndexOfWarrantyMaxMileage);
            }
            final String _tmpImporterWarrantyName;
            if (_cursor.isNull(_cursorIndexOfImporterWarrantyName)) {
              _tmpImporterWarrantyName = null;
            } else {
              _tmpImporterWarrantyName = _cursor.getString(_cursorIndexOfImporterWarrantyName);
            }
            final String _tmpImporterWarrantyEndDate;
            if (_cursor.isNull(_cursorIndexOfImporterWarrantyEndDate)) {
              _tmpImporterWarrantyEndDate = null;
            } else {
              _tmpImporterWarrantyEndDate = _cursor.getString(_cursorIndexOfImporterWarrantyEndDate);
            }
            // importerWarrantyMaxMileage is read with getLong into a Long, unlike
            // warrantyMaxMileage above, to match its Long field.
            final Long _tmpImporterWarrantyMaxMileage;
            if (_cursor.isNull(_cursorIndexOfImporterWarrantyMaxMileage)) {
              _tmpImporterWarrantyMaxMileage = null;
            } else {
              _tmpImporterWarrantyMaxMileage = _cursor.getLong(_cursorIndexOfImporterWarrantyMaxMileage);
            }
            final String _tmpWarrantyEndDate;
            if (_cursor.isNull(_cursorIndexOfWarrantyEndDate)) {
              _tmpWarrantyEndDate = null;
            } else {
              _tmpWarrantyEndDate = _cursor.getString(_cursorIndexOfWarrantyEndDate);
            }
            final String _tmpRolfWarrantyLevel;
            if (_cursor.isNull(_cursorIndexOfRolfWarrantyLevel)) {
              _tmpRolfWarrantyLevel = null;
            } else {
              _tmpRolfWarrantyLevel = _cursor.getString(_cursorIndexOfRolfWarrantyLevel);
            }
            final Integer _tmpInspectionServiceWarrantyStatus;
            if (_cursor.isNull(_cursorIndexOfInspectionServiceWarrantyStatus)) {
              _tmpInspectionServiceWarrantyStatus = null;
            } else {
              // The status code comes back as the Integer that was stored, or as null.
              _tmpInspectionServiceWarrantyStatus = _cursor.getInt(_cursorIndexOfInspectionServiceWarrantyStatus);
            }
            final String _tmpLastInspectionServiceRequestDate;
            if (_cursor.isNull(_cursorIndexOfLastInspectionServiceRequestDate)) {
              _tmpLastInspectionServiceRequestDate = null;
            } else {
              _tmpLastInspectionServiceRequestDate = _cursor.getString(_cursorIndexOfLastInspectionServiceRequestDate);
            }
            final boolean _tmpIsInvitedToService;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsInvitedToService);
            // isInvitedToService decodes with != 0, independently of the invitation list read
            // next.
            _tmpIsInvitedToService = _tmp_5 != 0;
            final List<ServiceInvitationDetails> _tmpServiceInvitationDetails;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfServiceInvitationDetails)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfServiceInvitationDetails);
            }
            // The converter turns the invitation text back into a list. A NULL column hands it
            // null, and the entity gets whatever the converter returns for that.
            _tmpServiceInvitationDetails = __kotlinDbConverter.toListServiceInvitations(_tmp_6);
            // Nullable flags decode in two steps: NULL gives a null Integer and then a null
            // Boolean; otherwise the int is compared with 0. A stored 0 gives false and a NULL
            // gives null, so unknown and false stay apart.
            final Boolean _tmpHasRolfWarranty;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHasRolfWarranty)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHasRolfWarranty);
            }
            if (_tmp_7 == null) {
              _tmpHasRolfWarranty = null;
            } else {
              _tmpHasRolfWarranty = _tmp_7 != 0;
            }
            final Boolean _tmpHasManufacturerWarranty;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHasManufacturerWarranty)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHasManufacturerWarranty);
            }
            if (_tmp_8 == null) {
              _tmpHasManufacturerWarranty = null;
            } else {
              _tmpHasManufacturerWarranty = _tmp_8 != 0;
            }
            final Boolean _tmpHasImporterWarranty;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfHasImporterWarranty)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfHasImporterWarranty);
            }
            if (_tmp_9 == null) {
              _tmpHasImporterWarranty = null;
            } else {
              _tmpHasImporterWarranty = _tmp_9 != 0;
            }
            final Boolean _tmpHasServicePackages;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHasServicePackages)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfHasServicePackages);
            }
            if (_tmp_10 == null) {
              _tmpHasServicePackages = null;
            } else {
              _tmpHasServicePackages = _tmp_10 != 0;
            }
            final String _tmpNextMaintenanceDate;
            if (_cursor.isNull(_cursorIndexOfNextMaintenanceDate)) {
              _tmpNextMaintenanceDate = null;
            } else {
              _tmpNextMaintenanceDate = _cursor.getString(_cursorIndexOfNextMaintenanceDate);
            }
            final Boolean _tmpIsMdsCalculated;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsMdsCalculated)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsMdsCalculated);
            }
            if (_tmp_11 == null) {
              _tmpIsMdsCalculated = null;
            } else {
              // isMdsCalculated gets the same three-state decoding: NULL gives null, 0 gives
              // false, anything else gives true.
              _tmpIsMdsCalculated = _tmp_11 != 0;
            }
            final Long _tmpMdsMinPrice;
            if (_cursor.isNull(_cursorIndexOfMdsMinPrice)) {
              _tmpMdsMinPrice = null;
            } else {
              // Both price bounds are read with getLong, matching the Long values bound on insert.
              _tmpMdsMinPrice = _cursor.getLong(_cursorIndexOfMdsMinPrice);
            }
            final Long _tmpMdsMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMdsMaxPrice)) {
              _tmpMdsMaxPrice = null;
            } else {
              _tmpMdsMaxPrice = _cursor.getLong(_cursorIndexOfMdsMaxPrice);
            }
            final Integer _tmpPositionInList;
            if (_cursor.isNull(_cursorIndexOfPositionInList)) {
              _tmpPositionInList = null;
            } else {
              // positionInList is returned as stored; this single-row query does not sort by it.
              _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
            }
            final boolean _tmpIsStsDoc;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsStsDoc);
            _tmpIsStsDoc = _tmp_12 != 0;
            final boolean _tmpHasBuyoutRequest;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfHasBuyoutRequest);
            _tmpHasBuyoutRequest = _tmp_13 != 0;
            final boolean _tmpIsBuyoutRequestSent;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsBuyoutRequestSent);
            // The three non-null flags in columns 46 to 48 each decode on their own with != 0.
            _tmpIsBuyoutRequestSent = _tmp_14 != 0;
            final Integer _tmpFreeEvacuation;
            if (_cursor.isNull(_cursorIndexOfFreeEvacuation)) {
              _tmpFreeEvacuation = null;
            } else {
              _tmpFreeEvacuation = _cursor.getInt(_cursorIndexOfFreeEvacuation);
            }
            final Integer _tmpFreeTechEvacuations;
            if (_cursor.isNull(_cursorIndexOfFreeTechEvacuations)) {
              _tmpFreeTechEvacuations = null;
            } else {
              _tmpFreeTechEvacuations = _cursor.getInt(_cursorIndexOfFreeTechEvacuations);
            }
            final Integer _tmpFreeUltEvacuations;
            if (_cursor.isNull(_cursorIndexOfFreeUltEvacuations)) {
              _tmpFreeUltEvacuations = null;
            } else {
              _tmpFreeUltEvacuations = _cursor.getInt(_cursorIndexOfFreeUltEvacuations);
            }
            final Integer _tmpFreeOptiEvacuations;
            if (_cursor.isNull(_cursorIndexOfFreeOptiEvacuations)) {
              _tmpFreeOptiEvacuations = null;
            } else {
              _tmpFreeOptiEvacuations = _cursor.getInt(_cursorIndexOfFreeOptiEvacuations);
            }
            final Boolean _tmpPriceTO;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPriceTO)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfPriceTO);
            }
            if (_tmp_15 == null) {
              _tmpPriceTO = null;
            } else {
              // priceTO decodes to a nullable Boolean with the same three states as the warranty
              // flags.
              _tmpPriceTO = _tmp_15 != 0;
            }
            final String _tmpConfirmed;
            if (_cursor.isNull(_cursorIndexOfConfirmed)) {
              _tmpConfirmed = null;
            } else {
              _tmpConfirmed = _cursor.getString(_cursorIndexOfConfirmed);
            }
            // The constructor takes the 54 values in column order, and that order must match
            // CarEntity's parameter order. If two fields of the same type were swapped, the code
            // would still compile, but their data would be exchanged.
            _result = new CarEntity(_tmpCarId,_tmpBrand,_tmpCarType,_tmpCarModel,_tmpMileage,_tmpMileageUserLastDateTimeStamp,_tmpSystemCarMileage,_tmpMileageLastDateTimeStamp,_tmpDcId,_tmpDcName,_tmpBuyDate,_tmpCarYear,_tmpGenerationId,_tmpConfigurationId,_tmpTechParamsId,_tmpCarEngineSize,_tmpCarPower,_tmpVin,_tmpCarRegNumber,_tmpArchived,_tmpSellCarRequestEnabled,_tmpIsFromRolfData,_tmpGenerationName,_tmpBodyTypeName,_tmpTechConfigurationName,_tmpManufacturerWarrantyEndDate,_tmpWarrantyMaxMileage,_tmpImporterWarrantyName,_tmpImporterWarrantyEndDate,_tmpImporterWarrantyMaxMileage,_tmpWarrantyEndDate,_tmpRolfWarrantyLevel,_tmpInspectionServiceWarrantyStatus,_tmpLastInspectionServiceRequestDate,_tmpIsInvitedToService,_tmpServiceInvitationDetails,_tmpHasRolfWarranty,_tmpHasManufacturerWarranty,_tmpHasImporterWarranty,_tmpHasServicePackages,_tmpNextMaintenanceDate,_tmpIsMdsCalculated,_tmpMdsMinPrice,_tmpMdsMaxPrice,_tmpPositionInList,_tmpIsStsDoc,_tmpHasBuyoutRequest,_tmpIsBuyoutRequestSent,_tmpFreeEvacuation,_tmpFreeTechEvacuations,_tmpFreeUltEvacuations,_tmpFreeOptiEvacuations,_tmpPriceTO,_tmpConfirmed);
          } else {
            // No row means a null emission, which collectors have to handle.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run. The query it came from stays bound for the next
          // run.
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims this callable, so the pooled query
      // returns to the pool only after the Flow is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one car by carId a single time and completes with it, or with null when no row matches.
  // Later changes to the row are not observed.
  @Override
  public Object getItem(final int carId, final Continuation<? super CarEntity> $completion) {
    // Same SQL as get, so both return the same row for the same carId.
    final String _sql = "select * from CarEntity where carId = ?";
    // This pooled query is released in the finally below, once this single run ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carId);
    // Created before the read starts so that cancelling the calling coroutine can abort the
    // running SQLite query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // With inTransaction set to false, the read runs on the database's query executor without
    // opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarEntity>() {
      @Override
      public CarEntity call() throws Exception {
        // Passing the signal here is what lets a cancelled caller stop the read partway through
        // the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "carType");
          final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileageUserLastDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUserLastDateTimeStamp");
          final int _cursorIndexOfSystemCarMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemCarMileage");
          final int _cursorIndexOfMileageLastDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageLastDateTimeStamp");
          final int _cursorIndexOfDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "dcId");
          final int _cursorIndexOfDcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dcName");
          final int _cursorIndexOfBuyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "buyDate");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "carYear");
          final int _cursorIndexOfGenerationId = CursorUtil.getColumnIndexOrThrow(_cursor, "generationId");
          final int _cursorIndexOfConfigurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationId");
          final int _cursorIndexOfTechParamsId = CursorUtil.getColumnIndexOrThrow(_cursor, "techParamsId");
          final int _cursorIndexOfCarEngineSize = CursorUtil.getColumnIndexOrThrow(_cursor, "carEngineSize");
          final int _cursorIndexOfCarPower = CursorUtil.getColumnIndexOrThrow(_cursor, "carPower");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "carRegNumber");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfSellCarRequestEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sellCarRequestEnabled");
          final int _cursorIndexOfIsFromRolfData = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromRolfData");
          final int _cursorIndexOfGenerationName = CursorUtil.getColumnIndexOrThrow(_cursor, "generationName");
          final int _cursorIndexOfBodyTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTypeName");
          final int _cursorIndexOfTechConfigurationName = CursorUtil.getColumnIndexOrThrow(_cursor, "techConfigurationName");
          final int _cursorIndexOfManufacturerWarrantyEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerWarrantyEndDate");
          final int _cursorIndexOfWarrantyMaxMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyMaxMileage");
          final int _cursorIndexOfImporterWarrantyName = CursorUtil.getColumnIndexOrThrow(_cursor, "importerWarrantyName");
          final int _cursorIndexOfImporterWarrantyEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "importerWarrantyEndDate");
          final int _cursorIndexOfImporterWarrantyMaxMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "importerWarrantyMaxMileage");
          final int _cursorIndexOfWarrantyEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyEndDate");
          final int _cursorIndexOfRolfWarrantyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "rolfWarrantyLevel");
          final int _cursorIndexOfInspectionServiceWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionServiceWarrantyStatus");
          final int _cursorIndexOfLastInspectionServiceRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInspectionServiceRequestDate");
          final int _cursorIndexOfIsInvitedToService = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToService");
          final int _cursorIndexOfServiceInvitationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceInvitationDetails");
          final int _cursorIndexOfHasRolfWarranty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRolfWarranty");
          final int _cursorIndexOfHasManufacturerWarranty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasManufacturerWarranty");
          final int _cursorIndexOfHasImporterWarranty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImporterWarranty");
          final int _cursorIndexOfHasServicePackages = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServicePackages");
          final int _cursorIndexOfNextMaintenanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMaintenanceDate");
          final int _cursorIndexOfIsMdsCalculated = CursorUtil.getColumnIndexOrThrow(_cursor, "isMdsCalculated");
          final int _cursorIndexOfMdsMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mdsMinPrice");
          final int _cursorIndexOfMdsMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mdsMaxPrice");
          final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
          final int _cursorIndexOfIsStsDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "isStsDoc");
          final int _cursorIndexOfHasBuyoutRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBuyoutRequest");
          final int _cursorIndexOfIsBuyoutRequestSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuyoutRequestSent");
          final int _cursorIndexOfFreeEvacuation = CursorUtil.getColumnIndexOrThrow(_cursor, "freeEvacuation");
          final int _cursorIndexOfFreeTechEvacuations = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTechEvacuations");
          final int _cursorIndexOfFreeUltEvacuations = CursorUtil.getColumnIndexOrThrow(_cursor, "freeUltEvacuations");
          final int _cursorIndexOfFreeOptiEvacuations = CursorUtil.getColumnIndexOrThrow(_cursor, "freeOptiEvacuations");
          final int _cursorIndexOfPriceTO = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTO");
          final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
          final CarEntity _result;
          // As in get, only the first matching row is read into an entity.
          if(_cursor.moveToFirst()) {
            final int _tmpCarId;
            // carId is always present in a stored row, because both adapters bind it without a
            // null branch.
            _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
            final Brand _tmpBrand;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBrand);
            }
            // Brand is rebuilt by the same converter that wrote it, so the text format must match
            // on both sides.
            _tmpBrand = __kotlinDbConverter.toBrand(_tmp);
            final int _tmpCarType;
            _tmpCarType = _cursor.getInt(_cursorIndexOfCarType);
            final CarModel _tmpCarModel;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCarModel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCarModel);
            }
            _tmpCarModel = __kotlinDbConverter.toCarModel(_tmp_1);
            final Integer _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              // A non-NULL mileage is boxed; a NULL mileage stays null.
              _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            }
            final long _tmpMileageUserLastDateTimeStamp;
            _tmpMileageUserLastDateTimeStamp = _cursor.getLong(_cursorIndexOfMileageUserLastDateTimeStamp);
            final int _tmpSystemCarMileage;
            _tmpSystemCarMileage = _cursor.getInt(_cursorIndexOfSystemCarMileage);
            final long _tmpMileageLastDateTimeStamp;
            _tmpMileageLastDateTimeStamp = _cursor.getLong(_cursorIndexOfMileageLastDateTimeStamp);
            final int _tmpDcId;
            _tmpDcId = _cursor.getInt(_cursorIndexOfDcId);
            final String _tmpDcName;
            if (_cursor.isNull(_cursorIndexOfDcName)) {
              _tmpDcName = null;
            } else {
              _tmpDcName = _cursor.getString(_cursorIndexOfDcName);
            }
            final String _tmpBuyDate;
            if (_cursor.isNull(_cursorIndexOfBuyDate)) {
              _tmpBuyDate = null;
            } else {
              _tmpBuyDate = _cursor.getString(_cursorIndexOfBuyDate);
            }
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            final Integer _tmpGenerationId;
            if (_cursor.isNull(_cursorIndexOfGenerationId)) {
              _tmpGenerationId = null;
            } else {
              _tmpGenerationId = _cursor.getInt(_cursorIndexOfGenerationId);
            }
            final Integer _tmpConfigurationId;
            if (_cursor.isNull(_cursorIndexOfConfigurationId)) {
              _tmpConfigurationId = null;
            } else {
              _tmpConfigurationId = _cursor.getInt(_cursorIndexOfConfigurationId);
            }
            final Integer _tmpTechParamsId;
            if (_cursor.isNull(_cursorIndexOfTechParamsId)) {
              _tmpTechParamsId = null;
            } else {
              _tmpTechParamsId = _cursor.getInt(_cursorIndexOfTechParamsId);
            }
            final Integer _tmpCarEngineSize;
            if (_cursor.isNull(_cursorIndexOfCarEngineSize)) {
              _tmpCarEngineSize = null;
            } else {
              _tmpCarEngineSize = _cursor.getInt(_cursorIndexOfCarEngineSize);
            }
            final Integer _tmpCarPower;
            if (_cursor.isNull(_cursorIndexOfCarPower)) {
              _tmpCarPower = null;
            } else {
              _tmpCarPower = _cursor.getInt(_cursorIndexOfCarPower);
            }
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpCarRegNumber;
            if (_cursor.isNull(_cursorIndexOfCarRegNumber)) {
              _tmpCarRegNumber = null;
            } else {
              _tmpCarRegNumber = _cursor.getString(_cursorIndexOfCarRegNumber);
            }
            final boolean _tmpArchived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
            // Flags are decoded with != 0, the inverse of the adapters' 1-or-0 encoding.
            _tmpArchived = _tmp_2 != 0;
            final boolean _tmpSellCarRequestEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSellCarRequestEnabled);
            _tmpSellCarRequestEnabled = _tmp_3 != 0;
            final boolean _tmpIsFromRolfData;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFromRolfData);
            _tmpIsFromRolfData = _tmp_4 != 0;
            final String _tmpGenerationName;
            if (_cursor.isNull(_cursorIndexOfGenerationName)) {
              _tmpGenerationName = null;
            } else {
              _tmpGenerationName = _cursor.getString(_cursorIndexOfGenerationName);
            }
            final String _tmpBodyTypeName;
            if (_cursor.isNull(_cursorIndexOfBodyTypeName)) {
              _tmpBodyTypeName = null;
            } else {
              _tmpBodyTypeName = _cursor.getString(_cursorIndexOfBodyTypeName);
            }
            final String _tmpTechConfigurationName;
            if (_cursor.isNull(_cursorIndexOfTechConfigurationName)) {
              _tmpTechConfigurationName = null;
            } else {
              _tmpTechConfigurationName = _cursor.getString(_cursorIndexOfTechConfigurationName);
            }
            final String _tmpManufacturerWarrantyEndDate;
            if (_cursor.isNull(_cursorIndexOfManufacturerWarrantyEndDate)) {
              _tmpManufacturerWarrantyEndDate = null;
            } else {
              _tmpManufacturerWarrantyEndDate = _cursor.getString(_cursorIndexOfManufacturerWarrantyEndDate);
            }
            final Integer _tmpWarrantyMaxMileage;
            if (_cursor.isNull(_cursorIndexOfWarrantyMaxMileage)) {
              _tmpWarrantyMaxMileage = null;
            } else {
              _tmpWarrantyMaxMileage = _cursor.getInt(_cursorIndexOfWarrantyMaxMileage);
            }
            final String _tmpImporterWarrantyName;
            if (_cursor.isNull(_cursorIndexOfImporterWarrantyName)) {
              _tmpImporterWarrantyName = null;
            } else {
              _tmpImporterWarrantyName = _cursor.getString(_cursorIndexOfImporterWarrantyName);
            }
            final String _tmpImporterWarrantyEndDate;
            if (_cursor.isNull(_cursorIndexOfImporterWarrantyEndDate)) {
              _tmpImporterWarrantyEndDate = null;
            } else {
              _tmpImporterWarrantyEndDate = _cursor.getString(_cursorIndexOfImporterWarrantyEndDate);
            }
            final Long _tmpImporterWarrantyMaxMileage;
            if (_cursor.isNull(_cursorIndexOfImporterWarrantyMaxMileage)) {
              _tmpImporterWarrantyMaxMileage = null;
            } else {
              // This Long column is read with getLong, as in get.
              _tmpImporterWarrantyMaxMileage = _cursor.getLong(_cursorIndexOfImporterWarrantyMaxMileage);
            }
            final String _tmpWarrantyEndDate;
            if (_cursor.isNull(_cursorIndexOfWarrantyEndDate)) {
              _tmpWarrantyEndDate = null;
            } else {
              _tmpWarrantyEndDate = _cursor.getString(_cursorIndexOfWarrantyEndDate);
            }
            final String _tmpRolfWarrantyLevel;
            if (_cursor.isNull(_cursorIndexOfRolfWarrantyLevel)) {
              _tmpRolfWarrantyLevel = null;
            } else {
              _tmpRolfWarrantyLevel = _cursor.getString(_cursorIndexOfRolfWarrantyLevel);
            }
            final Integer _tmpInspectionServiceWarrantyStatus;
            if (_cursor.isNull(_cursorIndexOfInspectionServiceWarrantyStatus)) {
              _tmpInspectionServiceWarrantyStatus = null;
            } else {
              _tmpInspectionServiceWarrantyStatus = _cursor.getInt(_cursorIndexOfInspectionServiceWarrantyStatus);
            }
            final String _tmpLastInspectionServiceRequestDate;
            if (_cursor.isNull(_cursorIndexOfLastInspectionServiceRequestDate)) {
              _tmpLastInspectionServiceRequestDate = null;
            } else {
              _tmpLastInspectionServiceRequestDate = _cursor.getString(_cursorIndexOfLastInspectionServiceRequestDate);
            }
            final boolean _tmpIsInvitedToService;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsInvitedToService);
            _tmpIsInvitedToService = _tmp_5 != 0;
            final List<ServiceInvitationDetails> _tmpServiceInvitationDetails;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfServiceInvitationDetails)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfServiceInvitationDetails);
            }
            // The invitation list is rebuilt from text or from null, as in get.
            _tmpServiceInvitationDetails = __kotlinDbConverter.toListServiceInvitations(_tmp_6);
            final Boolean _tmpHasRolfWarranty;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHasRolfWarranty)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHasRolfWarranty);
            }
            // Three-state decoding: NULL stays null rather than becoming false.
            if (_tmp_7 == null) {
              _tmpHasRolfWarranty = null;
            } else {
              _tmpHasRolfWarranty = _tmp_7 != 0;
            }
            final Boolean _tmpHasManufacturerWarranty;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHasManufacturerWarranty)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHasManufacturerWarranty);
            }
            if (_tmp_8 == null) {
              _tmpHasManufacturerWarranty = null;
            } else {
              _tmpHasManufacturerWarranty = _tmp_8 != 0;
            }
            final Boolean _tmpHasImporterWarranty;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfHasImporterWarranty)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfHasImporterWarranty);
            }
            if (_tmp_9 == null) {
              _tmpHasImporterWarranty = null;
            } else {
              _tmpHasImporterWarranty = _tmp_9 != 0;
            }
            final Boolean _tmpHasServicePackages;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHasServicePackages)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfHasServicePackages);
            }
            if (_tmp_10 == null) {
              _tmpHasServicePackages = null;
            } else {
              _tmpHasServicePackages = _tmp_10 != 0;
            }
            final String _tmpNextMaintenanceDate;
            if (_cursor.isNull(_cursorIndexOfNextMaintenanceDate)) {
              _tmpNextMaintenanceDate = null;
            } else {
              _tmpNextMaintenanceDate = _cursor.getString(_cursorIndexOfNextMaintenanceDate);
            }
            final Boolean _tmpIsMdsCalculated;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsMdsCalculated)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsMdsCalculated);
            }
            if (_tmp_11 == null) {
              _tmpIsMdsCalculated = null;
            } else {
              // isMdsCalculated is decoded with the same nullable rule as the warranty flags.
              _tmpIsMdsCalculated = _tmp_11 != 0;
            }
            final Long _tmpMdsMinPrice;
            if (_cursor.isNull(_cursorIndexOfMdsMinPrice)) {
              _tmpMdsMinPrice = null;
            } else {
              _tmpMdsMinPrice = _cursor.getLong(_cursorIndexOfMdsMinPrice);
            }
            final Long _tmpMdsMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMdsMaxPrice)) {
              _tmpMdsMaxPrice = null;
            } else {
              _tmpMdsMaxPrice = _cursor.getLong(_cursorIndexOfMdsMaxPrice);
            }
            final Integer _tmpPositionInList;
            if (_cursor.isNull(_cursorIndexOfPositionInList)) {
              _tmpPositionInList = null;
            } else {
              _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
            }
            final boolean _tmpIsStsDoc;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsStsDoc);
            _tmpIsStsDoc = _tmp_12 != 0;
            final boolean _tmpHasBuyoutRequest;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfHasBuyoutRequest);
            _tmpHasBuyoutRequest = _tmp_13 != 0;
            final boolean _tmpIsBuyoutRequestSent;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsBuyoutRequestSent);
            _tmpIsBuyoutRequestSent = _tmp_14 != 0;
            final Integer _tmpFreeEvacuation;
            if (_cursor.isNull(_cursorIndexOfFreeEvacuation)) {
              _tmpFreeEvacuation = null;
            } else {
              _tmpFreeEvacuation = _cursor.getInt(_cursorIndexOfFreeEvacuation);
            }
            final Integer _tmpFreeTechEvacuations;
            if (_cursor.isNull(_cursorIndexOfFreeTechEvacuations)) {
              _tmpFreeTechEvacuations = null;
            } else {
              _tmpFreeTechEvacuations = _cursor.getInt(_cursorIndexOfFreeTechEvacuations);
            }
            final Integer _tmpFreeUltEvacuations;
            if (_cursor.isNull(_cursorIndexOfFreeUltEvacuations)) {
              _tmpFreeUltEvacuations = null;
            } else {
              _tmpFreeUltEvacuations = _cursor.getInt(_cursorIndexOfFreeUltEvacuations);
            }
            final Integer _tmpFreeOptiEvacuations;
            if (_cursor.isNull(_cursorIndexOfFreeOptiEvacuations)) {
              _tmpFreeOptiEvacuations = null;
            } else {
              _tmpFreeOptiEvacuations = _cursor.getInt(_cursorIndexOfFreeOptiEvacuations);
            }
            final Boolean _tmpPriceTO;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPriceTO)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfPriceTO);
            }
            if (_tmp_15 == null) {
              _tmpPriceTO = null;
            } else {
              _tmpPriceTO = _tmp_15 != 0;
            }
            final String _tmpConfirmed;
            if (_cursor.isNull(_cursorIndexOfConfirmed)) {
              _tmpConfirmed = null;
            } else {
              _tmpConfirmed = _cursor.getString(_cursorIndexOfConfirmed);
            }
            // Same constructor call and argument order as in get; both have to change together
            // whenever CarEntity's fields change.
            _result = new CarEntity(_tmpCarId,_tmpBrand,_tmpCarType,_tmpCarModel,_tmpMileage,_tmpMileageUserLastDateTimeStamp,_tmpSystemCarMileage,_tmpMileageLastDateTimeStamp,_tmpDcId,_tmpDcName,_tmpBuyDate,_tmpCarYear,_tmpGenerationId,_tmpConfigurationId,_tmpTechParamsId,_tmpCarEngineSize,_tmpCarPower,_tmpVin,_tmpCarRegNumber,_tmpArchived,_tmpSellCarRequestEnabled,_tmpIsFromRolfData,_tmpGenerationName,_tmpBodyTypeName,_tmpTechConfigurationName,_tmpManufacturerWarrantyEndDate,_tmpWarrantyMaxMileage,_tmpImporterWarrantyName,_tmpImporterWarrantyEndDate,_tmpImporterWarrantyMaxMileage,_tmpWarrantyEndDate,_tmpRolfWarrantyLevel,_tmpInspectionServiceWarrantyStatus,_tmpLastInspectionServiceRequestDate,_tmpIsInvitedToService,_tmpServiceInvitationDetails,_tmpHasRolfWarranty,_tmpHasManufacturerWarranty,_tmpHasImporterWarranty,_tmpHasServicePackages,_tmpNextMaintenanceDate,_tmpIsMdsCalculated,_tmpMdsMinPrice,_tmpMdsMaxPrice,_tmpPositionInList,_tmpIsStsDoc,_tmpHasBuyoutRequest,_tmpIsBuyoutRequestSent,_tmpFreeEvacuation,_tmpFreeTechEvacuations,_tmpFreeUltEvacuations,_tmpFreeOptiEvacuations,_tmpPriceTO,_tmpConfirmed);
          } else {
            // When no row matches, the call completes with null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first and the query then returns to the pool. Unlike the Flow
          // readers, this one-shot read has no later run that needs the query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow of all cars ordered by positionInList, which emits the whole list again after
  // every committed write to CarEntity.
  @Override
  public Flow<List<CarEntity>> getAll() {
    // Sorts ascending by positionInList: a car at position 0 comes before one at position 3, and
    // cars whose position is NULL come before both, because SQLite sorts NULL lowest. Rows with
    // equal positions have no defined order among themselves.
    final String _sql = "SELECT * FROM CarEntity ORDER BY positionInList ASC";
    // Zero arguments, so nothing is bound. The query is held until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same single table as get, so any write to CarEntity reloads and emits the whole
    // list, even when only one car changed.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CarEntity"}, new Callable<List<CarEntity>>() {
      @Override
      public List<CarEntity> call() throws Exception {
        // Each run opens a fresh cursor over the table as it stands at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per run and then reused for every row in the
          // loop.
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "carType");
          final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileageUserLastDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUserLastDateTimeStamp");
          final int _cursorIndexOfSystemCarMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemCarMileage");
          final int _cursorIndexOfMileageLastDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageLastDateTimeStamp");
          final int _cursorIndexOfDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "dcId");
          final int _cursorIndexOfDcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dcName");
          final int _cursorIndexOfBuyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "buyDate");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "carYear");
          final int _cursorIndexOfGenerationId = CursorUtil.getColumnIndexOrThrow(_cursor, "generationId");
          final int _cursorIndexOfConfigurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationId");
          final int _cursorIndexOfTechParamsId = CursorUtil.getColumnIndexOrThrow(_cursor, "techParamsId");
          final int _cursorIndexOfCarEngineSize = CursorUtil.getColumnIndexOrThrow(_cursor, "carEngineSize");
          final int _cursorIndexOfCarPower = CursorUtil.getColumnIndexOrThrow(_cursor, "carPower");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "carRegNumber");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfSellCarRequestEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sellCarRequestEnabled");
          final int _cursorIndexOfIsFromRolfData = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromRolfData");
          final int _cursorIndexOfGenerationName = CursorUtil.getColumnIndexOrThrow(_cursor, "generationName");
          final int _cursorIndexOfBodyTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTypeName");
          final int _cursorIndexOfTechConfigurationName = CursorUtil.getColumnIndexOrThrow(_cursor, "techConfigurationName");
          final int _cursorIndexOfManufacturerWarrantyEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerWarrantyEndDate");
          final int _cursorIndexOfWarrantyMaxMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyMaxMileage");
          final int _cursorIndexOfImporterWarrantyName = CursorUtil.getColumnIndexOrThrow(_cursor, "importerWarrantyName");
          final int _cursorIndexOfImporterWarrantyEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "importerWarrantyEndDate");
          final int _cursorIndexOfImporterWarrantyMaxMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "importerWarrantyMaxMileage");
          final int _cursorIndexOfWarrantyEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyEndDate");
          final int _cursorIndexOfRolfWarrantyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "rolfWarrantyLevel");
          final int _cursorIndexOfInspectionServiceWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionServiceWarrantyStatus");
          final int _cursorIndexOfLastInspectionServiceRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInspectionServiceRequestDate");
          final int _cursorIndexOfIsInvitedToService = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToService");
          final int _cursorIndexOfServiceInvitationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceInvitationDetails");
          final int _cursorIndexOfHasRolfWarranty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRolfWarranty");
          final int _cursorIndexOfHasManufacturerWarranty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasManufacturerWarranty");
          final int _cursorIndexOfHasImporterWarranty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImporterWarranty");
          final int _cursorIndexOfHasServicePackages = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServicePackages");
          final int _cursorIndexOfNextMaintenanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMaintenanceDate");
          final int _cursorIndexOfIsMdsCalculated = CursorUtil.getColumnIndexOrThrow(_cursor, "isMdsCalculated");
          final int _cursorIndexOfMdsMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mdsMinPrice");
          final int _cursorIndexOfMdsMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mdsMaxPrice");
          final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
          final int _cursorIndexOfIsStsDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "isStsDoc");
          final int _cursorIndexOfHasBuyoutRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBuyoutRequest");
          final int _cursorIndexOfIsBuyoutRequestSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuyoutRequestSent");
          final int _cursorIndexOfFreeEvacuation = CursorUtil.getColumnIndexOrThrow(_cursor, "freeEvacuation");
          final int _cursorIndexOfFreeTechEvacuations = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTechEvacuations");
          final int _cursorIndexOfFreeUltEvacuations = CursorUtil.getColumnIndexOrThrow(_cursor, "freeUltEvacuations");
          final int _cursorIndexOfFreeOptiEvacuations = CursorUtil.getColumnIndexOrThrow(_cursor, "freeOptiEvacuations");
          final int _cursorIndexOfPriceTO = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTO");
          final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
          // The list is sized from getCount so it need not grow while filling. An empty table
          // gives an empty list, never null.
          final List<CarEntity> _result = new ArrayList<CarEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once, in ORDER BY
          // order.
          while(_cursor.moveToNext()) {
            final CarEntity _item;
            final int _tmpCarId;
            // carId is read with no null check; it is always bound on insert.
            _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
            final Brand _tmpBrand;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBrand);
            }
            // Each row gets its Brand from the shared converter, which receives null when the
            // column is NULL.
            _tmpBrand = __kotlinDbConverter.toBrand(_tmp);
            final int _tmpCarType;
            _tmpCarType = _cursor.getInt(_cursorIndexOfCarType);
            final CarModel _tmpCarModel;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCarModel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCarModel);
            }
            _tmpCarModel = __kotlinDbConverter.toCarModel(_tmp_1);
            final Integer _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              // A NULL mileage becomes null in the listed entity as well.
              _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            }
            final long _tmpMileageUserLastDateTimeStamp;
            // Both timestamps use getLong here too, matching their long fields.
            _tmpMileageUserLastDateTimeStamp = _cursor.getLong(_cursorIndexOfMileageUserLastDateTimeStamp);
            final int _tmpSystemCarMileage;
            _tmpSystemCarMileage = _cursor.getInt(_cursorIndexOfSystemCarMileage);
            final long _tmpMileageLastDateTimeStamp;
            _tmpMileageLastDateTimeStamp = _cursor.getLong(_cursorIndexOfMileageLastDateTimeStamp);
            final int _tmpDcId;
            _tmpDcId = _cursor.getInt(_cursorIndexOfDcId);
            final String _tmpDcName;
            if (_cursor.isNull(_cursorIndexOfDcName)) {
              _tmpDcName = null;
            } else {
              _tmpDcName = _cursor.getString(_cursorIndexOfDcName);
            }
            final String _tmpBuyDate;
            if (_cursor.isNull(_cursorIndexOfBuyDate)) {
              _tmpBuyDate = null;
            } else {
              _tmpBuyDate = _cursor.getString(_cursorIndexOfBuyDate);
            }
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            final Integer _tmpGenerationId;
            if (_cursor.isNull(_cursorIndexOfGenerationId)) {
              _tmpGenerationId = null;
            } else {
              _tmpGenerationId = _cursor.getInt(_cursorIndexOfGenerationId);
            }
            final Integer _tmpConfigurationId;
            if (_cursor.isNull(_cursorIndexOfConfigurationId)) {
              _tmpConfigurationId = null;
            } else {
              _tmpConfigurationId = _cursor.getInt(_cursorIndexOfConfigurationId);
            }
            final Integer _tmpTechParamsId;
            if (_cursor.isNull(_cursorIndexOfTechParamsId)) {
              _tmpTechParamsId = null;
            } else {
              _tmpTechParamsId = _cursor.getInt(_cursorIndexOfTechParamsId);
            }
            final Integer _tmpCarEngineSize;
            if (_cursor.isNull(_cursorIndexOfCarEngineSize)) {
              _tmpCarEngineSize = null;
            } else {
              _tmpCarEngineSize = _cursor.getInt(_cursorIndexOfCarEngineSize);
            }
            final Integer _tmpCarPower;
            if (_cursor.isNull(_cursorIndexOfCarPower)) {
              _tmpCarPower = null;
            } else {
              _tmpCarPower = _cursor.getInt(_cursorIndexOfCarPower);
            }
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpCarRegNumber;
            if (_cursor.isNull(_cursorIndexOfCarRegNumber)) {
              _tmpCarRegNumber = null;
            } else {
              _tmpCarRegNumber = _cursor.getString(_cursorIndexOfCarRegNumber);
            }
            final boolean _tmpArchived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
            // Flags decode with != 0 for each row, as in the single-row readers.
            _tmpArchived = _tmp_2 != 0;
            final boolean _tmpSellCarRequestEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSellCarRequestEnabled);
            _tmpSellCarRequestEnabled = _tmp_3 != 0;
            final boolean _tmpIsFromRolfData;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFromRolfData);
            _tmpIsFromRolfData = _tmp_4 != 0;
            final String _tmpGenerationName;
            if (_cursor.isNull(_cursorIndexOfGenerationName)) {
              _tmpGenerationName = null;
            } else {
              _tmpGenerationName = _cursor.getString(_cursorIndexOfGenerationName);
            }
            final String _tmpBodyTypeName;
            if (_cursor.isNull(_cursorIndexOfBodyTypeName)) {
              _tmpBodyTypeName = null;
            } else {
              _tmpBodyTypeName = _cursor.getString(_cursorIndexOfBodyTypeName);
            }
            final String _tmpTechConfigurationName;
            if (_cursor.isNull(_cursorIndexOfTechConfigurationName)) {
              _tmpTechConfigurationName = null;
            } else {
              _tmpTechConfigurationName = _cursor.getString(_cursorIndexOfTechConfigurationName);
            }
            final String _tmpManufacturerWarrantyEndDate;
            if (_cursor.isNull(_cursorIndexOfManufacturerWarrantyEndDate)) {
              _tmpManufacturerWarrantyEndDate = null;
            } else {
              _tmpManufacturerWarrantyEndDate = _cursor.getString(_cursorIndexOfManufacturerWarrantyEndDate);
            }
            final Integer _tmpWarrantyMaxMileage;
            if (_cursor.isNull(_cursorIndexOfWarrantyMaxMileage)) {
              _tmpWarrantyMaxMileage = null;
            } else {
              _tmpWarrantyMaxMileage = _cursor.getInt(_cursorIndexOfWarrantyMaxMileage);
            }
            final String _tmpImporterWarrantyName;
            if (_cursor.isNull(_cursorIndexOfImporterWarrantyName)) {
              _tmpImporterWarrantyName = null;
            } else {
              _tmpImporterWarrantyName = _cursor.getString(_cursorIndexOfImporterWarrantyName);
            }
            final String _tmpImporterWarrantyEndDate;
            if (_cursor.isNull(_cursorIndexOfImporterWarrantyEndDate)) {
              _tmpImporterWarrantyEndDate = null;
            } else {
              _tmpImporterWarrantyEndDate = _cursor.getString(_cursorIndexOfImporterWarrantyEndDate);
            }
            final Long _tmpImporterWarrantyMaxMileage;
            if (_cursor.isNull(_cursorIndexOfImporterWarrantyMaxMileage)) {
              _tmpImporterWarrantyMaxMileage = null;
            } else {
              // importerWarrantyMaxMileage is read with getLong for each row.
              _tmpImporterWarrantyMaxMileage = _cursor.getLong(_cursorIndexOfImporterWarrantyMaxMileage);
            }
            final String _tmpWarrantyEndDate;
            if (_cursor.isNull(_cursorIndexOfWarrantyEndDate)) {
              _tmpWarrantyEndDate = null;
            } else {
              _tmpWarrantyEndDate = _cursor.getString(_cursorIndexOfWarrantyEndDate);
            }
            final String _tmpRolfWarrantyLevel;
            if (_cursor.isNull(_cursorIndexOfRolfWarrantyLevel)) {
              _tmpRolfWarrantyLevel = null;
            } else {
              _tmpRolfWarrantyLevel = _cursor.getString(_cursorIndexOfRolfWarrantyLevel);
            }
            final Integer _tmpInspectionServiceWarrantyStatus;
            if (_cursor.isNull(_cursorIndexOfInspectionServiceWarrantyStatus)) {
              _tmpInspectionServiceWarrantyStatus = null;
            } else {
              _tmpInspectionServiceWarrantyStatus = _cursor.getInt(_cursorIndexOfInspectionServiceWarrantyStatus);
            }
            final String _tmpLastInspectionServiceRequestDate;
            if (_cursor.isNull(_cursorIndexOfLastInspectionServiceRequestDate)) {
              _tmpLastInspectionServiceRequestDate = null;
            } else {
              _tmpLastInspectionServiceRequestDate = _cursor.getString(_cursorIndexOfLastInspectionServiceRequestDate);
            }
            final boolean _tmpIsInvitedToService;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsInvitedToService);
            _tmpIsInvitedToService = _tmp_5 != 0;
            final List<ServiceInvitationDetails> _tmpServiceInvitationDetails;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfServiceInvitationDetails)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfServiceInvitationDetails);
            }
            // Each row's invitation list is parsed separately, so one car's list text never
            // affects another row.
            _tmpServiceInvitationDetails = __kotlinDbConverter.toListServiceInvitations(_tmp_6);
            final Boolean _tmpHasRolfWarranty;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHasRolfWarranty)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHasRolfWarranty);
            }
            if (_tmp_7 == null) {
              _tmpHasRolfWarranty = null;
            } else {
              // Nullable warranty flags keep NULL as null for each row.
              _tmpHasRolfWarranty = _tmp_7 != 0;
            }
            final Boolean _tmpHasManufacturerWarranty;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHasManufacturerWarranty)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHasManufacturerWarranty);
            }
            if (_tmp_8 == null) {
              _tmpHasManufacturerWarranty = null;
            } else {
              _tmpHasManufacturerWarranty = _tmp_8 != 0;
            }
            final Boolean _tmpHasImporterWarranty;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfHasImporterWarranty)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfHasImporterWarranty);
            }
            if (_tmp_9 == null) {
              _tmpHasImporterWarranty = null;
            } else {
              _tmpHasImporterWarranty = _tmp_9 != 0;
            }
            final Boolean _tmpHasServicePackages;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHasServicePackages)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfHasServicePackages);
            }
            if (_tmp_10 == null) {
              _tmpHasServicePackages = null;
            } else {
              _tmpHasServicePackages = _tmp_10 != 0;
            }
            final String _tmpNextMaintenanceDate;
            if (_cursor.isNull(_cursorIndexOfNextMaintenanceDate)) {
              _tmpNextMaintenanceDate = null;
            } else {
              _tmpNextMaintenanceDate = _cursor.getString(_cursorIndexOfNextMaintenanceDate);
            }
            final Boolean _tmpIsMdsCalculated;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsMdsCalculated)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsMdsCalculated);
            }
            if (_tmp_11 == null) {
              _tmpIsMdsCalculated = null;
            } else {
              // isMdsCalculated keeps its three states for each row.
              _tmpIsMdsCalculated = _tmp_11 != 0;
            }
            final Long _tmpMdsMinPrice;
            if (_cursor.isNull(_cursorIndexOfMdsMinPrice)) {
              _tmpMdsMinPrice = null;
            } else {
              _tmpMdsMinPrice = _cursor.getLong(_cursorIndexOfMdsMinPrice);
            }
            final Long _tmpMdsMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMdsMaxPrice)) {
              _tmpMdsMaxPrice = null;
            } else {
              _tmpMdsMaxPrice = _cursor.getLong(_cursorIndexOfMdsMaxPrice);
            }
            final Integer _tmpPositionInList;
            if (_cursor.isNull(_cursorIndexOfPositionInList)) {
              _tmpPositionInList = null;
            } else {
              // positionInList is put back into the entity, so callers can see the value the list
              // was sorted by; a NULL comes back as null.
              _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
            }
            final boolean _tmpIsStsDoc;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsStsDoc);
            _tmpIsStsDoc = _tmp_12 != 0;
            final boolean _tmpHasBuyoutRequest;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfHasBuyoutRequest);
            _tmpHasBuyoutRequest = _tmp_13 != 0;
            final boolean _tmpIsBuyoutRequestSent;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsBuyoutRequestSent);
            _tmpIsBuyoutRequestSent = _tmp_14 != 0;
            final Integer _tmpFreeEvacuation;
            if (_cursor.isNull(_cursorIndexOfFreeEvacuation)) {
              _tmpFreeEvacuation = null;
            } else {
              _tmpFreeEvacuation = _cursor.getInt(_cursorIndexOfFreeEvacuation);
            }
            final Integer _tmpFreeTechEvacuations;
            if (_cursor.isNull(_cursorIndexOfFreeTechEvacuations)) {
              _tmpFreeTechEvacuations = null;
            } else {
              _tmpFreeTechEvacuations = _cursor.getInt(_cursorIndexOfFreeTechEvacuations);
            }
            final Integer _tmpFreeUltEvacuations;
            if (_cursor.isNull(_cursorIndexOfFreeUltEvacuations)) {
              _tmpFreeUltEvacuations = null;
            } else {
              _tmpFreeUltEvacuations = _cursor.getInt(_cursorIndexOfFreeUltEvacuations);
            }
            final Integer _tmpFreeOptiEvacuations;
            if (_cursor.isNull(_cursorIndexOfFreeOptiEvacuations)) {
              _tmpFreeOptiEvacuations = null;
            } else {
              _tmpFreeOptiEvacuations = _cursor.getInt(_cursorIndexOfFreeOptiEvacuations);
            }
            final Boolean _tmpPriceTO;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPriceTO)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfPriceTO);
            }
            if (_tmp_15 == null) {
              _tmpPriceTO = null;
            } else {
              // priceTO is decoded as a nullable Boolean for each row.
              _tmpPriceTO = _tmp_15 != 0;
            }
            final String _tmpConfirmed;
            if (_cursor.isNull(_cursorIndexOfConfirmed)) {
              _tmpConfirmed = null;
            } else {
              _tmpConfirmed = _cursor.getString(_cursorIndexOfConfirmed);
            }
            // Builds one entity per row with the same 54-argument order as get.
            _item = new CarEntity(_tmpCarId,_tmpBrand,_tmpCarType,_tmpCarModel,_tmpMileage,_tmpMileageUserLastDateTimeStamp,_tmpSystemCarMileage,_tmpMileageLastDateTimeStamp,_tmpDcId,_tmpDcName,_tmpBuyDate,_tmpCarYear,_tmpGenerationId,_tmpConfigurationId,_tmpTechParamsId,_tmpCarEngineSize,_tmpCarPower,_tmpVin,_tmpCarRegNumber,_tmpArchived,_tmpSellCarRequestEnabled,_tmpIsFromRolfData,_tmpGenerationName,_tmpBodyTypeName,_tmpTechConfigurationName,_tmpManufacturerWarrantyEndDate,_tmpWarrantyMaxMileage,_tmpImporterWarrantyName,_tmpImporterWarrantyEndDate,_tmpImporterWarrantyMaxMileage,_tmpWarrantyEndDate,_tmpRolfWarrantyLevel,_tmpInspectionServiceWarrantyStatus,_tmpLastInspectionServiceRequestDate,_tmpIsInvitedToService,_tmpServiceInvitationDetails,_tmpHasRolfWarranty,_tmpHasManufacturerWarranty,_tmpHasImporterWarranty,_tmpHasServicePackages,_tmpNextMaintenanceDate,_tmpIsMdsCalculated,_tmpMdsMinPrice,_tmpMdsMaxPrice,_tmpPositionInList,_tmpIsStsDoc,_tmpHasBuyoutRequest,_tmpIsBuyoutRequestSent,_tmpFreeEvacuation,_tmpFreeTechEvacuations,_tmpFreeUltEvacuations,_tmpFreeOptiEvacuations,_tmpPriceTO,_tmpConfirmed);
            // Rows are appended in cursor order, which keeps the ORDER BY order.
            _result.add(_item);
          }
          // Each run returns a new list built from one reading of the table; a later write
          // produces another list rather than changing this one.
          return _result;
        } finally {
          // The cursor is closed on every run; the query object stays for the next emission.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, after the Flow
      // is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads all cars once, in the same order as getAll, and completes with the list. Later writes
  // are not observed.
  @Override
  public Object getAllValue(final Continuation<? super List<CarEntity>> $completion) {
    // Same SQL as getAll, so the one-shot list and the observed list agree on order.
    final String _sql = "SELECT * FROM CarEntity ORDER BY positionInList ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs off the caller's thread without a transaction; the callable's return value becomes the
    // result of the suspended call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarEntity>>() {
      @Override
      public List<CarEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "carType");
          final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileageUserLastDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageUserLastDateTimeStamp");
          final int _cursorIndexOfSystemCarMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "systemCarMileage");
          final int _cursorIndexOfMileageLastDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageLastDateTimeStamp");
          final int _cursorIndexOfDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "dcId");
          final int _cursorIndexOfDcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dcName");
          final int _cursorIndexOfBuyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "buyDate");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "carYear");
          final int _cursorIndexOfGenerationId = CursorUtil.getColumnIndexOrThrow(_cursor, "generationId");
          final int _cursorIndexOfConfigurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationId");
          final int _cursorIndexOfTechParamsId = CursorUtil.getColumnIndexOrThrow(_cursor, "techParamsId");
          final int _cursorIndexOfCarEngineSize = CursorUtil.getColumnIndexOrThrow(_cursor, "carEngineSize");
          final int _cursorIndexOfCarPower = CursorUtil.getColumnIndexOrThrow(_cursor, "carPower");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "carRegNumber");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfSellCarRequestEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sellCarRequestEnabled");
          final int _cursorIndexOfIsFromRolfData = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromRolfData");
          final int _cursorIndexOfGenerationName = CursorUtil.getColumnIndexOrThrow(_cursor, "generationName");
          final int _cursorIndexOfBodyTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTypeName");
          final int _cursorIndexOfTechConfigurationName = CursorUtil.getColumnIndexOrThrow(_cursor, "techConfigurationName");
          final int _cursorIndexOfManufacturerWarrantyEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerWarrantyEndDate");
          final int _cursorIndexOfWarrantyMaxMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyMaxMileage");
          final int _cursorIndexOfImporterWarrantyName = CursorUtil.getColumnIndexOrThrow(_cursor, "importerWarrantyName");
          final int _cursorIndexOfImporterWarrantyEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "importerWarrantyEndDate");
          final int _cursorIndexOfImporterWarrantyMaxMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "importerWarrantyMaxMileage");
          final int _cursorIndexOfWarrantyEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyEndDate");
          final int _cursorIndexOfRolfWarrantyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "rolfWarrantyLevel");
          final int _cursorIndexOfInspectionServiceWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionServiceWarrantyStatus");
          final int _cursorIndexOfLastInspectionServiceRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInspectionServiceRequestDate");
          final int _cursorIndexOfIsInvitedToService = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvitedToService");
          final int _cursorIndexOfServiceInvitationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceInvitationDetails");
          final int _cursorIndexOfHasRolfWarranty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRolfWarranty");
          final int _cursorIndexOfHasManufacturerWarranty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasManufacturerWarranty");
          final int _cursorIndexOfHasImporterWarranty = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImporterWarranty");
          final int _cursorIndexOfHasServicePackages = CursorUtil.getColumnIndexOrThrow(_cursor, "hasServicePackages");
          final int _cursorIndexOfNextMaintenanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMaintenanceDate");
          final int _cursorIndexOfIsMdsCalculated = CursorUtil.getColumnIndexOrThrow(_cursor, "isMdsCalculated");
          final int _cursorIndexOfMdsMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mdsMinPrice");
          final int _cursorIndexOfMdsMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mdsMaxPrice");
          final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
          final int _cursorIndexOfIsStsDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "isStsDoc");
          final int _cursorIndexOfHasBuyoutRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBuyoutRequest");
          final int _cursorIndexOfIsBuyoutRequestSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuyoutRequestSent");
          final int _cursorIndexOfFreeEvacuation = CursorUtil.getColumnIndexOrThrow(_cursor, "freeEvacuation");
          final int _cursorIndexOfFreeTechEvacuations = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTechEvacuations");
          final int _cursorIndexOfFreeUltEvacuations = CursorUtil.getColumnIndexOrThrow(_cursor, "freeUltEvacuations");
          final int _cursorIndexOfFreeOptiEvacuations = CursorUtil.getColumnIndexOrThrow(_cursor, "freeOptiEvacuations");
          final int _cursorIndexOfPriceTO = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTO");
          final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
          // Pre-sized from the row count; zero rows give an empty list.
          final List<CarEntity> _result = new ArrayList<CarEntity>(_cursor.getCount());
          // Rows are visited in positionInList order, NULL positions first.
          while(_cursor.moveToNext()) {
            final CarEntity _item;
            final int _tmpCarId;
            // carId is read directly for each row, with no null check.
            _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
            final Brand _tmpBrand;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBrand);
            }
            // Brand text is decoded for each row by the shared converter.
            _tmpBrand = __kotlinDbConverter.toBrand(_tmp);
            final int _tmpCarType;
            _tmpCarType = _cursor.getInt(_cursorIndexOfCarType);
            final CarModel _tmpCarModel;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCarModel)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCarModel);
            }
            _tmpCarModel = __kotlinDbConverter.toCarModel(_tmp_1);
            final Integer _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            }
            final long _tmpMileageUserLastDateTimeStamp;
            _tmpMileageUserLastDateTimeStamp = _cursor.getLong(_cursorIndexOfMileageUserLastDateTimeStamp);
            final int _tmpSystemCarMileage;
            _tmpSystemCarMileage = _cursor.getInt(_cursorIndexOfSystemCarMileage);
            final long _tmpMileageLastDateTimeStamp;
            _tmpMileageLastDateTimeStamp = _cursor.getLong(_cursorIndexOfMileageLastDateTimeStamp);
            final int _tmpDcId;
            _tmpDcId = _cursor.getInt(_cursorIndexOfDcId);
            final String _tmpDcName;
            if (_cursor.isNull(_cursorIndexOfDcName)) {
              _tmpDcName = null;
            } else {
              _tmpDcName = _cursor.getString(_cursorIndexOfDcName);
            }
            final String _tmpBuyDate;
            if (_cursor.isNull(_cursorIndexOfBuyDate)) {
              _tmpBuyDate = null;
            } else {
              _tmpBuyDate = _cursor.getString(_cursorIndexOfBuyDate);
            }
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            final Integer _tmpGenerationId;
            if (_cursor.isNull(_cursorIndexOfGenerationId)) {
              _tmpGenerationId = null;
            } else {
              _tmpGenerationId = _cursor.getInt(_cursorIndexOfGenerationId);
            }
            final Integer _tmpConfigurationId;
            if (_cursor.isNull(_cursorIndexOfConfigurationId)) {
              _tmpConfigurationId = null;
            } else {
              _tmpConfigurationId = _cursor.getInt(_cursorIndexOfConfigurationId);
            }
            final Integer _tmpTechParamsId;
            if (_cursor.isNull(_cursorIndexOfTechParamsId)) {
              _tmpTechParamsId = null;
            } else {
              _tmpTechParamsId = _cursor.getInt(_cursorIndexOfTechParamsId);
            }
            final Integer _tmpCarEngineSize;
            if (_cursor.isNull(_cursorIndexOfCarEngineSize)) {
              _tmpCarEngineSize = null;
            } else {
              _tmpCarEngineSize = _cursor.getInt(_cursorIndexOfCarEngineSize);
            }
            final Integer _tmpCarPower;
            if (_cursor.isNull(_cursorIndexOfCarPower)) {
              _tmpCarPower = null;
            } else {
              _tmpCarPower = _cursor.getInt(_cursorIndexOfCarPower);
            }
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpCarRegNumber;
            if (_cursor.isNull(_cursorIndexOfCarRegNumber)) {
              _tmpCarRegNumber = null;
            } else {
              _tmpCarRegNumber = _cursor.getString(_cursorIndexOfCarRegNumber);
            }
            final boolean _tmpArchived;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfArchived);
            // Flags in the list decode with != 0, so any non-zero value is true.
            _tmpArchived = _tmp_2 != 0;
            final boolean _tmpSellCarRequestEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSellCarRequestEnabled);
            _tmpSellCarRequestEnabled = _tmp_3 != 0;
            final boolean _tmpIsFromRolfData;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFromRolfData);
            _tmpIsFromRolfData = _tmp_4 != 0;
            final String _tmpGenerationName;
            if (_cursor.isNull(_cursorIndexOfGenerationName)) {
              _tmpGenerationName = null;
            } else {
              _tmpGenerationName = _cursor.getString(_cursorIndexOfGenerationName);
            }
            final String _tmpBodyTypeName;
            if (_cursor.isNull(_cursorIndexOfBodyTypeName)) {
              _tmpBodyTypeName = null;
            } else {
              _tmpBodyTypeName = _cursor.getString(_cursorIndexOfBodyTypeName);
            }
            final String _tmpTechConfigurationName;
            if (_cursor.isNull(_cursorIndexOfTechConfigurationName)) {
              _tmpTechConfigurationName = null;
            } else {
              _tmpTechConfigurationName = _cursor.getString(_cursorIndexOfTechConfigurationName);
            }
            final String _tmpManufacturerWarrantyEndDate;
            if (_cursor.isNull(_cursorIndexOfManufacturerWarrantyEndDate)) {
              _tmpManufacturerWarrantyEndDate = null;
            } else {
              _tmpManufacturerWarrantyEndDate = _cursor.getString(_cursorIndexOfManufacturerWarrantyEndDate);
            }
            final Integer _tmpWarrantyMaxMileage;
            if (_cursor.isNull(_cursorIndexOfWarrantyMaxMileage)) {
              _tmpWarrantyMaxMileage = null;
            } else {
              _tmpWarrantyMaxMileage = _cursor.getInt(_cursorIndexOfWarrantyMaxMileage);
            }
            final String _tmpImporterWarrantyName;
            if (_cursor.isNull(_cursorIndexOfImporterWarrantyName)) {
              _tmpImporterWarrantyName = null;
            } else {
              _tmpImporterWarrantyName = _cursor.getString(_cursorIndexOfImporterWarrantyName);
            }
            final String _tmpImporterWarrantyEndDate;
            if (_cursor.isNull(_cursorIndexOfImporterWarrantyEndDate)) {
              _tmpImporterWarrantyEndDate = null;
            } else {
              _tmpImporterWarrantyEndDate = _cursor.getString(_cursorIndexOfImporterWarrantyEndDate);
            }
            final Long _tmpImporterWarrantyMaxMileage;
            if (_cursor.isNull(_cursorIndexOfImporterWarrantyMaxMileage)) {
              _tmpImporterWarrantyMaxMileage = null;
            } else {
              _tmpImporterWarrantyMaxMileage = _cursor.getLong(_cursorIndexOfImporterWarrantyMaxMileage);
            }
            final String _tmpWarrantyEndDate;
            if (_cursor.isNull(_cursorIndexOfWarrantyEndDate)) {
              _tmpWarrantyEndDate = null;
            } else {
              _tmpWarrantyEndDate = _cursor.getString(_cursorIndexOfWarrantyEndDate);
            }
            final String _tmpRolfWarrantyLevel;
            if (_cursor.isNull(_cursorIndexOfRolfWarrantyLevel)) {
              _tmpRolfWarrantyLevel = null;
            } else {
              _tmpRolfWarrantyLevel = _cursor.getString(_cursorIndexOfRolfWarrantyLevel);
            }
            final Integer _tmpInspectionServiceWarrantyStatus;
            if (_cursor.isNull(_cursorIndexOfInspectionServiceWarrantyStatus)) {
              _tmpInspectionServiceWarrantyStatus = null;
            } else {
              _tmpInspectionServiceWarrantyStatus = _cursor.getInt(_cursorIndexOfInspectionServiceWarrantyStatus);
            }
            final String _tmpLastInspectionServiceRequestDate;
            if (_cursor.isNull(_cursorIndexOfLastInspectionServiceRequestDate)) {
              _tmpLastInspectionServiceRequestDate = null;
            } else {
              _tmpLastInspectionServiceRequestDate = _cursor.getString(_cursorIndexOfLastInspectionServiceRequestDate);
            }
            final boolean _tmpIsInvitedToService;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsInvitedToService);
            _tmpIsInvitedToService = _tmp_5 != 0;
            final List<ServiceInvitationDetails> _tmpServiceInvitationDetails;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfServiceInvitationDetails)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfServiceInvitationDetails);
            }
            // The invitation list is decoded for each row on its own.
            _tmpServiceInvitationDetails = __kotlinDbConverter.toListServiceInvitations(_tmp_6);
            final Boolean _tmpHasRolfWarranty;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHasRolfWarranty)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHasRolfWarranty);
            }
            // Nullable flags keep NULL as null in this list reader too.
            if (_tmp_7 == null) {
              _tmpHasRolfWarranty = null;
            } else {
              _tmpHasRolfWarranty = _tmp_7 != 0;
            }
            final Boolean _tmpHasManufacturerWarranty;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHasManufacturerWarranty)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHasManufacturerWarranty);
            }
            if (_tmp_8 == null) {
              _tmpHasManufacturerWarranty = null;
            } else {
              _tmpHasManufacturerWarranty = _tmp_8 != 0;
            }
            final Boolean _tmpHasImporterWarranty;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfHasImporterWarranty)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfHasImporterWarranty);
            }
            if (_tmp_9 == null) {
              _tmpHasImporterWarranty = null;
            } else {
              _tmpHasImporterWarranty = _tmp_9 != 0;
            }
            final Boolean _tmpHasServicePackages;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHasServicePackages)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfHasServicePackages);
            }
            if (_tmp_10 == null) {
              _tmpHasServicePackages = null;
            } else {
              _tmpHasServicePackages = _tmp_10 != 0;
            }
            final String _tmpNextMaintenanceDate;
            if (_cursor.isNull(_cursorIndexOfNextMaintenanceDate)) {
              _tmpNextMaintenanceDate = null;
            } else {
              _tmpNextMaintenanceDate = _cursor.getString(_cursorIndexOfNextMaintenanceDate);
            }
            final Boolean _tmpIsMdsCalculated;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsMdsCalculated)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsMdsCalculated);
            }
            if (_tmp_11 == null) {
              _tmpIsMdsCalculated = null;
            } else {
              _tmpIsMdsCalculated = _tmp_11 != 0;
            }
            final Long _tmpMdsMinPrice;
            if (_cursor.isNull(_cursorIndexOfMdsMinPrice)) {
              _tmpMdsMinPrice = null;
            } else {
              _tmpMdsMinPrice = _cursor.getLong(_cursorIndexOfMdsMinPrice);
            }
            final Long _tmpMdsMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMdsMaxPrice)) {
              _tmpMdsMaxPrice = null;
            } else {
              _tmpMdsMaxPrice = _cursor.getLong(_cursorIndexOfMdsMaxPrice);
            }
            final Integer _tmpPositionInList;
            if (_cursor.isNull(_cursorIndexOfPositionInList)) {
              _tmpPositionInList = null;
            } else {
              // positionInList comes back as stored, so the order of the list can be checked
              // against each entity.
              _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
            }
            final boolean _tmpIsStsDoc;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsStsDoc);
            _tmpIsStsDoc = _tmp_12 != 0;
            final boolean _tmpHasBuyoutRequest;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfHasBuyoutRequest);
            _tmpHasBuyoutRequest = _tmp_13 != 0;
            final boolean _tmpIsBuyoutRequestSent;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsBuyoutRequestSent);
            _tmpIsBuyoutRequestSent = _tmp_14 != 0;
            final Integer _tmpFreeEvacuation;
            if (_cursor.isNull(_cursorIndexOfFreeEvacuation)) {
              _tmpFreeEvacuation = null;
            } else {
              _tmpFreeEvacuation = _cursor.getInt(_cursorIndexOfFreeEvacuation);
            }
            final Integer _tmpFreeTechEvacuations;
            if (_cursor.isNull(_cursorIndexOfFreeTechEvacuations)) {
              _tmpFreeTechEvacuations = null;
            } else {
              _tmpFreeTechEvacuations = _cursor.getInt(_cursorIndexOfFreeTechEvacuations);
            }
            final Integer _tmpFreeUltEvacuations;
            if (_cursor.isNull(_cursorIndexOfFreeUltEvacuations)) {
              _tmpFreeUltEvacuations = null;
            } else {
              _tmpFreeUltEvacuations = _cursor.getInt(_cursorIndexOfFreeUltEvacuations);
            }
            final Integer _tmpFreeOptiEvacuations;
            if (_cursor.isNull(_cursorIndexOfFreeOptiEvacuations)) {
              _tmpFreeOptiEvacuations = null;
            } else {
              _tmpFreeOptiEvacuations = _cursor.getInt(_cursorIndexOfFreeOptiEvacuations);
            }
            final Boolean _tmpPriceTO;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPriceTO)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfPriceTO);
            }
            if (_tmp_15 == null) {
              _tmpPriceTO = null;
            } else {
              _tmpPriceTO = _tmp_15 != 0;
            }
            final String _tmpConfirmed;
            if (_cursor.isNull(_cursorIndexOfConfirmed)) {
              _tmpConfirmed = null;
            } else {
              _tmpConfirmed = _cursor.getString(_cursorIndexOfConfirmed);
            }
            // Same 54-argument constructor order as the other three readers.
            _item = new CarEntity(_tmpCarId,_tmpBrand,_tmpCarType,_tmpCarModel,_tmpMileage,_tmpMileageUserLastDateTimeStamp,_tmpSystemCarMileage,_tmpMileageLastDateTimeStamp,_tmpDcId,_tmpDcName,_tmpBuyDate,_tmpCarYear,_tmpGenerationId,_tmpConfigurationId,_tmpTechParamsId,_tmpCarEngineSize,_tmpCarPower,_tmpVin,_tmpCarRegNumber,_tmpArchived,_tmpSellCarRequestEnabled,_tmpIsFromRolfData,_tmpGenerationName,_tmpBodyTypeName,_tmpTechConfigurationName,_tmpManufacturerWarrantyEndDate,_tmpWarrantyMaxMileage,_tmpImporterWarrantyName,_tmpImporterWarrantyEndDate,_tmpImporterWarrantyMaxMileage,_tmpWarrantyEndDate,_tmpRolfWarrantyLevel,_tmpInspectionServiceWarrantyStatus,_tmpLastInspectionServiceRequestDate,_tmpIsInvitedToService,_tmpServiceInvitationDetails,_tmpHasRolfWarranty,_tmpHasManufacturerWarranty,_tmpHasImporterWarranty,_tmpHasServicePackages,_tmpNextMaintenanceDate,_tmpIsMdsCalculated,_tmpMdsMinPrice,_tmpMdsMaxPrice,_tmpPositionInList,_tmpIsStsDoc,_tmpHasBuyoutRequest,_tmpIsBuyoutRequestSent,_tmpFreeEvacuation,_tmpFreeTechEvacuations,_tmpFreeUltEvacuations,_tmpFreeOptiEvacuations,_tmpPriceTO,_tmpConfirmed);
            _result.add(_item);
          }
          // Completes the suspended call with the list; an empty table yields an empty list.
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, as in getItem.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports no type converters for the database to supply, because this DAO builds its own
  // KotlinDbConverter in a field initialiser.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared immutable empty list, so adding to the result throws
    // UnsupportedOperationException.
    return Collections.emptyList();
  }
}
