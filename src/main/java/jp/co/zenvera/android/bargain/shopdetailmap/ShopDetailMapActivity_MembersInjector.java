package jp.co.zenvera.android.bargain.shopdetailmap;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShopDetailMapActivity_MembersInjector implements MembersInjector<ShopDetailMapActivity> {
  private Provider<ShopDetailMapNavigationProvider> navigationProvider;

  @Override
  public void injectMembers(ShopDetailMapActivity instance) {
    // The provider is queried on every injection call.
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static void injectNavigationProvider(ShopDetailMapActivity instance,
      ShopDetailMapNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
