/*
 * Provides RegisterRegularWatchItemsUseCase objects to Dagger, built from three other use cases
 * instead of a repository: one that replaces all watch items, one that lists every watch category,
 * and one that returns the registered watch items. Each of these has its own factory in this
 * package backed by LeafletCompareWatchItemRepository, so the repository reaches this use case
 * only indirectly. get() resolves the three Providers in field order and passes them to
 * newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.leafeltcompare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterRegularWatchItemsUseCase_Factory implements Factory<RegisterRegularWatchItemsUseCase> {
  private final Provider<ReplaceAllWatchItemsUseCase> replaceAllWatchItemsUseCaseProvider;

  private final Provider<GetAllWatchCategoriesUseCase> getAllWatchCategoriesUseCaseProvider;

  private final Provider<GetRegisteredWatchItemsUseCase> getRegisteredWatchItemsUseCaseProvider;

  /**
   * Only stores the three Providers. None of the dependent use cases is built until get() runs.
   */
  public RegisterRegularWatchItemsUseCase_Factory(
      Provider<ReplaceAllWatchItemsUseCase> replaceAllWatchItemsUseCaseProvider,
      Provider<GetAllWatchCategoriesUseCase> getAllWatchCategoriesUseCaseProvider,
      Provider<GetRegisteredWatchItemsUseCase> getRegisteredWatchItemsUseCaseProvider) {
    this.replaceAllWatchItemsUseCaseProvider = replaceAllWatchItemsUseCaseProvider;
    this.getAllWatchCategoriesUseCaseProvider = getAllWatchCategoriesUseCaseProvider;
    this.getRegisteredWatchItemsUseCaseProvider = getRegisteredWatchItemsUseCaseProvider;
  }

  @Override
  public RegisterRegularWatchItemsUseCase get() {
    // Resolves replace-all, then all-categories, then registered-items, in that order. If any
    // Provider throws, the remaining ones are skipped and no use case is returned.
    return newInstance(replaceAllWatchItemsUseCaseProvider.get(), getAllWatchCategoriesUseCaseProvider.get(), getRegisteredWatchItemsUseCaseProvider.get());
  }

  public static RegisterRegularWatchItemsUseCase_Factory create(
      Provider<ReplaceAllWatchItemsUseCase> replaceAllWatchItemsUseCaseProvider,
      Provider<GetAllWatchCategoriesUseCase> getAllWatchCategoriesUseCaseProvider,
      Provider<GetRegisteredWatchItemsUseCase> getRegisteredWatchItemsUseCaseProvider) {
    return new RegisterRegularWatchItemsUseCase_Factory(replaceAllWatchItemsUseCaseProvider, getAllWatchCategoriesUseCaseProvider, getRegisteredWatchItemsUseCaseProvider);
  }

  public static RegisterRegularWatchItemsUseCase newInstance(
      ReplaceAllWatchItemsUseCase replaceAllWatchItemsUseCase,
      GetAllWatchCategoriesUseCase getAllWatchCategoriesUseCase,
      GetRegisteredWatchItemsUseCase getRegisteredWatchItemsUseCase) {
    // Arguments go to the constructor by position, so their order must match the
    // RegisterRegularWatchItemsUseCase constructor. The three types are distinct, so a mismatch
    // fails to compile.
    return new RegisterRegularWatchItemsUseCase(replaceAllWatchItemsUseCase, getAllWatchCategoriesUseCase, getRegisteredWatchItemsUseCase);
  }
}
