/*
 * Saves and loads the parameters of one calculation as a single row. insert runs the REPLACE
 * statement from the insertion adapter in its own transaction on the calling thread, so saving
 * again under the same key overwrites the earlier row. getById binds the converted key, then puts
 * the query off into an Rx Single that reads one row and rebuilds the entity. The write and read
 * sides must stay symmetric: each from* call in bind has a matching to* call when reading, and the
 * column list of the INSERT follows the bind positions 1 to 12.
 */
package ru.cylatra.rolf.main.persistance;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.cylatra.rolf.main.api.responses.data.City;
import ru.cylatra.rolf.main.api.responses.data.Dealer;
import ru.cylatra.rolf.main.api.responses.data.EnginePower;
import ru.cylatra.rolf.main.api.responses.data.Kladr;
import ru.cylatra.rolf.main.api.responses.data.Model;
import ru.cylatra.rolf.main.model.Brand;

/**
 * Room DAO for the OsagoParamsEntity table. The key (user id and limited flag) is stored as the
 * text of the id column; the chosen values and the drivers are stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OsagoParamsDao_Impl implements OsagoParamsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OsagoParamsEntity> __insertionAdapterOfOsagoParamsEntity;

  // Both converter instances belong to this DAO and are used for writing and reading alike, so a
  // column written by a fromX method must be read back by the matching toX method.
  private final KotlinDbConverter __kotlinDbConverter = new KotlinDbConverter();

  private final DbConverter __dbConverter = new DbConverter();

  public OsagoParamsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOsagoParamsEntity = new EntityInsertionAdapter<OsagoParamsEntity>(__db) {
      @Override
      protected String createQuery() {
        // The twelve placeholders follow the column order listed here, and bind fills them by
        // these positions, so adding a column means changing both this list and the indexes in
        // bind.
        return "INSERT OR REPLACE INTO `OsagoParamsEntity` (`id`,`brand`,`model`,`kladrRegion`,`kladrCity`,`startDate`,`vin`,`year`,`enginePower`,`dealer`,`city`,`drivers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OsagoParamsEntity value) {
        // The key is turned into text before binding; if the converter gives null, the helper
        // binds SQL NULL.
        bindString(stmt, 1, __dbConverter.fromOsagoParamsKey(value.getId()));
        // fromBrand is only called with a non-null brand; a null brand is stored as NULL directly.
        bindString(stmt, 2, value.getBrand() == null ? null : __kotlinDbConverter.fromBrand(value.getBrand()));
        bindString(stmt, 3, __dbConverter.fromModel(value.getModel()));
        bindString(stmt, 4, __dbConverter.fromKladr(value.getKladrRegion()));
        bindString(stmt, 5, __dbConverter.fromKladr(value.getKladrCity()));
        bindString(stmt, 6, value.getStartDate());
        bindString(stmt, 7, value.getVin());
        bindString(stmt, 8, value.getYear());
        bindString(stmt, 9, __dbConverter.fromEnginePower(value.getEnginePower()));
        bindString(stmt, 10, __dbConverter.fromDealer(value.getDealer()));
        bindString(stmt, 11, __dbConverter.fromCity(value.getCity()));
        // The drivers list becomes a single text value, so the whole list is replaced on every
        // save rather than merged.
        bindString(stmt, 12, __dbConverter.fromListOsagoDriver(value.getDrivers()));
      }
    };
  }

  // Routes a null string to bindNull, so every text column can be bound with a single call whether
  // or not it has a value.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final OsagoParamsEntity params) {
    // Room's check that this blocking insert is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOsagoParamsEntity.insert(params);
      // Without this mark, endTransaction rolls the insert back; an exception from insert skips
      // it, so nothing is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<OsagoParamsEntity> getById(final OsagoParamsKey id) {
    final String _sql = "SELECT * FROM OsagoParamsEntity WHERE id = ?";
    // Takes a pooled statement with one argument slot. It is released only in finalize of the
    // callable below, so it must outlive the Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is converted the same way as in bind, so the text compared with the id column
    // matches what insert stored.
    final String _tmp = __dbConverter.fromOsagoParamsKey(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The query runs only when the Single is subscribed, on the subscriber's thread, and each new
    // subscription runs it again.
    return RxRoom.createSingle(new Callable<OsagoParamsEntity>() {
      @Override
      public OsagoParamsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are looked up by column name, so a missing column throws here instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfKladrRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "kladrRegion");
          final int _cursorIndexOfKladrCity = CursorUtil.getColumnIndexOrThrow(_cursor, "kladrCity");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfEnginePower = CursorUtil.getColumnIndexOrThrow(_cursor, "enginePower");
          final int _cursorIndexOfDealer = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "drivers");
          final OsagoParamsEntity _result;
          // Only the first row is used; with nothing saved under the key the cursor is empty and
          // _result stays null.
          if(_cursor.moveToFirst()) {
            final OsagoParamsKey _tmpId = __dbConverter.toOsagoParamsKey(readString(_cursor, _cursorIndexOfId));
            final Brand _tmpBrand = __kotlinDbConverter.toBrand(readString(_cursor, _cursorIndexOfBrand));
            final Model _tmpModel = __dbConverter.toModel(readString(_cursor, _cursorIndexOfModel));
            final Kladr _tmpKladrRegion = __dbConverter.toKladr(readString(_cursor, _cursorIndexOfKladrRegion));
            final Kladr _tmpKladrCity = __dbConverter.toKladr(readString(_cursor, _cursorIndexOfKladrCity));
            final String _tmpStartDate = readString(_cursor, _cursorIndexOfStartDate);
            final String _tmpVin = readString(_cursor, _cursorIndexOfVin);
            final String _tmpYear = readString(_cursor, _cursorIndexOfYear);
            final EnginePower _tmpEnginePower = __dbConverter.toEnginePower(readString(_cursor, _cursorIndexOfEnginePower));
            final Dealer _tmpDealer = __dbConverter.toDealer(readString(_cursor, _cursorIndexOfDealer));
            final City _tmpCity = __dbConverter.toCity(readString(_cursor, _cursorIndexOfCity));
            final List<OsagoDriver> _tmpDrivers = __dbConverter.toListOsagoDriver(readString(_cursor, _cursorIndexOfDrivers));
            // The arguments follow the entity constructor's order, which must match the order the
            // values are read in above.
            _result = new OsagoParamsEntity(_tmpId,_tmpBrand,_tmpModel,_tmpKladrRegion,_tmpKladrCity,_tmpStartDate,_tmpVin,_tmpYear,_tmpEnginePower,_tmpDealer,_tmpCity,_tmpDrivers);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so nothing saved under this key is an error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed on every path, including the throw for an empty result.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when the callable is collected, since
        // the Single may be subscribed more than once.
        _statement.release();
      }
    });
  }

  private static String readString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // Returns an empty list: the converters used here are created inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
