/*
 * Moves the database from 16 to 17 by adding shop_name and chain_name to memo_shop_orders and
 * back-filling them from the memo tables. The columns are added outside the try, so an ALTER
 * failure stops the migration. Any exception from the back-fill is discarded, which leaves the
 * empty-string defaults in place.
 */
package jp.co.zenvera.android.bargain.database.migrator

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class FixMemoImprovementMigrator : Migration(16, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val addColumns = listOf(
            "ALTER TABLE `memo_shop_orders` ADD COLUMN `shop_name` TEXT NOT NULL DEFAULT '';",
            "ALTER TABLE `memo_shop_orders` ADD COLUMN `chain_name` TEXT NOT NULL DEFAULT '';"
        )
        addColumns.forEach { sql ->
            db.execSQL(sql)
        }

        try {
            // The WHERE clause limits the update to shop_ids that have a matching memo, so each
            // subquery finds a row and never writes NULL into the NOT NULL columns.
            db.execSQL("""
                UPDATE memo_shop_orders
                SET shop_name = (SELECT shop_name FROM product_memos WHERE product_memos.shop_id = memo_shop_orders.shop_id LIMIT 1),
                    chain_name = (SELECT chain_name FROM product_memos WHERE product_memos.shop_id = memo_shop_orders.shop_id LIMIT 1)
                WHERE shop_id IN (SELECT shop_id FROM product_memos);
            """.trimIndent())
            // This runs after the product_memos pass, so for a shop_id found in both tables the
            // names from leaflet_memos overwrite the earlier ones.
            db.execSQL("""
                UPDATE memo_shop_orders
                SET shop_name = (SELECT shop_name FROM leaflet_memos WHERE leaflet_memos.shop_id = memo_shop_orders.shop_id LIMIT 1),
                    chain_name = (SELECT chain_name FROM leaflet_memos WHERE leaflet_memos.shop_id = memo_shop_orders.shop_id LIMIT 1)
                WHERE shop_id IN (SELECT shop_id FROM leaflet_memos);
            """.trimIndent())
        } catch (e: Exception) {
        }
    }
}
