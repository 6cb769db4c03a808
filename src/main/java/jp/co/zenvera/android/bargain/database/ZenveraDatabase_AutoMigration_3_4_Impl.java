/*
 * Creates popup_promotion_histories keyed by display_control_id, so each control id keeps only one
 * display_at row; IF NOT EXISTS makes the statement a no-op when the table is already there.
 */
package jp.co.zenvera.android.bargain.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Migration from version 3 to version 4. Adds the `popup_promotion_histories` table.
@SuppressWarnings({"unchecked", "deprecation"})
final class ZenveraDatabase_AutoMigration_3_4_Impl extends Migration {
  public ZenveraDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `popup_promotion_histories` (`display_control_id` INTEGER NOT NULL, `display_at` INTEGER NOT NULL, PRIMARY KEY(`display_control_id`))");
  }
}
