/*
 * Moves the database from 8 to 9 by creating subscribed_shop_orders and copying each (index,
 * shopId) row from the table of the same name in a separate database file, stored as (view_order,
 * shop_id). If table creation fails, the rows are cleared and the step returns. If the old file
 * cannot be read, it returns with the new table empty. A failure mid-copy is discarded, and the
 * rows copied so far are kept.
 */
package jp.co.zenvera.android.bargain.database.migrator

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SubscribedShopOrderMigrator(private val context: Context) : Migration(8, 9) {
    private var lastError: Exception? = null
    private val databaseName = "${context.packageName}.orma.db"

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // 新規テーブルを作成
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `subscribed_shop_orders` (
                    `view_order` INTEGER NOT NULL,
                    `shop_id` INTEGER NOT NULL,
                    PRIMARY KEY(`view_order`)
                )
            """.trimIndent())
        } catch (error: Exception) {
            lastError = error
            database.execSQL("DELETE FROM `subscribed_shop_orders`")
            return
        }

        val cursor = try {
            // openOrCreateDatabase creates an empty file if none exists, after which the SELECT
            // throws and the step returns.
            val databaseFile = context.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null)
            databaseFile.rawQuery("SELECT `index`, `shopId` FROM `subscribed_shop_orders`", null)
        } catch (e: Exception) {
            return
        }

        try {
            cursor.use {
                while (it.moveToNext()) {
                    val oldData = Pair(it.getInt(0), it.getLong(1))
                    // view_order is the primary key, so a repeated index overwrites the earlier
                    // row. For example, (0, 7) followed by (0, 9) leaves only (0, 9).
                    database.execSQL(
                        "INSERT OR REPLACE INTO `subscribed_shop_orders` (`view_order`, `shop_id`) VALUES (?, ?)",
                        arrayOf(oldData.first, oldData.second)
                    )
                }
            }
        } catch (e: Exception) {
        }
    }
}
