/*
 * Writes CatalogueCar rows into a Room SQLite database and reads them back. A single insert
 * statement fills all 64 columns, and a shared delete statement removes rows by vin. Two readers
 * rebuild CatalogueCar objects from cursor rows. Writes are blocking calls, each in its own
 * transaction. Reads are deferred: getComparedFlow returns a coroutine Flow that runs the query
 * again when the cataloguecar or compared table changes, and getByVin returns an RxJava Single.
 * Images, properties and ratingPrice pass through DbConverter or KotlinDbConverter as strings on
 * the way in and are parsed back on the way out.
 */
package ru.cylatra.rolf.main.persistance;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import ru.cylatra.rolf.main.api.responses.data.CatalogueCar;
import ru.cylatra.rolf.main.api.responses.data.PropertyValues;
import ru.cylatra.rolf.main.api.responses.data.RatingPrice;

/**
 * Implements CatalogueCarDao against one RoomDatabase. Every field is final and set during
 * construction, so one instance can serve all calls for that database. The column order in the
 * insert text, the bind indices, the name lookups in both readers and the positional CatalogueCar
 * constructor calls must stay in step whenever a column is added, removed or moved.
 */
public final class CatalogueCarDao_Impl implements CatalogueCarDao {
    /**
     * Database that every method runs against. It supplies transactions, the thread assertion,
     * cursor queries and the invalidation tracking that getComparedFlow relies on.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE text together with the bind routine that copies one CatalogueCar
     * into the 64 placeholders. Both insert overloads use it inside a transaction they open
     * themselves.
     */
    private final EntityInsertionAdapter<CatalogueCar> __insertionAdapterOfCatalogueCar;

    /**
     * Converts the images list and the properties list to strings for storage, and parses those
     * strings back when a row is read. The same instance is used for writing and reading, so the
     * two directions stay matched.
     */
    private final DbConverter __dbConverter = new DbConverter();

    /**
     * Converts RatingPrice to a string for column 57 and back in both readers. It is created here
     * with a no-argument constructor, so callers do not need to supply it.
     */
    private final KotlinDbConverter __kotlinDbConverter = new KotlinDbConverter();

