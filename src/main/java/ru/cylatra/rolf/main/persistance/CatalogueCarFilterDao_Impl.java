/*
 * Stores and loads CatalogueCarFilter records in a SQLite table of the same name through Room,
 * with one column per record property. Writes go through an insertion adapter that binds all 24
 * columns, or through three reusable UPDATE/DELETE statements, and each write runs inside its own
 * database transaction. Reads come either as an RxJava Single of the first row for a user id, or
 * as a coroutine Flow of every row with a given isLocal value that emits again when the table
 * changes. List and range properties pass through the shared KotlinDbConverter as strings in both
 * directions, while booleans are stored as integers 0 or 1.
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

import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter;
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter;
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand;
import ru.cylatra.rolf.main.api.responses.data.BodyColor;
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBody;
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarCity;
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDealer;
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDoubleRange;
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDrive;
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarEngine;
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarImporter;
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarIntRange;
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLongRange;
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarTransmission;

public final class CatalogueCarFilterDao_Impl implements CatalogueCarFilterDao {
  /**
   * Database handle passed in by the caller. Every method opens transactions, compiles statements
   * and runs queries through it, so the Flow reader sees writes made through any DAO that uses the
   * same database.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert, whether single or list. It owns the INSERT statement and the
   * column-by-column binding of one CatalogueCarFilter.
   */
  private final EntityInsertionAdapter<CatalogueCarFilter> __insertionAdapterOfCatalogueCarFilter;

  /**
   * Turns list and range properties into strings on write and back into objects on read. Each
   * to-method must invert its matching from-method, or a saved filter reads back different from
   * what was stored.
   */
  private final KotlinDbConverter __kotlinDbConverter = new KotlinDbConverter();

  /**
   * A SharedSQLiteStatement keeps one compiled statement that acquire hands out and release
   * returns. Every acquire must be paired with a release, which the methods below do in a finally
   * block.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetSubscriptionState;

  /**
   * Removes rows by id; deleteById returns the number of rows this statement affected.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Unconditional delete used by clear; it takes no bind arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Only builds the adapter and statement holders. Their SQL is compiled the first time each one
   * is acquired, not here.
   */
  public CatalogueCarFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalogueCarFilter = new EntityInsertionAdapter<CatalogueCarFilter>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
        // primary-key constraint and then write the new one, so saving a filter again overwrites
        // it instead of failing. The column order fixes the placeholder numbers that bind uses: id
        // is 1, isLocal is 4, selectFilter is 7 and filtersCount is 24.
        return "INSERT OR REPLACE INTO `CatalogueCarFilter` (`id`,`searchFiltersSaveId`,`isPushSubscribed`,`isLocal`,`sortBy`,`sortByAscending`,`selectFilter`,`selectedBrand`,`transmissions`,`body`,`drive`,`engine`,`cities`,`importerProgram`,`dc`,`years`,`prices`,`horsePower`,`mileage`,`ownersCount`,`engineSize`,`userId`,`colors`,`filtersCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CatalogueCarFilter value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }

        if (value.getSearchFiltersSaveId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchFiltersSaveId());
        }

        // Stored as three states: true binds 1, false binds 0 and null binds NULL. An unknown
        // subscription state therefore survives the round trip, and the readers map NULL back to
        // null and any non-zero value to true.
        final Integer _tmp;
        if (value.isPushSubscribed() == null) {
          _tmp = null;
        } else {
          _tmp = value.isPushSubscribed() ? 1 : 0;
        }

        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }

        // isLocal is a primitive boolean, so column 4 always gets 0 or 1 and never NULL.
        // get(boolean) matches rows against exactly these two values.
        final int _tmp_1;
        _tmp_1 = value.isLocal() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);

        if (value.getSortBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSortBy());
        }

        // Same three-state mapping as isPushSubscribed, written to column 6.
        final Integer _tmp_2;
        if (value.getSortByAscending() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSortByAscending() ? 1 : 0;
        }

        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }

        final String _tmp_3;
        // The converter's text is bound as is. If it returns null for a missing list, the column
        // gets NULL, and on read that null is passed back to the matching to-method.
        _tmp_3 = __kotlinDbConverter.fromListCatalogSelectFilter(value.getSelectFilter());

        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }

        final String _tmp_4;
        // selectedBrand uses the converter pair with the 2 suffix. The readers call
        // toListSelectedFilterBrand2, so both sides share one text format.
        _tmp_4 = __kotlinDbConverter.fromListSelectedFilterBrand2(value.getSelectedBrand());

        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }

        final String _tmp_5;
        _tmp_5 = __kotlinDbConverter.fromListCatalogCarTransmission(value.getTransmissions());

        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }

        final String _tmp_6;
        _tmp_6 = __kotlinDbConverter.fromListCatalogueCarBody(value.getBody());

        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }

        final String _tmp_7;
        _tmp_7 = __kotlinDbConverter.fromListCatalogueCarDrive(value.getDrive());

        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }

        final String _tmp_8;
        _tmp_8 = __kotlinDbConverter.fromListCatalogueCarEngine(value.getEngine());

        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }

        final String _tmp_9;
        _tmp_9 = __kotlinDbConverter.fromListCatalogueCarCity(value.getCities());

        if (_tmp_9 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_9);
        }

        final String _tmp_10;
        _tmp_10 = __kotlinDbConverter.fromListCatalogueCarImporter(value.getImporterProgram());

        if (_tmp_10 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_10);
        }

        final String _tmp_11;
        _tmp_11 = __kotlinDbConverter.fromListCatalogueCarDealer(value.getDc());

        if (_tmp_11 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_11);
        }

        final String _tmp_12;
        // Each range is stored as a single text value. Years, horsePower, mileage and ownersCount
        // share the int-range converter, prices uses the long-range one and engineSize the
        // double-range one. Changing the type of a range means changing both its write converter
        // and its read converter.
        _tmp_12 = __kotlinDbConverter.fromCatalogueCarIntRange(value.getYears());

        if (_tmp_12 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_12);
        }

        final String _tmp_13;
        _tmp_13 = __kotlinDbConverter.fromCatalogueCarLongRange(value.getPrices());

        if (_tmp_13 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_13);
        }

        final String _tmp_14;
        _tmp_14 = __kotlinDbConverter.fromCatalogueCarIntRange(value.getHorsePower());

        if (_tmp_14 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_14);
        }

        final String _tmp_15;
        _tmp_15 = __kotlinDbConverter.fromCatalogueCarIntRange(value.getMileage());

        if (_tmp_15 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_15);
        }

        final String _tmp_16;
        _tmp_16 = __kotlinDbConverter.fromCatalogueCarIntRange(value.getOwnersCount());

        if (_tmp_16 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_16);
        }

        final String _tmp_17;
        _tmp_17 = __kotlinDbConverter.fromCatalogueCarDoubleRange(value.getEngineSize());

        if (_tmp_17 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_17);
        }

        // userId is the lookup key for get(String). A row saved with a null userId can never be
        // found by that method, because its WHERE clause uses = and in SQL NULL = NULL is not
        // true.
        if (value.getUserId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserId());
        }

        final String _tmp_18;
        _tmp_18 = __kotlinDbConverter.fromBodyColors(value.getColors());

        if (_tmp_18 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_18);
        }

        // The nullable Integer is widened to long for binding. Binding NULL keeps a missing count
        // distinct from a count of 0.
        if (value.getFiltersCount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getFiltersCount());
        }
      }
    };
    // Sets the push flag of rows in place without rewriting their other columns. Placeholder 1
    // takes the new flag and placeholder 2 takes the id.
    this.__preparedStmtOfSetSubscriptionState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CatalogueCarFilter SET isPushSubscribed = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CatalogueCarFilter WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CatalogueCarFilter";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one filter in its own transaction and returns the SQLite row id of the row
   * written. assertNotSuspendingTransaction throws if the calling thread is inside a transaction
   * started from a coroutine, where this blocking call must not run.
   */
  @Override
  public long insert(final CatalogueCarFilter filter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCatalogueCarFilter.insertAndReturnId(filter);
      // This line is reached only if the insert did not throw. Otherwise endTransaction in the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all rows in one transaction: if binding or inserting any of them throws, none of the
   * list is kept. The returned list holds one row id per filter, in the order of the input.
   */
  @Override
  public List<Long> insert(final List<CatalogueCarFilter> filter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCatalogueCarFilter.insertAndReturnIdsList(filter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default update body inside one transaction. Any insert, delete or clear
   * that body makes through this DAO opens a nested transaction that joins this outer one, so
   * nothing is committed until this method marks success and ends the transaction.
   */
  @Override
  public void update(final List<CatalogueCarFilter> filters) {
    __db.beginTransaction();
    try {
      CatalogueCarFilterDao.DefaultImpls.update(this, filters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSubscriptionState(final String id, final boolean state) {
    __db.assertNotSuspendingTransaction();
    // Takes the cached compiled UPDATE, or a new one if another thread holds the cached one. It
    // must be given back through release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSubscriptionState.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = state ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The outer finally hands the statement back even when beginTransaction or the update throws.
    // This lets the next caller reuse the compiled statement.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetSubscriptionState.release(_stmt);
    }
  }

  @Override
  public int deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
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
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public Single<CatalogueCarFilter> get(final String userId) {
    final String _sql = "SELECT * FROM CatalogueCarFilter WHERE userId = ?";
    // Takes a query object from Room's pool, sized for one bind argument. It goes back to the pool
    // only through release in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<CatalogueCarFilter>() {
      @Override
      public CatalogueCarFilter call() throws Exception {
        // The false argument keeps the cursor from being copied, and the null argument passes no
        // cancellation signal, so the query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query uses SELECT *. If a column is missing
          // from the table, getColumnIndexOrThrow throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSearchFiltersSaveId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchFiltersSaveId");
          final int _cursorIndexOfIsPushSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushSubscribed");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
          final int _cursorIndexOfSortByAscending = CursorUtil.getColumnIndexOrThrow(_cursor, "sortByAscending");
          final int _cursorIndexOfSelectFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "selectFilter");
          final int _cursorIndexOfSelectedBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedBrand");
          final int _cursorIndexOfTransmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "transmissions");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "drive");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfCities = CursorUtil.getColumnIndexOrThrow(_cursor, "cities");
          final int _cursorIndexOfImporterProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "importerProgram");
          final int _cursorIndexOfDc = CursorUtil.getColumnIndexOrThrow(_cursor, "dc");
          final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
          final int _cursorIndexOfPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "prices");
          final int _cursorIndexOfHorsePower = CursorUtil.getColumnIndexOrThrow(_cursor, "horsePower");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfOwnersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ownersCount");
          final int _cursorIndexOfEngineSize = CursorUtil.getColumnIndexOrThrow(_cursor, "engineSize");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfFiltersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "filtersCount");
          final CatalogueCarFilter _result;
          // Only the first row is used. If several rows share this userId, the one returned
          // depends on SQLite's scan order, since the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSearchFiltersSaveId;
            if (_cursor.isNull(_cursorIndexOfSearchFiltersSaveId)) {
              _tmpSearchFiltersSaveId = null;
            } else {
              _tmpSearchFiltersSaveId = _cursor.getString(_cursorIndexOfSearchFiltersSaveId);
            }
            final Boolean _tmpIsPushSubscribed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPushSubscribed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPushSubscribed);
            }
            // NULL becomes null, 0 becomes false and any other integer becomes true. For example,
            // a stored 1 reads back as true and an unset subscription stays null.
            _tmpIsPushSubscribed = _tmp == null ? null : _tmp != 0;
            final boolean _tmpIsLocal;
            final int _tmp_1;
            // Read without a null check, which matches the primitive boolean written by bind.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp_1 != 0;
            final String _tmpSortBy;
            if (_cursor.isNull(_cursorIndexOfSortBy)) {
              _tmpSortBy = null;
            } else {
              _tmpSortBy = _cursor.getString(_cursorIndexOfSortBy);
            }
            final Boolean _tmpSortByAscending;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSortByAscending)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSortByAscending);
            }
            _tmpSortByAscending = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSelectFilter)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSelectFilter);
            }
            final List<CatalogSelectFilter> _tmpSelectFilter;
            // When the column is NULL the converter receives null, and it alone decides what list,
            // if any, that becomes.
            _tmpSelectFilter = __kotlinDbConverter.toListCatalogSelectFilter(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSelectedBrand)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSelectedBrand);
            }
            final List<SelectedFilterBrand> _tmpSelectedBrand;
            _tmpSelectedBrand = __kotlinDbConverter.toListSelectedFilterBrand2(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTransmissions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTransmissions);
            }
            final List<CatalogueCarTransmission> _tmpTransmissions;
            _tmpTransmissions = __kotlinDbConverter.toListCatalogCarTransmission(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBody);
            }
            final List<CatalogueCarBody> _tmpBody;
            _tmpBody = __kotlinDbConverter.toListCatalogueCarBody(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDrive)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDrive);
            }
            final List<CatalogueCarDrive> _tmpDrive;
            _tmpDrive = __kotlinDbConverter.toListCatalogueCarDrive(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfEngine);
            }
            final List<CatalogueCarEngine> _tmpEngine;
            _tmpEngine = __kotlinDbConverter.toListCatalogueCarEngine(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCities)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCities);
            }
            final List<CatalogueCarCity> _tmpCities;
            _tmpCities = __kotlinDbConverter.toListCatalogueCarCity(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfImporterProgram)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfImporterProgram);
            }
            final List<CatalogueCarImporter> _tmpImporterProgram;
            _tmpImporterProgram = __kotlinDbConverter.toListCatalogueCarImporter(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDc)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDc);
            }
            final List<CatalogueCarDealer> _tmpDc;
            _tmpDc = __kotlinDbConverter.toListCatalogueCarDealer(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfYears)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfYears);
            }
            final CatalogueCarIntRange _tmpYears;
            _tmpYears = __kotlinDbConverter.toCatalogueCarIntRange(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPrices)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPrices);
            }
            final CatalogueCarLongRange _tmpPrices;
            // prices is the only column decoded with the long-range converter, mirroring
            // fromCatalogueCarLongRange on write.
            _tmpPrices = __kotlinDbConverter.toCatalogueCarLongRange(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfHorsePower)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfHorsePower);
            }
            final CatalogueCarIntRange _tmpHorsePower;
            _tmpHorsePower = __kotlinDbConverter.toCatalogueCarIntRange(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMileage);
            }
            final CatalogueCarIntRange _tmpMileage;
            _tmpMileage = __kotlinDbConverter.toCatalogueCarIntRange(_tmp_15);
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfOwnersCount)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfOwnersCount);
            }
            final CatalogueCarIntRange _tmpOwnersCount;
            _tmpOwnersCount = __kotlinDbConverter.toCatalogueCarIntRange(_tmp_16);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfEngineSize)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfEngineSize);
            }
            final CatalogueCarDoubleRange _tmpEngineSize;
            // engineSize is decoded with the double-range converter, mirroring
            // fromCatalogueCarDoubleRange in bind.
            _tmpEngineSize = __kotlinDbConverter.toCatalogueCarDoubleRange(_tmp_17);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfColors)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfColors);
            }
            final List<BodyColor> _tmpColors;
            _tmpColors = __kotlinDbConverter.toBodyColors(_tmp_18);
            final Integer _tmpFiltersCount;
            if (_cursor.isNull(_cursorIndexOfFiltersCount)) {
              _tmpFiltersCount = null;
            } else {
              _tmpFiltersCount = _cursor.getInt(_cursorIndexOfFiltersCount);
            }
            // The arguments follow the constructor's parameter order, which matches the column
            // list used on insert. If the entity's parameters are reordered and neighbouring ones
            // share a type, this call still compiles but puts values into the wrong properties.
            _result = new CatalogueCarFilter(_tmpId,_tmpSearchFiltersSaveId,_tmpIsPushSubscribed,_tmpIsLocal,_tmpSortBy,_tmpSortByAscending,_tmpSelectFilter,_tmpSelectedBrand,_tmpTransmissions,_tmpBody,_tmpDrive,_tmpEngine,_tmpCities,_tmpImporterProgram,_tmpDc,_tmpYears,_tmpPrices,_tmpHorsePower,_tmpMileage,_tmpOwnersCount,_tmpEngineSize,_tmpUserId,_tmpColors,_tmpFiltersCount);
          } else {
            _result = null;
          }
          // An empty result becomes an error of the Single rather than a null value, because an
          // RxJava Single cannot emit null. The message includes the SQL text.
          if ((_result == null)) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on success and on failure, including when the
          // EmptyResultSetException above is thrown.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CatalogueCarFilter>> get(final boolean isLocal) {
    final String _sql = "SELECT * FROM CatalogueCarFilter WHERE isLocal = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLocal ? 1 : 0;
    // Binds true as 1 and false as 0, the same encoding bind uses for the primitive isLocal flag.
    _statement.bindLong(_argIndex, _tmp);
    // The array of table names tells Room which table's changes trigger a new query. The false
    // argument runs each query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CatalogueCarFilter"}, new Callable<List<CatalogueCarFilter>>() {
      @Override
      public List<CatalogueCarFilter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSearchFiltersSaveId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchFiltersSaveId");
          final int _cursorIndexOfIsPushSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushSubscribed");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
          final int _cursorIndexOfSortByAscending = CursorUtil.getColumnIndexOrThrow(_cursor, "sortByAscending");
          final int _cursorIndexOfSelectFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "selectFilter");
          final int _cursorIndexOfSelectedBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedBrand");
          final int _cursorIndexOfTransmissions = CursorUtil.getColumnIndexOrThrow(_cursor, "transmissions");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "drive");
          final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
          final int _cursorIndexOfCities = CursorUtil.getColumnIndexOrThrow(_cursor, "cities");
          final int _cursorIndexOfImporterProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "importerProgram");
          final int _cursorIndexOfDc = CursorUtil.getColumnIndexOrThrow(_cursor, "dc");
          final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
          final int _cursorIndexOfPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "prices");
          final int _cursorIndexOfHorsePower = CursorUtil.getColumnIndexOrThrow(_cursor, "horsePower");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfOwnersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ownersCount");
          final int _cursorIndexOfEngineSize = CursorUtil.getColumnIndexOrThrow(_cursor, "engineSize");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfFiltersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "filtersCount");
          // The list is sized from the row count up front. When no row matches, the loop body
          // never runs and an empty list is returned.
          final List<CatalogueCarFilter> _result = new ArrayList<CatalogueCarFilter>(_cursor.getCount());
          // Starting from the position before the first row, moveToNext visits each row once, in
          // the order SQLite returns them, since the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final CatalogueCarFilter _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSearchFiltersSaveId;
            if (_cursor.isNull(_cursorIndexOfSearchFiltersSaveId)) {
              _tmpSearchFiltersSaveId = null;
            } else {
              _tmpSearchFiltersSaveId = _cursor.getString(_cursorIndexOfSearchFiltersSaveId);
            }
            final Boolean _tmpIsPushSubscribed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPushSubscribed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPushSubscribed);
            }
            // Same mapping as in get(String): NULL gives null, 0 gives false and any other value
            // gives true.
            _tmpIsPushSubscribed = _tmp_1 == null ? null : _tmp_1 != 0;
            final boolean _tmpIsLocal;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocal);
            // A stored 1 becomes true. Every row here was selected by isLocal, so this value
            // always equals the method's argument.
            _tmpIsLocal = _tmp_2 != 0;
            final String _tmpSortBy;
            if (_cursor.isNull(_cursorIndexOfSortBy)) {
              _tmpSortBy = null;
            } else {
              _tmpSortBy = _cursor.getString(_cursorIndexOfSortBy);
            }
            final Boolean _tmpSortByAscending;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSortByAscending)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSortByAscending);
            }
            _tmpSortByAscending = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSelectFilter)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSelectFilter);
            }
            final List<CatalogSelectFilter> _tmpSelectFilter;
            _tmpSelectFilter = __kotlinDbConverter.toListCatalogSelectFilter(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSelectedBrand)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSelectedBrand);
            }
            final List<SelectedFilterBrand> _tmpSelectedBrand;
            _tmpSelectedBrand = __kotlinDbConverter.toListSelectedFilterBrand2(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTransmissions)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTransmissions);
            }
            final List<CatalogueCarTransmission> _tmpTransmissions;
            _tmpTransmissions = __kotlinDbConverter.toListCatalogCarTransmission(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfBody);
            }
            final List<CatalogueCarBody> _tmpBody;
            _tmpBody = __kotlinDbConverter.toListCatalogueCarBody(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDrive)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDrive);
            }
            final List<CatalogueCarDrive> _tmpDrive;
            _tmpDrive = __kotlinDbConverter.toListCatalogueCarDrive(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEngine)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfEngine);
            }
            final List<CatalogueCarEngine> _tmpEngine;
            _tmpEngine = __kotlinDbConverter.toListCatalogueCarEngine(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCities)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCities);
            }
            final List<CatalogueCarCity> _tmpCities;
            _tmpCities = __kotlinDbConverter.toListCatalogueCarCity(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfImporterProgram)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfImporterProgram);
            }
            final List<CatalogueCarImporter> _tmpImporterProgram;
            _tmpImporterProgram = __kotlinDbConverter.toListCatalogueCarImporter(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDc)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDc);
            }
            final List<CatalogueCarDealer> _tmpDc;
            _tmpDc = __kotlinDbConverter.toListCatalogueCarDealer(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfYears)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfYears);
            }
            final CatalogueCarIntRange _tmpYears;
            _tmpYears = __kotlinDbConverter.toCatalogueCarIntRange(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfPrices)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfPrices);
            }
            final CatalogueCarLongRange _tmpPrices;
            _tmpPrices = __kotlinDbConverter.toCatalogueCarLongRange(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfHorsePower)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfHorsePower);
            }
            final CatalogueCarIntRange _tmpHorsePower;
            _tmpHorsePower = __kotlinDbConverter.toCatalogueCarIntRange(_tmp_15);
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfMileage);
            }
            final CatalogueCarIntRange _tmpMileage;
            _tmpMileage = __kotlinDbConverter.toCatalogueCarIntRange(_tmp_16);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfOwnersCount)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfOwnersCount);
            }
            final CatalogueCarIntRange _tmpOwnersCount;
            _tmpOwnersCount = __kotlinDbConverter.toCatalogueCarIntRange(_tmp_17);
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfEngineSize)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfEngineSize);
            }
            final CatalogueCarDoubleRange _tmpEngineSize;
            _tmpEngineSize = __kotlinDbConverter.toCatalogueCarDoubleRange(_tmp_18);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfColors)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfColors);
            }
            final List<BodyColor> _tmpColors;
            _tmpColors = __kotlinDbConverter.toBodyColors(_tmp_19);
            final Integer _tmpFiltersCount;
            if (_cursor.isNull(_cursorIndexOfFiltersCount)) {
              _tmpFiltersCount = null;
            } else {
              _tmpFiltersCount = _cursor.getInt(_cursorIndexOfFiltersCount);
            }
            // Same constructor order as in get(String). A change to the entity's properties must
            // be made in both readers and in bind.
            _item = new CatalogueCarFilter(_tmpId,_tmpSearchFiltersSaveId,_tmpIsPushSubscribed,_tmpIsLocal,_tmpSortBy,_tmpSortByAscending,_tmpSelectFilter,_tmpSelectedBrand,_tmpTransmissions,_tmpBody,_tmpDrive,_tmpEngine,_tmpCities,_tmpImporterProgram,_tmpDc,_tmpYears,_tmpPrices,_tmpHorsePower,_tmpMileage,_tmpOwnersCount,_tmpEngineSize,_tmpUserId,_tmpColors,_tmpFiltersCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no type converter has to be supplied to this DAO from outside; it
   * creates its own KotlinDbConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
