/*
 * Persists app version codes in version_histories, where each row holds a single integer column.
 * insert and deleteAll run as suspending write transactions. getAll is a one-shot suspending read,
 * not a Flow, so callers get a snapshot and receive no updates when the table changes later.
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

import jp.co.zenvera.android.bargain.database.entity.VersionHistoryEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for version_histories, one row per app version code.
 */
public final class VersionHistoryDao_Impl implements VersionHistoryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<VersionHistoryEntity> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public VersionHistoryDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<VersionHistoryEntity>(database) {
      @Override
      protected String createQuery() {
        // A row that clashes on a key or unique column is replaced instead of raising a constraint
        // error.
        return "INSERT OR REPLACE INTO `version_histories` (`version_code`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, VersionHistoryEntity entity) {
        // The value is bound as a long but getAll reads it back with getInt, so only codes in int
        // range survive a round trip.
        statement.bindLong(1, entity.getAppVersionCode());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM version_histories";
      }
    };
  }

  @Override
  public Object insert(final VersionHistoryEntity versionHistoryEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(versionHistoryEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<VersionHistoryEntity>> continuation) {
    // Each call acquires its own statement and releases it in the finally below, so nothing stays
    // held after the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM version_histories", 0);
    // false keeps this read outside a transaction, and the cancellation signal lets a cancelled
    // coroutine stop the running query.
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<VersionHistoryEntity>>() {
      @Override
      public List<VersionHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final List<VersionHistoryEntity> _result = new ArrayList<VersionHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new VersionHistoryEntity(_cursor.getInt(_cursorIndexOfVersionCode)));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor is closed, on every path, including a failed read.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so the shared
        // statement returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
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
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
