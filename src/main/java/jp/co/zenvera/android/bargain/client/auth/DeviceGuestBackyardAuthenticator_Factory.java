package jp.co.zenvera.android.bargain.client.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceGuestBackyardAuthenticator_Factory implements Factory<DeviceGuestBackyardAuthenticator> {
  private Provider<BackyardAccessTokenContainer> accessTokenContainerProvider;

  private Provider<AuthApiDataSource> authApiDataSourceProvider;

  /**
   * Unboxed into the int versionCode parameter, so a null from this provider makes get() throw
   * NullPointerException.
   */
  private Provider<Integer> intProvider;

  @Override
  public DeviceGuestBackyardAuthenticator get() {
    return newInstance(accessTokenContainerProvider.get(), authApiDataSourceProvider.get(), intProvider.get());
  }

  public static DeviceGuestBackyardAuthenticator newInstance(
      BackyardAccessTokenContainer accessTokenContainer, AuthApiDataSource authApiDataSource,
      int versionCode) {
    return new DeviceGuestBackyardAuthenticator(accessTokenContainer, authApiDataSource, versionCode);
  }
}
