/*
 * Builds BusinessCategoriesSelectViewModel instances from five use case providers: address lookup,
 * surrounding shops for the walkthrough, finishing the business-categories walkthrough,
 * registering an estimated my-area with a log, and the business-categories list for the
 * walkthrough. create stores the providers, get resolves them, and newInstance is the one place
 * the view model constructor runs. The binding in BusinessCategoriesSelectViewModel_HiltModules
 * takes the view model this factory produces and places it in the Hilt view model map.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.location.GetAddressUseCase;
import jp.co.zenvera.android.bargain.usecase.myarea.RegisterEstimatedMyAreaAndSendLogUseCase;
import jp.co.zenvera.android.bargain.usecase.walkthrough.FinishBusinessCategoriesWalkthroughUseCase;
import jp.co.zenvera.android.bargain.usecase.walkthrough.GetBusinessCategoriesListForWalkthroughUseCase;
import jp.co.zenvera.android.bargain.usecase.walkthrough.GetSurroundShopsForWalkthroughUseCase;

/**
 * Empty qualifier metadata means all five use cases come from unqualified bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessCategoriesSelectViewModel_Factory implements Factory<BusinessCategoriesSelectViewModel> {
  /**
   * Providers rather than instances are held so each get can resolve fresh values, following
   * whatever scope each use case binding has.
   */
  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private final Provider<GetSurroundShopsForWalkthroughUseCase> getSurroundShopsForWalkthroughUseCaseProvider;

  private final Provider<FinishBusinessCategoriesWalkthroughUseCase> finishBusinessCategoriesWalkthroughUseCaseProvider;

  private final Provider<RegisterEstimatedMyAreaAndSendLogUseCase> registerEstimatedMyAreaAndSendLogUseCaseProvider;

  private final Provider<GetBusinessCategoriesListForWalkthroughUseCase> getBusinessCategoriesListForWalkthroughUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private BusinessCategoriesSelectViewModel_Factory(
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<GetSurroundShopsForWalkthroughUseCase> getSurroundShopsForWalkthroughUseCaseProvider,
      Provider<FinishBusinessCategoriesWalkthroughUseCase> finishBusinessCategoriesWalkthroughUseCaseProvider,
      Provider<RegisterEstimatedMyAreaAndSendLogUseCase> registerEstimatedMyAreaAndSendLogUseCaseProvider,
      Provider<GetBusinessCategoriesListForWalkthroughUseCase> getBusinessCategoriesListForWalkthroughUseCaseProvider) {
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.getSurroundShopsForWalkthroughUseCaseProvider = getSurroundShopsForWalkthroughUseCaseProvider;
    this.finishBusinessCategoriesWalkthroughUseCaseProvider = finishBusinessCategoriesWalkthroughUseCaseProvider;
    this.registerEstimatedMyAreaAndSendLogUseCaseProvider = registerEstimatedMyAreaAndSendLogUseCaseProvider;
    this.getBusinessCategoriesListForWalkthroughUseCaseProvider = getBusinessCategoriesListForWalkthroughUseCaseProvider;
  }

  /**
   * Resolves all five providers in constructor order and returns a new view model on each call.
   * The view model's own lifetime is then managed by the view model store that asked for it, not
   * by this factory.
   */
  @Override
  public BusinessCategoriesSelectViewModel get() {
    return newInstance(getAddressUseCaseProvider.get(), getSurroundShopsForWalkthroughUseCaseProvider.get(), finishBusinessCategoriesWalkthroughUseCaseProvider.get(), registerEstimatedMyAreaAndSendLogUseCaseProvider.get(), getBusinessCategoriesListForWalkthroughUseCaseProvider.get());
  }

  /**
   * Stores the providers without resolving them, so no use case is created until get runs.
   */
  public static BusinessCategoriesSelectViewModel_Factory create(
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<GetSurroundShopsForWalkthroughUseCase> getSurroundShopsForWalkthroughUseCaseProvider,
      Provider<FinishBusinessCategoriesWalkthroughUseCase> finishBusinessCategoriesWalkthroughUseCaseProvider,
      Provider<RegisterEstimatedMyAreaAndSendLogUseCase> registerEstimatedMyAreaAndSendLogUseCaseProvider,
      Provider<GetBusinessCategoriesListForWalkthroughUseCase> getBusinessCategoriesListForWalkthroughUseCaseProvider) {
    return new BusinessCategoriesSelectViewModel_Factory(getAddressUseCaseProvider, getSurroundShopsForWalkthroughUseCaseProvider, finishBusinessCategoriesWalkthroughUseCaseProvider, registerEstimatedMyAreaAndSendLogUseCaseProvider, getBusinessCategoriesListForWalkthroughUseCaseProvider);
  }

  /**
   * Parameter order mirrors the view model constructor. Because all five types differ, a mismatch
   * fails at compile time rather than silently swapping arguments.
   */
  public static BusinessCategoriesSelectViewModel newInstance(GetAddressUseCase getAddressUseCase,
      GetSurroundShopsForWalkthroughUseCase getSurroundShopsForWalkthroughUseCase,
      FinishBusinessCategoriesWalkthroughUseCase finishBusinessCategoriesWalkthroughUseCase,
      RegisterEstimatedMyAreaAndSendLogUseCase registerEstimatedMyAreaAndSendLogUseCase,
      GetBusinessCategoriesListForWalkthroughUseCase getBusinessCategoriesListForWalkthroughUseCase) {
    return new BusinessCategoriesSelectViewModel(getAddressUseCase, getSurroundShopsForWalkthroughUseCase, finishBusinessCategoriesWalkthroughUseCase, registerEstimatedMyAreaAndSendLogUseCase, getBusinessCategoriesListForWalkthroughUseCase);
  }
}
