/*
 * Supplies GetObservableRecipeMemoUseCase objects from a single RecipeMemoRepository. get()
 * resolves the repository and passes it to newInstance, which calls the constructor; create() only
 * wraps the provider.
 */
package jp.co.zenvera.android.bargain.usecase.memo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.recipememo.RecipeMemoRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetObservableRecipeMemoUseCase_Factory implements Factory<GetObservableRecipeMemoUseCase> {
  private final Provider<RecipeMemoRepository> recipeMemoRepositoryProvider;

  public GetObservableRecipeMemoUseCase_Factory(
      Provider<RecipeMemoRepository> recipeMemoRepositoryProvider) {
    this.recipeMemoRepositoryProvider = recipeMemoRepositoryProvider;
  }

  /**
   * The repository is fetched and a new use case is built on each call, so this factory reuses
   * nothing from an earlier call.
   */
  @Override
  public GetObservableRecipeMemoUseCase get() {
    return newInstance(recipeMemoRepositoryProvider.get());
  }

  public static GetObservableRecipeMemoUseCase_Factory create(
      Provider<RecipeMemoRepository> recipeMemoRepositoryProvider) {
    return new GetObservableRecipeMemoUseCase_Factory(recipeMemoRepositoryProvider);
  }

  public static GetObservableRecipeMemoUseCase newInstance(
      RecipeMemoRepository recipeMemoRepository) {
    return new GetObservableRecipeMemoUseCase(recipeMemoRepository);
  }
}
