/*
 * Supplies CreateShareShopIntentUseCase, built around a SaveOnlineImageToCacheDirectoryUseCase
 * pulled from a provider; it has the same shape as the leaflet-share factory in this package.
 */
package jp.co.zenvera.android.bargain.usecase.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateShareShopIntentUseCase_Factory implements Factory<CreateShareShopIntentUseCase> {
  // Same-package dependency, so it needs no import; resolved on each get().
  private final Provider<SaveOnlineImageToCacheDirectoryUseCase> saveOnlineImageToCacheDirectoryUseCaseProvider;

  public CreateShareShopIntentUseCase_Factory(
      Provider<SaveOnlineImageToCacheDirectoryUseCase> saveOnlineImageToCacheDirectoryUseCaseProvider) {
    this.saveOnlineImageToCacheDirectoryUseCaseProvider = saveOnlineImageToCacheDirectoryUseCaseProvider;
  }

  @Override
  public CreateShareShopIntentUseCase get() {
    // Creates a new share-shop use case per call around whatever instance the provider returns.
    return newInstance(saveOnlineImageToCacheDirectoryUseCaseProvider.get());
  }

  // Only wraps the provider; no use case is built until get() runs.
  public static CreateShareShopIntentUseCase_Factory create(
      Provider<SaveOnlineImageToCacheDirectoryUseCase> saveOnlineImageToCacheDirectoryUseCaseProvider) {
    return new CreateShareShopIntentUseCase_Factory(saveOnlineImageToCacheDirectoryUseCaseProvider);
  }

  // Bypasses the provider and constructs directly.
  public static CreateShareShopIntentUseCase newInstance(
      SaveOnlineImageToCacheDirectoryUseCase saveOnlineImageToCacheDirectoryUseCase) {
    return new CreateShareShopIntentUseCase(saveOnlineImageToCacheDirectoryUseCase);
  }
}
