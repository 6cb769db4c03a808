/*
 * Reads and writes the `recipe_show_histories` table through Room. Every write (insert, delete
 * all, delete by recipe id) runs inside `CoroutinesRoom.execute` within its own transaction.
 * `getAll` resolves to a row count, and `observeAll` returns a Flow that re-runs its query
 * whenever the table changes and emits rows newest `showed_at` first. `getLatest` is a blocking
 * call that returns the row with the smallest stored `showed_at`. One shared `typeConverters`
 * instance maps `LocalDateTime` to and from the Long stored in `showed_at`, both when binding
 * inserts and when reading rows back.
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
import jp.co.zenvera.android.bargain.database.entity.RecipeShowHistoryEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;

public final class RecipeShowHistoryDao_Impl implements RecipeShowHistoryDao {
    /**
     * Database shared by every statement, query and transaction in this DAO; the `$5` callable
     * also reaches it through `getDatabase`.
     */
    private final RoomDatabase database;
    /**
     * Builds and binds the insert statement for one or many entities; the `$5` callable reaches it
     * through `getInsertionAdapter`.
     */
    private final EntityInsertionAdapter<RecipeShowHistoryEntity> insertionAdapter;
    /**
     * Shared statements are compiled once and reused; each use must `acquire` and then `release`
     * them.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByIdStatement;
    /**
     * Converts `showed_at` between `LocalDateTime` and Long in both directions, so reads and
     * writes depend on it producing matching values.
     */
    private final ZenveraDatabaseTypeConverters typeConverters = new ZenveraDatabaseTypeConverters();

    public RecipeShowHistoryDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RecipeShowHistoryEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // With OR REPLACE, an inserted row that conflicts on a unique or primary key
                // replaces the existing row instead of failing. Column order here fixes the bind
                // indexes 1 to 5 used below.
                return "INSERT OR REPLACE INTO `recipe_show_histories` (`recipe_id`,`name`,`catchphrase`,`image_url`,`showed_at`) VALUES (?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement statement, RecipeShowHistoryEntity value) {
                statement.bindLong(1, value.getRecipeId());
                // Name and catchphrase are bound with no null check; only image_url and showed_at
                // get a NULL branch.
                statement.bindString(2, value.getName());
                statement.bindString(3, value.getCatchphrase());
                // A missing image URL is stored as SQL NULL, which `observeAll` and `getLatest`
                // read back as null.
                if (value.getImageUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getImageUrl());
                }
                // The converter decides the stored number. If it returns null, NULL is written,
                // and any later read of that row throws `IllegalStateException`.
                Long _tmp = RecipeShowHistoryDao_Impl.this.typeConverters.localDateTimeToLong(value.getShowedAt());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp.longValue());
                }
            }
        };
        // The `?` placeholder is filled with the recipe id on each `deleteByRecipeId` call.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM recipe_show_histories WHERE recipe_id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM recipe_show_histories";
            }
        };
    }

    // Accessors used by RecipeShowHistoryDao_Impl$5.
    static RoomDatabase getDatabase(RecipeShowHistoryDao_Impl dao) {
        return dao.database;
    }

    static EntityInsertionAdapter<RecipeShowHistoryEntity> getInsertionAdapter(RecipeShowHistoryDao_Impl dao) {
        return dao.insertionAdapter;
    }

    /**
     * Returns the shared immutable empty list, so callers cannot add to it.
     */
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    @Override // jp.co.zenvera.android.bargain.database.dao.RecipeShowHistoryDao
    public Object insert(final RecipeShowHistoryEntity recipeShowHistoryEntity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Begin, mark successful, then end. If the insert throws,
                // `setTransactionSuccessful` is skipped and `endTransaction` rolls the insert
                // back.
                RecipeShowHistoryDao_Impl.this.database.beginTransaction();
                try {
                    RecipeShowHistoryDao_Impl.this.insertionAdapter.insert(recipeShowHistoryEntity);
                    RecipeShowHistoryDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecipeShowHistoryDao_Impl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // jp.co.zenvera.android.bargain.database.dao.RecipeShowHistoryDao
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The statement is acquired before the transaction starts and released in the
                // outer finally, so it is handed back even when the delete or the commit throws.
                SupportSQLiteStatement _stmt = RecipeShowHistoryDao_Impl.this.deleteAllStatement.acquire();
                try {
                    RecipeShowHistoryDao_Impl.this.database.beginTransaction();
                    try {
                        // The number of deleted rows that `executeUpdateDelete` returns is
                        // discarded.
                        _stmt.executeUpdateDelete();
                        RecipeShowHistoryDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        RecipeShowHistoryDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    RecipeShowHistoryDao_Impl.this.deleteAllStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override // jp.co.zenvera.android.bargain.database.dao.RecipeShowHistoryDao
    public Object deleteByRecipeId(final long recipeId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement _stmt = RecipeShowHistoryDao_Impl.this.deleteByIdStatement.acquire();
                // The id is bound on every call because the statement is shared and keeps its last
                // binding. For example, a call with 42 deletes only rows whose recipe_id equals
                // 42.
                _stmt.bindLong(1, recipeId);
                try {
                    RecipeShowHistoryDao_Impl.this.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        RecipeShowHistoryDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        RecipeShowHistoryDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    RecipeShowHistoryDao_Impl.this.deleteByIdStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override // jp.co.zenvera.android.bargain.database.dao.RecipeShowHistoryDao
    public Object getAll(Continuation<? super Integer> $completion) {
        // Despite the method name, the query counts rows. The statement is acquired once here and
        // released after its single run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(recipe_id) FROM recipe_show_histories", 0);
        // `false` runs the query outside a transaction. The cancellation signal lets coroutine
        // cancellation abort the query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                Cursor _cursor = DBUtil.query(RecipeShowHistoryDao_Impl.this.database, _statement, false, null);
                try {
                    // COUNT yields one row even on an empty table, so this reads 0 there. The
                    // fallback return of 0 covers a cursor that has no rows.
                    if (_cursor.moveToFirst()) {
                        int _result = _cursor.getInt(0);
                        return Integer.valueOf(_result);
                    }
                    return 0;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override // jp.co.zenvera.android.bargain.database.dao.RecipeShowHistoryDao
    public Flow<List<RecipeShowHistoryEntity>> observeAll() {
        // Newest first by stored `showed_at`. The statement is not released after each run because
        // the Flow re-runs this callable on every change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recipe_show_histories ORDER BY showed_at DESC", 0);
        // Listing the table name ties invalidation to `recipe_show_histories`, so any write to it
        // triggers a fresh emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"recipe_show_histories"}, new Callable<List<RecipeShowHistoryEntity>>() {
            @Override
            protected void finalize() {
                // The statement is released only when the callable itself is garbage collected,
                // since the Flow may run the callable many times.
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<RecipeShowHistoryEntity> call() {
                Long _tmp;
                Cursor _cursor = DBUtil.query(RecipeShowHistoryDao_Impl.this.database, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run. The lookup throws if the
                    // table lacks a column, so the reads below never use a bad index.
                    int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfCatchphrase = CursorUtil.getColumnIndexOrThrow(_cursor, "catchphrase");
                    int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    int _cursorIndexOfShowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "showed_at");
                    // Presized to the cursor's row count to avoid growing the list while filling
                    // it.
                    List<RecipeShowHistoryEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpCatchphrase = _cursor.getString(_cursorIndexOfCatchphrase);
                        String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                        // A NULL `showed_at` becomes a null Long that is passed to the converter
                        // instead of being read as 0.
                        if (_cursor.isNull(_cursorIndexOfShowedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfShowedAt));
                        }
                        LocalDateTime _tmpShowedAt = RecipeShowHistoryDao_Impl.this.typeConverters.toLocalDateTime(_tmp);
                        // A row whose timestamp converts to null makes the whole emission fail
                        // with `IllegalStateException` instead of skipping that row.
                        if (_tmpShowedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDateTime', but it was NULL.");
                        }
                        RecipeShowHistoryEntity _item = new RecipeShowHistoryEntity(_tmpRecipeId, _tmpName, _tmpCatchphrase, _tmpImageUrl, _tmpShowedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override // jp.co.zenvera.android.bargain.database.dao.RecipeShowHistoryDao
    public RecipeShowHistoryEntity getLatest() {
        Long _tmp;
        // ASC with LIMIT 1 picks the smallest stored `showed_at`. For example, rows stored as 100
        // and 200 return the row stored as 100.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recipe_show_histories ORDER BY showed_at ASC LIMIT 1", 0);
        // Rejects a blocking call made while a suspending Room transaction is active, which would
        // otherwise risk a deadlock.
        this.database.assertNotSuspendingTransaction();
        RecipeShowHistoryEntity _result = null;
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfCatchphrase = CursorUtil.getColumnIndexOrThrow(_cursor, "catchphrase");
            int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            int _cursorIndexOfShowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "showed_at");
            // Only the first row is read. With no rows, `_result` stays null.
            if (_cursor.moveToFirst()) {
                long _tmpRecipeId = _cursor.getLong(_cursorIndexOfRecipeId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpCatchphrase = _cursor.getString(_cursorIndexOfCatchphrase);
                String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                if (_cursor.isNull(_cursorIndexOfShowedAt)) {
                    _tmp = null;
                } else {
                    _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfShowedAt));
                }
                LocalDateTime _tmpShowedAt = this.typeConverters.toLocalDateTime(_tmp);
                if (_tmpShowedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDateTime', but it was NULL.");
                }
                _result = new RecipeShowHistoryEntity(_tmpRecipeId, _tmpName, _tmpCatchphrase, _tmpImageUrl, _tmpShowedAt);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released only after the cursor closes, and the finally block
            // releases both even when column lookup or conversion throws.
            _statement.release();
        }
    }
}
