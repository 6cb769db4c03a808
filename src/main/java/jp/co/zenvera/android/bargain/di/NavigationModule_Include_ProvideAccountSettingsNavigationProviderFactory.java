/*
 * Provides an AccountSettingsNavigationProvider by calling NavigationModule.Include.INSTANCE and
 * has no dependencies of its own. Both get() and the static provider method end in a not-null
 * check, so a null from the module fails at injection time.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.accountsettings.AccountSettingsNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideAccountSettingsNavigationProviderFactory implements Factory<AccountSettingsNavigationProvider> {
  @Override
  public AccountSettingsNavigationProvider get() {
    return provideAccountSettingsNavigationProvider();
  }

  public static NavigationModule_Include_ProvideAccountSettingsNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountSettingsNavigationProvider provideAccountSettingsNavigationProvider() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideAccountSettingsNavigationProvider());
  }

  // This lazy holder lets the JVM build INSTANCE when create() first touches this class. Every
  // later create() returns that same stateless factory.
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvideAccountSettingsNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvideAccountSettingsNavigationProviderFactory();
  }
}
