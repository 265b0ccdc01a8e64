/*
 * Maps rows of the insurancepolicydb table to and from InsurancePolicyDb objects, using the Room
 * database passed to the constructor. The constructor builds three reusable statements (insert,
 * hide and delete), and every method opens its own transaction around its write. Policies are not
 * removed one at a time: hide sets the isPolicyHidden flag to 1, and getHidden and getHiddenFlow
 * read back the ids of flagged rows. delete clears the whole table. The two Flow queries re-run
 * whenever Room reports a change to insurancepolicydb, so writes through this object reach their
 * collectors.
 */
package ru.cylatra.rolf.main.persistance;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsurancePolicyDao_Impl implements InsurancePolicyDao {
  // Every statement, cursor and transaction in this class runs against this database, so the
  // statements below must not be shared with a different database instance.
  private final RoomDatabase db;

  // Holds one compiled insert statement that is reused across calls, so the SQL is parsed once
  // rather than on every insert.
  private final EntityInsertionAdapter<InsurancePolicyDb> __insertionAdapterOfInsurancePolicyDb;

  // Shared statements are handed out with acquire and must be given back with release; hide does
  // this in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfHide;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public InsurancePolicyDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfInsurancePolicyDb = new EntityInsertionAdapter<InsurancePolicyDb>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the placeholder numbers used in bind. A row that clashes on
        // a unique or primary key is replaced rather than causing a failure.
        return "INSERT OR REPLACE INTO `insurancepolicydb` (`insurancePolicyId`,`insuranceType`,`insuranceTypeId`,`policySeria`,`policyNum`,`policyBgDateTimeStamp`,`brand`,`model`,`insuranceCost`,`insuranceCompany`,`dcId`,`phone`,`policyEndDate`,`policyEndDateTimeStamp`,`isPolicyHidden`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, InsurancePolicyDb value) {
        // Placeholders are numbered from 1 in column-list order. Each nullable String is bound as
        // SQL NULL when absent, because bindString cannot take null.
        stmt.bindLong(1, value.getInsurancePolicyId());
        if (value.getInsuranceType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInsuranceType());
        }
        stmt.bindLong(3, value.getInsuranceTypeId());
        if (value.getPolicySeria() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPolicySeria());
        }
        if (value.getPolicyNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPolicyNum());
        }
        // Timestamps are bound as plain long values with no conversion, and getPolicies reads them
        // back with getLong.
        stmt.bindLong(6, value.getPolicyBgDateTimeStamp());
        if (value.getBrand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand());
        }
        if (value.getModel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModel());
        }
        if (value.getInsuranceCost() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInsuranceCost());
        }
        if (value.getInsuranceCompany() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInsuranceCompany());
        }
        if (value.getDcId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDcId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        if (value.getPolicyEndDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPolicyEndDate());
        }
        stmt.bindLong(14, value.getPolicyEndDateTimeStamp());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The hide and getHidden
        // queries compare against the literal 1.
        _tmp = value.isPolicyHidden() ? 1 : 0;
        stmt.bindLong(15, _tmp);
      }
    };
    this.__preparedStmtOfHide = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is kept and only flagged. An id that matches no row updates nothing and raises
        // no error.
        final String _query = "update insurancepolicydb set isPolicyHidden = 1 where insurancePolicyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause this removes every policy, including hidden ones.
        final String _query = "DELETE FROM insurancepolicydb";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InsurancePolicyDb insurancePolicyDb) {
    // This is a blocking write, so the check rejects a call made from inside a suspending
    // transaction.
    db.assertNotSuspendingTransaction();
    // The insert is committed only if setTransactionSuccessful is reached. If the insert throws,
    // endTransaction in finally rolls it back.
    db.beginTransaction();
    try {
      __insertionAdapterOfInsurancePolicyDb.insert(insurancePolicyDb);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // As a Kotlin suspend function, this takes the continuation as its last parameter and returns
  // Object, which is either the result or a suspension marker.
  @Override
  public Object update(final List<InsurancePolicyDb> policies,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default update inside a suspending transaction
    return RoomDatabaseKt.withTransaction(db, (__cont) -> InsurancePolicyDao.DefaultImpls.update(InsurancePolicyDao_Impl.this, policies, __cont), continuation);
  }

  @Override
  public void hide(final int policyId) {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before binding. The outer finally releases it even when the update
    // or the transaction throws, so it always goes back for the next hide call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfHide.acquire();
    int _argIndex = 1;
    // Index 1 is the single placeholder in the hide query, and the int id is widened to long for
    // binding.
    _stmt.bindLong(_argIndex, policyId);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfHide.release(_stmt);
    }
  }

  @Override
  public Object delete(final Continuation<? super Unit> continuation) {
    // Passing true makes Room run the callable as a transaction on its transaction executor, so
    // the caller suspends instead of blocking.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            // Unit is returned because the Kotlin signature expects a Unit result once the delete
            // commits.
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<InsurancePolicyDb>> getPolicies() {
    final String _sql = "select * from insurancepolicydb";
    // The query has no placeholders, hence 0. The pooled query object is kept for the lifetime of
    // the returned Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever insurancepolicydb is invalidated. Each insert, hide or
    // delete therefore makes collectors receive a freshly read list.
    return CoroutinesRoom.createFlow(db, false, new String[]{"insurancepolicydb"}, new Callable<List<InsurancePolicyDb>>() {
      @Override
      public List<InsurancePolicyDb> call() throws Exception {
        // This runs the query once per emission, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the row loop. If a column is
          // renamed or dropped, the lookup throws instead of reading the wrong column.
          final int _cursorIndexOfInsurancePolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "insurancePolicyId");
          final int _cursorIndexOfInsuranceType = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceType");
          final int _cursorIndexOfInsuranceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceTypeId");
          final int _cursorIndexOfPolicySeria = CursorUtil.getColumnIndexOrThrow(_cursor, "policySeria");
          final int _cursorIndexOfPolicyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "policyNum");
          final int _cursorIndexOfPolicyBgDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "policyBgDateTimeStamp");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfInsuranceCost = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCost");
          final int _cursorIndexOfInsuranceCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceCompany");
          final int _cursorIndexOfDcId = CursorUtil.getColumnIndexOrThrow(_cursor, "dcId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPolicyEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "policyEndDate");
          final int _cursorIndexOfPolicyEndDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "policyEndDateTimeStamp");
          final int _cursorIndexOfIsPolicyHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isPolicyHidden");
          // The list is presized to the row count. An empty table gives an empty list, never null.
          final List<InsurancePolicyDb> _result = new ArrayList<InsurancePolicyDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InsurancePolicyDb _item;
            final int _tmpInsurancePolicyId;
            _tmpInsurancePolicyId = _cursor.getInt(_cursorIndexOfInsurancePolicyId);
            final String _tmpInsuranceType;
            if (_cursor.isNull(_cursorIndexOfInsuranceType)) {
              _tmpInsuranceType = null;
            } else {
              _tmpInsuranceType = _cursor.getString(_cursorIndexOfInsuranceType);
            }
            final int _tmpInsuranceTypeId;
            _tmpInsuranceTypeId = _cursor.getInt(_cursorIndexOfInsuranceTypeId);
            final String _tmpPolicySeria;
            if (_cursor.isNull(_cursorIndexOfPolicySeria)) {
              _tmpPolicySeria = null;
            } else {
              _tmpPolicySeria = _cursor.getString(_cursorIndexOfPolicySeria);
            }
            final String _tmpPolicyNum;
            if (_cursor.isNull(_cursorIndexOfPolicyNum)) {
              _tmpPolicyNum = null;
            } else {
              _tmpPolicyNum = _cursor.getString(_cursorIndexOfPolicyNum);
            }
            final long _tmpPolicyBgDateTimeStamp;
            _tmpPolicyBgDateTimeStamp = _cursor.getLong(_cursorIndexOfPolicyBgDateTimeStamp);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpInsuranceCost;
            if (_cursor.isNull(_cursorIndexOfInsuranceCost)) {
              _tmpInsuranceCost = null;
            } else {
              _tmpInsuranceCost = _cursor.getString(_cursorIndexOfInsuranceCost);
            }
            final String _tmpInsuranceCompany;
            if (_cursor.isNull(_cursorIndexOfInsuranceCompany)) {
              _tmpInsuranceCompany = null;
            } else {
              _tmpInsuranceCompany = _cursor.getString(_cursorIndexOfInsuranceCompany);
            }
            final String _tmpDcId;
            if (_cursor.isNull(_cursorIndexOfDcId)) {
              _tmpDcId = null;
            } else {
              _tmpDcId = _cursor.getString(_cursorIndexOfDcId);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPolicyEndDate;
            if (_cursor.isNull(_cursorIndexOfPolicyEndDate)) {
              _tmpPolicyEndDate = null;
            } else {
              _tmpPolicyEndDate = _cursor.getString(_cursorIndexOfPolicyEndDate);
            }
            final long _tmpPolicyEndDateTimeStamp;
            _tmpPolicyEndDateTimeStamp = _cursor.getLong(_cursorIndexOfPolicyEndDateTimeStamp);
            final boolean _tmpIsPolicyHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPolicyHidden);
            // Any nonzero stored value reads as hidden: 1 gives true and 0 gives false.
            _tmpIsPolicyHidden = _tmp != 0;
            // The constructor arguments follow the same fifteen-column order used by the insert
            // query.
            _item = new InsurancePolicyDb(_tmpInsurancePolicyId,_tmpInsuranceType,_tmpInsuranceTypeId,_tmpPolicySeria,_tmpPolicyNum,_tmpPolicyBgDateTimeStamp,_tmpBrand,_tmpModel,_tmpInsuranceCost,_tmpInsuranceCompany,_tmpDcId,_tmpPhone,_tmpPolicyEndDate,_tmpPolicyEndDateTimeStamp,_tmpIsPolicyHidden);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the query object stays open because the Flow
          // may run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the callable is garbage-collected, since it can
        // still be re-run while the Flow is alive.
        _statement.release();
      }
    });
  }

  @Override
  public List<Integer> getHidden() {
    // This gives a one-time, blocking snapshot of hidden policy ids, unlike getHiddenFlow, which
    // keeps watching the table.
    final String _sql = "select insurancePolicyId from insurancepolicydb WHERE isPolicyHidden = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only selected column. A SQL NULL there becomes a null list entry rather
        // than an exception.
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
      // A one-time query can give its pooled statement back at once, unlike the Flow versions,
      // which release theirs in finalize.
      _statement.release();
    }
  }

  @Override
  public Flow<List<Integer>> getHiddenFlow() {
    // This runs the same query as getHidden but as a Flow, so a hide call on this table makes it
    // emit the updated id list.
    final String _sql = "select insurancePolicyId from insurancepolicydb WHERE isPolicyHidden = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[]{"insurancepolicydb"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The empty list shows that none of these statements rely on a type converter; every field is
  // bound and read with built-in cursor types.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
