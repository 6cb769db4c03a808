/*
 * Defines the concrete Room database behind the abstract superclass: a schema of fourteen tables
 * at version 20, the open-helper delegate that creates, drops and checks those tables, one lazily
 * built DAO object per DAO interface, a full data wipe, the list of automatic migrations and the
 * converter needs of each DAO. Room calls createOpenHelper and createInvalidationTracker while it
 * sets the database up. The delegate's callbacks run when the first connection opens, creating or
 * migrating the file and then validating it. The DAO getters share this instance, so every DAO
 * works through the same helper and tracker. The same fourteen table names appear in
 * clearAllTables, the tracker, createAllTables, dropAllTables and onValidateSchema, and all five
 * must change together.
 */
package jp.co.zenvera.android.bargain.database;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.zenvera.android.bargain.database.dao.CouponNotificationDao;
import jp.co.zenvera.android.bargain.database.dao.CouponNotificationDao_Impl;
import jp.co.zenvera.android.bargain.database.dao.CouponUseHistoryDao;
import jp.co.zenvera.android.bargain.database.dao.CouponUseHistoryDao_Impl;
import jp.co.zenvera.android.bargain.database.dao.LeafletMemoDao;
import jp.co.zenvera.android.bargain.database.dao.LeafletMemoDao_Impl;
import jp.co.zenvera.android.bargain.database.dao.MemoShopOrderDao;
import jp.co.zenvera.android.bargain.database.dao.MemoShopOrderDao_Impl;
import jp.co.zenvera.android.bargain.database.dao.PopupPromotionHistoryDao;
import jp.co.zenvera.android.bargain.database.dao.PopupPromotionHistoryDao_Impl;
import jp.co.zenvera.android.bargain.database.dao.PostRequestHistoryDao;
import jp.co.zenvera.android.bargain.database.dao.PostRequestHistoryDao_Impl;
import jp.co.zenvera.android.bargain.database.dao.ProductMemoDao;
import jp.co.zenvera.android.bargain.database.dao.ProductMemoDao_Impl;
import jp.co.zenvera.android.bargain.database.dao.RecipeMemoDao;
import jp.co.zenvera.android.bargain.database.dao.RecipeMemoDao_Impl;
import jp.co.zenvera.android.bargain.database.dao.RecipeShowHistoryDao;
import jp.co.zenvera.android.bargain.database.dao.RecipeShowHistoryDao_Impl;
import jp.co.zenvera.android.bargain.database.dao.SubscribedShopOrderDao;
import jp.co.zenvera.android.bargain.database.dao.SubscribedShopOrderDao_Impl;
import jp.co.zenvera.android.bargain.database.dao.TextMemoDao;
import jp.co.zenvera.android.bargain.database.dao.TextMemoDao_Impl;
import jp.co.zenvera.android.bargain.database.dao.TextMemoHistoryDao;
import jp.co.zenvera.android.bargain.database.dao.TextMemoHistoryDao_Impl;
import jp.co.zenvera.android.bargain.database.dao.TopSectionsDao;
import jp.co.zenvera.android.bargain.database.dao.TopSectionsDao_Impl;
import jp.co.zenvera.android.bargain.database.dao.VersionHistoryDao;
import jp.co.zenvera.android.bargain.database.dao.VersionHistoryDao_Impl;

