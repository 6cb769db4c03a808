/*
 * Supplies LoginNavigationProvider by calling the no-argument module method on
 * NavigationModule.Include.INSTANCE, with one shared factory returned from create.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.login.LoginNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesLoginNavigationProviderFactory implements Factory<LoginNavigationProvider> {
  @Override
  public LoginNavigationProvider get() {
    return providesLoginNavigationProvider();
  }

  /**
   * Always the same factory. It has no fields, so sharing it across callers changes nothing.
   */
  public static NavigationModule_Include_ProvidesLoginNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module method runs again on each call, and a null result makes checkNotNullFromProvides
   * throw NullPointerException.
   */
  public static LoginNavigationProvider providesLoginNavigationProvider() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesLoginNavigationProvider());
  }

  /**
   * Built on first access to this holder.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesLoginNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesLoginNavigationProviderFactory();
  }
}
