/*
 * Builds LeafletCompareRegisterViewModel from five use cases. create stores one provider per use
 * case, and get pulls a value from each and hands them to newInstance. newInstance calls the view
 * model constructor directly, so callers that already hold the use cases can skip the providers.
 * The factory keeps no other state, so every get() call constructs a new view model.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.homereload.SetAsReloadTopOnResumeUseCase;
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetAllWatchCategoriesUseCase;
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetRegisteredWatchItemsUseCase;
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.ReplaceAllWatchItemsUseCase;
import jp.co.zenvera.android.bargain.usecase.util.FilterByTextMatchUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeafletCompareRegisterViewModel_Factory implements Factory<LeafletCompareRegisterViewModel> {
  /**
   * There is one provider per constructor parameter. All five are final and set only by the
   * private constructor.
   */
  private final Provider<GetAllWatchCategoriesUseCase> getAllWatchCategoriesUseCaseProvider;

  private final Provider<GetRegisteredWatchItemsUseCase> getRegisteredWatchItemsUseCaseProvider;

  private final Provider<ReplaceAllWatchItemsUseCase> replaceAllWatchItemsUseCaseProvider;

  private final Provider<SetAsReloadTopOnResumeUseCase> setAsReloadTopOnResumeUseCaseProvider;

  private final Provider<FilterByTextMatchUseCase> filterByTextMatchUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private LeafletCompareRegisterViewModel_Factory(
      Provider<GetAllWatchCategoriesUseCase> getAllWatchCategoriesUseCaseProvider,
      Provider<GetRegisteredWatchItemsUseCase> getRegisteredWatchItemsUseCaseProvider,
      Provider<ReplaceAllWatchItemsUseCase> replaceAllWatchItemsUseCaseProvider,
      Provider<SetAsReloadTopOnResumeUseCase> setAsReloadTopOnResumeUseCaseProvider,
      Provider<FilterByTextMatchUseCase> filterByTextMatchUseCaseProvider) {
    this.getAllWatchCategoriesUseCaseProvider = getAllWatchCategoriesUseCaseProvider;
    this.getRegisteredWatchItemsUseCaseProvider = getRegisteredWatchItemsUseCaseProvider;
    this.replaceAllWatchItemsUseCaseProvider = replaceAllWatchItemsUseCaseProvider;
    this.setAsReloadTopOnResumeUseCaseProvider = setAsReloadTopOnResumeUseCaseProvider;
    this.filterByTextMatchUseCaseProvider = filterByTextMatchUseCaseProvider;
  }

  @Override
  public LeafletCompareRegisterViewModel get() {
    // The providers are asked in constructor-parameter order, one get() each per call. Whether a
    // use case is a new object or a shared one depends on how its provider was bound.
    return newInstance(getAllWatchCategoriesUseCaseProvider.get(), getRegisteredWatchItemsUseCaseProvider.get(), replaceAllWatchItemsUseCaseProvider.get(), setAsReloadTopOnResumeUseCaseProvider.get(), filterByTextMatchUseCaseProvider.get());
  }

  /**
   * Static entry point that stands in for the private constructor.
   */
  public static LeafletCompareRegisterViewModel_Factory create(
      Provider<GetAllWatchCategoriesUseCase> getAllWatchCategoriesUseCaseProvider,
      Provider<GetRegisteredWatchItemsUseCase> getRegisteredWatchItemsUseCaseProvider,
      Provider<ReplaceAllWatchItemsUseCase> replaceAllWatchItemsUseCaseProvider,
      Provider<SetAsReloadTopOnResumeUseCase> setAsReloadTopOnResumeUseCaseProvider,
      Provider<FilterByTextMatchUseCase> filterByTextMatchUseCaseProvider) {
    // The providers are stored as given, without checks, and are first used in get().
    return new LeafletCompareRegisterViewModel_Factory(getAllWatchCategoriesUseCaseProvider, getRegisteredWatchItemsUseCaseProvider, replaceAllWatchItemsUseCaseProvider, setAsReloadTopOnResumeUseCaseProvider, filterByTextMatchUseCaseProvider);
  }

  public static LeafletCompareRegisterViewModel newInstance(
      GetAllWatchCategoriesUseCase getAllWatchCategoriesUseCase,
      GetRegisteredWatchItemsUseCase getRegisteredWatchItemsUseCase,
      ReplaceAllWatchItemsUseCase replaceAllWatchItemsUseCase,
      SetAsReloadTopOnResumeUseCase setAsReloadTopOnResumeUseCase,
      FilterByTextMatchUseCase filterByTextMatchUseCase) {
    // The arguments are passed by position. The five types are all distinct, so a swap would fail
    // to compile.
    return new LeafletCompareRegisterViewModel(getAllWatchCategoriesUseCase, getRegisteredWatchItemsUseCase, replaceAllWatchItemsUseCase, setAsReloadTopOnResumeUseCase, filterByTextMatchUseCase);
  }
}
