/*
 * Supplies GetHomeTabItemUseCaseImpl objects from a SubscribedShopRepository and a
 * WebViewTabsRepository. Construction is deferred: the factory holds only the two providers until
 * get() is called. At that point it resolves the subscribed shop repository, then the web view
 * tabs repository, and passes both to newInstance. newInstance can also be called directly with
 * repositories already in hand, which skips the providers.
 */
package jp.co.zenvera.android.bargain.usecase.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;
import jp.co.zenvera.android.bargain.data.repository.webviewtabs.WebViewTabsRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetHomeTabItemUseCaseImpl_Factory implements Factory<GetHomeTabItemUseCaseImpl> {
  private final Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

  private final Provider<WebViewTabsRepository> webViewTabsRepositoryProvider;

  public GetHomeTabItemUseCaseImpl_Factory(
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider,
      Provider<WebViewTabsRepository> webViewTabsRepositoryProvider) {
    this.subscribedShopRepositoryProvider = subscribedShopRepositoryProvider;
    this.webViewTabsRepositoryProvider = webViewTabsRepositoryProvider;
  }

  /**
   * Nothing is cached, so two calls return two distinct GetHomeTabItemUseCaseImpl instances, even
   * if the providers hand back the same repository objects.
   */
  @Override
  public GetHomeTabItemUseCaseImpl get() {
    return newInstance(subscribedShopRepositoryProvider.get(), webViewTabsRepositoryProvider.get());
  }

  public static GetHomeTabItemUseCaseImpl_Factory create(
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider,
      Provider<WebViewTabsRepository> webViewTabsRepositoryProvider) {
    return new GetHomeTabItemUseCaseImpl_Factory(subscribedShopRepositoryProvider, webViewTabsRepositoryProvider);
  }

  public static GetHomeTabItemUseCaseImpl newInstance(
      SubscribedShopRepository subscribedShopRepository,
      WebViewTabsRepository webViewTabsRepository) {
    return new GetHomeTabItemUseCaseImpl(subscribedShopRepository, webViewTabsRepository);
  }
}
