/*
 * Moves the database from 15 to 16 by deleting checked memos, adding shop and ordering columns,
 * and creating memo_shop_orders seeded from the shops that memos refer to. The deletes, column
 * additions and table creation run outside the try, so a failure there aborts the migration. The
 * seeding insert and the saved_coupon drop run inside it, and an exception there is discarded.
 */
package jp.co.zenvera.android.bargain.database.migrator

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MemoImprovementMigrator : Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val deleteCheckedMemo = listOf(
            "DELETE FROM `text_memos` WHERE `checked_at` IS NOT NULL;",
            "DELETE FROM `product_memos` WHERE `checked_at` IS NOT NULL;",
            "DELETE FROM `leaflet_memos` WHERE `checked_at` IS NOT NULL;",
        )
        deleteCheckedMemo.forEach { sql ->
            db.execSQL(sql)
        }
        val addColumns = listOf(
            "ALTER TABLE `text_memos` ADD COLUMN `shop_id` INTEGER NOT NULL DEFAULT 0;",
            "ALTER TABLE `text_memos` ADD COLUMN `view_order` INTEGER NOT NULL DEFAULT 0;",
            "ALTER TABLE `product_memos` ADD COLUMN `view_order` INTEGER NOT NULL DEFAULT 0;",
        )
        addColumns.forEach { sql ->
            db.execSQL(sql)
        }
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS `memo_shop_orders` (
                `view_order` INTEGER NOT NULL,
                `shop_id` INTEGER NOT NULL,
                PRIMARY KEY(`shop_id`)
            )
        """.trimIndent())

        // 既存メモの shop_id から店舗の表示順を作成し、saved_coupon テーブルを削除する
        try {
            // UNION removes shop_ids that appear in both memo tables, which the shop_id primary
            // key requires, so each shop gets one row with view_order 0. For example, shop 5 found
            // in both tables yields a single (5, 0). If this insert throws, the DROP after it is
            // skipped.
            db.execSQL("""
            INSERT INTO memo_shop_orders (`shop_id`, `view_order`)
            SELECT `shop_id`, 0 as `view_order`
            FROM (
                SELECT `shop_id` FROM `product_memos`
                UNION
                SELECT `shop_id` FROM `leaflet_memos`
            ) AS merged_memos;
        """.trimIndent())
            db.execSQL("DROP TABLE IF EXISTS `saved_coupon`;")
        } catch (e: Exception) {
        }
    }
}
