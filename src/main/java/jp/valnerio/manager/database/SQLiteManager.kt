/*
 * Serializes database work behind one lock. init stores the context and getInstance returns the
 * single manager. execute and executeTransaction then open the shared BbDbHelper, hand its
 * writable database to a lambda and close it afterwards.
 */
package jp.valnerio.manager.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log

class SQLiteManager private constructor() {

    companion object {
        const val TAG = "SQLiteManager"
        const val DB_NAME = "baeconbank_sdk.db"
        const val DB_VERSION = 4

        private var context: Context? = null
        private var instance: SQLiteManager? = null

        /**
         * getInstance only warns when init has not run. The failure appears later in open, where
         * context!! throws NullPointerException.
         */
        fun getInstance(): SQLiteManager {
            return instance ?: synchronized(this) {
                if (context == null) Log.w(TAG, "context is null. call init() before getInstance()")
                instance ?: SQLiteManager().also { instance = it }
            }
        }
        fun init(c: Context) {
            context = c
        }
    }
    @JvmField
    val lock: Any = Any()

    fun open(): BbDbHelper {
        return BbDbHelper.getInstance(context!!)
    }

    inline fun <T> execute(func: (SQLiteDatabase) -> T): T {
        synchronized(lock) {
            val db = open().writableDatabase
            val result = func(db)
            db.close()
            return result
        }
    }

    /**
     * The transaction commits only if func returns normally. An exception skips
     * setTransactionSuccessful, so endTransaction rolls back and the exception propagates.
     */
    inline fun <T> executeTransaction(func: (SQLiteDatabase) -> T): T? {
        synchronized(lock) {
            val db = open().writableDatabase
            var result: T? = null
            db.beginTransaction()
            try {
                result = func(db)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
            return result
        }
    }
}
