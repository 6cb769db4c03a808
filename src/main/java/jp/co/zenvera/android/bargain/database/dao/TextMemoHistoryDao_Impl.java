/*
 * Stores text memo history in text_memo_history, where each row is a saved_text string with a
 * created_at time that the shared converters turn into a Long. Inserts run as suspending
 * transactions. getAll and observeLatest return Flows that query again through readList whenever
 * the table changes. Clearing has a blocking path, clearAll, and a suspending one, deleteAll,
 * which runs clearAll on Room's executor, so both use the one compiled DELETE.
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
import jp.co.zenvera.android.bargain.database.entity.memo.TextMemoHistoryEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;

/**
 * Room DAO for text_memo_history, keyed by saved_text; created_at goes through the type
 * converters.
 */
public final class TextMemoHistoryDao_Impl implements TextMemoHistoryDao {
  private final RoomDatabase database;

  private final ZenveraDatabaseTypeConverters converters = new ZenveraDatabaseTypeConverters();

  private final EntityInsertionAdapter<TextMemoHistoryEntity> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public TextMemoHistoryDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<TextMemoHistoryEntity>(database) {
      @Override
      protected String createQuery() {
        // OR REPLACE lets a row that clashes on a key or unique column overwrite the stored row
        // instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `text_memo_history` (`saved_text`,`created_at`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, TextMemoHistoryEntity entity) {
        statement.bindString(1, entity.getSavedText());
        // A null from the converter is stored as NULL, and readList throws when it later reads
        // such a row.
        final Long _tmp = converters.localDateTimeToLong(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM text_memo_history";
      }
    };
  }

  /**
   * Maps every row without releasing the statement, so the Flows that own it can run it again on
   * each change. The cursor is closed even when a row throws.
   */
  private List<TextMemoHistoryEntity> readList(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfSavedText = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_text");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final List<TextMemoHistoryEntity> _result = new ArrayList<TextMemoHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
        final LocalDateTime _tmpCreatedAt = converters.toLocalDateTime(_tmp);
        // A missing created_at fails the whole read instead of dropping that one row.
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDateTime', but it was NULL.");
        }
        _result.add(new TextMemoHistoryEntity(_cursor.getString(_cursorIndexOfSavedText), _tmpCreatedAt));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<TextMemoHistoryEntity> observeLatest() {
    // Sorting created_at in descending order with LIMIT 1 picks the newest memo, and an empty
    // table emits null. When rows share the same created_at, SQLite decides which one comes first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM text_memo_history ORDER BY created_at DESC LIMIT 1", 0);
    return CoroutinesRoom.createFlow(database, false, new String[]{"text_memo_history"}, new Callable<TextMemoHistoryEntity>() {
      @Override
      public TextMemoHistoryEntity call() throws Exception {
        final List<TextMemoHistoryEntity> _rows = readList(_statement);
        return _rows.isEmpty() ? null : _rows.get(0);
      }

      // Released only when the Callable is finalized, because every re-query of this Flow reuses
      // the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final TextMemoHistoryEntity textMemoHistoryEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(textMemoHistoryEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<TextMemoHistoryEntity>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM text_memo_history", 0);
    return CoroutinesRoom.createFlow(database, false, new String[]{"text_memo_history"}, new Callable<List<TextMemoHistoryEntity>>() {
      @Override
      public List<TextMemoHistoryEntity> call() throws Exception {
        return readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void clearAll() {
    // Blocking, so it asserts it is not called on the main thread or inside a suspending
    // transaction.
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned to the pool even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Runs the blocking path inside Room's executor, so both entry points execute the same
        // DELETE in the same way.
        clearAll();
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
