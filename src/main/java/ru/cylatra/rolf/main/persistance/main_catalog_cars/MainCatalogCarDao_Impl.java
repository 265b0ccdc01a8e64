/*
 * Stores and reads MainCatalogCar rows through Room, where each row holds a used flag, a list of
 * CatalogueCar turned into a single string by KotlinDbConverter, and a count. Writes (insert,
 * delete by flag, clear) are suspending calls passed to CoroutinesRoom.execute, and each runs
 * inside its own explicit transaction. Reads fetch the first row for a given flag, either as a
 * Flow that re-queries whenever the MainCatalogCar table changes or as a one-shot suspending call.
 * The insertion adapter and the two delete statements are built once in the constructor and
 * reused, so each delete acquires its statement before binding and releases it afterwards.
 */
package ru.cylatra.rolf.main.persistance.main_catalog_cars;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ru.cylatra.rolf.main.api.responses.data.CatalogueCar;
import ru.cylatra.rolf.main.persistance.KotlinDbConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainCatalogCarDao_Impl implements MainCatalogCarDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<MainCatalogCar> insertionAdapterOfMainCatalogCar;

  // The same converter serializes the cars list when binding an insert and parses it back in both
  // read paths, so the two directions stay consistent.
  private final KotlinDbConverter kotlinDbConverter = new KotlinDbConverter();

  // A shared statement compiles its SQL once; acquire hands out the compiled statement and release
  // makes it available to the next call.
  private final SharedSQLiteStatement preparedStmtOfDeleteByUsedStatus;

  private final SharedSQLiteStatement preparedStmtOfClear;

  public MainCatalogCarDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfMainCatalogCar = new EntityInsertionAdapter<MainCatalogCar>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a key constraint deletes the
        // old row and writes this one, so repeated inserts overwrite instead of throwing.
        return "INSERT OR REPLACE INTO `MainCatalogCar` (`isUsed`,`cars`,`count`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MainCatalogCar value) {
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers map any
        // non-zero value back to true.
        final int _tmp = value.isUsed() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final String _tmp_1 = kotlinDbConverter.fromCatalogueCars(value.getCars());
        // bindString cannot take null, so a null serialized list is written as SQL NULL instead.
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        stmt.bindLong(3, value.getCount());
      }
    };
    this.preparedStmtOfDeleteByUsedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MainCatalogCar WHERE isUsed = ?";
        return _query;
      }
    };
    this.preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MainCatalogCar";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MainCatalogCar data, Continuation<? super Unit> $completion) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back; otherwise endTransaction commits it.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfMainCatalogCar.insert(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByUsedStatus(final boolean isUsed, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Position 1 is the only placeholder in the DELETE, so isUsed true binds 1 and removes
        // only rows stored with 1.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteByUsedStatus.acquire();
        int _argIndex = 1;
        final int _tmp = isUsed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          // Releasing in the outer finally returns the statement even when the transaction or the
          // delete throws.
          preparedStmtOfDeleteByUsedStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfClear.acquire();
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
          preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<MainCatalogCar> getCars(final boolean isUsed) {
    // LIMIT 1 means at most one row per flag is returned; if several rows share a flag, the caller
    // sees only whichever one SQLite yields first.
    final String _sql = "SELECT * FROM MainCatalogCar WHERE isUsed = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isUsed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Listing MainCatalogCar as the observed table makes the callable run again after any insert
    // or delete on it, so each of the writes above triggers a fresh emission.
    return CoroutinesRoom.createFlow(db, false, new String[]{"MainCatalogCar"}, new Callable<MainCatalogCar>() {
      @Override
      public MainCatalogCar call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsed");
          final int _cursorIndexOfCars = CursorUtil.getColumnIndexOrThrow(_cursor, "cars");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final MainCatalogCar _result;
          // With no matching row, for example after clear, the flow emits null rather than
          // completing or throwing.
          if(_cursor.moveToFirst()) {
            final boolean _tmpIsUsed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUsed);
            _tmpIsUsed = _tmp_1 != 0;
            final List<CatalogueCar> _tmpCars;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCars)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCars);
            }
            // A NULL cars column reaches the converter as null, and the list it yields is what the
            // entity receives.
            _tmpCars = kotlinDbConverter.toCatalogueCars(_tmp_2);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result = new MainCatalogCar(_tmpIsUsed,_tmpCars,_tmpCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is only returned to the pool here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getCarsResult(final boolean isUsed,
      Continuation<? super MainCatalogCar> $completion) {
    final String _sql = "SELECT * FROM MainCatalogCar WHERE isUsed = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isUsed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The signal is passed to the query so that cancelling the calling coroutine can abort a read
    // that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<MainCatalogCar>() {
      @Override
      public MainCatalogCar call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsed");
          final int _cursorIndexOfCars = CursorUtil.getColumnIndexOrThrow(_cursor, "cars");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final MainCatalogCar _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpIsUsed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUsed);
            _tmpIsUsed = _tmp_1 != 0;
            final List<CatalogueCar> _tmpCars;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCars)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCars);
            }
            _tmpCars = kotlinDbConverter.toCatalogueCars(_tmp_2);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result = new MainCatalogCar(_tmpIsUsed,_tmpCars,_tmpCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query object serves a single call, so it goes back to the pool as soon as the
          // cursor is closed, unlike the flow query that is kept for repeated emissions.
          _statement.release();
        }
      }
    }, $completion);
  }

  // An empty list means no converter instance has to be supplied from outside; KotlinDbConverter
  // is created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
