/*
 * Hands out a ShoppingMemoNavigationProvider by calling
 * NavigationModule.Include.providesMemoNavigationProvider, which needs no arguments, so the
 * factory itself is a lazily created singleton.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ShoppingMemoNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesMemoNavigationProviderFactory implements Factory<ShoppingMemoNavigationProvider> {
  public static NavigationModule_Include_ProvidesMemoNavigationProviderFactory create() {
    // Returns the shared holder instance rather than constructing a factory per call.
    return InstanceHolder.INSTANCE;
  }

  public static ShoppingMemoNavigationProvider providesMemoNavigationProvider() {
    // Each call asks the module again, and no result is kept here; a null return fails with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesMemoNavigationProvider());
  }

  @Override
  public ShoppingMemoNavigationProvider get() {
    return providesMemoNavigationProvider();
  }

  /**
   * The nested holder defers creating the factory until create() first touches it, relying on
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesMemoNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesMemoNavigationProviderFactory();
  }
}
