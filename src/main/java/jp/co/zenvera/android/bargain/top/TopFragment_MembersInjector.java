/*
 * Fills TopFragment's navigation field. injectMembers reads one TopNavigation from the provider
 * and hands it to injectNavigation, which assigns the field directly, so that field cannot be
 * private.
 */
package jp.co.zenvera.android.bargain.top;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TopFragment_MembersInjector implements MembersInjector<TopFragment> {
  private final Provider<TopNavigation> topNavigationProvider;

  private TopFragment_MembersInjector(Provider<TopNavigation> topNavigationProvider) {
    this.topNavigationProvider = topNavigationProvider;
  }

  @Override
  public void injectMembers(TopFragment instance) {
    // The provider is read on every call, so injecting two fragments asks it twice.
    injectNavigation(instance, topNavigationProvider.get());
  }

  public static MembersInjector<TopFragment> create(Provider<TopNavigation> topNavigationProvider) {
    return new TopFragment_MembersInjector(topNavigationProvider);
  }

  /**
   * Usable without a provider. It overwrites any value the field already holds.
   */
  public static void injectNavigation(TopFragment instance, TopNavigation navigation) {
    instance.navigation = navigation;
  }
}
