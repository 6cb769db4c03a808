/*
 * Sets ShoppingMemoActivity's navigationProvider field. create() wraps a Provider, and
 * injectMembers asks it for one instance per call and assigns it via the static
 * injectNavigationProvider, which can also be called directly with an already resolved value.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShoppingMemoActivity_MembersInjector implements MembersInjector<ShoppingMemoActivity> {
  private final Provider<ShoppingMemoNavigationProvider> navigationProvider;

  private ShoppingMemoActivity_MembersInjector(
      Provider<ShoppingMemoNavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(ShoppingMemoActivity instance) {
    // The provider is queried on every injection, so sharing of the navigation instance depends on
    // how its binding is scoped.
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static MembersInjector<ShoppingMemoActivity> create(
      Provider<ShoppingMemoNavigationProvider> navigationProvider) {
    return new ShoppingMemoActivity_MembersInjector(navigationProvider);
  }

  public static void injectNavigationProvider(ShoppingMemoActivity instance,
      ShoppingMemoNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
