/*
 * Fills LoginActivity's navigationProvider field. create() wraps a Provider, and injectMembers
 * takes one instance from it per call and assigns it through the static injectNavigationProvider,
 * which a component may also call directly with a ready value.
 */
package jp.co.zenvera.android.bargain.feature.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginNavigationProvider> navigationProvider;

  private LoginActivity_MembersInjector(Provider<LoginNavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A new get() happens on each injection; whether instances are shared depends on the binding's
    // scope.
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginNavigationProvider> navigationProvider) {
    return new LoginActivity_MembersInjector(navigationProvider);
  }

  public static void injectNavigationProvider(LoginActivity instance,
      LoginNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
