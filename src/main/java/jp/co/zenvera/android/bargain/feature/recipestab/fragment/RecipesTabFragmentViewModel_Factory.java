/*
 * Builds RecipesTabFragmentViewModel instances from four providers: create stores the providers,
 * and get reads each one once per call and passes the values, in constructor order, to
 * newInstance, which calls the constructor directly.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.fragment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewHeaderProvider;
import jp.co.zenvera.android.bargain.usecase.aiplanner.minversion.GetAiPlannerMinSupportVersionUseCase;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.VersionCode")
@DaggerGenerated
public final class RecipesTabFragmentViewModel_Factory implements Factory<RecipesTabFragmentViewModel> {
  private final Provider<WebViewHeaderProvider> webViewHeaderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetAiPlannerMinSupportVersionUseCase> useCaseProvider;

  /**
   * Supplies a boxed Integer, while newInstance takes an int, so a null from this provider makes
   * get throw NullPointerException while unboxing.
   */
  private final Provider<Integer> intProvider;

  private RecipesTabFragmentViewModel_Factory(Provider<WebViewHeaderProvider> webViewHeaderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAiPlannerMinSupportVersionUseCase> useCaseProvider,
      Provider<Integer> intProvider) {
    this.webViewHeaderProvider = webViewHeaderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.intProvider = intProvider;
  }

  @Override
  public RecipesTabFragmentViewModel get() {
    // Nothing is cached here; every call reads the providers again and builds a new view model, so
    // any reuse is up to the caller.
    return newInstance(webViewHeaderProvider.get(), savedStateHandleProvider.get(), useCaseProvider.get(), intProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory that holds providers.
   */
  public static RecipesTabFragmentViewModel_Factory create(
      Provider<WebViewHeaderProvider> webViewHeaderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAiPlannerMinSupportVersionUseCase> useCaseProvider,
      Provider<Integer> intProvider) {
    return new RecipesTabFragmentViewModel_Factory(webViewHeaderProvider, savedStateHandleProvider, useCaseProvider, intProvider);
  }

  /**
   * Builds the view model from ready values, with no providers involved.
   */
  public static RecipesTabFragmentViewModel newInstance(WebViewHeaderProvider webViewHeaderProvider,
      SavedStateHandle savedStateHandle, GetAiPlannerMinSupportVersionUseCase useCase, int int_) {
    return new RecipesTabFragmentViewModel(webViewHeaderProvider, savedStateHandle, useCase, int_);
  }
}
