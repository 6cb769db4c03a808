/*
 * Runs a prepared query against the dao's database and returns the first column of the first row
 * as an int, or 0 when no row comes back. The query and dao fields must be set before call runs.
 */
package jp.co.zenvera.android.bargain.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class FirstIntQueryCallable implements Callable<Integer> {
    RoomSQLiteQuery query;
    TextMemoDao_Impl dao;

    FirstIntQueryCallable() {
    }

    @Override
    protected void finalize() {
        // The query is released only when this object is collected, not when call returns.
        query.release();
    }

    @Override
    public Integer call() {
        Cursor _cursor = DBUtil.query(TextMemoDao_Impl.getDatabase(this.dao), this.query, false, null);
        try {
            Integer valueOf = _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : 0;
            _cursor.close();
            return valueOf;
        } catch (Throwable th) {
            _cursor.close();
            throw th;
        }
    }
}
