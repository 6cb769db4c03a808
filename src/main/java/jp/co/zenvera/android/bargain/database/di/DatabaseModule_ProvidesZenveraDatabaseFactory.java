/*
 * Assembles the ZenveraDatabase binding: the factory holds one Provider for the Application and
 * one for each migrator type, and get() unwraps them and hands the results to
 * DatabaseModule.INSTANCE.providesZenveraDatabase. The constructor is private, so create is the
 * only way to build the factory, and the static providesZenveraDatabase lets callers pass
 * already-built objects and bypass the providers. Both paths end in the same null check, so a null
 * database from the module surfaces as NullPointerException at provision time. The singleton scope
 * is recorded only as metadata; get() keeps nothing between calls and asks the module every time.
 */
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
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesZenveraDatabaseFactory implements Factory<ZenveraDatabase> {
  /**
   * Source of the Application handed to the module as its first argument; it is fetched anew on
   * each get(), so this factory never holds the Application itself.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Adding or removing a migrator means changing the field list, the constructor, create, get()
   * and providesZenveraDatabase together, keeping the same position in each.
   */
  private final Provider<LeafletProductIdAddMigrator> leafletProductIdAddMigratorProvider;

  private final Provider<LeafletMemoFileExtensionMigrator> leafletMemoFileExtensionMigratorProvider;

  private final Provider<FixMemoImprovementMigrator> fixMemoImprovementMigratorProvider;

  private final Provider<MemoImprovementMigrator> memoImprovementMigratorProvider;

  private final Provider<DateAndDateTimeRecoverMigrator> dateAndDateTimeRecoverMigratorProvider;

  private final Provider<CouponNotificationMigrator> couponNotificationMigratorProvider;

  /**
   * MemoMigrator, like each migrator, reaches the module as an already-built object, so any work
   * done to create it happens during get() before the database is made.
   */
  private final Provider<MemoMigrator> memoMigratorProvider;

  private final Provider<CouponUseHistoryMigrator> couponUseHistoryMigratorProvider;

  private final Provider<PostRequestHistoryMigrator> postRequestHistoryMigratorProvider;

  private final Provider<RecipeShowHistoryMigrator> recipeShowHistoryMigratorProvider;

  private final Provider<SubscribedShopOrderMigrator> subscribedShopOrderMigratorProvider;

  /**
   * Unlike migrators with their own _Factory classes, such as LeafletProductIdAddMigrator, this
   * type is also provided from DatabaseModule, built from a Context.
   */
  private final Provider<VersionHistoryMigrator> versionHistoryMigratorProvider;

  /**
   * Stores the providers without calling any of them, so building the factory triggers no migrator
   * or database work.
   */
  private DatabaseModule_ProvidesZenveraDatabaseFactory(Provider<Application> applicationProvider, Provider<LeafletProductIdAddMigrator> leafletProductIdAddMigratorProvider, Provider<LeafletMemoFileExtensionMigrator> leafletMemoFileExtensionMigratorProvider, Provider<FixMemoImprovementMigrator> fixMemoImprovementMigratorProvider, Provider<MemoImprovementMigrator> memoImprovementMigratorProvider, Provider<DateAndDateTimeRecoverMigrator> dateAndDateTimeRecoverMigratorProvider, Provider<CouponNotificationMigrator> couponNotificationMigratorProvider, Provider<MemoMigrator> memoMigratorProvider, Provider<CouponUseHistoryMigrator> couponUseHistoryMigratorProvider, Provider<PostRequestHistoryMigrator> postRequestHistoryMigratorProvider, Provider<RecipeShowHistoryMigrator> recipeShowHistoryMigratorProvider, Provider<SubscribedShopOrderMigrator> subscribedShopOrderMigratorProvider, Provider<VersionHistoryMigrator> versionHistoryMigratorProvider) {
    this.applicationProvider = applicationProvider;
    this.leafletProductIdAddMigratorProvider = leafletProductIdAddMigratorProvider;
    this.leafletMemoFileExtensionMigratorProvider = leafletMemoFileExtensionMigratorProvider;
    this.fixMemoImprovementMigratorProvider = fixMemoImprovementMigratorProvider;
    this.memoImprovementMigratorProvider = memoImprovementMigratorProvider;
    this.dateAndDateTimeRecoverMigratorProvider = dateAndDateTimeRecoverMigratorProvider;
    this.couponNotificationMigratorProvider = couponNotificationMigratorProvider;
    this.memoMigratorProvider = memoMigratorProvider;
    this.couponUseHistoryMigratorProvider = couponUseHistoryMigratorProvider;
    this.postRequestHistoryMigratorProvider = postRequestHistoryMigratorProvider;
    this.recipeShowHistoryMigratorProvider = recipeShowHistoryMigratorProvider;
    this.subscribedShopOrderMigratorProvider = subscribedShopOrderMigratorProvider;
    this.versionHistoryMigratorProvider = versionHistoryMigratorProvider;
  }

  @Override
  public ZenveraDatabase get() {
    // Java evaluates arguments left to right, so the providers are called in the listed order. An
    // exception from any of them stops the build before DatabaseModule is reached. The argument
    // order must mirror provideZenveraDatabase's parameters. Each migrator has its own type, so a
    // swap fails to compile rather than miswiring.
    return providesZenveraDatabase(applicationProvider.get(), leafletProductIdAddMigratorProvider.get(), leafletMemoFileExtensionMigratorProvider.get(), fixMemoImprovementMigratorProvider.get(), memoImprovementMigratorProvider.get(), dateAndDateTimeRecoverMigratorProvider.get(), couponNotificationMigratorProvider.get(), memoMigratorProvider.get(), couponUseHistoryMigratorProvider.get(), postRequestHistoryMigratorProvider.get(), recipeShowHistoryMigratorProvider.get(), subscribedShopOrderMigratorProvider.get(), versionHistoryMigratorProvider.get());
  }

  /**
   * Takes the same thirteen providers, the Application plus twelve migrators, in the constructor's
   * order and forwards them unchanged; nothing is null-checked here, so a null provider fails only
   * when get() reaches it.
   */
  public static DatabaseModule_ProvidesZenveraDatabaseFactory create(Provider<Application> applicationProvider, Provider<LeafletProductIdAddMigrator> leafletProductIdAddMigratorProvider, Provider<LeafletMemoFileExtensionMigrator> leafletMemoFileExtensionMigratorProvider, Provider<FixMemoImprovementMigrator> fixMemoImprovementMigratorProvider, Provider<MemoImprovementMigrator> memoImprovementMigratorProvider, Provider<DateAndDateTimeRecoverMigrator> dateAndDateTimeRecoverMigratorProvider, Provider<CouponNotificationMigrator> couponNotificationMigratorProvider, Provider<MemoMigrator> memoMigratorProvider, Provider<CouponUseHistoryMigrator> couponUseHistoryMigratorProvider, Provider<PostRequestHistoryMigrator> postRequestHistoryMigratorProvider, Provider<RecipeShowHistoryMigrator> recipeShowHistoryMigratorProvider, Provider<SubscribedShopOrderMigrator> subscribedShopOrderMigratorProvider, Provider<VersionHistoryMigrator> versionHistoryMigratorProvider) {
    return new DatabaseModule_ProvidesZenveraDatabaseFactory(applicationProvider, leafletProductIdAddMigratorProvider, leafletMemoFileExtensionMigratorProvider, fixMemoImprovementMigratorProvider, memoImprovementMigratorProvider, dateAndDateTimeRecoverMigratorProvider, couponNotificationMigratorProvider, memoMigratorProvider, couponUseHistoryMigratorProvider, postRequestHistoryMigratorProvider, recipeShowHistoryMigratorProvider, subscribedShopOrderMigratorProvider, versionHistoryMigratorProvider);
  }

  /**
   * Calls the module once per invocation with no caching; two calls ask DatabaseModule for two
   * databases unless the module itself returns a shared one.
   */
  public static ZenveraDatabase providesZenveraDatabase(
      Application application, LeafletProductIdAddMigrator leafletProductIdAddMigrator, LeafletMemoFileExtensionMigrator leafletMemoFileExtensionMigrator, FixMemoImprovementMigrator fixMemoImprovementMigrator, MemoImprovementMigrator memoImprovementMigrator, DateAndDateTimeRecoverMigrator dateAndDateTimeRecoverMigrator, CouponNotificationMigrator couponNotificationMigrator, MemoMigrator memoMigrator, CouponUseHistoryMigrator couponUseHistoryMigrator, PostRequestHistoryMigrator postRequestHistoryMigrator, RecipeShowHistoryMigrator recipeShowHistoryMigrator, SubscribedShopOrderMigrator subscribedShopOrderMigrator, VersionHistoryMigrator versionHistoryMigrator) {
    // checkNotNullFromProvides passes a non-null database through unchanged, so callers receive
    // exactly the object DatabaseModule built.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesZenveraDatabase(application, leafletProductIdAddMigrator, leafletMemoFileExtensionMigrator, fixMemoImprovementMigrator, memoImprovementMigrator, dateAndDateTimeRecoverMigrator, couponNotificationMigrator, memoMigrator, couponUseHistoryMigrator, postRequestHistoryMigrator, recipeShowHistoryMigrator, subscribedShopOrderMigrator, versionHistoryMigrator));
  }
}
