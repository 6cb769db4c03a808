/*
 * Builds ZenveraUserBackyardAuthenticator from an access-token container, an auth API data source,
 * an integer version code and a Json instance. The metadata names the ZenveraUser and VersionCode
 * qualifiers, and get reads the four providers once per call in parameter order.
 */
package jp.co.zenvera.android.bargain.client.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * The binding is unscoped, so each get returns a newly constructed authenticator.
 */
@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser", "jp.co.zenvera.android.bargain.di.VersionCode"})
@DaggerGenerated
public final class ZenveraUserBackyardAuthenticator_Factory implements Factory<ZenveraUserBackyardAuthenticator> {
  private final Provider<BackyardAccessTokenContainer> accessTokenContainerProvider;

  private final Provider<AuthApiDataSource> authApiDataSourceProvider;

  // Delivers the version code boxed; it becomes an int parameter in newInstance.
  private final Provider<Integer> intProvider;

  private final Provider<Json> jsonProvider;

  private ZenveraUserBackyardAuthenticator_Factory(
      Provider<BackyardAccessTokenContainer> accessTokenContainerProvider,
      Provider<AuthApiDataSource> authApiDataSourceProvider, Provider<Integer> intProvider,
      Provider<Json> jsonProvider) {
    this.accessTokenContainerProvider = accessTokenContainerProvider;
    this.authApiDataSourceProvider = authApiDataSourceProvider;
    this.intProvider = intProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ZenveraUserBackyardAuthenticator get() {
    // Unboxing the third argument throws NullPointerException if intProvider returns null.
    return newInstance(accessTokenContainerProvider.get(), authApiDataSourceProvider.get(), intProvider.get(), jsonProvider.get());
  }

  public static ZenveraUserBackyardAuthenticator_Factory create(
      Provider<BackyardAccessTokenContainer> accessTokenContainerProvider,
      Provider<AuthApiDataSource> authApiDataSourceProvider, Provider<Integer> intProvider,
      Provider<Json> jsonProvider) {
    return new ZenveraUserBackyardAuthenticator_Factory(accessTokenContainerProvider, authApiDataSourceProvider, intProvider, jsonProvider);
  }

  public static ZenveraUserBackyardAuthenticator newInstance(
      BackyardAccessTokenContainer accessTokenContainer, AuthApiDataSource authApiDataSource,
      int versionCode, Json json) {
    // This is the same argument order as the constructor. The four types differ, so a swap fails
    // to compile.
    return new ZenveraUserBackyardAuthenticator(accessTokenContainer, authApiDataSource, versionCode, json);
  }
}
