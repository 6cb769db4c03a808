/*
 * Moves the database from 9 to 10 by creating recipe_show_histories, keyed by recipe_id, with a
 * unique index on recipe_id and an index on showed_at. The three statements run in order inside
 * one try. The first exception stops the rest, is stored in lastError, and the table's rows are
 * deleted.
 */
package jp.co.zenvera.android.bargain.database.migrator

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RecipeShowHistoryMigrator : Migration(9, 10) {
    private var lastError: Exception? = null

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `recipe_show_histories` (
                    `recipe_id` INTEGER NOT NULL,
                    `name` TEXT NOT NULL,
                    `catchphrase` TEXT NOT NULL,
                    `image_url` TEXT,
                    `showed_at` INTEGER NOT NULL,
                    PRIMARY KEY(`recipe_id`)
                )
            """.trimIndent())
            // recipe_id is already the primary key, so this unique index adds no further
            // constraint.
            database.execSQL("""
                CREATE UNIQUE INDEX IF NOT EXISTS `index_recipe_show_histories_recipe_id`
                ON `recipe_show_histories` (`recipe_id`)
            """.trimIndent())
            database.execSQL("""
                CREATE INDEX IF NOT EXISTS `index_recipe_show_histories_showed_at`
                ON `recipe_show_histories` (`showed_at`)
            """.trimIndent())
        } catch (error: Exception) {
            lastError = error
            database.execSQL("DELETE FROM `recipe_show_histories`")
        }
    }
}
