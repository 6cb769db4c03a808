/*
 * Stores the ids of disliked recipes in the dislike_recipes table through Room, with one coroutine
 * insert and one observed list. insert binds each entity through insertionAdapter inside a write
 * transaction. getAll builds a Flow that runs its SELECT again whenever Room reports a change to
 * dislike_recipes.
 */
package jp.co.zenvera.android.bargain.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.zenvera.android.bargain.database.entity.DislikeRecipeEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for dislike_recipes in DislikeRecipeDatabase.
 */
public final class DislikeRecipeDao_Impl implements DislikeRecipeDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<DislikeRecipeEntity> insertionAdapter;

  public DislikeRecipeDao_Impl(RoomDatabase database) {
    this.database = database;
    // The adapter compiles its INSERT once for this database and binds the entity's recipeId into
    // the single placeholder. With OR REPLACE, a row that conflicts with a unique key is replaced
    // instead of raising an error.
    this.insertionAdapter = new EntityInsertionAdapter<DislikeRecipeEntity>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `dislike_recipes` (`recipeId`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DislikeRecipeEntity entity) {
        statement.bindLong(1, entity.getRecipeId());
      }
    };
  }

  @Override
  public Object insert(final DislikeRecipeEntity dislikeRecipeEntity, final Continuation<? super Unit> continuation) {
    // The true flag runs this on Room's transaction executor. setTransactionSuccessful must come
    // before endTransaction or the insert is rolled back, and an exception from insert skips that
    // call, so nothing is kept.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(dislikeRecipeEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<DislikeRecipeEntity>> getAll() {
    // The query is acquired once and reused by every run of the flow, so it is released in
    // finalize rather than after a single call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM dislike_recipes", 0);
    // Room's invalidation tracker runs call again for each change to dislike_recipes and emits a
    // fresh list.
    return CoroutinesRoom.createFlow(database, false, new String[]{"dislike_recipes"}, new Callable<List<DislikeRecipeEntity>>() {
      @Override
      public List<DislikeRecipeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Looks up the column index once, before the loop, and throws if recipeId is missing
          // from the result.
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<DislikeRecipeEntity> _result = new ArrayList<DislikeRecipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new DislikeRecipeEntity(_cursor.getLong(_cursorIndexOfRecipeId)));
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

  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }
}