    /**
     * Reusable compiled DELETE statement. deleteById acquires it, binds the vin, executes it and
     * releases it, so the statement is not recompiled on every call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Builds the insert adapter and the delete statement from the given database. Creating them
     * runs no SQL, so constructing this object never touches the database file.
     */
    public CatalogueCarDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCatalogueCar = new EntityInsertionAdapter<CatalogueCar>(__db) {
            @Override
            protected String createQuery() {
                // The 64 column names must follow the same order as the indices in bind. OR
                // REPLACE means that a row violating a uniqueness constraint removes the older row
                // and writes this one, instead of failing the insert.
                return "INSERT OR REPLACE INTO `CatalogueCar` (`markId`,`markName`,`modelId`,`modelName`,`submodel`,`modificationId`,`bodyType`,`complectation`,`wheel`,`color`,`metallic`,`year`,`price`,`vin`,`id`,`creditDiscount`,`tradeinDiscount`,`insuranceDiscount`,`maxDiscount`,`generation`,`images`,`url`,`contactPhone`,`ownersCount`,`dcName`,`sWheelTypeValue`,`transmissionValue`,`engineTypeValue`,`engineTypeId`,`bodyTypeValue`,`dcCityName`,`dcCityId`,`driveTypeValue`,`weelDriveValue`,`favorited`,`compared`,`dcId`,`mileage`,`comment`,`properties`,`isMoto`,`horsePower`,`engineVolume`,`importerProgramValue`,`pts`,`epts`,`ownerType`,`nds`,`specialPrice`,`carUID`,`panorama`,`panoramaRolf`,`carBrandType`,`isUsed`,`discountPrice`,`isSelled`,`ratingPrice`,`panoramaArchiveUrl`,`isLeasingAvailable`,`isEdiagExists`,`reportAutoteka`,`availability`,`loanPayment`,`linkToBalance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies each CatalogueCar getter into its placeholder by 1-based index, for example
            // markId to 1 and linkToBalance to 64. Moving any index without also moving the column
            // in the insert text would store a value in the wrong column with no error.
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final CatalogueCar value) {
                // Nullable String fields follow the same pattern throughout: null becomes SQL NULL
                // through bindNull, and any other value is bound as text. The check must come
                // first because bindString does not accept null.
                if (value.getMarkId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMarkId());
                }
                if (value.getMarkName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMarkName());
                }
                if (value.getModelId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getModelId());
                }
                if (value.getModelName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getModelName());
                }
                if (value.getSubmodel() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSubmodel());
                }
                if (value.getModificationId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getModificationId());
                }
                if (value.getBodyType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBodyType());
                }
                if (value.getComplectation() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getComplectation());
                }
                if (value.getWheel() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getWheel());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getColor());
                }
                if (value.getMetallic() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMetallic());
                }
                // year and price come from primitive int getters, so they are bound without a null
                // check and the column is never NULL. The readers fetch them back with getInt.
                stmt.bindLong(12, value.getYear());
                stmt.bindLong(13, value.getPrice());
                if (value.getVin() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getVin());
                }
                // id is bound as text at index 15. It is separate from vin at index 14, which is
                // the column that deleteById and getByVin filter on.
                if (value.getId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getId());
                }
                // The four discount values are primitive ints, bound at indices 16 to 19 with no
                // null handling. The readers restore them with plain getInt.
                stmt.bindLong(16, value.getCreditDiscount());
                stmt.bindLong(17, value.getTradeinDiscount());
                stmt.bindLong(18, value.getInsuranceDiscount());
                stmt.bindLong(19, value.getMaxDiscount());
                if (value.getGeneration() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getGeneration());
                }
                // images is a List of String, so it is first turned into one string by
                // DbConverter. If the converter returns null, column 21 receives SQL NULL instead
                // of text.
                final String _tmp = __dbConverter.fromListStrings(value.getImages());
                if (_tmp == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp);
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getUrl());
                }
                if (value.getContactPhone() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getContactPhone());
                }
                // ownersCount is a nullable Integer. The null check must come before bindLong,
                // because unboxing a null Integer would throw a NullPointerException in the middle
                // of the bind.
                if (value.getOwnersCount() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getOwnersCount());
                }
                if (value.getDcName() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getDcName());
                }
                if (value.getSWheelTypeValue() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getSWheelTypeValue());
                }
                if (value.getTransmissionValue() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getTransmissionValue());
                }
                if (value.getEngineTypeValue() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getEngineTypeValue());
                }
                if (value.getEngineTypeId() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getEngineTypeId());
                }
                if (value.getBodyTypeValue() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getBodyTypeValue());
                }
                if (value.getDcCityName() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getDcCityName());
                }
                // dcCityId, dcId, mileage, horsePower and loanPayment are nullable Integers
                // handled the same way. A present value such as 3 is bound as the integer 3, and
                // null is bound as SQL NULL.
                if (value.getDcCityId() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getDcCityId());
                }
                if (value.getDriveTypeValue() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getDriveTypeValue());
                }
                if (value.getWeelDriveValue() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getWeelDriveValue());
                }
                // Boolean fields are stored as integers: true binds 1 and false binds 0 at index
                // 35. The readers turn any nonzero value back into true, so a stored 2 would also
                // read as true.
                final int _tmp_1 = value.getFavorited() ? 1 : 0;
                stmt.bindLong(35, _tmp_1);
                final int _tmp_2 = value.getCompared() ? 1 : 0;
                stmt.bindLong(36, _tmp_2);
                if (value.getDcId() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, value.getDcId());
                }
                if (value.getMileage() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindLong(38, value.getMileage());
                }
                if (value.getComment() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getComment());
                }
                // properties is a List of PropertyValues, serialised by DbConverter into one
                // string for column 40. A null result from the converter is stored as SQL NULL.
                final String _tmp_3 = __dbConverter.fromListPropertyValues(value.getProperties());
                if (_tmp_3 == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, _tmp_3);
                }
                // isMoto is a primitive boolean, stored as 1 or 0 at index 41. It is never NULL.
                final int _tmp_4 = value.isMoto() ? 1 : 0;
                stmt.bindLong(41, _tmp_4);
                if (value.getHorsePower() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindLong(42, value.getHorsePower());
                }
                if (value.getEngineVolume() == null) {
                    stmt.bindNull(43);
                } else {
                    // engineVolume is a nullable Double, bound with bindDouble. For example 1.6 is
                    // stored as the real number 1.6, and null is stored as SQL NULL.
                    stmt.bindDouble(43, value.getEngineVolume());
                }
                if (value.getImporterProgramValue() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getImporterProgramValue());
                }
                // pts and epts are primitive booleans, stored at indices 45 and 46 as 1 or 0 with
                // no null case.
                final int _tmp_5 = value.getPts() ? 1 : 0;
                stmt.bindLong(45, _tmp_5);
                final int _tmp_6 = value.getEpts() ? 1 : 0;
                stmt.bindLong(46, _tmp_6);
                if (value.getOwnerType() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getOwnerType());
                }
                // nds is a primitive boolean at index 48, stored as 1 or 0.
                final int _tmp_7 = value.getNds() ? 1 : 0;
                stmt.bindLong(48, _tmp_7);
                // specialPrice is a primitive double and carUID a primitive int. Both are bound
                // unconditionally at indices 49 and 50.
                stmt.bindDouble(49, value.getSpecialPrice());
                stmt.bindLong(50, value.getCarUID());
                if (value.getPanorama() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getPanorama());
                }
                if (value.getPanoramaRolf() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getPanoramaRolf());
                }
                if (value.getCarBrandType() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getCarBrandType());
                }
                // isUsed is stored as 1 or 0 at index 54. discountPrice at index 55 is a primitive
                // int and is never NULL.
                final int _tmp_8 = value.isUsed() ? 1 : 0;
                stmt.bindLong(54, _tmp_8);
                stmt.bindLong(55, value.getDiscountPrice());
                // isSelled is a nullable Boolean, so it has three states. null becomes SQL NULL,
                // true becomes 1 and false becomes 0. For example, Boolean.FALSE gives a _tmp_9 of
                // 0 and then bindLong(56, 0). The readers reverse these steps and restore null for
                // a NULL column.
                final Integer _tmp_9;
                if (value.isSelled() == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = (value.isSelled() ? 1 : 0);
                }
                if (_tmp_9 == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindLong(56, _tmp_9);
                }
                // ratingPrice is serialised by KotlinDbConverter into text for column 57. A null
                // result is stored as SQL NULL.
                final String _tmp_10 = __kotlinDbConverter.fromRatingPrice(value.getRatingPrice());
                if (_tmp_10 == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindString(57, _tmp_10);
                }
                if (value.getPanoramaArchiveUrl() == null) {
                    stmt.bindNull(58);
                } else {
                    stmt.bindString(58, value.getPanoramaArchiveUrl());
                }
                // isLeasingAvailable and isEdiagExists are primitive booleans at indices 59 and
                // 60, stored as 1 or 0.
                final int _tmp_11 = value.isLeasingAvailable() ? 1 : 0;
                stmt.bindLong(59, _tmp_11);
                final int _tmp_12 = value.isEdiagExists() ? 1 : 0;
                stmt.bindLong(60, _tmp_12);
                if (value.getReportAutoteka() == null) {
                    stmt.bindNull(61);
                } else {
                    stmt.bindString(61, value.getReportAutoteka());
                }
                if (value.getAvailability() == null) {
                    stmt.bindNull(62);
                } else {
                    stmt.bindString(62, value.getAvailability());
                }
                if (value.getLoanPayment() == null) {
                    stmt.bindNull(63);
                } else {
                    stmt.bindLong(63, value.getLoanPayment());
                }
                // linkToBalance fills the last placeholder, 64. Any new column must be added both
                // after it in the insert text and here with index 65.
                if (value.getLinkToBalance() == null) {
                    stmt.bindNull(64);
                } else {
                    stmt.bindString(64, value.getLinkToBalance());
                }
            }
        };
        // The shared delete statement. It has one placeholder that deleteById fills with the vin
        // on each call.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches rows by the vin column, not by id, so every row with that vin is
                // removed.
                final String _query = "DELETE FROM cataloguecar WHERE vin = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces one car inside its own transaction and returns the row id that SQLite
     * gives the written row.
     */
    @Override
    public long insert(final CatalogueCar carCatalog) {
        // Throws if the calling thread is inside a suspending Room transaction. A blocking write
        // there could not take part in that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row id is captured before the commit is marked, so it is returned only when the
            // transaction completes normally.
            long _result = __insertionAdapterOfCatalogueCar.insertAndReturnId(carCatalog);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction runs on every path. If setTransactionSuccessful was not reached
            // because the insert threw, the transaction is rolled back and nothing is stored.
            __db.endTransaction();
        }
    }

    /**
     * Writes the whole list in one transaction, so either every car is stored or, if an exception
     * escapes, none is. An empty list commits a transaction that changed nothing.
     */
    @Override
    public void insert(final List<CatalogueCar> carCatalog) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and executes once per element in list order. With OR REPLACE, a
            // later element that clashes with an earlier one replaces it.
            __insertionAdapterOfCatalogueCar.insert(carCatalog);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes every row whose vin equals the argument and returns how many were removed. For
     * example, two rows sharing the vin give 2, and no match gives 0.
     */
    @Override
    public int deleteById(final String carCatalogVin) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement. It must be handed back through release in the outer
        // finally, otherwise later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // A null vin binds SQL NULL, and vin = NULL matches no row in SQL, so the call returns 0.
        if (carCatalogVin == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, carCatalogVin);
        }
        try {
            __db.beginTransaction();
            try {
                // Returns the number of rows changed. The count is kept before the commit is
                // marked and is returned only if the transaction ends normally.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Runs even when the delete throws, so the shared statement is always handed back for
            // the next call.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    /**
     * Returns a Flow of the cars that have a matching row in the compared table. Nothing is
     * queried until the Flow is collected.
     */
    @Override
    public Flow<List<CatalogueCar>> getComparedFlow() {
        // The inner join keeps only cars whose vin also appears in compared. A car matched by two
        // compared rows would appear twice in the list.
        final String _sql = "SELECT * FROM cataloguecar INNER JOIN compared ON cataloguecar.vin = compared.vin";
        // Takes a pooled query object with zero arguments, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room watches the two named tables and runs the Callable again after any write to either
        // one, emitting a fresh list. The false means the query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"cataloguecar","compared"}, new Callable<List<CatalogueCar>>() {
            @Override
            public List<CatalogueCar> call() throws Exception {
                // Runs the query directly. The false means the cursor is not copied, and null
                // means no cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Every column index is looked up by name once per query, before the row loop.
                    // A missing column throws here instead of yielding wrong values later.
                    final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
                    final int _cursorIndexOfMarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "markName");
                    final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
                    final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
                    final int _cursorIndexOfSubmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "submodel");
                    final int _cursorIndexOfModificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationId");
                    final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
                    final int _cursorIndexOfComplectation = CursorUtil.getColumnIndexOrThrow(_cursor, "complectation");
                    final int _cursorIndexOfWheel = CursorUtil.getColumnIndexOrThrow(_cursor, "wheel");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfMetallic = CursorUtil.getColumnIndexOrThrow(_cursor, "metallic");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreditDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditDiscount");
                    final int _cursorIndexOfTradeinDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeinDiscount");
                    final int _cursorIndexOfInsuranceDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceDiscount");
                    final int _cursorIndexOfMaxDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiscount");
                    final int _cursorIndexOfGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "generation");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
                    final int _cursorIndexOfOwnersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ownersCount");
                    final int _cursorIndexOfDcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dcName");
                    final int _cursorIndexOfSWheelTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sWheelTypeValue");
                    final int _cursorIndexOfTransmissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transmissionValue");
                    final int _cursorIndexOfEngineTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "engineTypeValue");
                    final int _cursorIndexOfEngineTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "engineTypeId");
                    final int _cursorIndexOfBodyTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTypeValue");
                    final int _cursorIndexOfDcCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "dcCityName");
                    final int _cursorIndexOfDcCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "dcCityId");
                    final int _cursorIndexOfDriveTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeValue");
                    final int _cursorIndexOfWeelDriveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weelDriveValue");
                    final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
                    final int _cursorIndexOfCompared = CursorUtil.getColumnIndexOrThrow(_cursor, "compared");
                    final int _cursorIndexOfDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "dcId");
                    final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
                    final int _cursorIndexOfIsMoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isMoto");
                    final int _cursorIndexOfHorsePower = CursorUtil.getColumnIndexOrThrow(_cursor, "horsePower");
                    final int _cursorIndexOfEngineVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "engineVolume");
                    final int _cursorIndexOfImporterProgramValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importerProgramValue");
                    final int _cursorIndexOfPts = CursorUtil.getColumnIndexOrThrow(_cursor, "pts");
                    final int _cursorIndexOfEpts = CursorUtil.getColumnIndexOrThrow(_cursor, "epts");
                    final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
                    final int _cursorIndexOfNds = CursorUtil.getColumnIndexOrThrow(_cursor, "nds");
                    final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPrice");
                    final int _cursorIndexOfCarUID = CursorUtil.getColumnIndexOrThrow(_cursor, "carUID");
                    final int _cursorIndexOfPanorama = CursorUtil.getColumnIndexOrThrow(_cursor, "panorama");
                    final int _cursorIndexOfPanoramaRolf = CursorUtil.getColumnIndexOrThrow(_cursor, "panoramaRolf");
                    final int _cursorIndexOfCarBrandType = CursorUtil.getColumnIndexOrThrow(_cursor, "carBrandType");
                    final int _cursorIndexOfIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsed");
                    final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
                    final int _cursorIndexOfIsSelled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelled");
                    final int _cursorIndexOfRatingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingPrice");
                    final int _cursorIndexOfPanoramaArchiveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "panoramaArchiveUrl");
                    final int _cursorIndexOfIsLeasingAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeasingAvailable");
                    final int _cursorIndexOfIsEdiagExists = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdiagExists");
                    final int _cursorIndexOfReportAutoteka = CursorUtil.getColumnIndexOrThrow(_cursor, "reportAutoteka");
                    final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
                    final int _cursorIndexOfLoanPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "loanPayment");
                    final int _cursorIndexOfLinkToBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "linkToBalance");
                    // Sizes the list to the row count. An empty result gives an empty list, not
                    // null.
                    final List<CatalogueCar> _result = new ArrayList<CatalogueCar>(_cursor.getCount());
                    // Each pass reads the current row into 64 locals, builds one CatalogueCar and
                    // appends it, so the list keeps the order that SQLite returned.
                    while(_cursor.moveToNext()) {
                        final CatalogueCar _item;
                        final String _tmpMarkId;
                        // Each nullable text column is tested with isNull first, so a NULL cell
                        // becomes a Java null instead of whatever getString would return.
                        if (_cursor.isNull(_cursorIndexOfMarkId)) {
                            _tmpMarkId = null;
                        } else {
                            _tmpMarkId = _cursor.getString(_cursorIndexOfMarkId);
                        }
                        final String _tmpMarkName;
                        if (_cursor.isNull(_cursorIndexOfMarkName)) {
                            _tmpMarkName = null;
                        } else {
                            _tmpMarkName = _cursor.getString(_cursorIndexOfMarkName);
                        }
                        final String _tmpModelId;
                        if (_cursor.isNull(_cursorIndexOfModelId)) {
                            _tmpModelId = null;
                        } else {
                            _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
                        }
                        final String _tmpModelName;
                        if (_cursor.isNull(_cursorIndexOfModelName)) {
                            _tmpModelName = null;
                        } else {
                            _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
                        }
                        final String _tmpSubmodel;
                        if (_cursor.isNull(_cursorIndexOfSubmodel)) {
                            _tmpSubmodel = null;
                        } else {
                            _tmpSubmodel = _cursor.getString(_cursorIndexOfSubmodel);
                        }
                        final String _tmpModificationId;
                        if (_cursor.isNull(_cursorIndexOfModificationId)) {
                            _tmpModificationId = null;
                        } else {
                            _tmpModificationId = _cursor.getString(_cursorIndexOfModificationId);
                        }
                        final String _tmpBodyType;
                        if (_cursor.isNull(_cursorIndexOfBodyType)) {
                            _tmpBodyType = null;
                        } else {
                            _tmpBodyType = _cursor.getString(_cursorIndexOfBodyType);
                        }
                        final String _tmpComplectation;
                        if (_cursor.isNull(_cursorIndexOfComplectation)) {
                            _tmpComplectation = null;
                        } else {
                            _tmpComplectation = _cursor.getString(_cursorIndexOfComplectation);
                        }
                        final String _tmpWheel;
                        if (_cursor.isNull(_cursorIndexOfWheel)) {
                            _tmpWheel = null;
                        } else {
                            _tmpWheel = _cursor.getString(_cursorIndexOfWheel);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpMetallic;
                        if (_cursor.isNull(_cursorIndexOfMetallic)) {
                            _tmpMetallic = null;
                        } else {
                            _tmpMetallic = _cursor.getString(_cursorIndexOfMetallic);
                        }
                        final int _tmpYear;
                        // Primitive int columns are read with getInt and no null test. On Android
                        // cursors a NULL cell reads as 0, so a missing year would come back as 0.
                        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                        final int _tmpPrice;
                        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        final String _tmpVin;
                        if (_cursor.isNull(_cursorIndexOfVin)) {
                            _tmpVin = null;
                        } else {
                            _tmpVin = _cursor.getString(_cursorIndexOfVin);
                        }
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpCreditDiscount;
                        _tmpCreditDiscount = _cursor.getInt(_cursorIndexOfCreditDiscount);
                        final int _tmpTradeinDiscount;
                        _tmpTradeinDiscount = _cursor.getInt(_cursorIndexOfTradeinDiscount);
                        final int _tmpInsuranceDiscount;
                        _tmpInsuranceDiscount = _cursor.getInt(_cursorIndexOfInsuranceDiscount);
                        final int _tmpMaxDiscount;
                        _tmpMaxDiscount = _cursor.getInt(_cursorIndexOfMaxDiscount);
                        final String _tmpGeneration;
                        if (_cursor.isNull(_cursorIndexOfGeneration)) {
                            _tmpGeneration = null;
                        } else {
                            _tmpGeneration = _cursor.getString(_cursorIndexOfGeneration);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImages);
                        }
                        final List<String> _tmpImages;
                        // The stored text, or null, is passed to DbConverter to rebuild the images
                        // list. What a null input yields depends on that converter.
                        _tmpImages = __dbConverter.toListStrings(_tmp);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpContactPhone;
                        if (_cursor.isNull(_cursorIndexOfContactPhone)) {
                            _tmpContactPhone = null;
                        } else {
                            _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
                        }
                        // Nullable Integer columns are checked with isNull so that NULL stays null
                        // instead of becoming 0, unlike the primitive columns above.
                        final Integer _tmpOwnersCount;
                        if (_cursor.isNull(_cursorIndexOfOwnersCount)) {
                            _tmpOwnersCount = null;
                        } else {
                            _tmpOwnersCount = _cursor.getInt(_cursorIndexOfOwnersCount);
                        }
                        final String _tmpDcName;
                        if (_cursor.isNull(_cursorIndexOfDcName)) {
                            _tmpDcName = null;
                        } else {
                            _tmpDcName = _cursor.getString(_cursorIndexOfDcName);
                        }
                        final String _tmpSWheelTypeValue;
                        if (_cursor.isNull(_cursorIndexOfSWheelTypeValue)) {
                            _tmpSWheelTypeValue = null;
                        } else {
                            _tmpSWheelTypeValue = _cursor.getString(_cursorIndexOfSWheelTypeValue);
                        }
                        final String _tmpTransmissionValue;
                        if (_cursor.isNull(_cursorIndexOfTransmissionValue)) {
                            _tmpTransmissionValue = null;
                        } else {
                            _tmpTransmissionValue = _cursor.getString(_cursorIndexOfTransmissionValue);
                        }
                        final String _tmpEngineTypeValue;
                        if (_cursor.isNull(_cursorIndexOfEngineTypeValue)) {
                            _tmpEngineTypeValue = null;
                        } else {
                            _tmpEngineTypeValue = _cursor.getString(_cursorIndexOfEngineTypeValue);
                        }
                        final String _tmpEngineTypeId;
                        if (_cursor.isNull(_cursorIndexOfEngineTypeId)) {
                            _tmpEngineTypeId = null;
                        } else {
                            _tmpEngineTypeId = _cursor.getString(_cursorIndexOfEngineTypeId);
                        }
                        final String _tmpBodyTypeValue;
                        if (_cursor.isNull(_cursorIndexOfBodyTypeValue)) {
                            _tmpBodyTypeValue = null;
                        } else {
                            _tmpBodyTypeValue = _cursor.getString(_cursorIndexOfBodyTypeValue);
                        }
                        final String _tmpDcCityName;
                        if (_cursor.isNull(_cursorIndexOfDcCityName)) {
                            _tmpDcCityName = null;
                        } else {
                            _tmpDcCityName = _cursor.getString(_cursorIndexOfDcCityName);
                        }
                        final Integer _tmpDcCityId;
                        if (_cursor.isNull(_cursorIndexOfDcCityId)) {
                            _tmpDcCityId = null;
                        } else {
                            _tmpDcCityId = _cursor.getInt(_cursorIndexOfDcCityId);
                        }
                        final String _tmpDriveTypeValue;
                        if (_cursor.isNull(_cursorIndexOfDriveTypeValue)) {
                            _tmpDriveTypeValue = null;
                        } else {
                            _tmpDriveTypeValue = _cursor.getString(_cursorIndexOfDriveTypeValue);
                        }
                        final String _tmpWeelDriveValue;
                        if (_cursor.isNull(_cursorIndexOfWeelDriveValue)) {
                            _tmpWeelDriveValue = null;
                        } else {
                            _tmpWeelDriveValue = _cursor.getString(_cursorIndexOfWeelDriveValue);
                        }
                        // Stored integers become booleans by comparing with zero. For example, 1
                        // gives true and 0 gives false. A NULL here would read as 0 and therefore
                        // false.
                        final boolean _tmpFavorited;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorited);
                        _tmpFavorited = _tmp_1 != 0;
                        final boolean _tmpCompared;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCompared);
                        _tmpCompared = _tmp_2 != 0;
                        final Integer _tmpDcId;
                        if (_cursor.isNull(_cursorIndexOfDcId)) {
                            _tmpDcId = null;
                        } else {
                            _tmpDcId = _cursor.getInt(_cursorIndexOfDcId);
                        }
                        final Integer _tmpMileage;
                        if (_cursor.isNull(_cursorIndexOfMileage)) {
                            _tmpMileage = null;
                        } else {
                            _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfProperties)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfProperties);
                        }
                        final List<PropertyValues> _tmpProperties;
                        // Rebuilds the properties list from its stored text through DbConverter,
                        // the reverse of the conversion done in bind.
                        _tmpProperties = __dbConverter.toListPropertyValues(_tmp_3);
                        final boolean _tmpIsMoto;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMoto);
                        _tmpIsMoto = _tmp_4 != 0;
                        final Integer _tmpHorsePower;
                        if (_cursor.isNull(_cursorIndexOfHorsePower)) {
                            _tmpHorsePower = null;
                        } else {
                            _tmpHorsePower = _cursor.getInt(_cursorIndexOfHorsePower);
                        }
                        // engineVolume is read with getDouble only when the cell is not NULL,
                        // keeping the Double nullable.
                        final Double _tmpEngineVolume;
                        if (_cursor.isNull(_cursorIndexOfEngineVolume)) {
                            _tmpEngineVolume = null;
                        } else {
                            _tmpEngineVolume = _cursor.getDouble(_cursorIndexOfEngineVolume);
                        }
                        final String _tmpImporterProgramValue;
                        if (_cursor.isNull(_cursorIndexOfImporterProgramValue)) {
                            _tmpImporterProgramValue = null;
                        } else {
                            _tmpImporterProgramValue = _cursor.getString(_cursorIndexOfImporterProgramValue);
                        }
                        final boolean _tmpPts;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfPts);
                        _tmpPts = _tmp_5 != 0;
                        final boolean _tmpEpts;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfEpts);
                        _tmpEpts = _tmp_6 != 0;
                        final String _tmpOwnerType;
                        if (_cursor.isNull(_cursorIndexOfOwnerType)) {
                            _tmpOwnerType = null;
                        } else {
                            _tmpOwnerType = _cursor.getString(_cursorIndexOfOwnerType);
                        }
                        final boolean _tmpNds;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfNds);
                        _tmpNds = _tmp_7 != 0;
                        final double _tmpSpecialPrice;
                        // specialPrice is read as a primitive double, and carUID as a primitive
                        // int, with no null check, to match how bind wrote them.
                        _tmpSpecialPrice = _cursor.getDouble(_cursorIndexOfSpecialPrice);
                        final int _tmpCarUID;
                        _tmpCarUID = _cursor.getInt(_cursorIndexOfCarUID);
                        final String _tmpPanorama;
                        if (_cursor.isNull(_cursorIndexOfPanorama)) {
                            _tmpPanorama = null;
                        } else {
                            _tmpPanorama = _cursor.getString(_cursorIndexOfPanorama);
                        }
                        final String _tmpPanoramaRolf;
                        if (_cursor.isNull(_cursorIndexOfPanoramaRolf)) {
                            _tmpPanoramaRolf = null;
                        } else {
                            _tmpPanoramaRolf = _cursor.getString(_cursorIndexOfPanoramaRolf);
                        }
                        final String _tmpCarBrandType;
                        if (_cursor.isNull(_cursorIndexOfCarBrandType)) {
                            _tmpCarBrandType = null;
                        } else {
                            _tmpCarBrandType = _cursor.getString(_cursorIndexOfCarBrandType);
                        }
                        final boolean _tmpIsUsed;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsUsed);
                        _tmpIsUsed = _tmp_8 != 0;
                        final int _tmpDiscountPrice;
                        _tmpDiscountPrice = _cursor.getInt(_cursorIndexOfDiscountPrice);
                        // The three-state isSelled is rebuilt in two steps. A NULL cell gives a
                        // null Integer and then a null Boolean; otherwise 0 gives false and any
                        // other number gives true.
                        final Boolean _tmpIsSelled;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsSelled)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSelled);
                        }
                        if (_tmp_9 == null) {
                            _tmpIsSelled = null;
                        } else {
                            _tmpIsSelled = _tmp_9 != 0;
                        }
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfRatingPrice)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfRatingPrice);
                        }
                        final RatingPrice _tmpRatingPrice;
                        // KotlinDbConverter parses the stored text, or null, back into a
                        // RatingPrice.
                        _tmpRatingPrice = __kotlinDbConverter.toRatingPrice(_tmp_10);
                        final String _tmpPanoramaArchiveUrl;
                        if (_cursor.isNull(_cursorIndexOfPanoramaArchiveUrl)) {
                            _tmpPanoramaArchiveUrl = null;
                        } else {
                            _tmpPanoramaArchiveUrl = _cursor.getString(_cursorIndexOfPanoramaArchiveUrl);
                        }
                        final boolean _tmpIsLeasingAvailable;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsLeasingAvailable);
                        _tmpIsLeasingAvailable = _tmp_11 != 0;
                        final boolean _tmpIsEdiagExists;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfIsEdiagExists);
                        _tmpIsEdiagExists = _tmp_12 != 0;
                        final String _tmpReportAutoteka;
                        if (_cursor.isNull(_cursorIndexOfReportAutoteka)) {
                            _tmpReportAutoteka = null;
                        } else {
                            _tmpReportAutoteka = _cursor.getString(_cursorIndexOfReportAutoteka);
                        }
                        final String _tmpAvailability;
                        if (_cursor.isNull(_cursorIndexOfAvailability)) {
                            _tmpAvailability = null;
                        } else {
                            _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
                        }
                        final Integer _tmpLoanPayment;
                        if (_cursor.isNull(_cursorIndexOfLoanPayment)) {
                            _tmpLoanPayment = null;
                        } else {
                            _tmpLoanPayment = _cursor.getInt(_cursorIndexOfLoanPayment);
                        }
                        final String _tmpLinkToBalance;
                        if (_cursor.isNull(_cursorIndexOfLinkToBalance)) {
                            _tmpLinkToBalance = null;
                        } else {
                            _tmpLinkToBalance = _cursor.getString(_cursorIndexOfLinkToBalance);
                        }
                        // Arguments are passed by position in the same order as the insert
                        // columns, so the constructor's parameter order must match this list
                        // exactly.
                        _item = new CatalogueCar(_tmpMarkId,_tmpMarkName,_tmpModelId,_tmpModelName,_tmpSubmodel,_tmpModificationId,_tmpBodyType,_tmpComplectation,_tmpWheel,_tmpColor,_tmpMetallic,_tmpYear,_tmpPrice,_tmpVin,_tmpId,_tmpCreditDiscount,_tmpTradeinDiscount,_tmpInsuranceDiscount,_tmpMaxDiscount,_tmpGeneration,_tmpImages,_tmpUrl,_tmpContactPhone,_tmpOwnersCount,_tmpDcName,_tmpSWheelTypeValue,_tmpTransmissionValue,_tmpEngineTypeValue,_tmpEngineTypeId,_tmpBodyTypeValue,_tmpDcCityName,_tmpDcCityId,_tmpDriveTypeValue,_tmpWeelDriveValue,_tmpFavorited,_tmpCompared,_tmpDcId,_tmpMileage,_tmpComment,_tmpProperties,_tmpIsMoto,_tmpHorsePower,_tmpEngineVolume,_tmpImporterProgramValue,_tmpPts,_tmpEpts,_tmpOwnerType,_tmpNds,_tmpSpecialPrice,_tmpCarUID,_tmpPanorama,_tmpPanoramaRolf,_tmpCarBrandType,_tmpIsUsed,_tmpDiscountPrice,_tmpIsSelled,_tmpRatingPrice,_tmpPanoramaArchiveUrl,_tmpIsLeasingAvailable,_tmpIsEdiagExists,_tmpReportAutoteka,_tmpAvailability,_tmpLoanPayment,_tmpLinkToBalance);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor after every run, including one that threw while mapping a
                    // row.
                    _cursor.close();
                }
            }

            // The query object is reused for every run of the Flow. It is returned to the pool
            // only when this Callable is garbage collected, not after each run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns a Single for the car with the given vin. The query runs when the Single is
     * subscribed, not when this method is called.
     */
    @Override
    public Single<CatalogueCar> getByVin(final String vin) {
        final String _sql = "SELECT * FROM cataloguecar WHERE vin = ?";
        // Takes a pooled query object sized for one argument, the vin placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Arguments are 1-based. A null vin is bound as SQL NULL, which matches no row, so the
        // Single then fails with EmptyResultSetException.
        int _argIndex = 1;
        if (vin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vin);
        }
        // RxRoom wraps the Callable. A value it returns becomes the Single's success, and an
        // exception it throws becomes the Single's error.
        return RxRoom.createSingle(new Callable<CatalogueCar>() {
            @Override
            public CatalogueCar call() throws Exception {
                // Runs the lookup directly on the database, without copying the cursor and without
                // a cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
                    final int _cursorIndexOfMarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "markName");
                    final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
                    final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
                    final int _cursorIndexOfSubmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "submodel");
                    final int _cursorIndexOfModificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationId");
                    final int _cursorIndexOfBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyType");
                    final int _cursorIndexOfComplectation = CursorUtil.getColumnIndexOrThrow(_cursor, "complectation");
                    final int _cursorIndexOfWheel = CursorUtil.getColumnIndexOrThrow(_cursor, "wheel");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfMetallic = CursorUtil.getColumnIndexOrThrow(_cursor, "metallic");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreditDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "creditDiscount");
                    final int _cursorIndexOfTradeinDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeinDiscount");
                    final int _cursorIndexOfInsuranceDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceDiscount");
                    final int _cursorIndexOfMaxDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiscount");
                    final int _cursorIndexOfGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "generation");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
                    final int _cursorIndexOfOwnersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ownersCount");
                    final int _cursorIndexOfDcName = CursorUtil.getColumnIndexOrThrow(_cursor, "dcName");
                    final int _cursorIndexOfSWheelTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sWheelTypeValue");
                    final int _cursorIndexOfTransmissionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transmissionValue");
                    final int _cursorIndexOfEngineTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "engineTypeValue");
                    final int _cursorIndexOfEngineTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "engineTypeId");
                    final int _cursorIndexOfBodyTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTypeValue");
                    final int _cursorIndexOfDcCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "dcCityName");
                    final int _cursorIndexOfDcCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "dcCityId");
                    final int _cursorIndexOfDriveTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeValue");
                    final int _cursorIndexOfWeelDriveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "weelDriveValue");
                    final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
                    final int _cursorIndexOfCompared = CursorUtil.getColumnIndexOrThrow(_cursor, "compared");
                    final int _cursorIndexOfDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "dcId");
                    final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
                    final int _cursorIndexOfIsMoto = CursorUtil.getColumnIndexOrThrow(_cursor, "isMoto");
                    final int _cursorIndexOfHorsePower = CursorUtil.getColumnIndexOrThrow(_cursor, "horsePower");
                    final int _cursorIndexOfEngineVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "engineVolume");
                    final int _cursorIndexOfImporterProgramValue = CursorUtil.getColumnIndexOrThrow(_cursor, "importerProgramValue");
                    final int _cursorIndexOfPts = CursorUtil.getColumnIndexOrThrow(_cursor, "pts");
                    final int _cursorIndexOfEpts = CursorUtil.getColumnIndexOrThrow(_cursor, "epts");
                    final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
                    final int _cursorIndexOfNds = CursorUtil.getColumnIndexOrThrow(_cursor, "nds");
                    final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPrice");
                    final int _cursorIndexOfCarUID = CursorUtil.getColumnIndexOrThrow(_cursor, "carUID");
                    final int _cursorIndexOfPanorama = CursorUtil.getColumnIndexOrThrow(_cursor, "panorama");
                    final int _cursorIndexOfPanoramaRolf = CursorUtil.getColumnIndexOrThrow(_cursor, "panoramaRolf");
                    final int _cursorIndexOfCarBrandType = CursorUtil.getColumnIndexOrThrow(_cursor, "carBrandType");
                    final int _cursorIndexOfIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsed");
                    final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
                    final int _cursorIndexOfIsSelled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelled");
                    final int _cursorIndexOfRatingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingPrice");
                    final int _cursorIndexOfPanoramaArchiveUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "panoramaArchiveUrl");
                    final int _cursorIndexOfIsLeasingAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeasingAvailable");
                    final int _cursorIndexOfIsEdiagExists = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdiagExists");
                    final int _cursorIndexOfReportAutoteka = CursorUtil.getColumnIndexOrThrow(_cursor, "reportAutoteka");
                    final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
                    final int _cursorIndexOfLoanPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "loanPayment");
                    final int _cursorIndexOfLinkToBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "linkToBalance");
                    final CatalogueCar _result;
                    // Only the first row is mapped. If several rows share the vin, the others are
                    // ignored, and which one comes first is up to SQLite.
                    if(_cursor.moveToFirst()) {
                        final String _tmpMarkId;
                        if (_cursor.isNull(_cursorIndexOfMarkId)) {
                            _tmpMarkId = null;
                        } else {
                            _tmpMarkId = _cursor.getString(_cursorIndexOfMarkId);
                        }
                        final String _tmpMarkName;
                        if (_cursor.isNull(_cursorIndexOfMarkName)) {
                            _tmpMarkName = null;
                        } else {
                            _tmpMarkName = _cursor.getString(_cursorIndexOfMarkName);
                        }
                        final String _tmpModelId;
                        if (_cursor.isNull(_cursorIndexOfModelId)) {
                            _tmpModelId = null;
                        } else {
                            _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
                        }
                        final String _tmpModelName;
                        if (_cursor.isNull(_cursorIndexOfModelName)) {
                            _tmpModelName = null;
                        } else {
                            _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
                        }
                        final String _tmpSubmodel;
                        if (_cursor.isNull(_cursorIndexOfSubmodel)) {
                            _tmpSubmodel = null;
                        } else {
                            _tmpSubmodel = _cursor.getString(_cursorIndexOfSubmodel);
                        }
                        final String _tmpModificationId;
                        if (_cursor.isNull(_cursorIndexOfModificationId)) {
                            _tmpModificationId = null;
                        } else {
                            _tmpModificationId = _cursor.getString(_cursorIndexOfModificationId);
                        }
                        final String _tmpBodyType;
                        if (_cursor.isNull(_cursorIndexOfBodyType)) {
                            _tmpBodyType = null;
                        } else {
                            _tmpBodyType = _cursor.getString(_cursorIndexOfBodyType);
                        }
                        final String _tmpComplectation;
                        if (_cursor.isNull(_cursorIndexOfComplectation)) {
                            _tmpComplectation = null;
                        } else {
                            _tmpComplectation = _cursor.getString(_cursorIndexOfComplectation);
                        }
                        final String _tmpWheel;
                        if (_cursor.isNull(_cursorIndexOfWheel)) {
                            _tmpWheel = null;
                        } else {
                            _tmpWheel = _cursor.getString(_cursorIndexOfWheel);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpMetallic;
                        if (_cursor.isNull(_cursorIndexOfMetallic)) {
                            _tmpMetallic = null;
                        } else {
                            _tmpMetallic = _cursor.getString(_cursorIndexOfMetallic);
                        }
                        final int _tmpYear;
                        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                        final int _tmpPrice;
                        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        final String _tmpVin;
                        if (_cursor.isNull(_cursorIndexOfVin)) {
                            _tmpVin = null;
                        } else {
                            _tmpVin = _cursor.getString(_cursorIndexOfVin);
                        }
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpCreditDiscount;
                        _tmpCreditDiscount = _cursor.getInt(_cursorIndexOfCreditDiscount);
                        final int _tmpTradeinDiscount;
                        _tmpTradeinDiscount = _cursor.getInt(_cursorIndexOfTradeinDiscount);
                        final int _tmpInsuranceDiscount;
                        _tmpInsuranceDiscount = _cursor.getInt(_cursorIndexOfInsuranceDiscount);
                        final int _tmpMaxDiscount;
                        _tmpMaxDiscount = _cursor.getInt(_cursorIndexOfMaxDiscount);
                        final String _tmpGeneration;
                        if (_cursor.isNull(_cursorIndexOfGeneration)) {
                            _tmpGeneration = null;
                        } else {
                            _tmpGeneration = _cursor.getString(_cursorIndexOfGeneration);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImages);
                        }
                        final List<String> _tmpImages;
                        _tmpImages = __dbConverter.toListStrings(_tmp);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpContactPhone;
                        if (_cursor.isNull(_cursorIndexOfContactPhone)) {
                            _tmpContactPhone = null;
                        } else {
                            _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
                        }
                        final Integer _tmpOwnersCount;
                        if (_cursor.isNull(_cursorIndexOfOwnersCount)) {
                            _tmpOwnersCount = null;
                        } else {
                            _tmpOwnersCount = _cursor.getInt(_cursorIndexOfOwnersCount);
                        }
                        final String _tmpDcName;
                        if (_cursor.isNull(_cursorIndexOfDcName)) {
                            _tmpDcName = null;
                        } else {
                            _tmpDcName = _cursor.getString(_cursorIndexOfDcName);
                        }
                        final String _tmpSWheelTypeValue;
                        if (_cursor.isNull(_cursorIndexOfSWheelTypeValue)) {
                            _tmpSWheelTypeValue = null;
                        } else {
                            _tmpSWheelTypeValue = _cursor.getString(_cursorIndexOfSWheelTypeValue);
                        }
                        final String _tmpTransmissionValue;
                        if (_cursor.isNull(_cursorIndexOfTransmissionValue)) {
                            _tmpTransmissionValue = null;
                        } else {
                            _tmpTransmissionValue = _cursor.getString(_cursorIndexOfTransmissionValue);
                        }
                        final String _tmpEngineTypeValue;
                        if (_cursor.isNull(_cursorIndexOfEngineTypeValue)) {
                            _tmpEngineTypeValue = null;
                        } else {
                            _tmpEngineTypeValue = _cursor.getString(_cursorIndexOfEngineTypeValue);
                        }
                        final String _tmpEngineTypeId;
                        if (_cursor.isNull(_cursorIndexOfEngineTypeId)) {
                            _tmpEngineTypeId = null;
                        } else {
                            _tmpEngineTypeId = _cursor.getString(_cursorIndexOfEngineTypeId);
                        }
                        final String _tmpBodyTypeValue;
                        if (_cursor.isNull(_cursorIndexOfBodyTypeValue)) {
                            _tmpBodyTypeValue = null;
                        } else {
                            _tmpBodyTypeValue = _cursor.getString(_cursorIndexOfBodyTypeValue);
                        }
                        final String _tmpDcCityName;
                        if (_cursor.isNull(_cursorIndexOfDcCityName)) {
                            _tmpDcCityName = null;
                        } else {
                            _tmpDcCityName = _cursor.getString(_cursorIndexOfDcCityName);
                        }
                        final Integer _tmpDcCityId;
                        if (_cursor.isNull(_cursorIndexOfDcCityId)) {
                            _tmpDcCityId = null;
                        } else {
                            _tmpDcCityId = _cursor.getInt(_cursorIndexOfDcCityId);
                        }
                        final String _tmpDriveTypeValue;
                        if (_cursor.isNull(_cursorIndexOfDriveTypeValue)) {
                            _tmpDriveTypeValue = null;
                        } else {
                            _tmpDriveTypeValue = _cursor.getString(_cursorIndexOfDriveTypeValue);
                        }
                        final String _tmpWeelDriveValue;
                        if (_cursor.isNull(_cursorIndexOfWeelDriveValue)) {
                            _tmpWeelDriveValue = null;
                        } else {
                            _tmpWeelDriveValue = _cursor.getString(_cursorIndexOfWeelDriveValue);
                        }
                        final boolean _tmpFavorited;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFavorited);
                        _tmpFavorited = _tmp_1 != 0;
                        final boolean _tmpCompared;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCompared);
                        _tmpCompared = _tmp_2 != 0;
                        final Integer _tmpDcId;
                        if (_cursor.isNull(_cursorIndexOfDcId)) {
                            _tmpDcId = null;
                        } else {
                            _tmpDcId = _cursor.getInt(_cursorIndexOfDcId);
                        }
                        final Integer _tmpMileage;
                        if (_cursor.isNull(_cursorIndexOfMileage)) {
                            _tmpMileage = null;
                        } else {
                            _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfProperties)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfProperties);
                        }
                        final List<PropertyValues> _tmpProperties;
                        _tmpProperties = __dbConverter.toListPropertyValues(_tmp_3);
                        final boolean _tmpIsMoto;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMoto);
                        _tmpIsMoto = _tmp_4 != 0;
                        final Integer _tmpHorsePower;
                        if (_cursor.isNull(_cursorIndexOfHorsePower)) {
                            _tmpHorsePower = null;
                        } else {
                            _tmpHorsePower = _cursor.getInt(_cursorIndexOfHorsePower);
                        }
                        final Double _tmpEngineVolume;
                        if (_cursor.isNull(_cursorIndexOfEngineVolume)) {
                            _tmpEngineVolume = null;
                        } else {
                            _tmpEngineVolume = _cursor.getDouble(_cursorIndexOfEngineVolume);
                        }
                        final String _tmpImporterProgramValue;
                        if (_cursor.isNull(_cursorIndexOfImporterProgramValue)) {
                            _tmpImporterProgramValue = null;
                        } else {
                            _tmpImporterProgramValue = _cursor.getString(_cursorIndexOfImporterProgramValue);
                        }
                        final boolean _tmpPts;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfPts);
                        _tmpPts = _tmp_5 != 0;
                        final boolean _tmpEpts;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfEpts);
                        _tmpEpts = _tmp_6 != 0;
                        final String _tmpOwnerType;
                        if (_cursor.isNull(_cursorIndexOfOwnerType)) {
                            _tmpOwnerType = null;
                        } else {
                            _tmpOwnerType = _cursor.getString(_cursorIndexOfOwnerType);
                        }
                        final boolean _tmpNds;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfNds);
                        _tmpNds = _tmp_7 != 0;
                        final double _tmpSpecialPrice;
                        _tmpSpecialPrice = _cursor.getDouble(_cursorIndexOfSpecialPrice);
                        final int _tmpCarUID;
                        _tmpCarUID = _cursor.getInt(_cursorIndexOfCarUID);
                        final String _tmpPanorama;
                        if (_cursor.isNull(_cursorIndexOfPanorama)) {
                            _tmpPanorama = null;
                        } else {
                            _tmpPanorama = _cursor.getString(_cursorIndexOfPanorama);
                        }
                        final String _tmpPanoramaRolf;
                        if (_cursor.isNull(_cursorIndexOfPanoramaRolf)) {
                            _tmpPanoramaRolf = null;
                        } else {
                            _tmpPanoramaRolf = _cursor.getString(_cursorIndexOfPanoramaRolf);
                        }
                        final String _tmpCarBrandType;
                        if (_cursor.isNull(_cursorIndexOfCarBrandType)) {
                            _tmpCarBrandType = null;
                        } else {
                            _tmpCarBrandType = _cursor.getString(_cursorIndexOfCarBrandType);
                        }
                        final boolean _tmpIsUsed;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsUsed);
                        _tmpIsUsed = _tmp_8 != 0;
                        final int _tmpDiscountPrice;
                        _tmpDiscountPrice = _cursor.getInt(_cursorIndexOfDiscountPrice);
                        final Boolean _tmpIsSelled;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsSelled)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSelled);
                        }
                        if (_tmp_9 == null) {
                            _tmpIsSelled = null;
                        } else {
                            _tmpIsSelled = _tmp_9 != 0;
                        }
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfRatingPrice)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfRatingPrice);
                        }
                        final RatingPrice _tmpRatingPrice;
                        _tmpRatingPrice = __kotlinDbConverter.toRatingPrice(_tmp_10);
                        final String _tmpPanoramaArchiveUrl;
                        if (_cursor.isNull(_cursorIndexOfPanoramaArchiveUrl)) {
                            _tmpPanoramaArchiveUrl = null;
                        } else {
                            _tmpPanoramaArchiveUrl = _cursor.getString(_cursorIndexOfPanoramaArchiveUrl);
                        }
                        final boolean _tmpIsLeasingAvailable;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsLeasingAvailable);
                        _tmpIsLeasingAvailable = _tmp_11 != 0;
                        final boolean _tmpIsEdiagExists;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfIsEdiagExists);
                        _tmpIsEdiagExists = _tmp_12 != 0;
                        final String _tmpReportAutoteka;
                        if (_cursor.isNull(_cursorIndexOfReportAutoteka)) {
                            _tmpReportAutoteka = null;
                        } else {
                            _tmpReportAutoteka = _cursor.getString(_cursorIndexOfReportAutoteka);
                        }
                        final String _tmpAvailability;
                        if (_cursor.isNull(_cursorIndexOfAvailability)) {
                            _tmpAvailability = null;
                        } else {
                            _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
                        }
                        final Integer _tmpLoanPayment;
                        if (_cursor.isNull(_cursorIndexOfLoanPayment)) {
                            _tmpLoanPayment = null;
                        } else {
                            _tmpLoanPayment = _cursor.getInt(_cursorIndexOfLoanPayment);
                        }
                        final String _tmpLinkToBalance;
                        if (_cursor.isNull(_cursorIndexOfLinkToBalance)) {
                            _tmpLinkToBalance = null;
                        } else {
                            _tmpLinkToBalance = _cursor.getString(_cursorIndexOfLinkToBalance);
                        }
                        // Builds the result with the same positional argument order as the Flow
                        // reader and the insert columns.
                        _result = new CatalogueCar(_tmpMarkId,_tmpMarkName,_tmpModelId,_tmpModelName,_tmpSubmodel,_tmpModificationId,_tmpBodyType,_tmpComplectation,_tmpWheel,_tmpColor,_tmpMetallic,_tmpYear,_tmpPrice,_tmpVin,_tmpId,_tmpCreditDiscount,_tmpTradeinDiscount,_tmpInsuranceDiscount,_tmpMaxDiscount,_tmpGeneration,_tmpImages,_tmpUrl,_tmpContactPhone,_tmpOwnersCount,_tmpDcName,_tmpSWheelTypeValue,_tmpTransmissionValue,_tmpEngineTypeValue,_tmpEngineTypeId,_tmpBodyTypeValue,_tmpDcCityName,_tmpDcCityId,_tmpDriveTypeValue,_tmpWeelDriveValue,_tmpFavorited,_tmpCompared,_tmpDcId,_tmpMileage,_tmpComment,_tmpProperties,_tmpIsMoto,_tmpHorsePower,_tmpEngineVolume,_tmpImporterProgramValue,_tmpPts,_tmpEpts,_tmpOwnerType,_tmpNds,_tmpSpecialPrice,_tmpCarUID,_tmpPanorama,_tmpPanoramaRolf,_tmpCarBrandType,_tmpIsUsed,_tmpDiscountPrice,_tmpIsSelled,_tmpRatingPrice,_tmpPanoramaArchiveUrl,_tmpIsLeasingAvailable,_tmpIsEdiagExists,_tmpReportAutoteka,_tmpAvailability,_tmpLoanPayment,_tmpLinkToBalance);
                    } else {
                        // No row was found, so there is nothing to map.
                        _result = null;
                    }
                    // A Single cannot emit null, so an empty result is reported by throwing. The
                    // exception message includes the SQL text.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Closes the cursor whether the row was mapped, the result was empty or
                    // mapping threw.
                    _cursor.close();
                }
            }

            // The bound query object is kept for repeated subscriptions and is returned to the
            // pool only when this Callable is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Room calls this to learn which type converter instances the caller must supply. The empty
     * list means none are needed, because both converters are created inside this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
