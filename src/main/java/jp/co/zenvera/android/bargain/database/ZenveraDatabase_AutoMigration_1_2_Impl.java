/*
 * Creates top_sections keyed by the `order` column, which needs backquotes because ORDER is an SQL
 * keyword; every column is NOT NULL, and IF NOT EXISTS keeps an existing table untouched.
 */
package jp.co.zenvera.android.bargain.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Migration from version 1 to version 2. Adds the `top_sections` table.
@SuppressWarnings({"unchecked", "deprecation"})
final class ZenveraDatabase_AutoMigration_1_2_Impl extends Migration {
  public ZenveraDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `top_sections` (`order` INTEGER NOT NULL, `name` TEXT NOT NULL, `version` TEXT NOT NULL, `expires_at` INTEGER NOT NULL, `app_version` INTEGER NOT NULL, PRIMARY KEY(`order`))");
  }
}
