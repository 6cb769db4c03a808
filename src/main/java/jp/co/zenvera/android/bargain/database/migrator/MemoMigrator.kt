/*
 * Moves the database from 12 to 13 by creating four memo tables: text, product and leaflet memos,
 * each with an index on checked_at, and recipe memos with an index on created_at. Every statement
 * uses IF NOT EXISTS, so running it against a table that already exists changes nothing. The
 * statements run in order inside one try. On the first exception the remaining statements are
 * skipped, the exception goes to lastError, and the rows of all four tables are deleted.
 */
package jp.co.zenvera.android.bargain.database.migrator

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MemoMigrator : Migration(12, 13) {
    /**
     * Set to the exception caught by migrate.
     */
    private var lastError: Exception? = null

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // checked_at is nullable in all three memo tables. MemoImprovementMigrator later
            // deletes the rows whose checked_at is not NULL, then adds shop_id and view_order
            // columns here.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `text_memos` (
                    `id` INTEGER NOT NULL,
                    `created_at` INTEGER NOT NULL,
                    `checked_at` INTEGER,
                    `text` TEXT NOT NULL,
                    PRIMARY KEY(`id`)
                )
            """.trimIndent())
            database.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_text_memos_checked_at`
                ON `text_memos` (`checked_at`)
            """.trimIndent())

            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `product_memos` (
                    `id` INTEGER NOT NULL,
                    `created_at` INTEGER NOT NULL,
                    `checked_at` INTEGER,
                    `product_name` TEXT NOT NULL,
                    `price` INTEGER,
                    `include_tax` INTEGER,
                    `shop_id` INTEGER NOT NULL,
                    `shop_name` TEXT NOT NULL,
                    `chain_name` TEXT NOT NULL,
                    `product_id` TEXT NOT NULL,
                    `image_uri` TEXT,
                    `starts_date` INTEGER,
                    `ends_date` INTEGER,
                    PRIMARY KEY(`id`)
                )
            """.trimIndent())
            database.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_product_memos_checked_at`
                ON `product_memos`(`checked_at`)
            """.trimIndent())

            // Unlike in product_memos, image_uri is NOT NULL here.
            // LeafletMemoFileExtensionMigrator later appends .jpg to these values and renames the
            // files.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `leaflet_memos` (
                    `id` INTEGER NOT NULL,
                    `created_at` INTEGER NOT NULL,
                    `checked_at` INTEGER,
                    `shop_id` INTEGER NOT NULL,
                    `shop_name` TEXT NOT NULL,
                    `chain_name` TEXT NOT NULL,
                    `product_id` TEXT NOT NULL,
                    `starts_date` INTEGER,
                    `ends_date` INTEGER,
                    `image_uri` TEXT NOT NULL,
                    `crop` TEXT,
                    PRIMARY KEY(`id`)
                )
            """.trimIndent())
            database.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_leaflet_memos_checked_at`
                ON `leaflet_memos`(`checked_at`)
            """.trimIndent())

            // recipe_memos is keyed by recipe_id, so it holds one row per recipe, and it has no
            // checked_at column.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `recipe_memos` (
                    `recipe_id` INTEGER NOT NULL,
                    `name` TEXT NOT NULL,
                    `catchphrase` TEXT NOT NULL,
                    `image_url` TEXT,
                    `created_at` INTEGER NOT NULL,
                    PRIMARY KEY(`recipe_id`)
                )
            """.trimIndent())
            database.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_recipe_memos_created_at`
                ON `recipe_memos` (`created_at`)
            """.trimIndent())
        } catch (error: Exception) {
            lastError = error
            database.execSQL("DELETE FROM `text_memos`")
            database.execSQL("DELETE FROM `product_memos`")
            database.execSQL("DELETE FROM `leaflet_memos`")
            database.execSQL("DELETE FROM `recipe_memos`")
        }
    }
}
