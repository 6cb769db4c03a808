/*
 * Dagger factory for PantryActivityLogsCompatFilter. It combines Gson, a
 * DeviceGuestUserRepository, a ZenveraUserContainer and an integer bound under the VersionCode
 * qualifier. get() resolves all four providers and constructs a new filter on each call. The
 * Singleton scope recorded in the metadata is applied outside this class.
 */
package jp.co.zenvera.android.bargain.log.filter;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer;
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("jp.co.zenvera.android.bargain.di.VersionCode")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PantryActivityLogsCompatFilter_Factory implements Factory<PantryActivityLogsCompatFilter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<DeviceGuestUserRepository> repositoryProvider;

  private final Provider<ZenveraUserContainer> containerProvider;

  // Boxed Integer supplied by the VersionCode-qualified binding.
  private final Provider<Integer> intProvider;

  public PantryActivityLogsCompatFilter_Factory(Provider<Gson> gsonProvider,
      Provider<DeviceGuestUserRepository> repositoryProvider,
      Provider<ZenveraUserContainer> containerProvider, Provider<Integer> intProvider) {
    this.gsonProvider = gsonProvider;
    this.repositoryProvider = repositoryProvider;
    this.containerProvider = containerProvider;
    this.intProvider = intProvider;
  }

  @Override
  public PantryActivityLogsCompatFilter get() {
    // intProvider.get() returns an Integer while newInstance takes an int, so auto-unboxing
    // happens here. A null from the provider would throw NullPointerException at this point.
    return newInstance(gsonProvider.get(), repositoryProvider.get(), containerProvider.get(), intProvider.get());
  }

  public static PantryActivityLogsCompatFilter_Factory create(Provider<Gson> gsonProvider,
      Provider<DeviceGuestUserRepository> repositoryProvider,
      Provider<ZenveraUserContainer> containerProvider, Provider<Integer> intProvider) {
    return new PantryActivityLogsCompatFilter_Factory(gsonProvider, repositoryProvider, containerProvider, intProvider);
  }

  public static PantryActivityLogsCompatFilter newInstance(Gson gson,
      DeviceGuestUserRepository repository, ZenveraUserContainer container, int int_) {
    // int_ is passed as the last constructor argument, after gson, repository and container.
    return new PantryActivityLogsCompatFilter(gson, repository, container, int_);
  }
}
