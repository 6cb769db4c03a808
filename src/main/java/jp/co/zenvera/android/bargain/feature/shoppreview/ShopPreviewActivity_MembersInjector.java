/*
 * Sets ShopPreviewActivity's injected fields by direct assignment. create() stores one provider
 * for each dependency. injectMembers() takes a value from each provider and writes adjustManager
 * first, then navigationProvider. The static inject methods let a single field be set without any
 * providers.
 */
package jp.co.zenvera.android.bargain.feature.shoppreview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.adjust.AdjustManager;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopPreviewActivity_MembersInjector implements MembersInjector<ShopPreviewActivity> {
  private final Provider<AdjustManager> adjustManagerProvider;

  private final Provider<ShopPreviewNavigationProvider> navigationProviderProvider;

  // The parameters take the navigation provider first and the adjust manager second, which is the
  // reverse of the field order and the injection order. Callers of create() must follow this
  // parameter order.
  private ShopPreviewActivity_MembersInjector(
      Provider<ShopPreviewNavigationProvider> navigationProviderProvider,
      Provider<AdjustManager> adjustManagerProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
    this.adjustManagerProvider = adjustManagerProvider;
  }

  @Override
  public void injectMembers(ShopPreviewActivity instance) {
    injectAdjustManager(instance, adjustManagerProvider.get());
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<ShopPreviewActivity> create(
      Provider<ShopPreviewNavigationProvider> navigationProviderProvider,
      Provider<AdjustManager> adjustManagerProvider) {
    return new ShopPreviewActivity_MembersInjector(navigationProviderProvider, adjustManagerProvider);
  }

  public static void injectAdjustManager(ShopPreviewActivity instance,
      AdjustManager adjustManager) {
    // The field is assigned directly, so it must stay non-private and visible from this package in
    // ShopPreviewActivity.
    instance.adjustManager = adjustManager;
  }

  public static void injectNavigationProvider(ShopPreviewActivity instance,
      ShopPreviewNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
