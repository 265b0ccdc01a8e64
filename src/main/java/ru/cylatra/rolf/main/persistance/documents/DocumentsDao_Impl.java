/*
 * Keeps the local copy of documents in the DocumentDb table. The writes, which are inserting one
 * or many, clearing and deleting by id, are suspend calls that CoroutinesRoom.execute runs on
 * Room's transaction executor, each inside its own transaction. update wraps the interface's
 * default body in withTransaction. getAll returns a Flow that reruns its SELECT and emits a fresh
 * list whenever a write invalidates the DocumentDb table. The two DELETE statements are shared and
 * are handed back after each use in a finally block.
 */
package ru.cylatra.rolf.main.persistance.documents;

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

import ru.cylatra.rolf.main.api.responses.data.DocumentFile;
import ru.cylatra.rolf.main.persistance.KotlinDbConverter;

/**
 * Room DAO for the DocumentDb table. The files list is stored as JSON text through
 * KotlinDbConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentsDao_Impl implements DocumentsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DocumentDb> __insertionAdapterOfDocumentDb;

  private final KotlinDbConverter __kotlinDbConverter = new KotlinDbConverter();

  // Shared statements are compiled once and reused; acquire and release must be paired, or later
  // calls compile new statements.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DocumentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentDb = new EntityInsertionAdapter<DocumentDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DocumentDb` (`id`,`documentTypeId`,`carId`,`gosnomer`,`documentSeries`,`documentNumber`,`documentIssuedDate`,`documentExpireDate`,`documentIssuer`,`billId`,`files`,`carName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DocumentDb value) {
        // The id is bound as given, with no nullif as in RatingFlag, so 0 is a real id and REPLACE
        // overwrites whichever row already has that id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDocumentTypeId());
        // carId is a nullable Integer, so a missing car is stored as NULL rather than as a number.
        if (value.getCarId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCarId());
        }
        bindString(stmt, 4, value.getGosnomer());
        bindString(stmt, 5, value.getDocumentSeries());
        bindString(stmt, 6, value.getDocumentNumber());
        bindString(stmt, 7, value.getDocumentIssuedDate());
        bindString(stmt, 8, value.getDocumentExpireDate());
        bindString(stmt, 9, value.getDocumentIssuer());
        bindString(stmt, 10, value.getBillId());
        // The files list is stored as one JSON text value and read back with toListDocuments in
        // getAll.
        bindString(stmt, 11, __kotlinDbConverter.fromListDocuments(value.getFiles()));
        bindString(stmt, 12, value.getCarName());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DocumentDb";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DocumentDb WHERE id = ?";
        return _query;
      }
    };
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object insert(final DocumentDb document, final Continuation<? super Unit> $completion) {
    // true selects Room's transaction executor; the callable also opens its own transaction so the
    // write commits or rolls back as a unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDocumentDb.insert(document);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<DocumentDb> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction: if one row fails, none of the rows are kept.
          __insertionAdapterOfDocumentDb.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the statement is
        // returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every row; the getAll Flow then emits an empty list.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // Bound before the transaction starts; an id with no row deletes nothing and still
        // commits.
        _stmt.bindLong(_argIndex, id);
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

  @Override
  public Object update(final List<DocumentDb> documents, final Continuation<? super Unit> $completion) {
    // The default update body (clear, then insert) runs in one transaction, so observers never see
    // the emptied table and a failed insert leaves the old rows in place.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DocumentsDao.DefaultImpls.update(DocumentsDao_Impl.this, documents, __cont), $completion);
  }

  @Override
  public Flow<List<DocumentDb>> getAll() {
    final String _sql = "SELECT * FROM DocumentDb";
    // The statement has no arguments. It stays acquired for as long as the Flow's callable lives
    // and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction. The table list is what invalidation
    // tracking watches, so only writes to DocumentDb cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DocumentDb"}, new Callable<List<DocumentDb>>() {
      @Override
      public List<DocumentDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentTypeId");
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final int _cursorIndexOfGosnomer = CursorUtil.getColumnIndexOrThrow(_cursor, "gosnomer");
          final int _cursorIndexOfDocumentSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "documentSeries");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
          final int _cursorIndexOfDocumentIssuedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "documentIssuedDate");
          final int _cursorIndexOfDocumentExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "documentExpireDate");
          final int _cursorIndexOfDocumentIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "documentIssuer");
          final int _cursorIndexOfBillId = CursorUtil.getColumnIndexOrThrow(_cursor, "billId");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfCarName = CursorUtil.getColumnIndexOrThrow(_cursor, "carName");
          // The row count sizes the list up front; an empty table gives an empty list, not null.
          final List<DocumentDb> _result = new ArrayList<DocumentDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DocumentDb _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDocumentTypeId;
            _tmpDocumentTypeId = _cursor.getInt(_cursorIndexOfDocumentTypeId);
            final Integer _tmpCarId;
            // Checked first so a NULL carId stays null instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfCarId)) {
              _tmpCarId = null;
            } else {
              _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
            }
            final String _tmpGosnomer = readString(_cursor, _cursorIndexOfGosnomer);
            final String _tmpDocumentSeries = readString(_cursor, _cursorIndexOfDocumentSeries);
            final String _tmpDocumentNumber = readString(_cursor, _cursorIndexOfDocumentNumber);
            final String _tmpDocumentIssuedDate = readString(_cursor, _cursorIndexOfDocumentIssuedDate);
            final String _tmpDocumentExpireDate = readString(_cursor, _cursorIndexOfDocumentExpireDate);
            final String _tmpDocumentIssuer = readString(_cursor, _cursorIndexOfDocumentIssuer);
            final String _tmpBillId = readString(_cursor, _cursorIndexOfBillId);
            final String _tmp = readString(_cursor, _cursorIndexOfFiles);
            // The JSON text from bind is turned back into the list of files.
            final List<DocumentFile> _tmpFiles = __kotlinDbConverter.toListDocuments(_tmp);
            final String _tmpCarName = readString(_cursor, _cursorIndexOfCarName);
            _item = new DocumentDb(_tmpId,_tmpDocumentTypeId,_tmpCarId,_tmpGosnomer,_tmpDocumentSeries,_tmpDocumentNumber,_tmpDocumentIssuedDate,_tmpDocumentExpireDate,_tmpDocumentIssuer,_tmpBillId,_tmpFiles,_tmpCarName);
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

  // Returns null for a NULL column, so nullable text fields round-trip as null.
  private static String readString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // Returns an empty list: the converter used here is created inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