/**
 * Concrete database class whose fourteen volatile fields each cache one DAO object. Each field
 * stays null until its getter first runs and is written at most once, inside a block synchronized
 * on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZenveraDatabase_Impl extends ZenveraDatabase {
  // Like every DAO field below, this one is volatile so that a thread taking the unsynchronized
  // fast path in its getter sees a fully built object and never a half-initialized one.
  private volatile PopupPromotionHistoryDao _popupPromotionHistoryDao;

  private volatile TopSectionsDao _topSectionsDao;

  private volatile CouponNotificationDao _couponNotificationDao;

  private volatile CouponUseHistoryDao _couponUseHistoryDao;

  private volatile PostRequestHistoryDao _postRequestHistoryDao;

  private volatile RecipeShowHistoryDao _recipeShowHistoryDao;

  private volatile SubscribedShopOrderDao _subscribedShopOrderDao;

  private volatile VersionHistoryDao _versionHistoryDao;

  private volatile RecipeMemoDao _recipeMemoDao;

  private volatile TextMemoDao _textMemoDao;

  private volatile ProductMemoDao _productMemoDao;

  private volatile LeafletMemoDao _leafletMemoDao;

  private volatile MemoShopOrderDao _memoShopOrderDao;

  // This is the last of the fourteen cached DAO fields, one for each getter further down.
  private volatile TextMemoHistoryDao _textMemoHistoryDao;

  // Removes every row from all fourteen tables but keeps the tables, their indexes and
  // room_master_table, so the schema and its identity hash survive. It then checkpoints the WAL
  // and vacuums the file so that the freed pages go back to the file system.
  @Override
  public void clearAllTables() {
    // Room throws here when the call comes from the main thread, unless the builder allowed
    // main-thread queries, because the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    // Opening the writable database can be the first connection, so the create, migrate and
    // validate callbacks of the delegate below may run before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All fourteen DELETEs share one transaction. If any of them throws, none of them is kept,
      // and the database is never left with only part of its tables emptied.
      super.beginTransaction();
      // The order of these deletes is free because every foreign-key set built in onValidateSchema
      // is empty, so no row depends on another table.
      _db.execSQL("DELETE FROM `popup_promotion_histories`");
      _db.execSQL("DELETE FROM `top_sections`");
      _db.execSQL("DELETE FROM `leaflet_memos`");
      _db.execSQL("DELETE FROM `text_memos`");
      _db.execSQL("DELETE FROM `product_memos`");
      _db.execSQL("DELETE FROM `recipe_memos`");
      _db.execSQL("DELETE FROM `coupon_notifications`");
      _db.execSQL("DELETE FROM `coupon_use_histories`");
      _db.execSQL("DELETE FROM `post_request_histories`");
      _db.execSQL("DELETE FROM `recipe_show_histories`");
      _db.execSQL("DELETE FROM `subscribed_shop_orders`");
      _db.execSQL("DELETE FROM `version_histories`");
      _db.execSQL("DELETE FROM `memo_shop_orders`");
      _db.execSQL("DELETE FROM `text_memo_history`");
      // Marks the transaction for commit. Without this call, endTransaction in the finally block
      // would roll back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, and either commits the deletes or rolls them back
      // depending on whether setTransactionSuccessful was reached.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // inTransaction stays true when the caller already held an outer transaction, because
      // endTransaction above then closes only the nested level. In that case the rows are gone but
      // the file is not compacted.
      if (!_db.inTransaction()) {
        // SQLite refuses VACUUM inside an open transaction, which is why it comes only after
        // endTransaction. It is attempted only when _db.inTransaction() is false.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that tells observers when one of the listed tables changes. Both maps are
  // empty with capacity 0 because the schema has no FTS shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE names exactly. A table left out of this list would
    // still work for queries, but its observers would never be told about writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "popup_promotion_histories","top_sections","leaflet_memos","text_memos","product_memos","recipe_memos","coupon_notifications","coupon_use_histories","post_request_histories","recipe_show_histories","subscribed_shop_orders","version_histories","memo_shop_orders","text_memo_history");
  }

  // Wraps the schema delegate in a RoomOpenHelper and hands it to the helper factory from the
  // configuration. No database file is opened here; that happens on the first getWritableDatabase
  // or getReadableDatabase call.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 20 is the schema version the delegate reports. When the file on disk is older,
    // RoomOpenHelper looks for a chain of migrations up to 20 and otherwise drops and recreates or
    // fails, depending on the builder settings. The two strings passed after the delegate are the
    // expected identity hash and the legacy hash, and the first must equal the value written into
    // room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20) {
      // Runs only for a file that has no schema yet. Every statement uses IF NOT EXISTS, so
      // running this again on a database that is partly built does not fail on tables that already
      // exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is display_control_id alone, so the table holds one display time per control id
        // and a second row with the same id violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `popup_promotion_histories` (`display_control_id` INTEGER NOT NULL, `display_at` INTEGER NOT NULL, PRIMARY KEY(`display_control_id`))");
        // The column named order is a SQL keyword, which is why it has to stay in backquotes in
        // every statement that touches it. It is also the primary key, so each position holds one
        // section.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `top_sections` (`order` INTEGER NOT NULL, `name` TEXT NOT NULL, `version` TEXT NOT NULL, `expires_at` INTEGER NOT NULL, `app_version` INTEGER NOT NULL, PRIMARY KEY(`order`))");
        // AUTOINCREMENT makes SQLite record the highest id it has handed out, so an id is never
        // reused. For example, if rows 1, 2 and 3 exist and row 3 is deleted, the next insert gets
        // 4, not 3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `leaflet_memos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `checked_at` INTEGER, `shop_id` INTEGER NOT NULL, `shop_name` TEXT NOT NULL, `chain_name` TEXT NOT NULL, `product_id` TEXT NOT NULL, `starts_date` INTEGER, `ends_date` INTEGER, `image_uri` TEXT NOT NULL, `crop` TEXT, `leaflet_product_id` TEXT)");
        // Each CREATE INDEX here must match a TableInfo.Index in onValidateSchema by name,
        // uniqueness, columns and ASC order, or validation fails after a migration.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_leaflet_memos_checked_at` ON `leaflet_memos` (`checked_at`)");
        // DEFAULT 0 on shop_id and view_order gives 0 to any row inserted without those columns.
        // The validation below expects the same default string "0", so removing the DEFAULT from
        // either place breaks validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `text_memos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `checked_at` INTEGER, `text` TEXT NOT NULL, `shop_id` INTEGER NOT NULL DEFAULT 0, `view_order` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_text_memos_checked_at` ON `text_memos` (`checked_at`)");
        // price, include_tax, image_uri and both date columns are nullable here, unlike in
        // leaflet_memos, where image_uri is NOT NULL. view_order is the only column in this table
        // with a default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_memos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `checked_at` INTEGER, `product_name` TEXT NOT NULL, `price` INTEGER, `include_tax` INTEGER, `shop_id` INTEGER NOT NULL, `shop_name` TEXT NOT NULL, `chain_name` TEXT NOT NULL, `product_id` TEXT NOT NULL, `image_uri` TEXT, `starts_date` INTEGER, `ends_date` INTEGER, `view_order` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_memos_checked_at` ON `product_memos` (`checked_at`)");
        // Unlike the other memo tables, the key here is the recipe's own recipe_id rather than a
        // generated id, so storing the same recipe twice hits the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_memos` (`recipe_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `catchphrase` TEXT NOT NULL, `image_url` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`recipe_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_memos_created_at` ON `recipe_memos` (`created_at`)");
        // The key combines product_id and shop_id. For example, product "A" may appear once for
        // shop 1 and once for shop 2, but a second row for "A" at shop 1 conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coupon_notifications` (`product_id` TEXT NOT NULL, `shop_id` INTEGER NOT NULL, `radius` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `started_at` INTEGER NOT NULL, `ended_at` INTEGER NOT NULL, `shop_name` TEXT NOT NULL, `coupon_content` TEXT NOT NULL, `business_category` TEXT NOT NULL, `condition_id` TEXT NOT NULL, `fired` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`product_id`, `shop_id`))");
        // The index lists five columns in a fixed order, and validation checks that order, so it
        // must not be reordered on one side only.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_coupon_notifications_product_id_shop_id_ended_at_business_category_enabled` ON `coupon_notifications` (`product_id`, `shop_id`, `ended_at`, `business_category`, `enabled`)");
        // One row per product_id, with is_used indexed on its own below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coupon_use_histories` (`product_id` TEXT NOT NULL, `is_used` INTEGER NOT NULL, `used_at` INTEGER NOT NULL, PRIMARY KEY(`product_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_coupon_use_histories_is_used` ON `coupon_use_histories` (`is_used`)");
        // Keyed by shop_id, so only one request_date is kept for each shop.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_request_histories` (`shop_id` INTEGER NOT NULL, `request_date` INTEGER NOT NULL, PRIMARY KEY(`shop_id`))");
        // Same column layout as recipe_memos, except that the time column is showed_at and the
        // table has two indexes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_show_histories` (`recipe_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `catchphrase` TEXT NOT NULL, `image_url` TEXT, `showed_at` INTEGER NOT NULL, PRIMARY KEY(`recipe_id`))");
        // This is the only unique index in the schema, and validation expects it with unique set
        // to true.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recipe_show_histories_recipe_id` ON `recipe_show_histories` (`recipe_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_show_histories_showed_at` ON `recipe_show_histories` (`showed_at`)");
        // Keyed by view_order, so each display position holds exactly one shop, while the same
        // shop_id may appear at several positions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscribed_shop_orders` (`view_order` INTEGER NOT NULL, `shop_id` INTEGER NOT NULL, PRIMARY KEY(`view_order`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `version_histories` (`version_code` INTEGER NOT NULL, PRIMARY KEY(`version_code`))");
        // The reverse of subscribed_shop_orders: keyed by shop_id, so each shop has exactly one
        // view_order, and two shops may share a view_order value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `memo_shop_orders` (`shop_id` INTEGER NOT NULL, `view_order` INTEGER NOT NULL, `shop_name` TEXT NOT NULL, `chain_name` TEXT NOT NULL, PRIMARY KEY(`shop_id`))");
        // The text itself is the key, so the same saved_text is stored only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `text_memo_history` (`saved_text` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`saved_text`))");
        // Room's bookkeeping table. It is created here but not in the tracker, clear or drop
        // lists, which is why a wipe or destructive migration keeps the identity row intact.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key 42 keeps this table to a single row, because INSERT OR REPLACE overwrites
        // that row instead of adding another. The hash string must stay identical to the identity
        // hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '997c15076a0fa28941b7a156966d99c1')");
      }

      // Used when Room falls back to a destructive migration. It drops all fourteen data tables
      // and then tells each registered callback; createAllTables then rebuilds the schema on the
      // same connection.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `popup_promotion_histories`");
        _db.execSQL("DROP TABLE IF EXISTS `top_sections`");
        _db.execSQL("DROP TABLE IF EXISTS `leaflet_memos`");
        _db.execSQL("DROP TABLE IF EXISTS `text_memos`");
        _db.execSQL("DROP TABLE IF EXISTS `product_memos`");
        _db.execSQL("DROP TABLE IF EXISTS `recipe_memos`");
        _db.execSQL("DROP TABLE IF EXISTS `coupon_notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `coupon_use_histories`");
        _db.execSQL("DROP TABLE IF EXISTS `post_request_histories`");
        _db.execSQL("DROP TABLE IF EXISTS `recipe_show_histories`");
        _db.execSQL("DROP TABLE IF EXISTS `subscribed_shop_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `version_histories`");
        _db.execSQL("DROP TABLE IF EXISTS `memo_shop_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `text_memo_history`");
        // mCallbacks is null when the builder registered no callbacks. The size is read once
        // before the loop, and callbacks run in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file, so the registered callbacks
      // see the complete schema and can seed data.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection opens, after any creation or migration. It stores the
      // connection in the superclass, sets up the tracker and then calls the user callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the superclass field that the superclass's own database
        // calls use.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any user callback runs, so
        // the tracker is ready before callbacks or DAOs write to the database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It drops the library's FTS content-sync triggers so that
      // migration SQL can alter tables without them firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because the tracker has no shadow tables, so there are no FTS sync triggers to
      // recreate after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the schema on disk with the schema the entities expect, one table at a time, and
      // returns a failed result for the first table that differs. For each table it builds the
      // expected TableInfo by hand, reads the real one with TableInfo.read and compares the two
      // with equals. When the result is invalid, RoomOpenHelper refuses to open the database and
      // reports the message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the number of columns put into the map below, which here is
        // 2.
        final HashMap<String, TableInfo.Column> _columnsPopupPromotionHistories = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are the name, the type affinity, NOT NULL, the position in the
        // primary key, the default and the origin. Position 1 marks display_control_id as the
        // first and only key column, and 0 on display_at means it is not part of the key.
        _columnsPopupPromotionHistories.put("display_control_id", new TableInfo.Column("display_control_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupPromotionHistories.put("display_at", new TableInfo.Column("display_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopupPromotionHistories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopupPromotionHistories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopupPromotionHistories = new TableInfo("popup_promotion_histories", _columnsPopupPromotionHistories, _foreignKeysPopupPromotionHistories, _indicesPopupPromotionHistories);
        final TableInfo _existingPopupPromotionHistories = TableInfo.read(_db, "popup_promotion_histories");
        // equals compares the name, columns and foreign keys, and the indexes as well. An extra,
        // missing, retyped or differently nullable column makes the check fail.
        if (!_infoPopupPromotionHistories.equals(_existingPopupPromotionHistories)) {
          // The message names the table and its entity class and prints both descriptions. Tables
          // after this one are not checked once a mismatch is returned.
          return new RoomOpenHelper.ValidationResult(false, "popup_promotion_histories(jp.co.zenvera.android.bargain.database.entity.PopupPromotionHistoryEntity).\n"
                  + " Expected:\n" + _infoPopupPromotionHistories + "\n"
                  + " Found:\n" + _existingPopupPromotionHistories);
        }
        final HashMap<String, TableInfo.Column> _columnsTopSections = new HashMap<String, TableInfo.Column>(5);
        // The column named order is key position 1 and appears here without backquotes, because
        // this is a map key and not SQL.
        _columnsTopSections.put("order", new TableInfo.Column("order", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopSections.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopSections.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopSections.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopSections.put("app_version", new TableInfo.Column("app_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopSections = new TableInfo("top_sections", _columnsTopSections, _foreignKeysTopSections, _indicesTopSections);
        final TableInfo _existingTopSections = TableInfo.read(_db, "top_sections");
        if (!_infoTopSections.equals(_existingTopSections)) {
          return new RoomOpenHelper.ValidationResult(false, "top_sections(jp.co.zenvera.android.bargain.database.entity.TopSectionEntity).\n"
                  + " Expected:\n" + _infoTopSections + "\n"
                  + " Found:\n" + _existingTopSections);
        }
        final HashMap<String, TableInfo.Column> _columnsLeafletMemos = new HashMap<String, TableInfo.Column>(12);
        // Key position 1 on id matches INTEGER PRIMARY KEY AUTOINCREMENT. TableInfo does not
        // record AUTOINCREMENT, so it cannot be checked here.
        _columnsLeafletMemos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeafletMemos.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false because checked_at has no NOT NULL in the CREATE statement, and that
        // flag must agree with it.
        _columnsLeafletMemos.put("checked_at", new TableInfo.Column("checked_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeafletMemos.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeafletMemos.put("shop_name", new TableInfo.Column("shop_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeafletMemos.put("chain_name", new TableInfo.Column("chain_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeafletMemos.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeafletMemos.put("starts_date", new TableInfo.Column("starts_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeafletMemos.put("ends_date", new TableInfo.Column("ends_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeafletMemos.put("image_uri", new TableInfo.Column("image_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeafletMemos.put("crop", new TableInfo.Column("crop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeafletMemos.put("leaflet_product_id", new TableInfo.Column("leaflet_product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeafletMemos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeafletMemos = new HashSet<TableInfo.Index>(1);
        // The Index arguments are the name, whether it is unique, the column list and one sort
        // order per column. The list sizes must match, and here both hold one entry.
        _indicesLeafletMemos.add(new TableInfo.Index("index_leaflet_memos_checked_at", false, Arrays.asList("checked_at"), Arrays.asList("ASC")));
        final TableInfo _infoLeafletMemos = new TableInfo("leaflet_memos", _columnsLeafletMemos, _foreignKeysLeafletMemos, _indicesLeafletMemos);
        final TableInfo _existingLeafletMemos = TableInfo.read(_db, "leaflet_memos");
        if (!_infoLeafletMemos.equals(_existingLeafletMemos)) {
          return new RoomOpenHelper.ValidationResult(false, "leaflet_memos(jp.co.zenvera.android.bargain.database.entity.memo.LeafletMemoEntity).\n"
                  + " Expected:\n" + _infoLeafletMemos + "\n"
                  + " Found:\n" + _existingLeafletMemos);
        }
        final HashMap<String, TableInfo.Column> _columnsTextMemos = new HashMap<String, TableInfo.Column>(6);
        _columnsTextMemos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextMemos.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextMemos.put("checked_at", new TableInfo.Column("checked_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextMemos.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as the string "0", matching DEFAULT 0 in the CREATE TABLE for
        // text_memos.
        _columnsTextMemos.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTextMemos.put("view_order", new TableInfo.Column("view_order", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextMemos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextMemos = new HashSet<TableInfo.Index>(1);
        _indicesTextMemos.add(new TableInfo.Index("index_text_memos_checked_at", false, Arrays.asList("checked_at"), Arrays.asList("ASC")));
        final TableInfo _infoTextMemos = new TableInfo("text_memos", _columnsTextMemos, _foreignKeysTextMemos, _indicesTextMemos);
        final TableInfo _existingTextMemos = TableInfo.read(_db, "text_memos");
        if (!_infoTextMemos.equals(_existingTextMemos)) {
          return new RoomOpenHelper.ValidationResult(false, "text_memos(jp.co.zenvera.android.bargain.database.entity.memo.TextMemoEntity).\n"
                  + " Expected:\n" + _infoTextMemos + "\n"
                  + " Found:\n" + _existingTextMemos);
        }
        final HashMap<String, TableInfo.Column> _columnsProductMemos = new HashMap<String, TableInfo.Column>(14);
        _columnsProductMemos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMemos.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMemos.put("checked_at", new TableInfo.Column("checked_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMemos.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMemos.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMemos.put("include_tax", new TableInfo.Column("include_tax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMemos.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMemos.put("shop_name", new TableInfo.Column("shop_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMemos.put("chain_name", new TableInfo.Column("chain_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMemos.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMemos.put("image_uri", new TableInfo.Column("image_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMemos.put("starts_date", new TableInfo.Column("starts_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMemos.put("ends_date", new TableInfo.Column("ends_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // view_order is the only column in product_memos that carries a default, mirroring the
        // CREATE statement.
        _columnsProductMemos.put("view_order", new TableInfo.Column("view_order", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductMemos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductMemos = new HashSet<TableInfo.Index>(1);
        _indicesProductMemos.add(new TableInfo.Index("index_product_memos_checked_at", false, Arrays.asList("checked_at"), Arrays.asList("ASC")));
        final TableInfo _infoProductMemos = new TableInfo("product_memos", _columnsProductMemos, _foreignKeysProductMemos, _indicesProductMemos);
        final TableInfo _existingProductMemos = TableInfo.read(_db, "product_memos");
        if (!_infoProductMemos.equals(_existingProductMemos)) {
          return new RoomOpenHelper.ValidationResult(false, "product_memos(jp.co.zenvera.android.bargain.database.entity.memo.ProductMemoEntity).\n"
                  + " Expected:\n" + _infoProductMemos + "\n"
                  + " Found:\n" + _existingProductMemos);
        }
        final HashMap<String, TableInfo.Column> _columnsRecipeMemos = new HashMap<String, TableInfo.Column>(5);
        _columnsRecipeMemos.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeMemos.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeMemos.put("catchphrase", new TableInfo.Column("catchphrase", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeMemos.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeMemos.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeMemos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipeMemos = new HashSet<TableInfo.Index>(1);
        // recipe_memos is the only memo table whose index is on created_at rather than checked_at.
        _indicesRecipeMemos.add(new TableInfo.Index("index_recipe_memos_created_at", false, Arrays.asList("created_at"), Arrays.asList("ASC")));
        final TableInfo _infoRecipeMemos = new TableInfo("recipe_memos", _columnsRecipeMemos, _foreignKeysRecipeMemos, _indicesRecipeMemos);
        final TableInfo _existingRecipeMemos = TableInfo.read(_db, "recipe_memos");
        if (!_infoRecipeMemos.equals(_existingRecipeMemos)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe_memos(jp.co.zenvera.android.bargain.database.entity.memo.RecipeMemoEntity).\n"
                  + " Expected:\n" + _infoRecipeMemos + "\n"
                  + " Found:\n" + _existingRecipeMemos);
        }
        final HashMap<String, TableInfo.Column> _columnsCouponNotifications = new HashMap<String, TableInfo.Column>(13);
        // Key positions 1 and 2 on product_id and shop_id encode the order of the composite key.
        // Swapping them would describe a different key and fail the check.
        _columnsCouponNotifications.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponNotifications.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponNotifications.put("radius", new TableInfo.Column("radius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponNotifications.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponNotifications.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponNotifications.put("started_at", new TableInfo.Column("started_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponNotifications.put("ended_at", new TableInfo.Column("ended_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponNotifications.put("shop_name", new TableInfo.Column("shop_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponNotifications.put("coupon_content", new TableInfo.Column("coupon_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponNotifications.put("business_category", new TableInfo.Column("business_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponNotifications.put("condition_id", new TableInfo.Column("condition_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponNotifications.put("fired", new TableInfo.Column("fired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponNotifications.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCouponNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCouponNotifications = new HashSet<TableInfo.Index>(1);
        // The five column names and five ASC entries must line up one for one with the CREATE
        // INDEX statement.
        _indicesCouponNotifications.add(new TableInfo.Index("index_coupon_notifications_product_id_shop_id_ended_at_business_category_enabled", false, Arrays.asList("product_id", "shop_id", "ended_at", "business_category", "enabled"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoCouponNotifications = new TableInfo("coupon_notifications", _columnsCouponNotifications, _foreignKeysCouponNotifications, _indicesCouponNotifications);
        final TableInfo _existingCouponNotifications = TableInfo.read(_db, "coupon_notifications");
        if (!_infoCouponNotifications.equals(_existingCouponNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "coupon_notifications(jp.co.zenvera.android.bargain.database.entity.CouponNotificationEntity).\n"
                  + " Expected:\n" + _infoCouponNotifications + "\n"
                  + " Found:\n" + _existingCouponNotifications);
        }
        final HashMap<String, TableInfo.Column> _columnsCouponUseHistories = new HashMap<String, TableInfo.Column>(3);
        _columnsCouponUseHistories.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponUseHistories.put("is_used", new TableInfo.Column("is_used", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponUseHistories.put("used_at", new TableInfo.Column("used_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCouponUseHistories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCouponUseHistories = new HashSet<TableInfo.Index>(1);
        _indicesCouponUseHistories.add(new TableInfo.Index("index_coupon_use_histories_is_used", false, Arrays.asList("is_used"), Arrays.asList("ASC")));
        final TableInfo _infoCouponUseHistories = new TableInfo("coupon_use_histories", _columnsCouponUseHistories, _foreignKeysCouponUseHistories, _indicesCouponUseHistories);
        final TableInfo _existingCouponUseHistories = TableInfo.read(_db, "coupon_use_histories");
        if (!_infoCouponUseHistories.equals(_existingCouponUseHistories)) {
          return new RoomOpenHelper.ValidationResult(false, "coupon_use_histories(jp.co.zenvera.android.bargain.database.entity.CouponUseHistoryEntity).\n"
                  + " Expected:\n" + _infoCouponUseHistories + "\n"
                  + " Found:\n" + _existingCouponUseHistories);
        }
        final HashMap<String, TableInfo.Column> _columnsPostRequestHistories = new HashMap<String, TableInfo.Column>(2);
        _columnsPostRequestHistories.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostRequestHistories.put("request_date", new TableInfo.Column("request_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostRequestHistories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostRequestHistories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostRequestHistories = new TableInfo("post_request_histories", _columnsPostRequestHistories, _foreignKeysPostRequestHistories, _indicesPostRequestHistories);
        final TableInfo _existingPostRequestHistories = TableInfo.read(_db, "post_request_histories");
        if (!_infoPostRequestHistories.equals(_existingPostRequestHistories)) {
          return new RoomOpenHelper.ValidationResult(false, "post_request_histories(jp.co.zenvera.android.bargain.database.entity.PostRequestHistoryEntity).\n"
                  + " Expected:\n" + _infoPostRequestHistories + "\n"
                  + " Found:\n" + _existingPostRequestHistories);
        }
        final HashMap<String, TableInfo.Column> _columnsRecipeShowHistories = new HashMap<String, TableInfo.Column>(5);
        _columnsRecipeShowHistories.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeShowHistories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeShowHistories.put("catchphrase", new TableInfo.Column("catchphrase", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeShowHistories.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeShowHistories.put("showed_at", new TableInfo.Column("showed_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeShowHistories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipeShowHistories = new HashSet<TableInfo.Index>(2);
        // unique is true here to match CREATE UNIQUE INDEX. The showed_at index on the next line
        // is not unique.
        _indicesRecipeShowHistories.add(new TableInfo.Index("index_recipe_show_histories_recipe_id", true, Arrays.asList("recipe_id"), Arrays.asList("ASC")));
        _indicesRecipeShowHistories.add(new TableInfo.Index("index_recipe_show_histories_showed_at", false, Arrays.asList("showed_at"), Arrays.asList("ASC")));
        final TableInfo _infoRecipeShowHistories = new TableInfo("recipe_show_histories", _columnsRecipeShowHistories, _foreignKeysRecipeShowHistories, _indicesRecipeShowHistories);
        final TableInfo _existingRecipeShowHistories = TableInfo.read(_db, "recipe_show_histories");
        if (!_infoRecipeShowHistories.equals(_existingRecipeShowHistories)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe_show_histories(jp.co.zenvera.android.bargain.database.entity.RecipeShowHistoryEntity).\n"
                  + " Expected:\n" + _infoRecipeShowHistories + "\n"
                  + " Found:\n" + _existingRecipeShowHistories);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscribedShopOrders = new HashMap<String, TableInfo.Column>(2);
        // The key column is view_order and not shop_id, matching the CREATE statement for
        // subscribed_shop_orders.
        _columnsSubscribedShopOrders.put("view_order", new TableInfo.Column("view_order", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedShopOrders.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscribedShopOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscribedShopOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscribedShopOrders = new TableInfo("subscribed_shop_orders", _columnsSubscribedShopOrders, _foreignKeysSubscribedShopOrders, _indicesSubscribedShopOrders);
        final TableInfo _existingSubscribedShopOrders = TableInfo.read(_db, "subscribed_shop_orders");
        if (!_infoSubscribedShopOrders.equals(_existingSubscribedShopOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "subscribed_shop_orders(jp.co.zenvera.android.bargain.database.entity.SubscribedShopOrderEntity).\n"
                  + " Expected:\n" + _infoSubscribedShopOrders + "\n"
                  + " Found:\n" + _existingSubscribedShopOrders);
        }
        final HashMap<String, TableInfo.Column> _columnsVersionHistories = new HashMap<String, TableInfo.Column>(1);
        _columnsVersionHistories.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersionHistories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersionHistories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersionHistories = new TableInfo("version_histories", _columnsVersionHistories, _foreignKeysVersionHistories, _indicesVersionHistories);
        final TableInfo _existingVersionHistories = TableInfo.read(_db, "version_histories");
        if (!_infoVersionHistories.equals(_existingVersionHistories)) {
          return new RoomOpenHelper.ValidationResult(false, "version_histories(jp.co.zenvera.android.bargain.database.entity.VersionHistoryEntity).\n"
                  + " Expected:\n" + _infoVersionHistories + "\n"
                  + " Found:\n" + _existingVersionHistories);
        }
        final HashMap<String, TableInfo.Column> _columnsMemoShopOrders = new HashMap<String, TableInfo.Column>(4);
        // For memo_shop_orders the roles are reversed: shop_id is the key and view_order is an
        // ordinary NOT NULL column.
        _columnsMemoShopOrders.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemoShopOrders.put("view_order", new TableInfo.Column("view_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemoShopOrders.put("shop_name", new TableInfo.Column("shop_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemoShopOrders.put("chain_name", new TableInfo.Column("chain_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemoShopOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemoShopOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemoShopOrders = new TableInfo("memo_shop_orders", _columnsMemoShopOrders, _foreignKeysMemoShopOrders, _indicesMemoShopOrders);
        final TableInfo _existingMemoShopOrders = TableInfo.read(_db, "memo_shop_orders");
        if (!_infoMemoShopOrders.equals(_existingMemoShopOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "memo_shop_orders(jp.co.zenvera.android.bargain.database.entity.memo.MemoShopOrderEntity).\n"
                  + " Expected:\n" + _infoMemoShopOrders + "\n"
                  + " Found:\n" + _existingMemoShopOrders);
        }
        final HashMap<String, TableInfo.Column> _columnsTextMemoHistory = new HashMap<String, TableInfo.Column>(2);
        // The TEXT column saved_text is the whole primary key, so the same string cannot be stored
        // twice.
        _columnsTextMemoHistory.put("saved_text", new TableInfo.Column("saved_text", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextMemoHistory.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextMemoHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextMemoHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextMemoHistory = new TableInfo("text_memo_history", _columnsTextMemoHistory, _foreignKeysTextMemoHistory, _indicesTextMemoHistory);
        final TableInfo _existingTextMemoHistory = TableInfo.read(_db, "text_memo_history");
        if (!_infoTextMemoHistory.equals(_existingTextMemoHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "text_memo_history(jp.co.zenvera.android.bargain.database.entity.memo.TextMemoHistoryEntity).\n"
                  + " Expected:\n" + _infoTextMemoHistory + "\n"
                  + " Found:\n" + _existingTextMemoHistory);
        }
        // Reached only when all fourteen tables matched, so the open can go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "997c15076a0fa28941b7a156966d99c1", "300523d93cd785fff13165c8224a1cda");
    // A null name in the configuration gives an in-memory database. Otherwise the name is the
    // database file that the callback above will create, migrate and validate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the kind of helper returned depends on how the
    // builder was set up.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Double-checked lazy creation. The volatile read returns at once once the DAO exists. Otherwise
  // the second null check inside the lock ensures that two racing threads create only one instance
  // and both receive it.
  @Override
  public CouponNotificationDao getCouponNotificationDao() {
    if (_couponNotificationDao != null) {
      return _couponNotificationDao;
    } else {
      synchronized(this) {
        if(_couponNotificationDao == null) {
          _couponNotificationDao = new CouponNotificationDao_Impl(this);
        }
        return _couponNotificationDao;
      }
    }
  }

  // Same lazy pattern as the coupon notification getter, caching its object in
  // _couponUseHistoryDao.
  @Override
  public CouponUseHistoryDao getCouponUseHistoryDao() {
    if (_couponUseHistoryDao != null) {
      return _couponUseHistoryDao;
    } else {
      synchronized(this) {
        if(_couponUseHistoryDao == null) {
          _couponUseHistoryDao = new CouponUseHistoryDao_Impl(this);
        }
        return _couponUseHistoryDao;
      }
    }
  }

  // Lazily creates and caches the leaflet memo DAO and passes it this database.
  @Override
  public LeafletMemoDao getLeafletMemoDao() {
    if (_leafletMemoDao != null) {
      return _leafletMemoDao;
    } else {
      synchronized(this) {
        if(_leafletMemoDao == null) {
          _leafletMemoDao = new LeafletMemoDao_Impl(this);
        }
        return _leafletMemoDao;
      }
    }
  }

  // Lazily creates and caches the memo shop order DAO. All getters lock on this same instance, so
  // one slow construction holds up the first call of the others.
  @Override
  public MemoShopOrderDao getMemoShopOrderDao() {
    if (_memoShopOrderDao != null) {
      return _memoShopOrderDao;
    } else {
      synchronized(this) {
        if(_memoShopOrderDao == null) {
          _memoShopOrderDao = new MemoShopOrderDao_Impl(this);
        }
        return _memoShopOrderDao;
      }
    }
  }

  // Lists the automatic migration steps that Room merges with any migrations added to the builder.
  // Each class name gives its start and end versions, such as 1 to 2 or 5 to 7. No entry here
  // covers 7 to 17 or 18 to 20, so a file at those versions depends on other migrations or on the
  // destructive fallback. The map argument is unused because no AutoMigrationSpec is required.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new ZenveraDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new ZenveraDatabase_AutoMigration_2_3_Impl());
    _autoMigrations.add(new ZenveraDatabase_AutoMigration_3_4_Impl());
    _autoMigrations.add(new ZenveraDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new ZenveraDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new ZenveraDatabase_AutoMigration_5_7_Impl());
    _autoMigrations.add(new ZenveraDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new ZenveraDatabase_AutoMigration_17_18_Impl());
    return _autoMigrations;
  }

  // Returns an empty set because none of the migrations above needs an AutoMigrationSpec instance.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes it needs, and Room checks this against the
  // converters given to the builder. Each value is whatever list the named static method of that
  // DAO class returns.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PopupPromotionHistoryDao.class, PopupPromotionHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopSectionsDao.class, TopSectionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponNotificationDao.class, CouponNotificationDao_Impl.emptyList());
    _typeConvertersMap.put(CouponUseHistoryDao.class, CouponUseHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostRequestHistoryDao.class, PostRequestHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecipeShowHistoryDao.class, RecipeShowHistoryDao_Impl.getEmptyList());
    _typeConvertersMap.put(SubscribedShopOrderDao.class, SubscribedShopOrderDao_Impl.getEmptyList());
    _typeConvertersMap.put(VersionHistoryDao.class, VersionHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecipeMemoDao.class, RecipeMemoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TextMemoDao.class, TextMemoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductMemoDao.class, ProductMemoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LeafletMemoDao.class, LeafletMemoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemoShopOrderDao.class, MemoShopOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TextMemoHistoryDao.class, TextMemoHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazily creates and caches the popup promotion history DAO.
  @Override
  public PopupPromotionHistoryDao getPopupPromotionHistoryDao() {
    if (_popupPromotionHistoryDao != null) {
      return _popupPromotionHistoryDao;
    } else {
      synchronized(this) {
        if(_popupPromotionHistoryDao == null) {
          _popupPromotionHistoryDao = new PopupPromotionHistoryDao_Impl(this);
        }
        return _popupPromotionHistoryDao;
      }
    }
  }

  // Lazily creates and caches the post request history DAO.
  @Override
  public PostRequestHistoryDao getPostRequestHistoryDao() {
    if (_postRequestHistoryDao != null) {
      return _postRequestHistoryDao;
    } else {
      synchronized(this) {
        if(_postRequestHistoryDao == null) {
          _postRequestHistoryDao = new PostRequestHistoryDao_Impl(this);
        }
        return _postRequestHistoryDao;
      }
    }
  }

  // Lazily creates and caches the product memo DAO.
  @Override
  public ProductMemoDao getProductMemoDao() {
    if (_productMemoDao != null) {
      return _productMemoDao;
    } else {
      synchronized(this) {
        if(_productMemoDao == null) {
          _productMemoDao = new ProductMemoDao_Impl(this);
        }
        return _productMemoDao;
      }
    }
  }

  // Lazily creates and caches the recipe memo DAO.
  @Override
  public RecipeMemoDao getRecipeMemoDao() {
    if (_recipeMemoDao != null) {
      return _recipeMemoDao;
    } else {
      synchronized(this) {
        if(_recipeMemoDao == null) {
          _recipeMemoDao = new RecipeMemoDao_Impl(this);
        }
        return _recipeMemoDao;
      }
    }
  }

  // Lazily creates and caches the recipe show history DAO.
  @Override
  public RecipeShowHistoryDao getRecipeShowHistoryDao() {
    if (_recipeShowHistoryDao != null) {
      return _recipeShowHistoryDao;
    } else {
      synchronized(this) {
        if(_recipeShowHistoryDao == null) {
          _recipeShowHistoryDao = new RecipeShowHistoryDao_Impl(this);
        }
        return _recipeShowHistoryDao;
      }
    }
  }

  // Lazily creates and caches the subscribed shop order DAO.
  @Override
  public SubscribedShopOrderDao getSubscribedShopOrderDao() {
    if (_subscribedShopOrderDao != null) {
      return _subscribedShopOrderDao;
    } else {
      synchronized(this) {
        if(_subscribedShopOrderDao == null) {
          _subscribedShopOrderDao = new SubscribedShopOrderDao_Impl(this);
        }
        return _subscribedShopOrderDao;
      }
    }
  }

  // Lazily creates and caches the text memo DAO.
  @Override
  public TextMemoDao getTextMemoDao() {
    if (_textMemoDao != null) {
      return _textMemoDao;
    } else {
      synchronized(this) {
        if(_textMemoDao == null) {
          _textMemoDao = new TextMemoDao_Impl(this);
        }
        return _textMemoDao;
      }
    }
  }

  // Lazily creates and caches the text memo history DAO.
  @Override
  public TextMemoHistoryDao getTextMemoHistoryDao() {
    if (_textMemoHistoryDao != null) {
      return _textMemoHistoryDao;
    } else {
      synchronized(this) {
        if(_textMemoHistoryDao == null) {
          _textMemoHistoryDao = new TextMemoHistoryDao_Impl(this);
        }
        return _textMemoHistoryDao;
      }
    }
  }

  // Lazily creates and caches the top sections DAO.
  @Override
  public TopSectionsDao getTopSectionsDao() {
    if (_topSectionsDao != null) {
      return _topSectionsDao;
    } else {
      synchronized(this) {
        if(_topSectionsDao == null) {
          _topSectionsDao = new TopSectionsDao_Impl(this);
        }
        return _topSectionsDao;
      }
    }
  }

  // Lazily creates and caches the version history DAO, the last of the fourteen getters.
  @Override
  public VersionHistoryDao getVersionHistoryDao() {
    if (_versionHistoryDao != null) {
      return _versionHistoryDao;
    } else {
      synchronized(this) {
        if(_versionHistoryDao == null) {
          _versionHistoryDao = new VersionHistoryDao_Impl(this);
        }
        return _versionHistoryDao;
      }
    }
  }
}
