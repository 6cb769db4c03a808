/*
 * Supplies a SignUpNavigationProvider by delegating to
 * NavigationModule.Include.providesSignUpNavigationProvider. With no inputs needed, the factory is
 * a single shared instance built on first use.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.signup.SignUpNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesSignUpNavigationProviderFactory implements Factory<SignUpNavigationProvider> {
  public static NavigationModule_Include_ProvidesSignUpNavigationProviderFactory create() {
    // Returns the holder's factory rather than a new object.
    return InstanceHolder.INSTANCE;
  }

  public static SignUpNavigationProvider providesSignUpNavigationProvider() {
    // Each call reaches the module again; a null return raises NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesSignUpNavigationProvider());
  }

  @Override
  public SignUpNavigationProvider get() {
    return providesSignUpNavigationProvider();
  }

  /**
   * The holder class loads lazily, so the factory is created once, on first access, under
   * thread-safe initialization.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesSignUpNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesSignUpNavigationProviderFactory();
  }
}
