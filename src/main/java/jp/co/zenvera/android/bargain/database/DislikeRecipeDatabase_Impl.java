/*
 * Room database holding one table, dislike_recipes, keyed by recipeId. createOpenHelper wraps a
 * version 1 RoomOpenHelper delegate that creates, drops, opens and validates that table. It then
 * hands the delegate to the configured SQLite helper factory. The invalidation tracker watches the
 * same table. clearAllTables empties it, and getDislikeRecipeDao lazily builds one DAO bound to
 * this database.
 */
package jp.co.zenvera.android.bargain.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.zenvera.android.bargain.database.dao.DislikeRecipeDao;
import jp.co.zenvera.android.bargain.database.dao.DislikeRecipeDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DislikeRecipeDatabase_Impl extends DislikeRecipeDatabase {
  // Volatile, so the unlocked read in getDislikeRecipeDao sees a fully built DAO once another
  // thread has stored it.
  private volatile DislikeRecipeDao _dislikeRecipeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. RoomOpenHelper checks the two hash strings after it
    // against the value stored in room_master_table; the first is the same string that
    // createAllTables inserts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `dislike_recipes` (`recipeId` INTEGER NOT NULL, PRIMARY KEY(`recipeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cdf3b2d4f10c3d6efff05ae143e69eae')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `dislike_recipes`");
        // mCallbacks may be null when none were added; each registered callback is told of the
        // destructive drop after the table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker initialized before any callback's
        // onOpen runs, so callbacks see an already prepared database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before migration steps run; onPostMigrate below restores
        // nothing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected shape: one column, recipeId, INTEGER, not null, primary key position 1, with no
        // foreign keys and no indices. This is compared with what TableInfo.read finds on disk,
        // and any difference fails with both descriptions in the message; for example, a nullable
        // recipeId would not match.
        final HashMap<String, TableInfo.Column> _columnsDislikeRecipes = new HashMap<String, TableInfo.Column>(1);
        _columnsDislikeRecipes.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDislikeRecipes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDislikeRecipes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDislikeRecipes = new TableInfo("dislike_recipes", _columnsDislikeRecipes, _foreignKeysDislikeRecipes, _indicesDislikeRecipes);
        final TableInfo _existingDislikeRecipes = TableInfo.read(db, "dislike_recipes");
        if (! _infoDislikeRecipes.equals(_existingDislikeRecipes)) {
          return new RoomOpenHelper.ValidationResult(false, "dislike_recipes(jp.co.zenvera.android.bargain.database.entity.DislikeRecipeEntity).\n"
                  + " Expected:\n" + _infoDislikeRecipes + "\n"
                  + " Found:\n" + _existingDislikeRecipes);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cdf3b2d4f10c3d6efff05ae143e69eae", "6449061ebb1acc13aa8eaf777e6ad03a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build();
    // The helper itself comes from the factory in the configuration, which receives the name,
    // context and callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so the tracker observes only dislike_recipes under its own name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dislike_recipes");
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed, since the
    // delete, checkpoint and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dislike_recipes`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, even if the delete throws. It then runs a
      // full WAL checkpoint and, when inTransaction() is false, VACUUM.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the DAO with the converter classes from DislikeRecipeDao_Impl.emptyList(); Room checks
    // this list against the converters it was given.
    _typeConvertersMap.put(DislikeRecipeDao.class, DislikeRecipeDao_Impl.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: there are no auto-migration specs, and getAutoMigrations below returns no migrations
    // either; each call makes a new collection.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DislikeRecipeDao getDislikeRecipeDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock. The second null
    // check inside the lock stops two threads that both saw null from creating two DAOs.
    if (_dislikeRecipeDao != null) {
      return _dislikeRecipeDao;
    } else {
      synchronized(this) {
        if(_dislikeRecipeDao == null) {
          _dislikeRecipeDao = new DislikeRecipeDao_Impl(this);
        }
        return _dislikeRecipeDao;
      }
    }
  }
}
