/*
 * Fills the six dependency fields of a BaseShopTopFragment from Dagger providers. The injector
 * holds one Provider per field and is built through the static create method. injectMembers asks
 * each provider for one value per call and passes it to the matching static setter, which writes
 * straight into the fragment's field. Because these fields are assigned from another class, they
 * cannot be private in BaseShopTopFragment. The static setters can also be called on their own to
 * set a single field without going through injectMembers.
 */
package jp.co.zenvera.android.bargain.feature.shoptop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.common.exoplayer.CommercialVideoDataSourceFactory;
import jp.co.zenvera.android.bargain.log.ViewTimeLogger;
import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender;
import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender;

@QualifierMetadata
@DaggerGenerated
public final class BaseShopTopFragment_MembersInjector implements MembersInjector<BaseShopTopFragment> {
  /**
   * The providers are stored rather than their values, so each injectMembers call fetches its
   * values from them at that moment.
   */
  private final Provider<ShopReportingProductLogSender> shopReportingProductLogSenderProvider;

  private final Provider<ShopReportingProductCornerLogSender> shopReportingProductCornerLogSenderProvider;

  private final Provider<ShopTopContract.Router> shopTopContractRouterProvider;

  private final Provider<ShopTopNavigationProvider> shopTopNavigationProviderProvider;

  private final Provider<CommercialVideoDataSourceFactory> commercialVideoDataSourceFactoryProvider;

  private final Provider<ViewTimeLogger> viewTimeLoggerProvider;

  /**
   * Private, so instances come only from create; the constructor only stores the providers and
   * fetches nothing yet.
   */
  private BaseShopTopFragment_MembersInjector(
      Provider<ShopReportingProductLogSender> shopReportingProductLogSenderProvider,
      Provider<ShopReportingProductCornerLogSender> shopReportingProductCornerLogSenderProvider,
      Provider<ShopTopContract.Router> shopTopContractRouterProvider,
      Provider<ShopTopNavigationProvider> shopTopNavigationProviderProvider,
      Provider<CommercialVideoDataSourceFactory> commercialVideoDataSourceFactoryProvider,
      Provider<ViewTimeLogger> viewTimeLoggerProvider) {
    this.shopReportingProductLogSenderProvider = shopReportingProductLogSenderProvider;
    this.shopReportingProductCornerLogSenderProvider = shopReportingProductCornerLogSenderProvider;
    this.shopTopContractRouterProvider = shopTopContractRouterProvider;
    this.shopTopNavigationProviderProvider = shopTopNavigationProviderProvider;
    this.commercialVideoDataSourceFactoryProvider = commercialVideoDataSourceFactoryProvider;
    this.viewTimeLoggerProvider = viewTimeLoggerProvider;
  }

  /**
   * Fetches and assigns in a fixed order: product log sender, corner log sender, router,
   * navigation provider, video data source factory, then view time logger. Calling it again on the
   * same fragment overwrites every field with the results of new get() calls.
   */
  @Override
  public void injectMembers(BaseShopTopFragment instance) {
    injectShopReportingProductLogSender(instance, shopReportingProductLogSenderProvider.get());
    injectShopReportingProductCornerLogSender(instance, shopReportingProductCornerLogSenderProvider.get());
    injectRouter(instance, shopTopContractRouterProvider.get());
    injectNavigationProvider(instance, shopTopNavigationProviderProvider.get());
    injectCommercialVideoDataSourceFactory(instance, commercialVideoDataSourceFactoryProvider.get());
    injectViewTimeLogger(instance, viewTimeLoggerProvider.get());
  }

  /**
   * Wraps the six providers in a new injector without calling any of them, so no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<BaseShopTopFragment> create(
      Provider<ShopReportingProductLogSender> shopReportingProductLogSenderProvider,
      Provider<ShopReportingProductCornerLogSender> shopReportingProductCornerLogSenderProvider,
      Provider<ShopTopContract.Router> shopTopContractRouterProvider,
      Provider<ShopTopNavigationProvider> shopTopNavigationProviderProvider,
      Provider<CommercialVideoDataSourceFactory> commercialVideoDataSourceFactoryProvider,
      Provider<ViewTimeLogger> viewTimeLoggerProvider) {
    return new BaseShopTopFragment_MembersInjector(shopReportingProductLogSenderProvider, shopReportingProductCornerLogSenderProvider, shopTopContractRouterProvider, shopTopNavigationProviderProvider, commercialVideoDataSourceFactoryProvider, viewTimeLoggerProvider);
  }

  /**
   * Each static setter assigns one field with no null check, so passing null leaves that field
   * null on the fragment.
   */
  public static void injectCommercialVideoDataSourceFactory(BaseShopTopFragment instance,
      CommercialVideoDataSourceFactory commercialVideoDataSourceFactory) {
    instance.commercialVideoDataSourceFactory = commercialVideoDataSourceFactory;
  }

  public static void injectNavigationProvider(BaseShopTopFragment instance,
      ShopTopNavigationProvider shopTopNavigationProvider) {
    instance.navigationProvider = shopTopNavigationProvider;
  }

  public static void injectRouter(BaseShopTopFragment instance, ShopTopContract.Router router) {
    instance.router = router;
  }

  public static void injectShopReportingProductCornerLogSender(BaseShopTopFragment instance,
      ShopReportingProductCornerLogSender shopReportingProductCornerLogSender) {
    instance.shopReportingProductCornerLogSender = shopReportingProductCornerLogSender;
  }

  public static void injectShopReportingProductLogSender(BaseShopTopFragment instance,
      ShopReportingProductLogSender shopReportingProductLogSender) {
    instance.shopReportingProductLogSender = shopReportingProductLogSender;
  }

  public static void injectViewTimeLogger(BaseShopTopFragment instance,
      ViewTimeLogger viewTimeLogger) {
    instance.viewTimeLogger = viewTimeLogger;
  }
}
