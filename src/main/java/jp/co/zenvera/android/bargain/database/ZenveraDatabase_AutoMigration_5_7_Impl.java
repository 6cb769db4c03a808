/*
 * Gives Room a direct path from version 5 to 7 whose migrate runs no SQL, so the schema stays
 * exactly as it was at version 5.
 */
package jp.co.zenvera.android.bargain.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Migration from version 5 to version 7; nothing to change.
@SuppressWarnings({"unchecked", "deprecation"})
final class ZenveraDatabase_AutoMigration_5_7_Impl extends Migration {
  public ZenveraDatabase_AutoMigration_5_7_Impl() {
    super(5, 7);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
  }
}
