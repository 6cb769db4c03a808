/*
 * Builds DeviceGuestUserRepositoryImpl from two DeviceGuestUserDataSource providers, one for the
 * local source and one for the remote source. create() stores both, and get() resolves the local
 * provider first and then the remote one. newInstance() then passes them on in that order.
 */
package jp.co.zenvera.android.bargain.data.repository.user.deviceguest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserDataSource;

/**
 * Singleton scope is only recorded here, and the factory keeps no instance, so reuse must come
 * from whatever wraps it. The two qualifiers tell apart the two data-source bindings that share
 * one type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"jp.co.zenvera.android.bargain.data.di.qualifier.Local", "jp.co.zenvera.android.bargain.data.di.qualifier.Remote"})
@DaggerGenerated
public final class DeviceGuestUserRepositoryImpl_Factory implements Factory<DeviceGuestUserRepositoryImpl> {
  private final Provider<DeviceGuestUserDataSource> localDataSourceProvider;

  private final Provider<DeviceGuestUserDataSource> remoteDataSourceProvider;

  // Both parameters share one type, so the compiler cannot catch a swapped pair. Local must stay
  // first and remote second through create(), this constructor and newInstance().
  private DeviceGuestUserRepositoryImpl_Factory(
      Provider<DeviceGuestUserDataSource> localDataSourceProvider,
      Provider<DeviceGuestUserDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DeviceGuestUserRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static DeviceGuestUserRepositoryImpl_Factory create(
      Provider<DeviceGuestUserDataSource> localDataSourceProvider,
      Provider<DeviceGuestUserDataSource> remoteDataSourceProvider) {
    return new DeviceGuestUserRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static DeviceGuestUserRepositoryImpl newInstance(
      DeviceGuestUserDataSource localDataSource, DeviceGuestUserDataSource remoteDataSource) {
    return new DeviceGuestUserRepositoryImpl(localDataSource, remoteDataSource);
  }
}
