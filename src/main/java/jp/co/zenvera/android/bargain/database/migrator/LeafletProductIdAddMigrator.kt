/*
 * Moves the database from 19 to 20 by adding a nullable leaflet_product_id text column to
 * leaflet_memos, so existing rows get NULL.
 */
package jp.co.zenvera.android.bargain.database.migrator

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject

class LeafletProductIdAddMigrator @Inject constructor() : Migration(19, 20) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `leaflet_memos` ADD COLUMN `leaflet_product_id` TEXT")
    }
}
