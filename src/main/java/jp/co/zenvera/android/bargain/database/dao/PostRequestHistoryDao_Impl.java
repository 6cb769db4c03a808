/*
 * Records the dates on which a request was posted for a shop, in post_request_histories, and
 * counts such records for one shop and date. The shared converter turns each LocalDate into a long
 * before it is bound, both when inserting and when counting, so both sides compare the same
 * representation. All three operations are suspend-style calls run through CoroutinesRoom.
 */
package jp.co.zenvera.android.bargain.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.zenvera.android.bargain.database.converter.ZenveraDatabaseTypeConverters;
import jp.co.zenvera.android.bargain.database.entity.PostRequestHistoryEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDate;

/**
 * Room DAO for post_request_histories; request_date is stored as an epoch day.
 */
public final class PostRequestHistoryDao_Impl implements PostRequestHistoryDao {
  private final RoomDatabase database;

  private final ZenveraDatabaseTypeConverters converters = new ZenveraDatabaseTypeConverters();

  private final EntityInsertionAdapter<PostRequestHistoryEntity> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public PostRequestHistoryDao_Impl(RoomDatabase database) {
    this.database = database;
    // OR REPLACE: a history row that conflicts with a unique key overwrites the stored row instead
    // of failing.
    this.insertionAdapter = new EntityInsertionAdapter<PostRequestHistoryEntity>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `post_request_histories` (`shop_id`,`request_date`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PostRequestHistoryEntity entity) {
        statement.bindLong(1, entity.getShopId());
        // A null date is bound as NULL instead of being passed to bindLong.
        final Long _tmp = converters.localDateToLong(entity.getRequestDate());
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
        return "DELETE FROM post_request_histories";
      }
    };
  }

  @Override
  public Object insertAll(final PostRequestHistoryEntity[] postRequestHistoryEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(postRequestHistoryEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object countByShopAndDate(final long shopId, final LocalDate requestDate, final Continuation<? super Integer> continuation) {
    // The query is bound here, before the coroutine runs, and released in the callable's finally
    // after its single use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(shop_id) FROM post_request_histories WHERE shop_id = ? AND request_date = ?", 2);
    _statement.bindLong(1, shopId);
    final Long _tmp = converters.localDateToLong(requestDate);
    // Binding NULL makes the test request_date = NULL, which SQL never treats as true, so a null
    // date always counts 0.
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp);
    }
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // count(shop_id) returns a single row whose first column is the count, for example 2 for
          // two matching rows. The 0 covers an empty cursor.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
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
        // Removes every row. The shared statement is handed back through release even if the
        // delete fails.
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
