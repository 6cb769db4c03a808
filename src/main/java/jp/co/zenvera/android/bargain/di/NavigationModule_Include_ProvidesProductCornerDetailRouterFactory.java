/*
 * Builds a ProductCornerDetailContract.Router for Dagger by feeding a CustomTabsHelper into
 * NavigationModule.Include.providesProductCornerDetailRouter. Callers either go through get(),
 * which fetches the helper from the stored provider, or call the static method directly with their
 * own helper; both paths share the same non-null check.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.feature.productcornerdetail.ProductCornerDetailContract;
import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesProductCornerDetailRouterFactory implements Factory<ProductCornerDetailContract.Router> {
  /**
   * Supplies the helper argument; it is fixed at construction and read on each get().
   */
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvidesProductCornerDetailRouterFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  public static NavigationModule_Include_ProvidesProductCornerDetailRouterFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    // No shared instance here: the factory depends on the provider passed in, so each call
    // allocates.
    return new NavigationModule_Include_ProvidesProductCornerDetailRouterFactory(customTabsHelperProvider);
  }

  public static ProductCornerDetailContract.Router providesProductCornerDetailRouter(
      CustomTabsHelper customTabsHelper) {
    // The module's result must be non-null, or NullPointerException is thrown at this point.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesProductCornerDetailRouter(customTabsHelper));
  }

  @Override
  public ProductCornerDetailContract.Router get() {
    // No router is cached; each get() yields whatever the module returns for the current helper.
    return providesProductCornerDetailRouter(customTabsHelperProvider.get());
  }
}
