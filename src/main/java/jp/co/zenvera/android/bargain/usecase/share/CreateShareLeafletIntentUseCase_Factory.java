/*
 * Provides CreateShareLeafletIntentUseCase, whose only dependency is
 * SaveOnlineImageToCacheDirectoryUseCase, a type from the same package that has its own factory
 * there.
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
public final class CreateShareLeafletIntentUseCase_Factory implements Factory<CreateShareLeafletIntentUseCase> {
  // No import is needed because the type shares this package; the provider is resolved once per
  // get().
  private final Provider<SaveOnlineImageToCacheDirectoryUseCase> saveOnlineImageToCacheDirectoryUseCaseProvider;

  public CreateShareLeafletIntentUseCase_Factory(
      Provider<SaveOnlineImageToCacheDirectoryUseCase> saveOnlineImageToCacheDirectoryUseCaseProvider) {
    this.saveOnlineImageToCacheDirectoryUseCaseProvider = saveOnlineImageToCacheDirectoryUseCaseProvider;
  }

  @Override
  public CreateShareLeafletIntentUseCase get() {
    // Each call asks the provider for the image-saving use case and wraps it in a new
    // leaflet-share use case.
    return newInstance(saveOnlineImageToCacheDirectoryUseCaseProvider.get());
  }

  public static CreateShareLeafletIntentUseCase_Factory create(
      Provider<SaveOnlineImageToCacheDirectoryUseCase> saveOnlineImageToCacheDirectoryUseCaseProvider) {
    return new CreateShareLeafletIntentUseCase_Factory(saveOnlineImageToCacheDirectoryUseCaseProvider);
  }

  // Direct construction from an already-built image-saving use case.
  public static CreateShareLeafletIntentUseCase newInstance(
      SaveOnlineImageToCacheDirectoryUseCase saveOnlineImageToCacheDirectoryUseCase) {
    return new CreateShareLeafletIntentUseCase(saveOnlineImageToCacheDirectoryUseCase);
  }
}
