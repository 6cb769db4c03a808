/*
 * Builds BackyardAccessTokenRepositoryImpl from two BackyardAccessTokenContainer instances, an
 * AuthApiDataSource and a ZenveraUserContainer. create stores four providers, and each get() calls
 * them in field order (primary container, secondary container, auth data source, user container)
 * and passes the results to newInstance. No repository is cached here, so each get() constructs a
 * new one.
 */
package jp.co.zenvera.android.bargain.data.repository.accesstoken;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.AuthApiDataSource;
import jp.co.zenvera.android.bargain.client.auth.BackyardAccessTokenContainer;
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.client.di.qualifier.DeviceGuest", "jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser"})
@DaggerGenerated
public final class BackyardAccessTokenRepositoryImpl_Factory implements Factory<BackyardAccessTokenRepositoryImpl> {
  // Both container providers share one type, so swapping primary and secondary in the constructor
  // or in create would still compile and silently give the repository its containers in the other
  // roles. The qualifier annotation lists DeviceGuest and ZenveraUser, but which of the two each
  // provider carries is set only by its argument position in create.
  private final Provider<BackyardAccessTokenContainer> primaryContainerProvider;

  private final Provider<BackyardAccessTokenContainer> secondaryContainerProvider;

  private final Provider<AuthApiDataSource> authApiDataSourceProvider;

  private final Provider<ZenveraUserContainer> zenveraUserContainerProvider;

  private BackyardAccessTokenRepositoryImpl_Factory(
      Provider<BackyardAccessTokenContainer> primaryContainerProvider,
      Provider<BackyardAccessTokenContainer> secondaryContainerProvider,
      Provider<AuthApiDataSource> authApiDataSourceProvider,
      Provider<ZenveraUserContainer> zenveraUserContainerProvider) {
    this.primaryContainerProvider = primaryContainerProvider;
    this.secondaryContainerProvider = secondaryContainerProvider;
    this.authApiDataSourceProvider = authApiDataSourceProvider;
    this.zenveraUserContainerProvider = zenveraUserContainerProvider;
  }

  @Override
  public BackyardAccessTokenRepositoryImpl get() {
    return newInstance(primaryContainerProvider.get(), secondaryContainerProvider.get(), authApiDataSourceProvider.get(), zenveraUserContainerProvider.get());
  }

  public static BackyardAccessTokenRepositoryImpl_Factory create(
      Provider<BackyardAccessTokenContainer> primaryContainerProvider,
      Provider<BackyardAccessTokenContainer> secondaryContainerProvider,
      Provider<AuthApiDataSource> authApiDataSourceProvider,
      Provider<ZenveraUserContainer> zenveraUserContainerProvider) {
    return new BackyardAccessTokenRepositoryImpl_Factory(primaryContainerProvider, secondaryContainerProvider, authApiDataSourceProvider, zenveraUserContainerProvider);
  }

  // Argument order must match the repository constructor exactly: primary container, secondary
  // container, auth data source, user container.
  public static BackyardAccessTokenRepositoryImpl newInstance(
      BackyardAccessTokenContainer primaryContainer, BackyardAccessTokenContainer secondaryContainer,
      AuthApiDataSource authApiDataSource, ZenveraUserContainer zenveraUserContainer) {
    return new BackyardAccessTokenRepositoryImpl(primaryContainer, secondaryContainer, authApiDataSource, zenveraUserContainer);
  }
}
