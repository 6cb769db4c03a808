/*
 * Fills ProductCornerDetailActivity's router field for Dagger. injectMembers asks the provider for
 * a router on each call and writes it through injectRouter. injectRouter assigns the field
 * directly, so router must stay accessible from this package, and any earlier value is
 * overwritten.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProductCornerDetailActivity_MembersInjector implements MembersInjector<ProductCornerDetailActivity> {
  private final Provider<ProductCornerDetailContract.Router> routerProvider;

  private ProductCornerDetailActivity_MembersInjector(
      Provider<ProductCornerDetailContract.Router> routerProvider) {
    // The only dependency; the Router is not resolved until injectMembers runs.
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ProductCornerDetailActivity instance) {
    // Each call fetches a router from the provider, so repeated injection can assign a different
    // instance, depending on the provider's scope.
    injectRouter(instance, routerProvider.get());
  }

  public static MembersInjector<ProductCornerDetailActivity> create(
      Provider<ProductCornerDetailContract.Router> routerProvider) {
    return new ProductCornerDetailActivity_MembersInjector(routerProvider);
  }

  public static void injectRouter(ProductCornerDetailActivity instance,
      ProductCornerDetailContract.Router router) {
    // Direct field assignment, with no null check; whatever the provider gave is stored as is.
    instance.router = router;
  }
}
