/*
 * Supplies PublishZenveraTokenUseCase instances to Dagger. create stores the two providers, and
 * get() delegates to newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.AuthApiDataSource;
import jp.co.zenvera.android.bargain.client.auth.BackyardAccessTokenContainer;

/**
 * Each get() pairs an AuthApiDataSource with a BackyardAccessTokenContainer in a new
 * PublishZenveraTokenUseCase. Both come fresh from their providers on every call.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser")
public final class PublishZenveraTokenUseCase_Factory implements Factory<PublishZenveraTokenUseCase> {
  /**
   * Final and assigned only in the private constructor; it is not dereferenced until get().
   */
  private final Provider<AuthApiDataSource> authApiDataSourceProvider;

  private final Provider<BackyardAccessTokenContainer> backyardAccessTokenContainerProvider;

  /**
   * Copies the providers without null checks, so a null one surfaces only as a
   * NullPointerException in get().
   */
  private PublishZenveraTokenUseCase_Factory(Provider<AuthApiDataSource> authApiDataSourceProvider,
      Provider<BackyardAccessTokenContainer> backyardAccessTokenContainerProvider) {
    this.authApiDataSourceProvider = authApiDataSourceProvider;
    this.backyardAccessTokenContainerProvider = backyardAccessTokenContainerProvider;
  }

  @Override
  public PublishZenveraTokenUseCase get() {
    // The AuthApiDataSource provider is called before the token container provider, and an
    // exception from the first stops the call.
    return newInstance(authApiDataSourceProvider.get(), backyardAccessTokenContainerProvider.get());
  }

  /**
   * The only way to obtain the factory, since its constructor is private.
   */
  public static PublishZenveraTokenUseCase_Factory create(
      Provider<AuthApiDataSource> authApiDataSourceProvider,
      Provider<BackyardAccessTokenContainer> backyardAccessTokenContainerProvider) {
    return new PublishZenveraTokenUseCase_Factory(authApiDataSourceProvider, backyardAccessTokenContainerProvider);
  }

  /**
   * Static, so callers holding both objects can build the use case directly. The data source comes
   * first and the container second, matching the constructor.
   */
  public static PublishZenveraTokenUseCase newInstance(AuthApiDataSource authApiDataSource,
      BackyardAccessTokenContainer backyardAccessTokenContainer) {
    return new PublishZenveraTokenUseCase(authApiDataSource, backyardAccessTokenContainer);
  }
}
