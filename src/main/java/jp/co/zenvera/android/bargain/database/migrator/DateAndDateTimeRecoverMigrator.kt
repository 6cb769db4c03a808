/*
 * A singleton, injectable Migration from 14 to 15. Once its empty migrate body returns, Room moves
 * on to the next step in the path.
 */
package jp.co.zenvera.android.bargain.database.migrator

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * データベースへの変更は行わず、バージョンのみを上げる。
 */
@Singleton
class DateAndDateTimeRecoverMigrator @Inject constructor() : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}
