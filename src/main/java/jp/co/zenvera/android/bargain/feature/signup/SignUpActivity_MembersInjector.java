/*
 * Sets SignUpActivity.navigationProvider from a Provider. injectMembers takes a value from the
 * provider on each call and passes it to the static injectNavigationProvider, which writes the
 * field directly. Instances come only from create, because the constructor is private.
 */
package jp.co.zenvera.android.bargain.feature.signup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
/**
* A {@link MembersInjector} for {@link jp.co.zenvera.android.bargain.feature.signup.SignUpActivity}. */
public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<SignUpNavigationProvider> navigationProviderProvider;

  private SignUpActivity_MembersInjector(
      Provider<SignUpNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // Provider.get runs at injection time, so the value comes from the binding in effect then.
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<SignUpNavigationProvider> navigationProviderProvider) {
    return new SignUpActivity_MembersInjector(navigationProviderProvider);
  }

  public static void injectNavigationProvider(SignUpActivity instance,
      SignUpNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
