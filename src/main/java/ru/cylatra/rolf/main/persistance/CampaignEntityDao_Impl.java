/*
 * Keeps, for each car, campaign records with a site name and a nullable visited flag, behind
 * suspend calls and a Flow. insert adds rows and fails on duplicates, update swaps a car's rows in
 * one transaction, delete and deleteAll remove rows, and setVisited marks one record. get streams
 * a car's records whose flag is still NULL, so a record drops out of it once setVisited sets the
 * flag to 1. getVisitedIds reads the marked ids once. The shared statements are built in the
 * constructor, and each call acquires one and releases it in a finally block.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CampaignEntityDao_Impl implements CampaignEntityDao {
  private final RoomDatabase __db;

  // Used by insert, and by update through the interface body; its SQL aborts on conflicts.
  private final EntityInsertionAdapter<CampaignEntity> __insertionAdapterOfCampaignEntity;

  // Each SharedSQLiteStatement holds one compiled statement that acquire hands out and release
  // returns, so each method releases it in finally even when the statement throws.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetVisited;

  public CampaignEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCampaignEntity = new EntityInsertionAdapter<CampaignEntity>(__db) {
      @Override
      protected String createQuery() {
        // ABORT: a row whose (carId, campaignRecordId) is already stored fails the insert.
        return "INSERT OR ABORT INTO `CampaignEntity` (`carId`,`campaignRecordId`,`campaignSiteName`,`isVisited`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CampaignEntity value) {
        // carId and campaignRecordId are ints and are always bound; only the site name and the
        // visited flag can be NULL.
        stmt.bindLong(1, value.getCarId());
        stmt.bindLong(2, value.getCampaignRecordId());
        if (value.getCampaignSiteName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCampaignSiteName());
        }
        // The Boolean is stored as 1 for true, 0 for false and NULL when absent. get lists only
        // NULL rows and getVisitedIds only rows holding 1, so a row saved with false appears in
        // neither.
        final Integer _tmp = value.isVisited() == null ? null : (value.isVisited() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every record of one car, visited or not.
        final String _query = "DELETE FROM CampaignEntity WHERE carId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CampaignEntity";
        return _query;
      }
    };
    this.__preparedStmtOfSetVisited = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag only on the matching pair; if no row matches, nothing changes and no error
        // is raised.
        final String _query = "UPDATE CampaignEntity SET isVisited = 1 WHERE campaignRecordId = ? AND carId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<CampaignEntity> list,
      final Continuation<? super List<Long>> $completion) {
    // The whole list is written in one transaction. If one row aborts on a duplicate, the
    // exception skips setTransactionSuccessful and endTransaction rolls back the rows already
    // written. Example: inserting (1,5) and (1,6) while (1,6) is stored keeps neither.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The result holds one rowid per entity, in list order.
          final List<Long> _result = __insertionAdapterOfCampaignEntity.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default update (delete, then insert) inside one transaction.
  @Override
  public Object update(final int carId, final List<CampaignEntity> list,
      final Continuation<? super Unit> $completion) {
    // withTransaction lets the suspend default body call this DAO's delete and insert inside the
    // same transaction, so an insert that aborts also undoes the delete.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CampaignEntityDao.DefaultImpls.update(CampaignEntityDao_Impl.this, carId, list, __cont), $completion);
  }

  @Override
  public Object delete(final int carId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The carId is bound before the transaction starts; the outer finally returns the
        // statement even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, carId);
        try {
          __db.beginTransaction();
          try {
            // The number of removed rows is dropped; the call returns Unit.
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
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Empties the table for every car at once.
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
  public Object setVisited(final int carId, final int campaignRecordId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetVisited.acquire();
        // The placeholders follow the order in the SQL: campaignRecordId first, then carId.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, campaignRecordId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, carId);
        try {
          __db.beginTransaction();
          try {
            // This write to CampaignEntity makes an open get Flow for the car emit again, now
            // without the record just marked.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetVisited.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CampaignEntity>> get(final int carId) {
    // "is null" keeps only records never marked; rows holding 1 or 0 are left out.
    final String _sql = "SELECT * FROM CampaignEntity WHERE carId = ? AND isVisited is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carId);
    // Any write to CampaignEntity, even for another car, re-runs this query and emits a fresh
    // list, which is empty when no unvisited records remain.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CampaignEntity"}, new Callable<List<CampaignEntity>>() {
      @Override
      public List<CampaignEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final int _cursorIndexOfCampaignRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignRecordId");
          final int _cursorIndexOfCampaignSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignSiteName");
          final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
          // Sized from the cursor's row count, so the list does not have to grow as rows are
          // added.
          final List<CampaignEntity> _result = new ArrayList<CampaignEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CampaignEntity _item;
            final int _tmpCarId;
            _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
            final int _tmpCampaignRecordId;
            _tmpCampaignRecordId = _cursor.getInt(_cursorIndexOfCampaignRecordId);
            final String _tmpCampaignSiteName;
            if (_cursor.isNull(_cursorIndexOfCampaignSiteName)) {
              _tmpCampaignSiteName = null;
            } else {
              _tmpCampaignSiteName = _cursor.getString(_cursorIndexOfCampaignSiteName);
            }
            final Boolean _tmpIsVisited;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsVisited)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsVisited);
            }
            _tmpIsVisited = _tmp == null ? null : _tmp != 0;
            _item = new CampaignEntity(_tmpCarId,_tmpCampaignRecordId,_tmpCampaignSiteName,_tmpIsVisited);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound while the Flow lives, because every re-run needs the carId.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getVisitedIds(final int carId,
      final Continuation<? super List<Integer>> $completion) {
    // Only campaignRecordId is selected, so each value is read from column 0.
    final String _sql = "SELECT campaignRecordId FROM CampaignEntity WHERE carId = ? AND isVisited = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carId);
    // The signal lets cancelling the calling coroutine stop a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A one-shot read rather than a Flow, so a returned list does not change after later
    // setVisited calls.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here, unlike in get, because this statement serves a single query.
          _statement.release();
        }
      }
    }, $completion);
  }

  // The Boolean flag is mapped to 0 and 1 inline, so no converter class is listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
