/*
 * Constructs CampaignViewModel from a GetUserIdUseCase and a WebViewHeaderProvider. create stores
 * both providers, get reads each once per call, and newInstance calls the constructor with the
 * same argument order.
 */
package jp.co.zenvera.android.bargain.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewHeaderProvider;
import jp.co.zenvera.android.bargain.usecase.auth.GetUserIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignViewModel_Factory implements Factory<CampaignViewModel> {
  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<WebViewHeaderProvider> webViewHeaderProvider;

  private CampaignViewModel_Factory(Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<WebViewHeaderProvider> webViewHeaderProvider) {
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.webViewHeaderProvider = webViewHeaderProvider;
  }

  @Override
  public CampaignViewModel get() {
    // Java evaluates arguments left to right, so the user-id use case is fetched before the header
    // provider. With empty scope metadata, nothing here caches the view model.
    return newInstance(getUserIdUseCaseProvider.get(), webViewHeaderProvider.get());
  }

  public static CampaignViewModel_Factory create(
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<WebViewHeaderProvider> webViewHeaderProvider) {
    return new CampaignViewModel_Factory(getUserIdUseCaseProvider, webViewHeaderProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds both resolved values.
   */
  public static CampaignViewModel newInstance(GetUserIdUseCase getUserIdUseCase,
      WebViewHeaderProvider webViewHeaderProvider) {
    return new CampaignViewModel(getUserIdUseCase, webViewHeaderProvider);
  }
}
