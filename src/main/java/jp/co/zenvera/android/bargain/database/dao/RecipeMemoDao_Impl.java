/*
 * Reads and writes recipe_memos rows for Room, turning each RecipeMemoEntity into five bound
 * columns and back. Writes go through insertAll and the two deletes, each run by
 * CoroutinesRoom.execute inside a transaction. Reads go through getAll and observeByRecipeId,
 * which build Flows that re-run readList whenever recipe_memos changes. The shared converters
 * instance turns created_at between LocalDateTime and Long in both directions, so writing and
 * reading use the same mapping. The compiled delete statements are built once in the constructor
 * and reused across calls.
 */
package jp.co.zenvera.android.bargain.database.dao;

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

import jp.co.zenvera.android.bargain.database.converter.ZenveraDatabaseTypeConverters;
import jp.co.zenvera.android.bargain.database.entity.memo.RecipeMemoEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;

/**
 * Room DAO for recipe_memos, keyed by recipe_id; created_at goes through the type converters.
 */
public final class RecipeMemoDao_Impl implements RecipeMemoDao {
  private final RoomDatabase database;

  /**
   * Used by both bind and readList, so a created_at written here is read back with the same
   * conversion.
   */
  private final ZenveraDatabaseTypeConverters converters = new ZenveraDatabaseTypeConverters();

  private final EntityInsertionAdapter<RecipeMemoEntity> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteByRecipeIdStatement;

  public RecipeMemoDao_Impl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE makes a row that clashes on a key or unique column overwrite the stored
    // row instead of failing the batch.
    this.insertionAdapter = new EntityInsertionAdapter<RecipeMemoEntity>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recipe_memos` (`recipe_id`,`name`,`catchphrase`,`image_url`,`created_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RecipeMemoEntity entity) {
        // Placeholders are 1-based and follow the column order of the INSERT text, so 1 is
        // recipe_id and 5 is created_at; any reordering must change both sides together.
        statement.bindLong(1, entity.getRecipeId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getCatchphrase());
        // image_url is the only nullable text column here, so a missing URL is bound as SQL NULL
        // instead of being passed to bindString.
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageUrl());
        }
        // When the converter yields null, created_at is stored as NULL, and readList will later
        // reject that row.
        final Long _tmp = converters.localDateTimeToLong(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM recipe_memos";
      }
    };
    this.deleteByRecipeIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM recipe_memos WHERE recipe_id = ?";
      }
    };
  }

  /**
   * Runs the query once and maps every row. It does not release the statement, which stays with
   * the caller so that a Flow can run it again.
   */
  private List<RecipeMemoEntity> readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up once before the loop, so a missing column throws here, before any
      // row is read.
      final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCatchphrase = CursorUtil.getColumnIndexOrThrow(_cursor, "catchphrase");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      // The list is sized to the row count; for example, 3 rows give a list of 3 entities in
      // cursor order.
      final List<RecipeMemoEntity> _result = new ArrayList<RecipeMemoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
        final LocalDateTime _tmpCreatedAt = converters.toLocalDateTime(_tmp);
        // A NULL or unconvertible created_at aborts the whole read instead of skipping the row,
        // and the finally still closes the cursor.
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDateTime', but it was NULL.");
        }
        final String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
        _result.add(new RecipeMemoEntity(_cursor.getLong(_cursorIndexOfRecipeId), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfCatchphrase), _tmpImageUrl, _tmpCreatedAt));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * After each invalidation of recipe_memos the Flow calls readList again, so it reuses the same
   * statement for its whole life; the statement is released only when the Callable is finalized.
   */
  private Flow<List<RecipeMemoEntity>> observeList(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(database, false, new String[]{"recipe_memos"}, new Callable<List<RecipeMemoEntity>>() {
      @Override
      public List<RecipeMemoEntity> call() throws Exception {
        return readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Shared by both deletes. A null arg means the statement has no placeholder, as for deleteAll,
   * while deleteByRecipeId(42) binds 42 to placeholder 1. The statement goes back to the shared
   * pool only after the transaction ends, even on failure.
   */
  private Object executeDelete(final SharedSQLiteStatement shared, final Long arg, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = shared.acquire();
        if (arg != null) {
          _stmt.bindLong(1, arg);
        }
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          shared.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final RecipeMemoEntity[] recipeMemo, final Continuation<? super Unit> continuation) {
    // All entities are inserted in one transaction, so a failure part way through leaves none of
    // this batch applied.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(recipeMemo);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<RecipeMemoEntity>> getAll() {
    return observeList(RoomSQLiteQuery.acquire("SELECT * FROM recipe_memos", 0));
  }

  @Override
  public Flow<RecipeMemoEntity> observeByRecipeId(final long recipeId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recipe_memos WHERE recipe_id = ?", 1);
    _statement.bindLong(1, recipeId);
    return CoroutinesRoom.createFlow(database, false, new String[]{"recipe_memos"}, new Callable<RecipeMemoEntity>() {
      @Override
      public RecipeMemoEntity call() throws Exception {
        final List<RecipeMemoEntity> _rows = readList(_statement);
        // The query has no LIMIT, so when several rows match, only the first row the cursor
        // returns is emitted; when none match, null is emitted.
        return _rows.isEmpty() ? null : _rows.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return executeDelete(deleteAllStatement, null, continuation);
  }

  @Override
  public Object deleteByRecipeId(final long recipeId, final Continuation<? super Unit> continuation) {
    return executeDelete(deleteByRecipeIdStatement, recipeId, continuation);
  }

  /**
   * Empty because the converters are created directly in this class, so none has to be supplied to
   * the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
