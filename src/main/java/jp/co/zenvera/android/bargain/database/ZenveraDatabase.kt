/*
 * Declares the app's main Room database at schema version 20. It has fourteen entity tables, and
 * each is reached through one abstract DAO property whose implementation Room generates.
 * LocalDate, LocalDateTime and RectF columns and query parameters pass through
 * ZenveraDatabaseTypeConverters on the way in and out. Schema upgrades run through the auto
 * migrations listed in the annotation, chained one version step at a time. Two of those steps use
 * nested specs that drop tables no longer among the entities.
 */
package jp.co.zenvera.android.bargain.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import jp.co.zenvera.android.bargain.database.converter.ZenveraDatabaseTypeConverters
import jp.co.zenvera.android.bargain.database.dao.CouponNotificationDao
import jp.co.zenvera.android.bargain.database.dao.CouponUseHistoryDao
import jp.co.zenvera.android.bargain.database.dao.LeafletMemoDao
import jp.co.zenvera.android.bargain.database.dao.MemoShopOrderDao
import jp.co.zenvera.android.bargain.database.dao.PopupPromotionHistoryDao
import jp.co.zenvera.android.bargain.database.dao.PostRequestHistoryDao
import jp.co.zenvera.android.bargain.database.dao.ProductMemoDao
import jp.co.zenvera.android.bargain.database.dao.RecipeMemoDao
import jp.co.zenvera.android.bargain.database.dao.RecipeShowHistoryDao
import jp.co.zenvera.android.bargain.database.dao.SubscribedShopOrderDao
import jp.co.zenvera.android.bargain.database.dao.TextMemoDao
import jp.co.zenvera.android.bargain.database.dao.TextMemoHistoryDao
import jp.co.zenvera.android.bargain.database.dao.TopSectionsDao
import jp.co.zenvera.android.bargain.database.dao.VersionHistoryDao
import jp.co.zenvera.android.bargain.database.entity.CouponNotificationEntity
import jp.co.zenvera.android.bargain.database.entity.CouponUseHistoryEntity
import jp.co.zenvera.android.bargain.database.entity.PopupPromotionHistoryEntity
import jp.co.zenvera.android.bargain.database.entity.PostRequestHistoryEntity
import jp.co.zenvera.android.bargain.database.entity.RecipeShowHistoryEntity
import jp.co.zenvera.android.bargain.database.entity.SubscribedShopOrderEntity
import jp.co.zenvera.android.bargain.database.entity.TopSectionEntity
import jp.co.zenvera.android.bargain.database.entity.VersionHistoryEntity
import jp.co.zenvera.android.bargain.database.entity.memo.LeafletMemoEntity
import jp.co.zenvera.android.bargain.database.entity.memo.MemoShopOrderEntity
import jp.co.zenvera.android.bargain.database.entity.memo.ProductMemoEntity
import jp.co.zenvera.android.bargain.database.entity.memo.RecipeMemoEntity
import jp.co.zenvera.android.bargain.database.entity.memo.TextMemoEntity
import jp.co.zenvera.android.bargain.database.entity.memo.TextMemoHistoryEntity

/**
 * Raising version needs a migration that reaches the new number. Room needs the exported schema of
 * both ends to generate each automatic step. The list order does not matter: Room chains steps by
 * their from and to numbers, so 3 to 4 may sit after 14 to 15. Upgrades that start at version 1 or
 * 4 have no automatic step here and depend on migrations given to the builder.
 */
@Database(
    entities = [
        SubscribedShopOrderEntity::class,
        MemoShopOrderEntity::class,
        ProductMemoEntity::class,
        RecipeShowHistoryEntity::class,
        RecipeMemoEntity::class,
        TextMemoEntity::class,
        LeafletMemoEntity::class,
        TextMemoHistoryEntity::class,
        CouponUseHistoryEntity::class,
        CouponNotificationEntity::class,
        TopSectionEntity::class,
        PostRequestHistoryEntity::class,
        PopupPromotionHistoryEntity::class,
        VersionHistoryEntity::class,
    ],
    version = 20,
    autoMigrations = [
        AutoMigration(from = 2, to = 3, spec = ZenveraDatabase.AutoMigrationSpecVer3::class),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7, spec = ZenveraDatabase.AutoMigrationSpecVer6::class),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11),
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 12, to = 13),
        AutoMigration(from = 13, to = 14),
        AutoMigration(from = 14, to = 15),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 15, to = 16),
        AutoMigration(from = 16, to = 17),
        AutoMigration(from = 17, to = 18),
        AutoMigration(from = 18, to = 19),
        AutoMigration(from = 19, to = 20),
    ],
)
/**
 * Registers the converters for every entity and DAO in this database. That is why DAO parameters
 * such as LocalDateTime and LocalDate can be bound straight into queries as Long values.
 */
@TypeConverters(ZenveraDatabaseTypeConverters::class)
abstract class ZenveraDatabase : RoomDatabase() {
    abstract val subscribedShopOrderDao: SubscribedShopOrderDao
    abstract val memoShopOrderDao: MemoShopOrderDao
    abstract val productMemoDao: ProductMemoDao
    abstract val recipeShowHistoryDao: RecipeShowHistoryDao
    abstract val recipeMemoDao: RecipeMemoDao
    abstract val textMemoDao: TextMemoDao
    abstract val textMemoHistoryDao: TextMemoHistoryDao
    abstract val couponUseHistoryDao: CouponUseHistoryDao
    abstract val leafletMemoDao: LeafletMemoDao
    abstract val couponNotificationDao: CouponNotificationDao
    // Fully qualified, but it is the same TopSectionsDao as the import.
    abstract val topSectionsDao: jp.co.zenvera.android.bargain.database.dao.TopSectionsDao
    abstract val postRequestHistoryDao: PostRequestHistoryDao
    abstract val popupPromotionHistoryDao: PopupPromotionHistoryDao
    abstract val versionHistoryDao: VersionHistoryDao
    companion object

    // An auto migration cannot tell a removed table from a renamed one, so Room requires the
    // dropped coupon_balloon_histories table to be declared here. This spec is wired to the 2 to 3
    // step.
    @DeleteTable(tableName = "coupon_balloon_histories")
    class AutoMigrationSpecVer3 : AutoMigrationSpec

    // Same for story_monitor_posts in the 6 to 7 step.
    @DeleteTable(tableName = "story_monitor_posts")
    class AutoMigrationSpecVer6 : AutoMigrationSpec
}
