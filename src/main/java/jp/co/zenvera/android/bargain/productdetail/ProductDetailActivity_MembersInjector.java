/*
 * Fills ProductDetailActivity's injected field. injectMembers takes a
 * ProductDetailNavigationProvider from the stored provider and writes it through the static
 * injectNavigationProvider, which assigns the activity's navigationProvider field directly.
 */
package jp.co.zenvera.android.bargain.productdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  private final Provider<ProductDetailNavigationProvider> navigationProviderProvider;

  public ProductDetailActivity_MembersInjector(
      Provider<ProductDetailNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<ProductDetailActivity> create(
      Provider<ProductDetailNavigationProvider> navigationProviderProvider) {
    return new ProductDetailActivity_MembersInjector(navigationProviderProvider);
  }

  /**
   * The field is assigned directly, so it has to be non-private and visible from this package.
   * Other code can also call this method to set the value by hand.
   */
  public static void injectNavigationProvider(ProductDetailActivity instance,
      ProductDetailNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
