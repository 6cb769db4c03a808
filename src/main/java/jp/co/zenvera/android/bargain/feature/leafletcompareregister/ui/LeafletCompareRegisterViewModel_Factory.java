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

/**
 * Builds LeafletCompareRegisterViewModel from five use-case providers, producing a new view model
 * on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeafletCompareRegisterViewModel_Factory implements Factory<LeafletCompareRegisterViewModel> {
  private Provider<GetAllWatchCategoriesUseCase> getAllWatchCategoriesUseCaseProvider;

  private Provider<GetRegisteredWatchItemsUseCase> getRegisteredWatchItemsUseCaseProvider;

  private Provider<ReplaceAllWatchItemsUseCase> replaceAllWatchItemsUseCaseProvider;

  private Provider<SetAsReloadTopOnResumeUseCase> setAsReloadTopOnResumeUseCaseProvider;

  private Provider<FilterByTextMatchUseCase> filterByTextMatchUseCaseProvider;

  @Override
  public LeafletCompareRegisterViewModel get() {
    // Resolves every provider at the moment get() is called, not when the factory is constructed.
    return newInstance(getAllWatchCategoriesUseCaseProvider.get(), getRegisteredWatchItemsUseCaseProvider.get(), replaceAllWatchItemsUseCaseProvider.get(), setAsReloadTopOnResumeUseCaseProvider.get(), filterByTextMatchUseCaseProvider.get());
  }

  /**
   * Arguments are passed in the constructor's parameter order. Any change to the constructor's
   * parameter list or order must be reflected here, or this call no longer compiles.
   */
  public static LeafletCompareRegisterViewModel newInstance(
      GetAllWatchCategoriesUseCase getAllWatchCategoriesUseCase,
      GetRegisteredWatchItemsUseCase getRegisteredWatchItemsUseCase,
      ReplaceAllWatchItemsUseCase replaceAllWatchItemsUseCase,
      SetAsReloadTopOnResumeUseCase setAsReloadTopOnResumeUseCase,
      FilterByTextMatchUseCase filterByTextMatchUseCase) {
    return new LeafletCompareRegisterViewModel(getAllWatchCategoriesUseCase, getRegisteredWatchItemsUseCase, replaceAllWatchItemsUseCase, setAsReloadTopOnResumeUseCase, filterByTextMatchUseCase);
  }
}
