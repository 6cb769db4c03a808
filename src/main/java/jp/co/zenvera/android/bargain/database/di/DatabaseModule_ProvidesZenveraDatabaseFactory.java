package jp.co.zenvera.android.bargain.database.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.ZenveraDatabase;
import jp.co.zenvera.android.bargain.database.migrator.CouponNotificationMigrator;
import jp.co.zenvera.android.bargain.database.migrator.CouponUseHistoryMigrator;
import jp.co.zenvera.android.bargain.database.migrator.DateAndDateTimeRecoverMigrator;
import jp.co.zenvera.android.bargain.database.migrator.FixMemoImprovementMigrator;
import jp.co.zenvera.android.bargain.database.migrator.LeafletMemoFileExtensionMigrator;
import jp.co.zenvera.android.bargain.database.migrator.LeafletProductIdAddMigrator;
import jp.co.zenvera.android.bargain.database.migrator.MemoImprovementMigrator;
import jp.co.zenvera.android.bargain.database.migrator.MemoMigrator;
import jp.co.zenvera.android.bargain.database.migrator.PostRequestHistoryMigrator;
import jp.co.zenvera.android.bargain.database.migrator.RecipeShowHistoryMigrator;
import jp.co.zenvera.android.bargain.database.migrator.SubscribedShopOrderMigrator;
import jp.co.zenvera.android.bargain.database.migrator.VersionHistoryMigrator;

/**
 * Builds ZenveraDatabase from the Application and twelve migrators. Each get() resolves every
 * provider before the module runs, so all twelve migrators are obtained first.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesZenveraDatabaseFactory implements Factory<ZenveraDatabase> {
  private Provider<Application> applicationProvider;

  private Provider<LeafletProductIdAddMigrator> leafletProductIdAddMigratorProvider;

  private Provider<LeafletMemoFileExtensionMigrator> leafletMemoFileExtensionMigratorProvider;

  private Provider<FixMemoImprovementMigrator> fixMemoImprovementMigratorProvider;

  private Provider<MemoImprovementMigrator> memoImprovementMigratorProvider;

  private Provider<DateAndDateTimeRecoverMigrator> dateAndDateTimeRecoverMigratorProvider;

  private Provider<CouponNotificationMigrator> couponNotificationMigratorProvider;

  private Provider<MemoMigrator> memoMigratorProvider;

  private Provider<CouponUseHistoryMigrator> couponUseHistoryMigratorProvider;

  private Provider<PostRequestHistoryMigrator> postRequestHistoryMigratorProvider;

  private Provider<RecipeShowHistoryMigrator> recipeShowHistoryMigratorProvider;

  private Provider<SubscribedShopOrderMigrator> subscribedShopOrderMigratorProvider;

  private Provider<VersionHistoryMigrator> versionHistoryMigratorProvider;

  @Override
  public ZenveraDatabase get() {
    // Java evaluates arguments left to right, so the providers are called in the listed order. An
    // exception from any of them stops the build before DatabaseModule is reached. The argument
    // order must mirror provideZenveraDatabase's parameters. Each migrator has its own type, so a
    // swap fails to compile rather than miswiring.
    return provideZenveraDatabase(applicationProvider.get(), leafletProductIdAddMigratorProvider.get(), leafletMemoFileExtensionMigratorProvider.get(), fixMemoImprovementMigratorProvider.get(), memoImprovementMigratorProvider.get(), dateAndDateTimeRecoverMigratorProvider.get(), couponNotificationMigratorProvider.get(), memoMigratorProvider.get(), couponUseHistoryMigratorProvider.get(), postRequestHistoryMigratorProvider.get(), recipeShowHistoryMigratorProvider.get(), subscribedShopOrderMigratorProvider.get(), versionHistoryMigratorProvider.get());
  }

  /**
   * Static, so a component can build the database without a factory instance by passing
   * already-resolved dependencies.
   */
  public static ZenveraDatabase provideZenveraDatabase(Application application,
      LeafletProductIdAddMigrator leafletProductIdAddMigrator,
      LeafletMemoFileExtensionMigrator leafletMemoFileExtensionMigrator,
      FixMemoImprovementMigrator fixMemoImprovementMigrator,
      MemoImprovementMigrator memoImprovementMigrator,
      DateAndDateTimeRecoverMigrator dateAndDateTimeRecoverMigrator,
      CouponNotificationMigrator couponNotificationMigrator, MemoMigrator memoMigrator,
      CouponUseHistoryMigrator couponUseHistoryMigrator,
      PostRequestHistoryMigrator postRequestHistoryMigrator,
      RecipeShowHistoryMigrator recipeShowHistoryMigrator,
      SubscribedShopOrderMigrator subscribedShopOrderMigrator,
      VersionHistoryMigrator versionHistoryMigrator) {
    // checkNotNullFromProvides turns a null database from the module into a NullPointerException
    // here. Callers never see null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideZenveraDatabase(application, leafletProductIdAddMigrator, leafletMemoFileExtensionMigrator, fixMemoImprovementMigrator, memoImprovementMigrator, dateAndDateTimeRecoverMigrator, couponNotificationMigrator, memoMigrator, couponUseHistoryMigrator, postRequestHistoryMigrator, recipeShowHistoryMigrator, subscribedShopOrderMigrator, versionHistoryMigrator));
  }
}
