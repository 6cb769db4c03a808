/*
 * Builds DeviceGuestBackyardAuthenticator from an access-token container, an auth API data source
 * and an integer version code. The metadata records the DeviceGuest and VersionCode qualifiers
 * that select which bindings feed these providers.
 */
package jp.co.zenvera.android.bargain.client.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.client.di.qualifier.DeviceGuest", "jp.co.zenvera.android.bargain.di.VersionCode"})
@DaggerGenerated
public final class DeviceGuestBackyardAuthenticator_Factory implements Factory<DeviceGuestBackyardAuthenticator> {
  private final Provider<BackyardAccessTokenContainer> accessTokenContainerProvider;

  private final Provider<AuthApiDataSource> authApiDataSourceProvider;

  // Supplies the version code as a boxed Integer, while newInstance takes a primitive int.
  private final Provider<Integer> intProvider;

  private DeviceGuestBackyardAuthenticator_Factory(
      Provider<BackyardAccessTokenContainer> accessTokenContainerProvider,
      Provider<AuthApiDataSource> authApiDataSourceProvider, Provider<Integer> intProvider) {
    this.accessTokenContainerProvider = accessTokenContainerProvider;
    this.authApiDataSourceProvider = authApiDataSourceProvider;
    this.intProvider = intProvider;
  }

  @Override
  public DeviceGuestBackyardAuthenticator get() {
    // intProvider.get() is unboxed to int here, so a null from that provider throws
    // NullPointerException before the constructor runs.
    return newInstance(accessTokenContainerProvider.get(), authApiDataSourceProvider.get(), intProvider.get());
  }

  public static DeviceGuestBackyardAuthenticator_Factory create(
      Provider<BackyardAccessTokenContainer> accessTokenContainerProvider,
      Provider<AuthApiDataSource> authApiDataSourceProvider, Provider<Integer> intProvider) {
    return new DeviceGuestBackyardAuthenticator_Factory(accessTokenContainerProvider, authApiDataSourceProvider, intProvider);
  }

  public static DeviceGuestBackyardAuthenticator newInstance(
      BackyardAccessTokenContainer accessTokenContainer, AuthApiDataSource authApiDataSource,
      int versionCode) {
    // The access-token container and the data source differ in type from the int, so reordering
    // these arguments fails to compile.
    return new DeviceGuestBackyardAuthenticator(accessTokenContainer, authApiDataSource, versionCode);
  }
}
