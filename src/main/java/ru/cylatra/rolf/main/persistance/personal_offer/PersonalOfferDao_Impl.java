/*
 * Moves PersonalOfferDb rows between Kotlin objects and SQLite through Room. It offers a
 * suspending batch insert, a suspending delete of every row, an update that runs the interface's
 * default body inside a transaction, and getAll, a Flow that runs its SELECT again whenever Room
 * reports a write to PersonalOfferDb. The insertion adapter and the DELETE statement are built
 * once in the constructor and reused on every call. Ten columns are bound by position on write and
 * read back by name, and phoneCallOptions passes through one shared KotlinDbConverter in both
 * directions.
 */
package ru.cylatra.rolf.main.persistance.personal_offer;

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

import ru.cylatra.rolf.main.api.responses.data.CallOptionsResponse;
import ru.cylatra.rolf.main.persistance.KotlinDbConverter;

/**
 * Room DAO for the PersonalOfferDb table. phoneCallOptions is stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalOfferDao_Impl implements PersonalOfferDao {
  // Every statement, transaction and Flow query in this DAO runs against this database; the
  // adapter and the shared statement are given the same instance.
  private final RoomDatabase __db;

  // Holds the INSERT text and the binding logic; its insert(list) binds and executes the statement
  // once for each element.
  private final EntityInsertionAdapter<PersonalOfferDb> __insertionAdapterOfPersonalOfferDb;

  // Serves both bind (fromCallOption) and getAll (toCallOption), so rows are written and read with
  // the same converter.
  private final KotlinDbConverter __kotlinDbConverter = new KotlinDbConverter();

  // Every acquire of this statement must be matched by a release; deleteAll releases it in a
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PersonalOfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonalOfferDb = new EntityInsertionAdapter<PersonalOfferDb>(__db) {
      @Override
      protected String createQuery() {
        // ABORT: an offer id that is already stored fails the insert.
        return "INSERT OR ABORT INTO `PersonalOfferDb` (`id`,`description`,`imageUrl`,`title`,`endDateTimeStamp`,`phoneCallOptions`,`proposalType`,`serviceEnabled`,`sitePageUrl`,`positionInList`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PersonalOfferDb value) {
        // Placeholders are 1-based and follow the column order in createQuery, from id at 1 to
        // positionInList at 10.
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getDescription());
        bindString(stmt, 3, value.getImageUrl());
        bindString(stmt, 4, value.getTitle());
        stmt.bindDouble(5, value.getEndDateTimeStamp());
        // A null value skips the converter and is stored as SQL NULL; getAll does the reverse, so
        // null comes back as null.
        bindString(stmt, 6, value.getPhoneCallOptions() == null ? null : __kotlinDbConverter.fromCallOption(value.getPhoneCallOptions()));
        stmt.bindLong(7, value.getProposalType());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getAll turns any
        // non-zero value back into true.
        stmt.bindLong(8, value.getServiceEnabled() ? 1 : 0);
        bindString(stmt, 9, value.getSitePageUrl());
        stmt.bindLong(10, value.getPositionInList());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PersonalOfferDb";
        return _query;
      }
    };
  }

  // Shared by every nullable text column, so a null value is stored as an explicit SQL NULL and
  // never reaches bindString.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object insert(final List<PersonalOfferDb> offers,
      final Continuation<? super Unit> $completion) {
    // The true flag sends the Callable to Room's transaction executor, and the calling coroutine
    // suspends until the Callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole batch runs in one transaction. If any row aborts, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows already written. For example, with three
        // offers where the second id is already stored, none of the three remain.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPersonalOfferDb.insert(offers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default update (delete all, then insert) inside one transaction.
  @Override
  public Object update(final List<PersonalOfferDb> offers,
      final Continuation<? super Unit> $completion) {
    // A failure anywhere in the default body rolls back every write that body made, including any
    // rows it had removed.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PersonalOfferDao.DefaultImpls.update(PersonalOfferDao_Impl.this, offers, __cont), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // Goes through the same transaction executor as insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; on an empty table it changes nothing and does not fail.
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
    }, $completion);
  }

  @Override
  public Flow<List<PersonalOfferDb>> getAll() {
    final String _sql = "SELECT * FROM PersonalOfferDb";
    // The SQL has no placeholders, so no bind slots are requested.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which writes should run call() again and emit a new list;
    // false means the read does not open a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PersonalOfferDb"}, new Callable<List<PersonalOfferDb>>() {
      @Override
      public List<PersonalOfferDb> call() throws Exception {
        // Runs on every emission; the cursor is closed in finally even when a column lookup
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run rather than once per row; a missing
          // column makes the lookup throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEndDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTimeStamp");
          final int _cursorIndexOfPhoneCallOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCallOptions");
          final int _cursorIndexOfProposalType = CursorUtil.getColumnIndexOrThrow(_cursor, "proposalType");
          final int _cursorIndexOfServiceEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceEnabled");
          final int _cursorIndexOfSitePageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sitePageUrl");
          final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
          // Presized to the row count; an empty table gives an empty list, not null.
          final List<PersonalOfferDb> _result = new ArrayList<PersonalOfferDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonalOfferDb _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDescription = readString(_cursor, _cursorIndexOfDescription);
            final String _tmpImageUrl = readString(_cursor, _cursorIndexOfImageUrl);
            final String _tmpTitle = readString(_cursor, _cursorIndexOfTitle);
            final double _tmpEndDateTimeStamp;
            _tmpEndDateTimeStamp = _cursor.getDouble(_cursorIndexOfEndDateTimeStamp);
            final String _tmp = readString(_cursor, _cursorIndexOfPhoneCallOptions);
            // A NULL column stays null; any other text is turned back into a CallOptionsResponse
            // by the converter.
            final CallOptionsResponse _tmpPhoneCallOptions = _tmp == null ? null : __kotlinDbConverter.toCallOption(_tmp);
            final int _tmpProposalType;
            _tmpProposalType = _cursor.getInt(_cursorIndexOfProposalType);
            final boolean _tmpServiceEnabled;
            _tmpServiceEnabled = _cursor.getInt(_cursorIndexOfServiceEnabled) != 0;
            final String _tmpSitePageUrl = readString(_cursor, _cursorIndexOfSitePageUrl);
            final int _tmpPositionInList;
            _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
            // Values are passed by position, in the same order as the INSERT columns.
            _item = new PersonalOfferDb(_tmpId,_tmpDescription,_tmpImageUrl,_tmpTitle,_tmpEndDateTimeStamp,_tmpPhoneCallOptions,_tmpProposalType,_tmpServiceEnabled,_tmpSitePageUrl,_tmpPositionInList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage-collected, because every
        // new run of the Flow reuses the same statement.
        _statement.release();
      }
    });
  }

  // Does for reads what bindString does for writes: SQL NULL becomes Java null and is never passed
  // to getString.
  private static String readString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // Room has no type converters to supply to this DAO, so the list is empty; KotlinDbConverter is
  // created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
