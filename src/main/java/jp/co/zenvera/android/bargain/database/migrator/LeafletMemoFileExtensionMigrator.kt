/*
 * Moves the database from 18 to 19 by making each leaflet memo image end in .jpg: it renames the
 * file on disk and rewrites image_uri to match. If leaflet_memos cannot be queried, the step logs
 * and returns with nothing changed. A failure while walking the rows is logged and ends the walk,
 * and rows already converted stay converted.
 */
package jp.co.zenvera.android.bargain.database.migrator

import android.database.Cursor
import android.net.Uri
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.File
import timber.log.Timber

class LeafletMemoFileExtensionMigrator : Migration(18, 19) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val cursor: Cursor = try {
            db.query("SELECT * FROM leaflet_memos")
        } catch (e: Exception) {
            Timber.tag("LeafletMemoFileExtensionMigrator").d(e)
            return
        }

        try {
            cursor.use {
                while (it.moveToNext()) {
                    val id = it.getLong(it.getColumnIndexOrThrow("id"))
                    val imageUri = it.getString(it.getColumnIndexOrThrow("image_uri"))
                    if (imageUri != null && !imageUri.endsWith(".jpg")) {
                        val newImageUri = "$imageUri.jpg"
                        val oldPath = Uri.parse(imageUri).path!!
                        val newPath = Uri.parse(newImageUri).path!!
                        val file = File(oldPath)
                        val newFile = File(newPath)
                        file.renameTo(newFile)

                        db.execSQL("UPDATE leaflet_memos SET image_uri = ? WHERE id = ?", arrayOf(newImageUri, id))
                    }
                }
            }
        } catch (e: Exception) {
            Timber.tag("LeafletMemoFileExtensionMigrator").d(e)
        }
    }
}
