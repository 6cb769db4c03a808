/*
 * Produces CreateShareTextAndProductMemosUseCase from two dependencies that are themselves use
 * cases: the checkable-memos use case and the image-saving use case, each fetched from its own
 * provider. get() resolves both and hands them to newInstance, while create() wraps the two
 * providers without resolving either.
 */
package jp.co.zenvera.android.bargain.usecase.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.memo.GetAllCheckableMemosUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateShareTextAndProductMemosUseCase_Factory implements Factory<CreateShareTextAndProductMemosUseCase> {
  // Same dependency type as in CreateShareLeafletMemosIntentUseCase_Factory; whether the two
  // receive one shared instance depends on that type's binding.
  private final Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider;

  private final Provider<SaveOnlineImageToCacheDirectoryUseCase> saveOnlineImageToCacheDirectoryUseCaseProvider;

  public CreateShareTextAndProductMemosUseCase_Factory(
      Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider,
      Provider<SaveOnlineImageToCacheDirectoryUseCase> saveOnlineImageToCacheDirectoryUseCaseProvider) {
    this.getAllCheckableMemosUseCaseProvider = getAllCheckableMemosUseCaseProvider;
    this.saveOnlineImageToCacheDirectoryUseCaseProvider = saveOnlineImageToCacheDirectoryUseCaseProvider;
  }

  @Override
  public CreateShareTextAndProductMemosUseCase get() {
    // The memos use case is resolved before the image-saving one, and the arguments are passed
    // positionally, so their order must match the two-parameter constructor.
    return newInstance(getAllCheckableMemosUseCaseProvider.get(), saveOnlineImageToCacheDirectoryUseCaseProvider.get());
  }

  public static CreateShareTextAndProductMemosUseCase_Factory create(
      Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider,
      Provider<SaveOnlineImageToCacheDirectoryUseCase> saveOnlineImageToCacheDirectoryUseCaseProvider) {
    return new CreateShareTextAndProductMemosUseCase_Factory(getAllCheckableMemosUseCaseProvider, saveOnlineImageToCacheDirectoryUseCaseProvider);
  }

  // Builds the use case from two already-resolved dependencies, with no provider lookups.
  public static CreateShareTextAndProductMemosUseCase newInstance(
      GetAllCheckableMemosUseCase getAllCheckableMemosUseCase,
      SaveOnlineImageToCacheDirectoryUseCase saveOnlineImageToCacheDirectoryUseCase) {
    return new CreateShareTextAndProductMemosUseCase(getAllCheckableMemosUseCase, saveOnlineImageToCacheDirectoryUseCase);
  }
}
