/*
 * Stamps every memo whose checked_at is null with the time field, converted to a long, inside one
 * transaction. The time and dao fields must be set before call runs. The shared statement is
 * released even when the update throws.
 */
package jp.co.zenvera.android.bargain.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.threeten.bp.LocalDateTime;

class UpdateCheckedAtCallable implements Callable<Unit> {
    LocalDateTime time;
    TextMemoDao_Impl dao;

    UpdateCheckedAtCallable() {
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement _stmt = TextMemoDao_Impl.getUpdateCheckedAtStatement(this.dao).acquire();
        Long checkedAt = TextMemoDao_Impl.getConverters(this.dao).localDateTimeToLong(this.time);
        // A time that the converter maps to null binds NULL, so the matched rows stay null.
        if (checkedAt == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, checkedAt.longValue());
        }
        try {
            TextMemoDao_Impl.getDatabase(this.dao).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                TextMemoDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                TextMemoDao_Impl.getDatabase(this.dao).endTransaction();
            }
        } finally {
            TextMemoDao_Impl.getUpdateCheckedAtStatement(this.dao).release(_stmt);
        }
    }
}
