/*
 * Builds MyAreaSettingsEntryViewModel objects for Dagger from two use cases, each held behind its
 * own provider. create stores the two providers once. Each later get call asks both providers
 * again and passes the results to newInstance, which calls the constructor. So whether two view
 * models share a use case depends on how those providers are scoped, not on this class.
 * newInstance can also be called directly with dependencies that are already resolved.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase;
import jp.co.zenvera.android.bargain.usecase.myarea.GetHighestPriorityMyAreaUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAreaSettingsEntryViewModel_Factory implements Factory<MyAreaSettingsEntryViewModel> {
  /**
   * Supplies the highest-priority my-area use case; it is read again on every get call, not cached
   * here.
   */
  private final Provider<GetHighestPriorityMyAreaUseCase> highestPriorityMyAreaUseCaseProvider;

  private final Provider<GetCoordinateUseCase> coordinateUseCaseProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private MyAreaSettingsEntryViewModel_Factory(
      Provider<GetHighestPriorityMyAreaUseCase> highestPriorityMyAreaUseCaseProvider,
      Provider<GetCoordinateUseCase> coordinateUseCaseProvider) {
    this.highestPriorityMyAreaUseCaseProvider = highestPriorityMyAreaUseCaseProvider;
    this.coordinateUseCaseProvider = coordinateUseCaseProvider;
  }

  @Override
  public MyAreaSettingsEntryViewModel get() {
    // The providers are called in constructor-parameter order, first the my-area use case and then
    // the coordinate use case; if either provider throws, no view model is built.
    return newInstance(highestPriorityMyAreaUseCaseProvider.get(), coordinateUseCaseProvider.get());
  }

  public static MyAreaSettingsEntryViewModel_Factory create(
      Provider<GetHighestPriorityMyAreaUseCase> highestPriorityMyAreaUseCaseProvider,
      Provider<GetCoordinateUseCase> coordinateUseCaseProvider) {
    return new MyAreaSettingsEntryViewModel_Factory(highestPriorityMyAreaUseCaseProvider, coordinateUseCaseProvider);
  }

  public static MyAreaSettingsEntryViewModel newInstance(
      GetHighestPriorityMyAreaUseCase highestPriorityMyAreaUseCase,
      GetCoordinateUseCase coordinateUseCase) {
    // Takes ready-made dependencies, so callers outside Dagger can build the view model without
    // providers.
    return new MyAreaSettingsEntryViewModel(highestPriorityMyAreaUseCase, coordinateUseCase);
  }
}
