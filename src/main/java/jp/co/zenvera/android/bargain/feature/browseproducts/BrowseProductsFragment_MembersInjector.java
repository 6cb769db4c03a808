/*
 * Fills two fields on the products fragment: the navigation provider and the bottom navigation
 * view id. The id comes from an Integer binding qualified with DebugMenuItemId, as the qualifier
 * metadata records. injectMembers sets both fields, each from a fresh get(), and the static
 * setters allow either field to be set directly.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("jp.co.zenvera.android.bargain.di.DebugMenuItemId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseProductsFragment_MembersInjector implements MembersInjector<BrowseProductsFragment> {
  private final Provider<BrowseProductsNavigationProvider> navigationProviderProvider;

  // Holds a boxed Integer provider that feeds an int field.
  private final Provider<Integer> intProvider;

  private BrowseProductsFragment_MembersInjector(
      Provider<BrowseProductsNavigationProvider> navigationProviderProvider,
      Provider<Integer> intProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
    this.intProvider = intProvider;
  }

  @Override
  public void injectMembers(BrowseProductsFragment instance) {
    injectNavigationProvider(instance, navigationProviderProvider.get());
    // The Integer is unboxed into an int parameter, so a null from the provider would throw a
    // NullPointerException here.
    injectBottomNavigationViewId(instance, intProvider.get());
  }

  public static MembersInjector<BrowseProductsFragment> create(
      Provider<BrowseProductsNavigationProvider> navigationProviderProvider,
      Provider<Integer> intProvider) {
    return new BrowseProductsFragment_MembersInjector(navigationProviderProvider, intProvider);
  }

  public static void injectNavigationProvider(BrowseProductsFragment instance,
      BrowseProductsNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  public static void injectBottomNavigationViewId(BrowseProductsFragment instance, int intValue) {
    // The field is package-visible or wider, because it is assigned from this class.
    instance.bottomNavigationViewId = intValue;
  }
}
