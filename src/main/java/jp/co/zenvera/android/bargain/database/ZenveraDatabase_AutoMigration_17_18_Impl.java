/*
 * Adds the text_memo_history table, keyed by saved_text, so each distinct text has one row with
 * its created_at value; IF NOT EXISTS leaves an already present table alone.
 */
package jp.co.zenvera.android.bargain.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Migration from version 17 to version 18.
@SuppressWarnings({"unchecked", "deprecation"})
final class ZenveraDatabase_AutoMigration_17_18_Impl extends Migration {
  public ZenveraDatabase_AutoMigration_17_18_Impl() {
    super(17, 18);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `text_memo_history` (`saved_text` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`saved_text`))");
  }
}
