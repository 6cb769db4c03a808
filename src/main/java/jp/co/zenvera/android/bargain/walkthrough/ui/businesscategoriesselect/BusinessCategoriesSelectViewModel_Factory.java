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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessCategoriesSelectViewModel_Factory implements Factory<BusinessCategoriesSelectViewModel> {
  private Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private Provider<GetSurroundShopsForWalkthroughUseCase> getSurroundShopsForWalkthroughUseCaseProvider;

  private Provider<FinishBusinessCategoriesWalkthroughUseCase> finishBusinessCategoriesWalkthroughUseCaseProvider;

  private Provider<RegisterEstimatedMyAreaAndSendLogUseCase> registerEstimatedMyAreaAndSendLogUseCaseProvider;

  private Provider<GetBusinessCategoriesListForWalkthroughUseCase> getBusinessCategoriesListForWalkthroughUseCaseProvider;

  @Override
  public BusinessCategoriesSelectViewModel get() {
    // Providers are resolved in constructor parameter order. All five types differ, so a
    // mismatched order fails to compile.
    return newInstance(getAddressUseCaseProvider.get(), getSurroundShopsForWalkthroughUseCaseProvider.get(), finishBusinessCategoriesWalkthroughUseCaseProvider.get(), registerEstimatedMyAreaAndSendLogUseCaseProvider.get(), getBusinessCategoriesListForWalkthroughUseCaseProvider.get());
  }

  public static BusinessCategoriesSelectViewModel newInstance(GetAddressUseCase getAddressUseCase,
      GetSurroundShopsForWalkthroughUseCase getSurroundShopsForWalkthroughUseCase,
      FinishBusinessCategoriesWalkthroughUseCase finishBusinessCategoriesWalkthroughUseCase,
      RegisterEstimatedMyAreaAndSendLogUseCase registerEstimatedMyAreaAndSendLogUseCase,
      GetBusinessCategoriesListForWalkthroughUseCase getBusinessCategoriesListForWalkthroughUseCase) {
    return new BusinessCategoriesSelectViewModel(getAddressUseCase, getSurroundShopsForWalkthroughUseCase, finishBusinessCategoriesWalkthroughUseCase, registerEstimatedMyAreaAndSendLogUseCase, getBusinessCategoriesListForWalkthroughUseCase);
  }
}
