/*
 * Moves the database from version 11 to 12 by creating coupon_use_histories, with one row per
 * product_id, and an index on is_used. A failure in either statement is stored in lastError, and
 * the table's rows are cleared instead of the error being rethrown.
 */
package jp.co.zenvera.android.bargain.database.migrator

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CouponUseHistoryMigrator : Migration(11, 12) {
    private var lastError: Exception? = null

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `coupon_use_histories` (
                    `product_id` TEXT NOT NULL,
                    `is_used` INTEGER NOT NULL,
                    `used_at` INTEGER NOT NULL,
                    PRIMARY KEY(`product_id`)
                )
            """.trimIndent())
            database.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_coupon_use_histories_is_used`
                ON `coupon_use_histories` (`is_used`)
            """.trimIndent())
        } catch (exception: Exception) {
            lastError = exception
            database.execSQL("DELETE FROM `coupon_use_histories`")
        }
    }
}
