/*
 * Creates story_monitor_posts with a composite primary key, so there is one row per pair of
 * post_date and shop_id; for example, two shops posting on the same date give two rows.
 */
package jp.co.zenvera.android.bargain.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Migration from version 5 to version 6. Adds the `story_monitor_posts` table.
@SuppressWarnings({"unchecked", "deprecation"})
final class ZenveraDatabase_AutoMigration_5_6_Impl extends Migration {
  public ZenveraDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `story_monitor_posts` (`post_date` INTEGER NOT NULL, `shop_id` INTEGER NOT NULL, `number_of_post` INTEGER NOT NULL, PRIMARY KEY(`post_date`, `shop_id`))");
  }
}
