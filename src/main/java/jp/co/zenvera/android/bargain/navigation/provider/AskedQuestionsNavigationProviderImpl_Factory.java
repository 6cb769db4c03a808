/*
 * Dagger factory that builds AskedQuestionsNavigationProviderImpl from four injected dependencies.
 * The framework calls create once with providers, then calls get each time an instance is needed.
 * get pulls a value from every provider and hands them to newInstance, which calls the
 * constructor. newInstance also lets other wiring build the object directly when it already holds
 * the values.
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
public final class AskedQuestionsNavigationProviderImpl_Factory implements Factory<AskedQuestionsNavigationProviderImpl> {
  private final Provider<DeviceGuestUserRepository> repositoryProvider;

  private final Provider<ZenveraUserContainer> userContainerProvider;

  private final Provider<UserAgent> userAgentProvider;

  /**
   * Yields a boxed Integer that get unboxes into the int sourceId parameter, so a null from this
   * provider would throw NullPointerException at that point.
   */
  private final Provider<Integer> sourceIdProvider;

  public AskedQuestionsNavigationProviderImpl_Factory(
      Provider<DeviceGuestUserRepository> repositoryProvider,
      Provider<ZenveraUserContainer> userContainerProvider, Provider<UserAgent> userAgentProvider,
      Provider<Integer> sourceIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userContainerProvider = userContainerProvider;
    this.userAgentProvider = userAgentProvider;
    this.sourceIdProvider = sourceIdProvider;
  }

  public static AskedQuestionsNavigationProviderImpl_Factory create(
      Provider<DeviceGuestUserRepository> repositoryProvider,
      Provider<ZenveraUserContainer> userContainerProvider, Provider<UserAgent> userAgentProvider,
      Provider<Integer> sourceIdProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new AskedQuestionsNavigationProviderImpl_Factory(repositoryProvider, userContainerProvider, userAgentProvider, sourceIdProvider);
  }

  @Override
  public AskedQuestionsNavigationProviderImpl get() {
    // The argument order here must match newInstance and the constructor: repository, user
    // container, user agent, source id.
    return newInstance(repositoryProvider.get(), userContainerProvider.get(), userAgentProvider.get(), sourceIdProvider.get());
  }

  public static AskedQuestionsNavigationProviderImpl newInstance(
      DeviceGuestUserRepository repository, ZenveraUserContainer userContainer,
      UserAgent userAgent, int sourceId) {
    return new AskedQuestionsNavigationProviderImpl(repository, userContainer, userAgent, sourceId);
  }
}
