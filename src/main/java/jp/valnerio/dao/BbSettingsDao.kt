/*
 * Keeps the single BbSettings row both in memory and in SQLite. The bbSettings getter loads the
 * row on first use, and inserts a default LocalBbSettings when the table is empty. setBbSettings
 * writes only the fields it is given, to both the cached object and that row. Both paths share the
 * cache field. setBbSettings calls the getter first, so the cached id is there to pick the row to
 * update. Reads take sqliteManager.lock directly, while writes go through executeTransaction.
 */
package jp.valnerio.dao

import android.content.ContentValues
import android.database.Cursor
import jp.valnerio.entities.local.LocalBbSettings
import jp.valnerio.entities.sqlite.BbSettingsTable
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.utils.LogUtil

internal class BbSettingsDao private constructor() {

    /**
     * Holds the row after the first load. Once set, the getter returns it without reading the
     * database again.
     */
    private var cache: LocalBbSettings? = null

    private val sqliteManager = SQLiteManager.getInstance()

    /**
     * Only one row is expected: the query is limited to 1, and the loop keeps the last row read.
     * If reading the row throws before cache is set, the exception is only logged and the final !!
     * throws. If the insert throws, cache keeps a default object that never reached the table.
     */
    internal val bbSettings: LocalBbSettings get() {
        if(cache == null) {
            // Read (and first-time insert) under the manager's lock, without a transaction
            synchronized(sqliteManager.lock) {
                val db = sqliteManager.open().writableDatabase!!
                val cursor = db.rawQuery("SELECT * from BbSettings limit 1", null)
                val count = cursor.count
                LogUtil.d(TAG, "getBbSettings count=" + count)
                try {
                    if (count > 0) {
                        while (cursor.moveToNext()) {
                            cache = getLocalBbSettingsInstance(cursor)
                        }
                    } else {
                        cache = LocalBbSettings()
                        db.insertOrThrow("BbSettings", null, BbSettingsTable.getContentValues(cache!!))
                    }
                } catch (e: Exception) {
                    LogUtil.d(TAG, "exception: $e")
                }
                // Cursor and database are closed after the try/catch, so they are also closed
                // after a logged exception.
                cursor.close()
                db.close()
            }
        }
        return cache!!
    }

    /**
     * Maps the cursor's current row; getColumnIndexOrThrow throws when a column is missing.
     * realmDataMigrated is stored as an integer, and only 1 reads back as true.
     */
    private fun getLocalBbSettingsInstance(c: Cursor): LocalBbSettings {
        val id = c.getInt(c.getColumnIndexOrThrow("_id"))
        val apiKey = c.getString(c.getColumnIndexOrThrow(BbSettingsTable.COLUMN_APIKEY))
        val agreementTimeStamp = c.getLong(c.getColumnIndexOrThrow("agreementTimeStamp"))
        val userId = c.getLong(c.getColumnIndexOrThrow("userId"))
        val extra1 = c.getString(c.getColumnIndexOrThrow(BbSettingsTable.COLUMN_EXTRA1))
        val extra2 = c.getString(c.getColumnIndexOrThrow(BbSettingsTable.COLUMN_EXTRA2))
        val realmDataMigrated = c.getInt(c.getColumnIndexOrThrow("realmDataMigrated")) == 1
        return LocalBbSettings(id, apiKey, agreementTimeStamp, userId, extra1, extra2, realmDataMigrated)
    }

    /**
     * Each argument left null is neither stored nor cached. apiKey is also skipped when empty, so
     * an empty string never clears a stored key. For example, setBbSettings(userId = 5L) puts only
     * userId=5 into the ContentValues and the cache.
     */
    internal fun setBbSettings(userId: Long? = null,
                               apiKey: String? = null,
                               agreementTimestamp: Long? = null,
                               extra1: String? = null,
                               extra2: String? = null,
                               realmDataMigrated: Boolean? = null) {
        // Loads the row first so that cache holds the id used in the WHERE clause below.
        if(cache == null) {
            bbSettings
        }
        sqliteManager.executeTransaction { db ->
            val values = ContentValues()
            if (userId != null) {
                values.put("userId", userId)
                cache?.let {
                    it.userId = userId
                }
            }
            if (apiKey != null && apiKey.length > 0) {
                values.put(BbSettingsTable.COLUMN_APIKEY, apiKey)
                cache?.let {
                    it.apiKey = apiKey
                }
            }
            if (agreementTimestamp != null) {
                values.put("agreementTimeStamp", agreementTimestamp)
                cache?.let {
                    it.agreementTimeStamp = agreementTimestamp
                }
            }
            if (extra1 != null) {
                values.put(BbSettingsTable.COLUMN_EXTRA1, extra1)
                cache?.let {
                    it.extra1 = extra1
                }
            }
            if (extra2 != null) {
                values.put(BbSettingsTable.COLUMN_EXTRA2, extra2)
                cache?.let {
                    it.extra2 = extra2
                }
            }
            if (realmDataMigrated != null) {
                values.put("realmDataMigrated", realmDataMigrated)
                cache?.let {
                    it.realmDataMigrated = realmDataMigrated
                }
            }
            // The cache fields are assigned before this update runs, so they stay changed even
            // when the update affects no rows.
            val num = db.update("BbSettings", values, "_id = ?", arrayOf(cache!!.id.toString()))
            LogUtil.d(TAG, "values:$values")
            LogUtil.d(TAG, "Update count:$num")
        }
    }

    companion object {

        internal const val TAG = "BbSettingsDao"

        private var instance: BbSettingsDao? = null

        /**
         * The second null check inside synchronized stops a thread that waited on the lock from
         * creating a second instance.
         */
        internal fun getInstance(): BbSettingsDao {
            return instance ?: synchronized(this) {
                instance ?: BbSettingsDao().also { instance = it }
            }
        }
    }
}
