package jp.co.zenvera.android.bargain.client.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZenveraUserBackyardAuthenticator_Factory implements Factory<ZenveraUserBackyardAuthenticator> {
  private Provider<BackyardAccessTokenContainer> accessTokenContainerProvider;

  private Provider<AuthApiDataSource> authApiDataSourceProvider;

  /**
   * Unboxed into the int versionCode parameter, so a null here makes get() throw
   * NullPointerException before construction.
   */
  private Provider<Integer> intProvider;

  private Provider<Json> jsonProvider;

  @Override
  public ZenveraUserBackyardAuthenticator get() {
    return newInstance(accessTokenContainerProvider.get(), authApiDataSourceProvider.get(), intProvider.get(), jsonProvider.get());
  }

  /**
   * Parameter order follows the constructor: container, data source, version code, then Json.
   */
  public static ZenveraUserBackyardAuthenticator newInstance(
      BackyardAccessTokenContainer accessTokenContainer, AuthApiDataSource authApiDataSource,
      int versionCode, Json json) {
    return new ZenveraUserBackyardAuthenticator(accessTokenContainer, authApiDataSource, versionCode, json);
  }
}
