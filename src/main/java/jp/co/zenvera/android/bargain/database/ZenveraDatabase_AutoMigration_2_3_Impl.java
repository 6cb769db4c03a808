/*
 * Drops coupon_balloon_histories, then hands the database to an AutoMigrationSpecVer3 instance for
 * its post-migration step. The DROP has no IF EXISTS, so migrate throws if the table is already
 * missing, and the callback then never runs.
 */
package jp.co.zenvera.android.bargain.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Migration from version 2 to version 3. Deletes the whole `coupon_balloon_histories` table.
@SuppressWarnings({"unchecked", "deprecation"})
final class ZenveraDatabase_AutoMigration_2_3_Impl extends Migration {
  private final AutoMigrationSpec callback = new ZenveraDatabase.AutoMigrationSpecVer3();

  public ZenveraDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("DROP TABLE `coupon_balloon_histories`");
    callback.onPostMigrate(database);
  }
}
