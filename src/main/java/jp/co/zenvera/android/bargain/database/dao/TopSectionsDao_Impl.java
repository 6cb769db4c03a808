package jp.co.zenvera.android.bargain.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * TopSectionsDao declares no queries, so this only keeps the database it was built for.
 */
public final class TopSectionsDao_Impl extends TopSectionsDao {
  private final RoomDatabase database;

  public TopSectionsDao_Impl(RoomDatabase database) {
    this.database = database;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
