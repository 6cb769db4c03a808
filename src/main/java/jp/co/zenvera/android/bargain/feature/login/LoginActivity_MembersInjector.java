package jp.co.zenvera.android.bargain.feature.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets LoginActivity's navigationProvider field, taking the value from the provider at each
 * injectMembers call.
 */
@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private Provider<LoginNavigationProvider> navigationProvider;

  @Override
  public void injectMembers(LoginActivity instance) {
    injectNavigationProvider(instance, navigationProvider.get());
  }

  /**
   * Assigns the field directly, so that field must stay non-private.
   */
  public static void injectNavigationProvider(LoginActivity instance,
      LoginNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
