/*
 * Dagger factory for SuggestionNavigationProviderImpl, taking the same four dependencies as the
 * asked-questions provider factory. create keeps the providers without resolving them. Each get
 * call resolves all four and passes them to newInstance, which runs the constructor. newInstance
 * can also be called directly by wiring that already has the values.
 */
package jp.co.zenvera.android.bargain.navigation.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer;
import jp.co.zenvera.android.bargain.client.plugin.UserAgent;
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.VersionCode")
@DaggerGenerated
public final class SuggestionNavigationProviderImpl_Factory implements Factory<SuggestionNavigationProviderImpl> {
  private final Provider<DeviceGuestUserRepository> repositoryProvider;

  private final Provider<ZenveraUserContainer> userContainerProvider;

  private final Provider<UserAgent> userAgentProvider;

  /**
   * Supplies an Integer that is unboxed into the int sourceId, so a null value here ends in
   * NullPointerException inside get.
   */
  private final Provider<Integer> sourceIdProvider;

  public SuggestionNavigationProviderImpl_Factory(
      Provider<DeviceGuestUserRepository> repositoryProvider,
      Provider<ZenveraUserContainer> userContainerProvider, Provider<UserAgent> userAgentProvider,
      Provider<Integer> sourceIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userContainerProvider = userContainerProvider;
    this.userAgentProvider = userAgentProvider;
    this.sourceIdProvider = sourceIdProvider;
  }

  public static SuggestionNavigationProviderImpl_Factory create(
      Provider<DeviceGuestUserRepository> repositoryProvider,
      Provider<ZenveraUserContainer> userContainerProvider, Provider<UserAgent> userAgentProvider,
      Provider<Integer> sourceIdProvider) {
    // Only stores the four providers; nothing is resolved at this point.
    return new SuggestionNavigationProviderImpl_Factory(repositoryProvider, userContainerProvider, userAgentProvider, sourceIdProvider);
  }

  @Override
  public SuggestionNavigationProviderImpl get() {
    // The order must match newInstance: repository, user container, user agent, then source id.
    return newInstance(repositoryProvider.get(), userContainerProvider.get(), userAgentProvider.get(), sourceIdProvider.get());
  }

  public static SuggestionNavigationProviderImpl newInstance(
      DeviceGuestUserRepository repository, ZenveraUserContainer userContainer,
      UserAgent userAgent, int sourceId) {
    return new SuggestionNavigationProviderImpl(repository, userContainer, userAgent, sourceId);
  }
}
