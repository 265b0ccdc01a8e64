/*
 * Caches expert articles in the ExpertArticleDb table and serves them as a Flow in display order.
 * insert writes a batch with REPLACE in one transaction, delete empties the table, and update runs
 * the interface's default body inside withTransaction. getAll reruns its ordered SELECT whenever
 * the table changes. It turns the JSON text columns back into the category and gallery lists and
 * the nullable integer back into a Boolean.
 */
package ru.cylatra.rolf.main.persistance.expert_article;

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

import ru.cylatra.rolf.main.model.ArticleCategory;
import ru.cylatra.rolf.main.persistance.DbConverter;
import ru.cylatra.rolf.main.persistance.KotlinDbConverter;

/**
 * Room DAO for the ExpertArticleDb table. categories and gallery are stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExpertArticleDao_Impl implements ExpertArticleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExpertArticleDb> __insertionAdapterOfExpertArticleDb;

  // categories go through KotlinDbConverter and gallery through DbConverter; getAll reads each
  // column back with the same converter that wrote it.
  private final KotlinDbConverter __kotlinDbConverter = new KotlinDbConverter();

  private final DbConverter __dbConverter = new DbConverter();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ExpertArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpertArticleDb = new EntityInsertionAdapter<ExpertArticleDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ExpertArticleDb` (`id`,`content`,`imageUrl`,`title`,`shortDescription`,`publishedAt`,`categories`,`sitePageUrl`,`gallery`,`positionInList`,`isArticleNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExpertArticleDb value) {
        // The id is bound as given, so an article already cached under the same id is replaced
        // instead of duplicated.
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getContent());
        bindString(stmt, 3, value.getImageUrl());
        bindString(stmt, 4, value.getTitle());
        bindString(stmt, 5, value.getShortDescription());
        bindString(stmt, 6, value.getPublishedAt());
        bindString(stmt, 7, __kotlinDbConverter.fromListArticleCategory(value.getCategories()));
        bindString(stmt, 8, value.getSitePageUrl());
        bindString(stmt, 9, __dbConverter.fromListStrings(value.getGallery()));
        stmt.bindLong(10, value.getPositionInList());
        // The nullable Boolean is stored as an INTEGER: true becomes 1, false becomes 0 and null
        // becomes NULL; getAll reverses this with != 0.
        final Integer _tmp = value.isArticleNew() == null ? null : (value.isArticleNew() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "Delete from ExpertArticleDb";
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
  public Object insert(final List<ExpertArticleDb> articles,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole batch commits together; a failing row rolls back the rows before it.
          __insertionAdapterOfExpertArticleDb.insert(articles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default update (delete, then insert) inside one transaction.
  @Override
  public Object update(final List<ExpertArticleDb> events,
      final Continuation<? super Unit> $completion) {
    // withTransaction suspends while the lambda runs; if the insert throws, the delete is rolled
    // back too, so the old articles stay.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ExpertArticleDao.DefaultImpls.update(ExpertArticleDao_Impl.this, events, __cont), $completion);
  }

  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
  public Flow<List<ExpertArticleDb>> getAll() {
    // Sorted by positionInList with id breaking ties, so rows (id 7, pos 0), (id 3, pos 1) and (id
    // 2, pos 1) come out as 7, 2, 3.
    final String _sql = "Select * from ExpertArticleDb order by positionInList, id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to ExpertArticleDb trigger a new emission, and each emission is a freshly built
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ExpertArticleDb"}, new Callable<List<ExpertArticleDb>>() {
      @Override
      public List<ExpertArticleDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfSitePageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sitePageUrl");
          final int _cursorIndexOfGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "gallery");
          final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
          final int _cursorIndexOfIsArticleNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isArticleNew");
          final List<ExpertArticleDb> _result = new ArrayList<ExpertArticleDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExpertArticleDb _item;
            final long _tmpId;
            // The id is read as a long, to match the column bound with bindLong.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpContent = readString(_cursor, _cursorIndexOfContent);
            final String _tmpImageUrl = readString(_cursor, _cursorIndexOfImageUrl);
            final String _tmpTitle = readString(_cursor, _cursorIndexOfTitle);
            final String _tmpShortDescription = readString(_cursor, _cursorIndexOfShortDescription);
            final String _tmpPublishedAt = readString(_cursor, _cursorIndexOfPublishedAt);
            final List<ArticleCategory> _tmpCategories = __kotlinDbConverter.toListArticleCategory(readString(_cursor, _cursorIndexOfCategories));
            final String _tmpSitePageUrl = readString(_cursor, _cursorIndexOfSitePageUrl);
            final List<String> _tmpGallery = __dbConverter.toListStrings(readString(_cursor, _cursorIndexOfGallery));
            final int _tmpPositionInList;
            _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
            final Boolean _tmpIsArticleNew;
            // NULL stays null; any non-zero value reads as true, so a stored 2 also becomes true.
            if (_cursor.isNull(_cursorIndexOfIsArticleNew)) {
              _tmpIsArticleNew = null;
            } else {
              _tmpIsArticleNew = _cursor.getInt(_cursorIndexOfIsArticleNew) != 0;
            }
            _item = new ExpertArticleDb(_tmpId,_tmpContent,_tmpImageUrl,_tmpTitle,_tmpShortDescription,_tmpPublishedAt,_tmpCategories,_tmpSitePageUrl,_tmpGallery,_tmpPositionInList,_tmpIsArticleNew);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is held until the callable is collected, because the Flow reruns
        // the query on each change.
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
