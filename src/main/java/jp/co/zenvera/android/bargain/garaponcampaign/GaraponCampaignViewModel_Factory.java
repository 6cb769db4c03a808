/*
 * Builds GaraponCampaignViewModel with assisted arguments. The shop and the authorization flag
 * come from the caller at creation time. The header provider and the three use cases come from
 * injected providers. get() resolves all four providers on each call and forwards everything to
 * newInstance, which keeps the constructor's argument order. The class doesn't implement Dagger's
 * Factory because its get needs arguments; GaraponCampaignViewModel_Factory_Impl wraps it to
 * satisfy GaraponCampaignViewModel.Factory.
 */
package jp.co.zenvera.android.bargain.garaponcampaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.common.usercampaign.AdvertiserShop;
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewHeaderProvider;
import jp.co.zenvera.android.bargain.usecase.garaponcampaign.AppendGaraponCampaignQueryUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GaraponCampaignViewModel_Factory {
  private final Provider<WebViewHeaderProvider> webViewHeaderProvider;

  private final Provider<AppendGaraponCampaignQueryUseCase> appendQueryUseCaseProvider;

  private final Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  private final Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider;

  private GaraponCampaignViewModel_Factory(Provider<WebViewHeaderProvider> webViewHeaderProvider,
      Provider<AppendGaraponCampaignQueryUseCase> appendQueryUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider) {
    this.webViewHeaderProvider = webViewHeaderProvider;
    this.appendQueryUseCaseProvider = appendQueryUseCaseProvider;
    this.getSubscribedShopsUseCaseProvider = getSubscribedShopsUseCaseProvider;
    this.subscribeShopUseCaseProvider = subscribeShopUseCaseProvider;
  }

  // Every call resolves each provider again, so whether two view models share a dependency depends
  // on that binding's scope. For example, get(shop, true) yields a view model whose second and
  // third constructor arguments are that shop and true.
  public GaraponCampaignViewModel get(AdvertiserShop shop, boolean isRequiredAuthorization) {
    return newInstance(webViewHeaderProvider.get(), shop, isRequiredAuthorization, appendQueryUseCaseProvider.get(), getSubscribedShopsUseCaseProvider.get(), subscribeShopUseCaseProvider.get());
  }

  public static GaraponCampaignViewModel_Factory create(
      Provider<WebViewHeaderProvider> webViewHeaderProvider,
      Provider<AppendGaraponCampaignQueryUseCase> appendQueryUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider,
      Provider<SubscribeShopUseCase> subscribeShopUseCaseProvider) {
    return new GaraponCampaignViewModel_Factory(webViewHeaderProvider, appendQueryUseCaseProvider, getSubscribedShopsUseCaseProvider, subscribeShopUseCaseProvider);
  }

  // Argument order mirrors the constructor: the header provider first, then the two
  // caller-supplied values, then the query, subscribed-shops and subscribe use cases.
  public static GaraponCampaignViewModel newInstance(WebViewHeaderProvider webViewHeaderProvider,
      AdvertiserShop shop, boolean isRequiredAuthorization,
      AppendGaraponCampaignQueryUseCase appendQueryUseCase,
      GetSubscribedShopsUseCase getSubscribedShopsUseCase,
      SubscribeShopUseCase subscribeShopUseCase) {
    return new GaraponCampaignViewModel(webViewHeaderProvider, shop, isRequiredAuthorization, appendQueryUseCase, getSubscribedShopsUseCase, subscribeShopUseCase);
  }
}
