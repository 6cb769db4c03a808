/*
 * Provides a SubscribedShopEditNavigationProvider through
 * NavigationModule.Include.providesSubscribedShopEditNavigationProvider. That module method takes
 * no arguments, so the factory keeps no state and one instance is shared by all callers.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.subscribedshopedit.SubscribedShopEditNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesSubscribedShopEditNavigationProviderFactory implements Factory<SubscribedShopEditNavigationProvider> {
  public static NavigationModule_Include_ProvidesSubscribedShopEditNavigationProviderFactory create() {
    // Always returns the same factory from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static SubscribedShopEditNavigationProvider providesSubscribedShopEditNavigationProvider() {
    // No result is kept between calls; a null from the module method is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesSubscribedShopEditNavigationProvider());
  }

  @Override
  public SubscribedShopEditNavigationProvider get() {
    // Goes through the static method so both entry points share its null check.
    return providesSubscribedShopEditNavigationProvider();
  }

  /**
   * Created once, lazily, when INSTANCE is first read, with the JVM's class-initialization
   * guarantee.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesSubscribedShopEditNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesSubscribedShopEditNavigationProviderFactory();
  }
}
