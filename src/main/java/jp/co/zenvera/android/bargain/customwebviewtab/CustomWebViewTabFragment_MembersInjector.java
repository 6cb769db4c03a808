/*
 * Sets the navigationProvider field of a CustomWebViewTabFragment from a Provider. create wraps
 * the Provider. Each injectMembers call asks it for one value and passes that value to the static
 * injectNavigationProvider, which writes the field directly. That direct write is why the field
 * cannot be private.
 */
package jp.co.zenvera.android.bargain.customwebviewtab;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CustomWebViewTabFragment_MembersInjector implements MembersInjector<CustomWebViewTabFragment> {
  private final Provider<CustomWebViewTabNavigationProvider> navigationProviderProvider;

  private CustomWebViewTabFragment_MembersInjector(
      Provider<CustomWebViewTabNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(CustomWebViewTabFragment instance) {
    // get is called on every injection. Whether the same navigation provider comes back each time
    // depends on how that binding is scoped.
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<CustomWebViewTabFragment> create(
      Provider<CustomWebViewTabNavigationProvider> navigationProviderProvider) {
    return new CustomWebViewTabFragment_MembersInjector(navigationProviderProvider);
  }

  public static void injectNavigationProvider(CustomWebViewTabFragment instance,
      CustomWebViewTabNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
