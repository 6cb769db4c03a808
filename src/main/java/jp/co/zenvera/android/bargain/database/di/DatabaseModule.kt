/*
 * Supplies Hilt's singleton component with two Room databases and with the objects those databases
 * need or hand out. The main file, zenvera.db, is built once with twelve migrators, and each
 * migrator is itself provided further down in this object, so Hilt must build all twelve before
 * the database exists. A second file, dislike_recipe.db, serves only the dislike DAO. Every DAO
 * provider just reads a property of the database it is given, and both databases are singletons,
 * so repeated DAO injections reach the same open database even though the DAO providers are
 * unscoped.
 */
package jp.co.zenvera.android.bargain.database.di

import android.app.Application
import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import jp.co.zenvera.android.bargain.database.DislikeRecipeDatabase
import jp.co.zenvera.android.bargain.database.ZenveraDatabase
import jp.co.zenvera.android.bargain.database.dao.CouponNotificationDao
import jp.co.zenvera.android.bargain.database.dao.CouponUseHistoryDao
import jp.co.zenvera.android.bargain.database.dao.DislikeRecipeDao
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
import jp.co.zenvera.android.bargain.database.migrator.CouponNotificationMigrator
import jp.co.zenvera.android.bargain.database.migrator.CouponUseHistoryMigrator
import jp.co.zenvera.android.bargain.database.migrator.DateAndDateTimeRecoverMigrator
import jp.co.zenvera.android.bargain.database.migrator.FixMemoImprovementMigrator
import jp.co.zenvera.android.bargain.database.migrator.LeafletMemoFileExtensionMigrator
import jp.co.zenvera.android.bargain.database.migrator.LeafletProductIdAddMigrator
import jp.co.zenvera.android.bargain.database.migrator.MemoImprovementMigrator
import jp.co.zenvera.android.bargain.database.migrator.MemoMigrator
import jp.co.zenvera.android.bargain.database.migrator.PostRequestHistoryMigrator
import jp.co.zenvera.android.bargain.database.migrator.RecipeShowHistoryMigrator
import jp.co.zenvera.android.bargain.database.migrator.SubscribedShopOrderMigrator
import jp.co.zenvera.android.bargain.database.migrator.VersionHistoryMigrator
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    @JvmName("providesZenveraDatabase")
    fun provideZenveraDatabase(
        application: Application,
        leafletProductIdAddMigrator: LeafletProductIdAddMigrator,
        leafletMemoFileExtensionMigrator: LeafletMemoFileExtensionMigrator,
        fixMemoImprovementMigrator: FixMemoImprovementMigrator,
        memoImprovementMigrator: MemoImprovementMigrator,
        dateAndDateTimeRecoverMigrator: DateAndDateTimeRecoverMigrator,
        couponNotificationMigrator: CouponNotificationMigrator,
        memoMigrator: MemoMigrator,
        couponUseHistoryMigrator: CouponUseHistoryMigrator,
        postRequestHistoryMigrator: PostRequestHistoryMigrator,
        recipeShowHistoryMigrator: RecipeShowHistoryMigrator,
        subscribedShopOrderMigrator: SubscribedShopOrderMigrator,
        versionHistoryMigrator: VersionHistoryMigrator,
    ): ZenveraDatabase {
        // Room chooses which migrations to run from their start and end versions, not from their
        // order in this list. For instance, if the current version were 5 and migrations 3→4 and
        // 4→5 were present, a file at version 3 would run both in turn. If no chain links an
        // installed file to the current version, Room throws when the database is first opened,
        // since no destructive fallback is set. build() does not open the file; that happens on
        // first access.
        return Room.databaseBuilder(
            application,
            ZenveraDatabase::class.java,
            "zenvera.db"
        ).addMigrations(
            leafletProductIdAddMigrator,
            leafletMemoFileExtensionMigrator,
            fixMemoImprovementMigrator,
            memoImprovementMigrator,
            dateAndDateTimeRecoverMigrator,
            couponNotificationMigrator,
            memoMigrator,
            couponUseHistoryMigrator,
            postRequestHistoryMigrator,
            recipeShowHistoryMigrator,
            subscribedShopOrderMigrator,
            versionHistoryMigrator
        ).build()
    }

    /**
     * Kept in its own file, so its schema version and migrations are independent of zenvera.db; it
     * is a singleton for the same sharing reason as the main database.
     */
    @Provides
    @Singleton
    fun provideDislikeRecipeDatabase(application: Application): DislikeRecipeDatabase {
        // No migrations are added, so if DislikeRecipeDatabase's schema version is raised while an
        // older dislike_recipe.db is installed, Room throws on open unless a matching migration is
        // added here.
        return Room.databaseBuilder(
            application,
            DislikeRecipeDatabase::class.java,
            "dislike_recipe.db"
        ).build()
    }

    /**
     * Each DAO comes from the ZenveraDatabase passed in, so it reads and writes the same file as
     * the other DAOs built from that instance.
     */
    @Provides
    @JvmName("providesVersionHistoryDao")
    fun provideVersionHistoryDao(db: ZenveraDatabase): VersionHistoryDao {
        return db.versionHistoryDao
    }

    /**
     * This migrator and SubscribedShopOrderMigrator are the only ones given a Context, and it is
     * the application Context, so holding it does not tie the migrator to any screen's lifecycle.
     */
    @Provides
    @JvmName("providesVersionHistoryMigrator")
    fun provideVersionHistoryMigrator(@ApplicationContext context: Context): VersionHistoryMigrator {
        return VersionHistoryMigrator(context)
    }

    @Provides
    @JvmName("providesTopSectionsDao")
    fun provideTopSectionsDao(db: ZenveraDatabase): TopSectionsDao {
        return db.topSectionsDao
    }

    @Provides
    fun provideProductMemoDao(db: ZenveraDatabase): ProductMemoDao {
        return db.productMemoDao
    }

    @Provides
    fun provideRecipeMemoDao(db: ZenveraDatabase): RecipeMemoDao {
        return db.recipeMemoDao
    }

    /**
     * Built here so provideZenveraDatabase can receive it as a parameter.
     */
    @Provides
    fun provideMemoMigrator(): MemoMigrator {
        return MemoMigrator()
    }

    @Provides
    fun provideTextMemoDao(db: ZenveraDatabase): TextMemoDao {
        return db.textMemoDao
    }

    @Provides
    @JvmName("providesTextMemoHistoryDao")
    fun provideTextMemoHistoryDao(db: ZenveraDatabase): TextMemoHistoryDao {
        return db.textMemoHistoryDao
    }

    /**
     * Migrators without arguments come from a plain constructor call; the provider is unscoped, so
     * each request makes a new instance, and the only consumer here, the singleton
     * provideZenveraDatabase, requests it once.
     */
    @Provides
    fun provideMemoImprovementMigrator(): MemoImprovementMigrator {
        return MemoImprovementMigrator()
    }

    @Provides
    fun provideFixMemoImprovementMigrator(): FixMemoImprovementMigrator {
        return FixMemoImprovementMigrator()
    }

    @Provides
    fun provideLeafletMemoDao(db: ZenveraDatabase): LeafletMemoDao {
        return db.leafletMemoDao
    }

    @Provides
    fun provideLeafletMemoFileExtensionMigrator(): LeafletMemoFileExtensionMigrator {
        return LeafletMemoFileExtensionMigrator()
    }

    @Provides
    fun provideCouponNotificationDao(db: ZenveraDatabase): CouponNotificationDao {
        return db.couponNotificationDao
    }

    @Provides
    fun provideCouponNotificationMigrator(): CouponNotificationMigrator {
        return CouponNotificationMigrator()
    }

    @Provides
    fun providePopupPromotionHistoryDao(db: ZenveraDatabase): PopupPromotionHistoryDao {
        return db.popupPromotionHistoryDao
    }

    @Provides
    fun provideCouponUseHistoryDao(db: ZenveraDatabase): CouponUseHistoryDao {
        return db.couponUseHistoryDao
    }

    @Provides
    fun provideCouponUseHistoryMigrator(): CouponUseHistoryMigrator {
        return CouponUseHistoryMigrator()
    }

    @Provides
    fun providePostRequestHistoryDao(db: ZenveraDatabase): PostRequestHistoryDao {
        return db.postRequestHistoryDao
    }

    @Provides
    fun providePostRequestHistoryMigrator(): PostRequestHistoryMigrator {
        return PostRequestHistoryMigrator()
    }

    @Provides
    fun provideRecipeShowHistoryDao(db: ZenveraDatabase): RecipeShowHistoryDao {
        return db.recipeShowHistoryDao
    }

    @Provides
    fun provideRecipeShowHistoryMigrator(): RecipeShowHistoryMigrator {
        return RecipeShowHistoryMigrator()
    }

    @Provides
    fun provideSubscribedShopOrderDao(db: ZenveraDatabase): SubscribedShopOrderDao {
        return db.subscribedShopOrderDao
    }

    /**
     * Receives the application Context for the same reason as provideVersionHistoryMigrator.
     */
    @Provides
    fun provideSubscribedShopOrderMigrator(@ApplicationContext context: Context): SubscribedShopOrderMigrator {
        return SubscribedShopOrderMigrator(context)
    }

    @Provides
    fun provideMemoShopOrderDao(db: ZenveraDatabase): MemoShopOrderDao {
        return db.memoShopOrderDao
    }

    /**
     * Taken from DislikeRecipeDatabase, not ZenveraDatabase, so its rows live in
     * dislike_recipe.db.
     */
    @Provides
    fun provideDislikeRecipeDao(db: DislikeRecipeDatabase): DislikeRecipeDao {
        return db.dislikeRecipeDao
    }

}
