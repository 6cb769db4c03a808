package jp.co.zenvera.android.bargain.feature.recipestab.fragment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewHeaderProvider;
import jp.co.zenvera.android.bargain.usecase.aiplanner.minversion.GetAiPlannerMinSupportVersionUseCase;

/**
 * Builds RecipesTabFragmentViewModel from four providers. Each get() asks every provider again and
 * returns a new ViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipesTabFragmentViewModel_Factory implements Factory<RecipesTabFragmentViewModel> {
  private Provider<WebViewHeaderProvider> webViewHeaderProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetAiPlannerMinSupportVersionUseCase> useCaseProvider;

  private Provider<Integer> intProvider;

  @Override
  public RecipesTabFragmentViewModel get() {
    return newInstance(webViewHeaderProvider.get(), savedStateHandleProvider.get(), useCaseProvider.get(), intProvider.get());
  }

  /**
   * The Integer from intProvider is unboxed into int_ here, so a null from that provider throws
   * NullPointerException.
   */
  public static RecipesTabFragmentViewModel newInstance(WebViewHeaderProvider webViewHeaderProvider,
      SavedStateHandle savedStateHandle, GetAiPlannerMinSupportVersionUseCase useCase, int int_) {
    return new RecipesTabFragmentViewModel(webViewHeaderProvider, savedStateHandle, useCase, int_);
  }
}
