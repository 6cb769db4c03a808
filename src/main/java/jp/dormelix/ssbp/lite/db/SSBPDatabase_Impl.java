/*
 * Supplies the concrete Room database behind SSBPDatabase. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and checks the offer, beacon_coupon and coupon tables at schema
 * version 4, then hands that delegate to the configured SQLite helper factory. Each DAO getter
 * lazily builds one implementation bound to this database, so all DAOs share its open helper and
 * invalidation tracker. The DDL in createAllTables, the expectations in onValidateSchema and the
 * table list in createInvalidationTracker must stay in step with each other, or opening fails.
 */
package jp.dormelix.ssbp.lite.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.dormelix.ssbp.lite.db.dao.SSBPBeaconCouponDao;
import jp.dormelix.ssbp.lite.db.dao.SSBPBeaconCouponDao_Impl;
import jp.dormelix.ssbp.lite.db.dao.SSBPCouponDao;
import jp.dormelix.ssbp.lite.db.dao.SSBPCouponDao_Impl;
import jp.dormelix.ssbp.lite.db.dao.SSBPOfferDao;
import jp.dormelix.ssbp.lite.db.dao.SSBPOfferDao_Impl;

public final class SSBPDatabase_Impl extends SSBPDatabase {
  /**
   * Each DAO field is volatile, so the unlocked null check in its getter sees a fully built
   * instance written by another thread.
   */
  private volatile SSBPOfferDao _sSBPOfferDao;

  private volatile SSBPBeaconCouponDao _sSBPBeaconCouponDao;

