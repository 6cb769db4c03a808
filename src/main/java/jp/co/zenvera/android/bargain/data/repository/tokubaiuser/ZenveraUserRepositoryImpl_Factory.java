/*
 * Builds ZenveraUserRepositoryImpl objects from four providers: two of ZenveraUserDataSource, one
 * of ZenveraUserContainer and one of DeviceGuestUserRepository. create only stores the providers.
 * Each get call reads all four and passes the values, in field order, to newInstance, which calls
 * the constructor. No instance is kept here, so each get call returns a new repository, and
 * whether its dependencies are shared depends on the providers.
 */
package jp.co.zenvera.android.bargain.data.repository.tokubaiuser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer;
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository;
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.ZenveraUserDataSource;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.data.di.qualifier.Local", "jp.co.zenvera.android.bargain.data.di.qualifier.Remote"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZenveraUserRepositoryImpl_Factory implements Factory<ZenveraUserRepositoryImpl> {
  // First constructor argument. It has the same type as the next field, so the two are told apart
  // only by their position in every call.
  private final Provider<ZenveraUserDataSource> zenveraUserDataSourceProvider;

  private final Provider<ZenveraUserDataSource> zenveraUserDataSource1Provider;

  // Third argument, read again on each get call like the others.
  private final Provider<ZenveraUserContainer> zenveraUserContainerProvider;

  private final Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider;

  private ZenveraUserRepositoryImpl_Factory(
      Provider<ZenveraUserDataSource> zenveraUserDataSourceProvider,
      Provider<ZenveraUserDataSource> zenveraUserDataSource1Provider,
      Provider<ZenveraUserContainer> zenveraUserContainerProvider,
      Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider) {
    this.zenveraUserDataSourceProvider = zenveraUserDataSourceProvider;
    this.zenveraUserDataSource1Provider = zenveraUserDataSource1Provider;
    this.zenveraUserContainerProvider = zenveraUserContainerProvider;
    this.deviceGuestUserRepositoryProvider = deviceGuestUserRepositoryProvider;
  }

  @Override
  public ZenveraUserRepositoryImpl get() {
    // All four providers are read before construction starts, so if any of them fails, no
    // repository is built. Swapping the first two arguments would compile but would exchange the
    // data sources' roles.
    return newInstance(zenveraUserDataSourceProvider.get(), zenveraUserDataSource1Provider.get(), zenveraUserContainerProvider.get(), deviceGuestUserRepositoryProvider.get());
  }

  public static ZenveraUserRepositoryImpl_Factory create(
      Provider<ZenveraUserDataSource> zenveraUserDataSourceProvider,
      Provider<ZenveraUserDataSource> zenveraUserDataSource1Provider,
      Provider<ZenveraUserContainer> zenveraUserContainerProvider,
      Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider) {
    return new ZenveraUserRepositoryImpl_Factory(zenveraUserDataSourceProvider, zenveraUserDataSource1Provider, zenveraUserContainerProvider, deviceGuestUserRepositoryProvider);
  }

  public static ZenveraUserRepositoryImpl newInstance(ZenveraUserDataSource zenveraUserDataSource,
      ZenveraUserDataSource zenveraUserDataSource1, ZenveraUserContainer zenveraUserContainer,
      DeviceGuestUserRepository deviceGuestUserRepository) {
    return new ZenveraUserRepositoryImpl(zenveraUserDataSource, zenveraUserDataSource1, zenveraUserContainer, deviceGuestUserRepository);
  }
}
