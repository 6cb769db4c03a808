package jp.co.zenvera.android.bargain.feature.browseproducts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseProductsFragment_MembersInjector implements MembersInjector<BrowseProductsFragment> {
  private Provider<BrowseProductsNavigationProvider> navigationProviderProvider;

  private Provider<Integer> intProvider;

  @Override
  public void injectMembers(BrowseProductsFragment instance) {
    // Both fields are filled in this order from providers resolved at injection time.
    injectNavigationProvider(instance, navigationProviderProvider.get());
    injectIntValue(instance, intProvider.get());
  }

  public static void injectNavigationProvider(BrowseProductsFragment instance,
      BrowseProductsNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  // Takes a primitive, so a null Integer from intProvider fails on unboxing inside injectMembers.
  public static void injectIntValue(BrowseProductsFragment instance, int intValue) {
    instance.setBottomNavigationViewId(intValue);
  }
}