  private volatile SSBPCouponDao _sSBPCouponDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 given to the delegate is the schema version and must equal the version in the
    // @Database annotation. RoomOpenHelper compares it with the on-disk version to decide between
    // create, upgrade or plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Constraints here must match onValidateSchema exactly. For example, used is NOT NULL
        // DEFAULT 0, so an insert that omits it stores 0, and validation expects notNull true with
        // default "0".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offer` (`offer_id` TEXT NOT NULL, `offer_name` TEXT, `offer_action` TEXT, `offer_start_at` INTEGER, `offer_end_at` INTEGER, `offer_text_raw` TEXT, `offer_link_raw` TEXT, `used` INTEGER NOT NULL DEFAULT 0, `isFavorite` INTEGER, PRIMARY KEY(`offer_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beacon_coupon` (`beacon_coupon_id` TEXT NOT NULL, `created_date` INTEGER, PRIMARY KEY(`beacon_coupon_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coupon` (`coupon_id` TEXT NOT NULL, `coupon_name` TEXT, `category_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `star_at` TEXT, `end_at` TEXT, `update_at` TEXT, `creative` TEXT, `isFavorite` INTEGER, `used` INTEGER NOT NULL DEFAULT 0, `created_date` INTEGER, `beacon_created_date` INTEGER, `favorite_check_date` INTEGER, `new_coupon` INTEGER NOT NULL DEFAULT 1, `end_new_date` INTEGER, `isDeleted` INTEGER NOT NULL DEFAULT 0, `delete_date` INTEGER, PRIMARY KEY(`coupon_id`))");
        // Row 42 holds the identity hash that RoomOpenHelper checks on later opens against the
        // first hash passed below. If the hash differs at the same version, opening fails instead
        // of using a mismatched schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b85ea3c21deb3d49d04e08d25de03f1d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs during the destructive fallback before createAllTables. Upgrading from an
        // older version without a migration therefore empties all three tables.
        _db.execSQL("DROP TABLE IF EXISTS `offer`");
        _db.execSQL("DROP TABLE IF EXISTS `beacon_coupon`");
        _db.execSQL("DROP TABLE IF EXISTS `coupon`");
        // Builder callbacks are told of the wipe after the tables are gone. The null check covers
        // a database built with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // This runs after createAllTables on a new file, so callbacks already see the tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is stored first, so the connection is in place before the invalidation tracker
      // is set up on it and before callbacks run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears Room's FTS content-sync triggers before any migration steps run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // This runs after migrations. Each table's expected TableInfo is compared with what SQLite
      // reports, and the first mismatch returns a failed result naming the entity class with both
      // descriptions, which stops the open with an error.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsOffer = new HashMap<String, TableInfo.Column>(9);
        // The arguments are name, type affinity, not-null flag, position in the primary key (1 for
        // the only key column, 0 otherwise) and the default value as SQL text.
        _columnsOffer.put("offer_id", new TableInfo.Column("offer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("offer_name", new TableInfo.Column("offer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("offer_action", new TableInfo.Column("offer_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("offer_start_at", new TableInfo.Column("offer_start_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("offer_end_at", new TableInfo.Column("offer_end_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("offer_text_raw", new TableInfo.Column("offer_text_raw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("offer_link_raw", new TableInfo.Column("offer_link_raw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as the text "0", matching DEFAULT 0 in createAllTables.
        _columnsOffer.put("used", new TableInfo.Column("used", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffer = new TableInfo("offer", _columnsOffer, _foreignKeysOffer, _indicesOffer);
        // TableInfo.read queries the live table's columns, foreign keys and indices. A table
        // absent from the file reads back with no columns, so it compares unequal.
        final TableInfo _existingOffer = TableInfo.read(_db, "offer");
        if (!_infoOffer.equals(_existingOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "offer(jp.dormelix.ssbp.core.model.SSBPOffer).\n"
                  + " Expected:\n" + _infoOffer + "\n"
                  + " Found:\n" + _existingOffer);
        }
        final HashMap<String, TableInfo.Column> _columnsBeaconCoupon = new HashMap<String, TableInfo.Column>(2);
        _columnsBeaconCoupon.put("beacon_coupon_id", new TableInfo.Column("beacon_coupon_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconCoupon.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeaconCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeaconCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeaconCoupon = new TableInfo("beacon_coupon", _columnsBeaconCoupon, _foreignKeysBeaconCoupon, _indicesBeaconCoupon);
        final TableInfo _existingBeaconCoupon = TableInfo.read(_db, "beacon_coupon");
        if (!_infoBeaconCoupon.equals(_existingBeaconCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "beacon_coupon(jp.dormelix.ssbp.core.model.SSBPBeaconCoupon).\n"
                  + " Expected:\n" + _infoBeaconCoupon + "\n"
                  + " Found:\n" + _existingBeaconCoupon);
        }
        // category_id and type are NOT NULL with no default, so every coupon insert must supply
        // them. The date and isFavorite columns are nullable and accept NULL.
        final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(17);
        _columnsCoupon.put("coupon_id", new TableInfo.Column("coupon_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("coupon_name", new TableInfo.Column("coupon_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("star_at", new TableInfo.Column("star_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("update_at", new TableInfo.Column("update_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("creative", new TableInfo.Column("creative", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("used", new TableInfo.Column("used", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("beacon_created_date", new TableInfo.Column("beacon_created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("favorite_check_date", new TableInfo.Column("favorite_check_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // new_coupon expects default "1" and isDeleted expects default "0". Both must match the
        // DEFAULT clauses in createAllTables, or every open fails validation.
        _columnsCoupon.put("new_coupon", new TableInfo.Column("new_coupon", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("end_new_date", new TableInfo.Column("end_new_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("delete_date", new TableInfo.Column("delete_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupon = new TableInfo("coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        final TableInfo _existingCoupon = TableInfo.read(_db, "coupon");
        if (!_infoCoupon.equals(_existingCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "coupon(jp.dormelix.ssbp.core.model.SSBPCoupon).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon);
        }
        // All three tables matched, so opening proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b85ea3c21deb3d49d04e08d25de03f1d", "dc15337f71e59ff8f0f817bac95c4382");
    // The helper takes the file name from the builder configuration, which is ssbp_db from
    // SSBPDatabase.buildDatabase. Its callback is the RoomOpenHelper, so every create, upgrade and
    // open event passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty. Only writes to the three listed
    // tables notify observers, so any new entity table has to be added to this list as well.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offer","beacon_coupon","coupon");
  }

  @Override
  public void clearAllTables() {
    // This must run off the main thread, and SSBPDatabase.buildDatabase does not enable
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs commit together or not at all. If one throws, endTransaction rolls back
      // because setTransactionSuccessful never ran.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `offer`");
      _db.execSQL("DELETE FROM `beacon_coupon`");
      _db.execSQL("DELETE FROM `coupon`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes logged pages back to the main
      // file. VACUUM then shrinks that file, but SQLite refuses it inside a transaction, so it is
      // skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation reports needing, so
    // Room can match them against converters supplied through the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SSBPOfferDao.class, SSBPOfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SSBPBeaconCouponDao.class, SSBPBeaconCouponDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SSBPCouponDao.class, SSBPCouponDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty.
    // Schema changes fall to the destructive fallback set in SSBPDatabase.buildDatabase.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public SSBPOfferDao ssbpOfferDao() {
    // The fast path reads the volatile field without locking. The synchronized recheck on this
    // database makes racing callers share one SSBPOfferDao_Impl.
    if (_sSBPOfferDao != null) {
      return _sSBPOfferDao;
    } else {
      synchronized(this) {
        if(_sSBPOfferDao == null) {
          _sSBPOfferDao = new SSBPOfferDao_Impl(this);
        }
        return _sSBPOfferDao;
      }
    }
  }

  @Override
  public SSBPBeaconCouponDao ssbpBeaconCouponDao() {
    // This uses the same double-checked lazy creation as ssbpOfferDao, guarded by the same lock on
    // this database.
    if (_sSBPBeaconCouponDao != null) {
      return _sSBPBeaconCouponDao;
    } else {
      synchronized(this) {
        if(_sSBPBeaconCouponDao == null) {
          _sSBPBeaconCouponDao = new SSBPBeaconCouponDao_Impl(this);
        }
        return _sSBPBeaconCouponDao;
      }
    }
  }

  @Override
  public SSBPCouponDao ssbpCouponDao() {
    // This uses the same pattern again, so all three DAOs are built at most once per database
    // instance.
    if (_sSBPCouponDao != null) {
      return _sSBPCouponDao;
    } else {
      synchronized(this) {
        if(_sSBPCouponDao == null) {
          _sSBPCouponDao = new SSBPCouponDao_Impl(this);
        }
        return _sSBPCouponDao;
      }
    }
  }
}
