/*
 * Moves the database from 10 to 11 by creating post_request_histories, with one request_date per
 * shop_id. If the create throws, the exception is stored in lastError and the table's rows are
 * deleted instead of the error being rethrown.
 */
package jp.co.zenvera.android.bargain.database.migrator

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class PostRequestHistoryMigrator : Migration(10, 11) {
    private var lastError: Exception? = null

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `post_request_histories` (
                    `shop_id` INTEGER NOT NULL,
                    `request_date` INTEGER NOT NULL,
                    PRIMARY KEY(`shop_id`)
                )
            """.trimIndent())
        } catch (error: Exception) {
            lastError = error
            database.execSQL("DELETE FROM `post_request_histories`")
        }
    }
}
