/*
 * Reads the first row returned by query and maps it to a PopupPromotionHistoryEntity, returning
 * null when there are no rows. It borrows the database and the converter from dao through the
 * package accessors, so both fields must be set, and any query arguments bound, before call. The
 * query is released in finally, so each instance can run its query once.
 */
package jp.co.zenvera.android.bargain.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import jp.co.zenvera.android.bargain.database.entity.PopupPromotionHistoryEntity;

import org.threeten.bp.LocalDateTime;

/**
 * ポップアップ表示履歴先頭取得
 */
class PopupPromotionHistoryFirstCallable implements Callable<PopupPromotionHistoryEntity> {
    PopupPromotionHistoryDao_Impl dao;
    RoomSQLiteQuery query;

    @Override
    public PopupPromotionHistoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(PopupPromotionHistoryDao_Impl.getDatabase(dao), query, false, null);
        try {
            final int _cursorIndexOfDisplayControlId = CursorUtil.getColumnIndexOrThrow(_cursor, "display_control_id");
            final int _cursorIndexOfDisplayAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_at");
            final PopupPromotionHistoryEntity _result;
            // Only the first row is read; the query's own ordering decides which row that is.
            if (_cursor.moveToFirst()) {
                final long _tmpDisplayControlId;
                _tmpDisplayControlId = _cursor.getLong(_cursorIndexOfDisplayControlId);
                final LocalDateTime _tmpDisplayAt;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDisplayAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDisplayAt);
                }
                _tmpDisplayAt = PopupPromotionHistoryDao_Impl.getConverters(dao).toLocalDateTime(_tmp);
                // A NULL display_at throws instead of returning null, so a null result from call
                // means only that no row matched.
                if (_tmpDisplayAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDateTime', but it was NULL.");
                } else {
                    _result = new PopupPromotionHistoryEntity(_tmpDisplayControlId, _tmpDisplayAt);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }
}
