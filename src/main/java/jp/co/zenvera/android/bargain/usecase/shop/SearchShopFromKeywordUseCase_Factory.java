/*
 * Supplies SearchShopFromKeywordUseCase instances built from a ShopRepository and a list of
 * ImageRequestConfig values. create() stores both providers. Each get() resolves the repository
 * first and the list second, and newInstance passes them to the constructor in that same order.
 */
package jp.co.zenvera.android.bargain.usecase.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;

import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepository;

/**
 * The javax.inject.Named entry records that a named qualifier applies to one of the constructor's
 * dependencies, so the matching binding must carry that name.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SearchShopFromKeywordUseCase_Factory implements Factory<SearchShopFromKeywordUseCase> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * The image request configs the graph binds for this use case.
   */
  private final Provider<List<ImageRequestConfig>> imageRequestConfigsProvider;

  private SearchShopFromKeywordUseCase_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<List<ImageRequestConfig>> imageRequestConfigsProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.imageRequestConfigsProvider = imageRequestConfigsProvider;
  }

  @Override
  public SearchShopFromKeywordUseCase get() {
    // The list goes on exactly as the provider returns it; this method neither copies nor checks
    // it, so an empty list reaches the use case unchanged.
    return newInstance(shopRepositoryProvider.get(), imageRequestConfigsProvider.get());
  }

  public static SearchShopFromKeywordUseCase_Factory create(
      Provider<ShopRepository> shopRepositoryProvider, Provider<List<ImageRequestConfig>> imageRequestConfigsProvider) {
    return new SearchShopFromKeywordUseCase_Factory(shopRepositoryProvider, imageRequestConfigsProvider);
  }

  /**
   * Proxies {@link SearchShopFromKeywordUseCase#SearchShopFromKeywordUseCase(ShopRepository, List)}.
   */
  public static SearchShopFromKeywordUseCase newInstance(ShopRepository shopRepository,
      List imageRequestConfigs) {
    return new SearchShopFromKeywordUseCase(shopRepository, imageRequestConfigs);
  }
}
