/*
 * Builds RecruitmentViewModel instances for dependency injection. create stores the two providers,
 * and each get call pulls a SavedStateHandle and a GetRecruitmentsUseCase from them and hands both
 * to newInstance, which calls the constructor. The static newInstance also lets callers pass
 * ready-made arguments without providers.
 */
package jp.co.zenvera.android.bargain.feature.recruitment.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.recruitment.GetRecruitmentsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecruitmentViewModel_Factory implements Factory<RecruitmentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetRecruitmentsUseCase> getRecruitmentsUseCaseProvider;

  private RecruitmentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRecruitmentsUseCase> getRecruitmentsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRecruitmentsUseCaseProvider = getRecruitmentsUseCaseProvider;
  }

  @Override
  public RecruitmentViewModel get() {
    // The providers are read on every call, not at construction, so each get returns a new view
    // model built from whatever the providers yield at that moment.
    return newInstance(savedStateHandleProvider.get(), getRecruitmentsUseCaseProvider.get());
  }

  public static RecruitmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRecruitmentsUseCase> getRecruitmentsUseCaseProvider) {
    return new RecruitmentViewModel_Factory(savedStateHandleProvider, getRecruitmentsUseCaseProvider);
  }

  public static RecruitmentViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRecruitmentsUseCase getRecruitmentsUseCase) {
    return new RecruitmentViewModel(savedStateHandle, getRecruitmentsUseCase);
  }
}
