/*
 * Removes story_monitor_posts, the table the 5-to-6 step creates, then runs the
 * AutoMigrationSpecVer6 post-migration hook. The drop lacks IF EXISTS, so a missing table throws
 * before the hook is reached.
 */
package jp.co.zenvera.android.bargain.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Migration from version 6 to version 7. Deletes the whole `story_monitor_posts` table.
@SuppressWarnings({"unchecked", "deprecation"})
final class ZenveraDatabase_AutoMigration_6_7_Impl extends Migration {
  private final AutoMigrationSpec callback = new ZenveraDatabase.AutoMigrationSpecVer6();

  public ZenveraDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("DROP TABLE `story_monitor_posts`");
    callback.onPostMigrate(database);
  }
}
