/*
 * Stores and reads dealership records in one SQLite table through Room, mapping each DealerDb
 * object to a row of twenty columns and back again. Writes go through an insert-or-replace adapter
 * and a shared delete-all statement, each wrapped in its own transaction. Update runs the
 * interface's default logic under one outer transaction. Reads return Kotlin Flows that rerun
 * their query whenever Room reports a change to the DealerDb table, so collectors see fresh data
 * after inserts and deletes. Working hours, city and the brand and division lists cross the table
 * boundary as strings, written and parsed by two converter objects that live as long as this
 * instance.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import ru.cylatra.rolf.main.api.responses.data.City;
import ru.cylatra.rolf.main.api.responses.data.LocksmithDivisions;
import ru.cylatra.rolf.main.api.responses.data.WorkingHours;
import ru.cylatra.rolf.main.model.Brand;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DealershipDao_Impl implements DealershipDao {
  // Database handle used by every method here: transactions, compiled statements and the
  // table-change tracking behind the Flows all go through it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one DealerDb per execution. It is built in the
  // constructor because it needs the database.
  private final EntityInsertionAdapter<DealerDb> __insertionAdapterOfDealerDb;

  // Turns WorkingHours and the LocksmithDivisions and Brand lists into column strings and back.
  // The same instance serves bind and both readers, so any format it writes must be one it can
  // read back.
  private final KotlinDbConverter __kotlinDbConverter = new KotlinDbConverter();

  // Turns City values into the city column's string and back, used the same way in bind and in
  // both readers.
  private final DbConverter __dbConverter = new DbConverter();

  // Reusable DELETE statement. The acquire and release calls in delete hand out and return the
  // compiled statement so it is not compiled again on each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Prepares the insert adapter and the delete statement against the given database. The SQL is
  // only supplied here through createQuery and runs when the methods below use it.
  public DealershipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDealerDb = new EntityInsertionAdapter<DealerDb>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a row that clashes with a stored one on a primary or unique key
        // is replaced by the new values, so storing a dealer that already exists overwrites it
        // instead of failing. The column order here fixes the placeholder numbers that bind must
        // use.
        return "INSERT OR REPLACE INTO `DealerDb` (`internalDcId`,`locationDcId`,`imageUrl`,`displayName`,`address`,`workingHours`,`city`,`lng`,`lat`,`rlaStartWorkingTime`,`rlaEndWorkingTime`,`rlaPhone`,`rlaLocksmithDivisionPhone`,`locksmithDivisions`,`serviceBrands`,`sellingBrands`,`multiservicePhone`,`serviceWorkingHoursFrom`,`serviceWorkingHoursTo`,`departmentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the twenty placeholders by position, matching the column list one to one. Moving a
      // column without moving its index here would store values under the wrong names. Nullable
      // text goes in as SQL NULL: a dealer with no image URL but a display name binds NULL at 3
      // and the name at 4.
      @Override
      protected void bind(SupportSQLiteStatement stmt, DealerDb value) {
        // Both ids are primitives bound with bindLong, so these columns never receive NULL.
        stmt.bindLong(1, value.getInternalDcId());
        stmt.bindLong(2, value.getLocationDcId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        // Working hours are stored as the converter's string form. If the converter returns null,
        // the column gets NULL, not an empty string.
        final String _tmp = __kotlinDbConverter.fromWorkingHours(value.getWorkingHours());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // City goes through the second converter under the same null-to-NULL rule.
        final String _tmp_1 = __dbConverter.fromCity(value.getCity());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Coordinates are primitive doubles and are always bound, so lng and lat are never NULL.
        stmt.bindDouble(8, value.getLng());
        stmt.bindDouble(9, value.getLat());
        if (value.getRlaStartWorkingTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRlaStartWorkingTime());
        }
        if (value.getRlaEndWorkingTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRlaEndWorkingTime());
        }
        if (value.getRlaPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRlaPhone());
        }
        if (value.getRlaLocksmithDivisionPhone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRlaLocksmithDivisionPhone());
        }
        // The whole locksmith division list becomes one text value in column 14 and is rewritten
        // in full on every insert.
        final String _tmp_2 = __kotlinDbConverter.fromListLocksmithDivisions(value.getLocksmithDivisions());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        // Service and selling brands share one converter but use separate columns, 15 and 16.
        // Swapping these two calls would swap the lists when they are read back.
        final String _tmp_3 = __kotlinDbConverter.fromListBrand(value.getServiceBrands());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final String _tmp_4 = __kotlinDbConverter.fromListBrand(value.getSellingBrands());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        if (value.getMultiservicePhone() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMultiservicePhone());
        }
        if (value.getServiceWorkingHoursFrom() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getServiceWorkingHoursFrom());
        }
        if (value.getServiceWorkingHoursTo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getServiceWorkingHoursTo());
        }
        // departmentId is a nullable Integer. A null is stored as NULL, and a value such as 7 is
        // widened to the long 7. The readers give back null or 7, never a default 0.
        if (value.getDepartmentId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getDepartmentId());
        }
      }
    };
    // Removes every row from DealerDb because the statement has no WHERE clause.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DealerDb";
        return _query;
      }
    };
  }

  // Writes the whole list atomically. If any bind or insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back, so no dealer from the list is stored. An empty list
  // opens and commits an empty transaction.
  @Override
  public void insert(final List<DealerDb> dealerships) {
    // Fails fast if a suspending Room transaction is active on this thread, because this blocking
    // call must not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDealerDb.insert(dealerships);
      // Must come after the insert, so that a throw inside insert leaves the transaction unmarked
      // and it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. After a commit, Room can signal that DealerDb changed, which makes
      // open Flows from get run their queries again.
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a transaction
  @Override
  public void update(final List<DealerDb> dealerships) {
    // Any writes the default update makes through this DAO run inside this outer transaction, so
    // if it throws, they are rolled back together.
    __db.beginTransaction();
    try {
      DealershipDao.DefaultImpls.update(this, dealerships);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. If another caller already holds it, acquire supplies
    // a separate one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes all rows and ignores the returned count. An already empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the statement goes back even when the transaction throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Watches the dealer whose internalDcId equals id. It emits that dealer again after each change
  // to DealerDb, or null when no such row exists. The query and its argument are built once here
  // and reused on every rerun.
  @Override
  public Flow<DealerDb> get(final long id) {
    final String _sql = "SELECT * FROM DealerDb where internalDcId=?";
    // Borrows a query object with room for one argument. It is released in finalize below rather
    // than after each run, because the Flow may execute it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false argument means the query runs outside a transaction. The table array is what Room
    // watches, so a change to any DealerDb row, not only this dealer, triggers a new query and a
    // new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DealerDb"}, new Callable<DealerDb>() {
      @Override
      public DealerDb call() throws Exception {
        // Runs the query with no cancellation signal. The finally below closes the cursor however
        // the mapping ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, not by position, so the table's column order does not
          // matter. A missing column throws before any row is read.
          final int _cursorIndexOfInternalDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalDcId");
          final int _cursorIndexOfLocationDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDcId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfRlaStartWorkingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rlaStartWorkingTime");
          final int _cursorIndexOfRlaEndWorkingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rlaEndWorkingTime");
          final int _cursorIndexOfRlaPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "rlaPhone");
          final int _cursorIndexOfRlaLocksmithDivisionPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "rlaLocksmithDivisionPhone");
          final int _cursorIndexOfLocksmithDivisions = CursorUtil.getColumnIndexOrThrow(_cursor, "locksmithDivisions");
          final int _cursorIndexOfServiceBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceBrands");
          final int _cursorIndexOfSellingBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "sellingBrands");
          final int _cursorIndexOfMultiservicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "multiservicePhone");
          final int _cursorIndexOfServiceWorkingHoursFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceWorkingHoursFrom");
          final int _cursorIndexOfServiceWorkingHoursTo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceWorkingHoursTo");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
          final DealerDb _result;
          // Only the first row is mapped. If no row matched the id, _result stays null.
          if(_cursor.moveToFirst()) {
            final int _tmpInternalDcId;
            _tmpInternalDcId = _cursor.getInt(_cursorIndexOfInternalDcId);
            final int _tmpLocationDcId;
            _tmpLocationDcId = _cursor.getInt(_cursorIndexOfLocationDcId);
            final String _tmpImageUrl;
            // Each nullable column is checked with isNull first, so SQL NULL becomes a Java null
            // instead of an empty string or zero.
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWorkingHours);
            }
            final WorkingHours _tmpWorkingHours;
            // The raw string, or null for a NULL column, is turned back into WorkingHours by the
            // same converter that wrote it in bind.
            _tmpWorkingHours = __kotlinDbConverter.toWorkingHours(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCity);
            }
            final City _tmpCity;
            _tmpCity = __dbConverter.toCity(_tmp_1);
            final double _tmpLng;
            // Coordinates are read straight as doubles with no NULL check, matching how bind
            // always writes them.
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final String _tmpRlaStartWorkingTime;
            if (_cursor.isNull(_cursorIndexOfRlaStartWorkingTime)) {
              _tmpRlaStartWorkingTime = null;
            } else {
              _tmpRlaStartWorkingTime = _cursor.getString(_cursorIndexOfRlaStartWorkingTime);
            }
            final String _tmpRlaEndWorkingTime;
            if (_cursor.isNull(_cursorIndexOfRlaEndWorkingTime)) {
              _tmpRlaEndWorkingTime = null;
            } else {
              _tmpRlaEndWorkingTime = _cursor.getString(_cursorIndexOfRlaEndWorkingTime);
            }
            final String _tmpRlaPhone;
            if (_cursor.isNull(_cursorIndexOfRlaPhone)) {
              _tmpRlaPhone = null;
            } else {
              _tmpRlaPhone = _cursor.getString(_cursorIndexOfRlaPhone);
            }
            final String _tmpRlaLocksmithDivisionPhone;
            if (_cursor.isNull(_cursorIndexOfRlaLocksmithDivisionPhone)) {
              _tmpRlaLocksmithDivisionPhone = null;
            } else {
              _tmpRlaLocksmithDivisionPhone = _cursor.getString(_cursorIndexOfRlaLocksmithDivisionPhone);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocksmithDivisions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLocksmithDivisions);
            }
            final List<LocksmithDivisions> _tmpLocksmithDivisions;
            _tmpLocksmithDivisions = __kotlinDbConverter.toListLocksmithDivisions(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServiceBrands)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServiceBrands);
            }
            final List<Brand> _tmpServiceBrands;
            // Both brand columns are decoded separately with the same converter, each from its own
            // column, mirroring slots 15 and 16 in bind.
            _tmpServiceBrands = __kotlinDbConverter.toListBrand(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSellingBrands)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSellingBrands);
            }
            final List<Brand> _tmpSellingBrands;
            _tmpSellingBrands = __kotlinDbConverter.toListBrand(_tmp_4);
            final String _tmpMultiservicePhone;
            if (_cursor.isNull(_cursorIndexOfMultiservicePhone)) {
              _tmpMultiservicePhone = null;
            } else {
              _tmpMultiservicePhone = _cursor.getString(_cursorIndexOfMultiservicePhone);
            }
            final String _tmpServiceWorkingHoursFrom;
            if (_cursor.isNull(_cursorIndexOfServiceWorkingHoursFrom)) {
              _tmpServiceWorkingHoursFrom = null;
            } else {
              _tmpServiceWorkingHoursFrom = _cursor.getString(_cursorIndexOfServiceWorkingHoursFrom);
            }
            final String _tmpServiceWorkingHoursTo;
            if (_cursor.isNull(_cursorIndexOfServiceWorkingHoursTo)) {
              _tmpServiceWorkingHoursTo = null;
            } else {
              _tmpServiceWorkingHoursTo = _cursor.getString(_cursorIndexOfServiceWorkingHoursTo);
            }
            final Integer _tmpDepartmentId;
            if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
              _tmpDepartmentId = null;
            } else {
              // A NULL departmentId stays null rather than becoming 0, so the nullable Integer
              // survives the round trip.
              _tmpDepartmentId = _cursor.getInt(_cursorIndexOfDepartmentId);
            }
            // Constructor arguments are positional and must follow DealerDb's parameter order. The
            // same order is repeated in the list reader below.
            _result = new DealerDb(_tmpInternalDcId,_tmpLocationDcId,_tmpImageUrl,_tmpDisplayName,_tmpAddress,_tmpWorkingHours,_tmpCity,_tmpLng,_tmpLat,_tmpRlaStartWorkingTime,_tmpRlaEndWorkingTime,_tmpRlaPhone,_tmpRlaLocksmithDivisionPhone,_tmpLocksmithDivisions,_tmpServiceBrands,_tmpSellingBrands,_tmpMultiservicePhone,_tmpServiceWorkingHoursFrom,_tmpServiceWorkingHoursTo,_tmpDepartmentId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on every run, even when a converter throws, so repeated reruns do
          // not leave cursors open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The borrowed query object goes back only when this callable is garbage-collected, since
        // the Flow can call it again at any time while it is alive.
        _statement.release();
      }
    });
  }

  // Watches the whole table and emits the full list of dealers after each change to DealerDb. An
  // empty table gives an empty list, never null.
  @Override
  public Flow<List<DealerDb>> get() {
    final String _sql = "SELECT * FROM DealerDb";
    // The query takes zero arguments, so nothing is bound. The query object is still borrowed here
    // and released in finalize, as in get(id).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DealerDb"}, new Callable<List<DealerDb>>() {
      @Override
      public List<DealerDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInternalDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalDcId");
          final int _cursorIndexOfLocationDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDcId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfRlaStartWorkingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rlaStartWorkingTime");
          final int _cursorIndexOfRlaEndWorkingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rlaEndWorkingTime");
          final int _cursorIndexOfRlaPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "rlaPhone");
          final int _cursorIndexOfRlaLocksmithDivisionPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "rlaLocksmithDivisionPhone");
          final int _cursorIndexOfLocksmithDivisions = CursorUtil.getColumnIndexOrThrow(_cursor, "locksmithDivisions");
          final int _cursorIndexOfServiceBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceBrands");
          final int _cursorIndexOfSellingBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "sellingBrands");
          final int _cursorIndexOfMultiservicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "multiservicePhone");
          final int _cursorIndexOfServiceWorkingHoursFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceWorkingHoursFrom");
          final int _cursorIndexOfServiceWorkingHoursTo = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceWorkingHoursTo");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
          // The list's starting capacity is the row count, so it does not have to grow while
          // filling. For example, 12 rows allocate room for 12.
          final List<DealerDb> _result = new ArrayList<DealerDb>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once, in whatever order
          // SQLite returns them, since the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final DealerDb _item;
            final int _tmpInternalDcId;
            _tmpInternalDcId = _cursor.getInt(_cursorIndexOfInternalDcId);
            final int _tmpLocationDcId;
            _tmpLocationDcId = _cursor.getInt(_cursorIndexOfLocationDcId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWorkingHours);
            }
            final WorkingHours _tmpWorkingHours;
            _tmpWorkingHours = __kotlinDbConverter.toWorkingHours(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCity);
            }
            final City _tmpCity;
            _tmpCity = __dbConverter.toCity(_tmp_1);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final String _tmpRlaStartWorkingTime;
            if (_cursor.isNull(_cursorIndexOfRlaStartWorkingTime)) {
              _tmpRlaStartWorkingTime = null;
            } else {
              _tmpRlaStartWorkingTime = _cursor.getString(_cursorIndexOfRlaStartWorkingTime);
            }
            final String _tmpRlaEndWorkingTime;
            if (_cursor.isNull(_cursorIndexOfRlaEndWorkingTime)) {
              _tmpRlaEndWorkingTime = null;
            } else {
              _tmpRlaEndWorkingTime = _cursor.getString(_cursorIndexOfRlaEndWorkingTime);
            }
            final String _tmpRlaPhone;
            if (_cursor.isNull(_cursorIndexOfRlaPhone)) {
              _tmpRlaPhone = null;
            } else {
              _tmpRlaPhone = _cursor.getString(_cursorIndexOfRlaPhone);
            }
            final String _tmpRlaLocksmithDivisionPhone;
            if (_cursor.isNull(_cursorIndexOfRlaLocksmithDivisionPhone)) {
              _tmpRlaLocksmithDivisionPhone = null;
            } else {
              _tmpRlaLocksmithDivisionPhone = _cursor.getString(_cursorIndexOfRlaLocksmithDivisionPhone);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocksmithDivisions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLocksmithDivisions);
            }
            final List<LocksmithDivisions> _tmpLocksmithDivisions;
            _tmpLocksmithDivisions = __kotlinDbConverter.toListLocksmithDivisions(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServiceBrands)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServiceBrands);
            }
            final List<Brand> _tmpServiceBrands;
            _tmpServiceBrands = __kotlinDbConverter.toListBrand(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSellingBrands)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSellingBrands);
            }
            final List<Brand> _tmpSellingBrands;
            _tmpSellingBrands = __kotlinDbConverter.toListBrand(_tmp_4);
            final String _tmpMultiservicePhone;
            if (_cursor.isNull(_cursorIndexOfMultiservicePhone)) {
              _tmpMultiservicePhone = null;
            } else {
              _tmpMultiservicePhone = _cursor.getString(_cursorIndexOfMultiservicePhone);
            }
            final String _tmpServiceWorkingHoursFrom;
            if (_cursor.isNull(_cursorIndexOfServiceWorkingHoursFrom)) {
              _tmpServiceWorkingHoursFrom = null;
            } else {
              _tmpServiceWorkingHoursFrom = _cursor.getString(_cursorIndexOfServiceWorkingHoursFrom);
            }
            final String _tmpServiceWorkingHoursTo;
            if (_cursor.isNull(_cursorIndexOfServiceWorkingHoursTo)) {
              _tmpServiceWorkingHoursTo = null;
            } else {
              _tmpServiceWorkingHoursTo = _cursor.getString(_cursorIndexOfServiceWorkingHoursTo);
            }
            final Integer _tmpDepartmentId;
            if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
              _tmpDepartmentId = null;
            } else {
              _tmpDepartmentId = _cursor.getInt(_cursorIndexOfDepartmentId);
            }
            // Same mapping as get(id), repeated for each row. A column change must be made in both
            // readers and in bind.
            _item = new DealerDb(_tmpInternalDcId,_tmpLocationDcId,_tmpImageUrl,_tmpDisplayName,_tmpAddress,_tmpWorkingHours,_tmpCity,_tmpLng,_tmpLat,_tmpRlaStartWorkingTime,_tmpRlaEndWorkingTime,_tmpRlaPhone,_tmpRlaLocksmithDivisionPhone,_tmpLocksmithDivisions,_tmpServiceBrands,_tmpSellingBrands,_tmpMultiservicePhone,_tmpServiceWorkingHoursFrom,_tmpServiceWorkingHoursTo,_tmpDepartmentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally on each rerun, as in get(id).
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters to be supplied from outside. Both converters used here are created by
  // this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
