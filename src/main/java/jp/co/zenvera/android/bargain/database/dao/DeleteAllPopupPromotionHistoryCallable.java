/*
 * Deletes every row of the popup promotion history table inside one transaction, using the
 * delete-all statement and database taken from daoImpl, which must be assigned before call runs.
 * The shared statement is released in the outer finally, so it goes back to its owner even when
 * the delete or the transaction throws.
 */
package jp.co.zenvera.android.bargain.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * ポップアップ表示履歴を丸ごと削除.
 */
class DeleteAllPopupPromotionHistoryCallable implements Callable<Unit> {
    PopupPromotionHistoryDao_Impl daoImpl;

    @Override
    public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = PopupPromotionHistoryDao_Impl.getDeleteAllStatement(daoImpl).acquire();
        try {
            PopupPromotionHistoryDao_Impl.getDatabase(daoImpl).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                PopupPromotionHistoryDao_Impl.getDatabase(daoImpl).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                PopupPromotionHistoryDao_Impl.getDatabase(daoImpl).endTransaction();
            }
        } finally {
            PopupPromotionHistoryDao_Impl.getDeleteAllStatement(daoImpl).release(_stmt);
        }
    }
}
