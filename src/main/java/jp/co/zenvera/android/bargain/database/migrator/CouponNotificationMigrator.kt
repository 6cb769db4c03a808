/*
 * Moves a Room database from version 13 to 14 by creating the coupon_notifications table, keyed by
 * product_id and shop_id, plus one composite index over five of its columns. Both statements use
 * IF NOT EXISTS, so they leave a database that already has them unchanged. If either statement
 * throws, the exception is kept in lastError and the table's rows are deleted instead of the error
 * propagating.
 */
package jp.co.zenvera.android.bargain.database.migrator

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CouponNotificationMigrator : Migration(13, 14) {
    /**
     * Set to the exception caught by migrate when one of its statements throws.
     */
    private var lastError: Exception? = null

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `coupon_notifications` (
                    `product_id` TEXT NOT NULL,
                    `shop_id` INTEGER NOT NULL,
                    `radius` REAL NOT NULL,
                    `latitude` REAL NOT NULL,
                    `longitude` REAL NOT NULL,
                    `started_at` INTEGER NOT NULL,
                    `ended_at` INTEGER NOT NULL,
                    `shop_name` TEXT NOT NULL,
                    `coupon_content` TEXT NOT NULL,
                    `business_category` TEXT NOT NULL,
                    `condition_id` TEXT NOT NULL,
                    `fired` INTEGER NOT NULL,
                    `enabled` INTEGER NOT NULL,
                    PRIMARY KEY (product_id, shop_id)
                )
            """.trimIndent())
            database.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_coupon_notifications_product_id_shop_id_ended_at_business_category_enabled`
                ON coupon_notifications (product_id, shop_id, ended_at, business_category, enabled)
            """.trimIndent())
        } catch (error: Exception) {
            lastError = error
            database.execSQL("DELETE FROM `coupon_notifications`")
        }
    }
}
