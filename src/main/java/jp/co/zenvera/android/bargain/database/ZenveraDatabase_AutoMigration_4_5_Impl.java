/*
 * Creates saved_coupon keyed by the text id. ends and type are the only nullable columns, so
 * shop_id, saved_at_ms and is_invalid must be set on every row. IF NOT EXISTS skips creation when
 * the table exists.
 */
package jp.co.zenvera.android.bargain.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Migration from version 4 to version 5. Adds the `saved_coupon` table.
@SuppressWarnings({"unchecked", "deprecation"})
final class ZenveraDatabase_AutoMigration_4_5_Impl extends Migration {
  public ZenveraDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `saved_coupon` (`id` TEXT NOT NULL, `shop_id` INTEGER NOT NULL, `ends` INTEGER, `type` TEXT, `saved_at_ms` INTEGER NOT NULL, `is_invalid` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
