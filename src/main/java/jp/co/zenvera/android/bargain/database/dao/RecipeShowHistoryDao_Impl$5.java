/*
 * Inserts a whole list of recipe show history entities in one database transaction, reaching the
 * DAO's private database and insertion adapter through its static accessors, so `dao` and `list`
 * must be assigned before `call` runs.
 */
package jp.co.zenvera.android.bargain.database.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class RecipeShowHistoryDao_Impl$5 implements Callable<Unit> {
    RecipeShowHistoryDao_Impl dao;
    List list;

    @Override
    public Unit call() {
        RecipeShowHistoryDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            RecipeShowHistoryDao_Impl.getInsertionAdapter(this.dao).insert(this.list);
            RecipeShowHistoryDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            RecipeShowHistoryDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
