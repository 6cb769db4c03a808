package jp.co.zenvera.android.bargain.data.repository.user.deviceguest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceGuestUserRepositoryImpl_Factory implements Factory<DeviceGuestUserRepositoryImpl> {
  private Provider<DeviceGuestUserDataSource> localDataSourceProvider;

  private Provider<DeviceGuestUserDataSource> remoteDataSourceProvider;

  @Override
  public DeviceGuestUserRepositoryImpl get() {
    // Both providers yield the same type, so the compiler cannot catch a swap. The local source
    // must be passed first and the remote source second, matching newInstance.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static DeviceGuestUserRepositoryImpl newInstance(
      DeviceGuestUserDataSource localDataSource, DeviceGuestUserDataSource remoteDataSource) {
    return new DeviceGuestUserRepositoryImpl(localDataSource, remoteDataSource);
  }
}
