/*
 * Moves the database from 7 to 8 by creating version_histories and copying each version_code from
 * the VersionHistory table of a separate database file, opened through the Context under a name
 * built from the package name. A failed create stores the error, clears the table and returns. If
 * the old table cannot be queried, the step returns with the new table empty. A failure mid-copy
 * is discarded, and the rows copied so far are kept.
 */
package jp.co.zenvera.android.bargain.database.migrator

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class VersionHistoryMigrator(private val context: Context) : Migration(7, 8) {

    private var lastError: Exception? = null
    private val databaseName = "${context.packageName}.orma.db"

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // 新規テーブルを作成
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS `version_histories` (
                    `version_code` INTEGER NOT NULL,
                    PRIMARY KEY(`version_code`)
                )
            """.trimIndent())
        } catch (error: Exception) {
            lastError = error
            database.execSQL("DELETE FROM `version_histories`")
            return
        }

        val cursor = try {
            val databaseFile = context.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null)
            databaseFile.rawQuery("SELECT `version_code` FROM `VersionHistory`", null)
        } catch (e: Exception) {
            return
        }

        try {
            cursor.use {
                while (it.moveToNext()) {
                    val oldData = it.getInt(0)
                    // INSERT OR REPLACE keeps one row per version_code, so a code repeated in the
                    // old table is stored once.
                    database.execSQL(
                        "INSERT OR REPLACE INTO `version_histories` (`version_code`) VALUES (?)",
                        arrayOf(oldData)
                    )
                }
            }
        } catch (e: Exception) {
        }
    }
}
