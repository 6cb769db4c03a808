package jp.co.zenvera.android.bargain.usecase.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchShopFromKeywordUseCase_Factory implements Factory<SearchShopFromKeywordUseCase> {
  private Provider<ShopRepository> shopRepositoryProvider;

  /**
   * With the raw List type, the element type of the image request configs is not checked at
   * compile time, so any List binding fits.
   */
  private Provider<List> imageRequestConfigsProvider;

  @Override
  public SearchShopFromKeywordUseCase get() {
    // Repository first, configs second, matching the constructor.
    return newInstance(shopRepositoryProvider.get(), imageRequestConfigsProvider.get());
  }

  /**
   * Proxies {@link SearchShopFromKeywordUseCase#SearchShopFromKeywordUseCase(ShopRepository, List)}.
   */
  public static SearchShopFromKeywordUseCase newInstance(ShopRepository shopRepository,
      List imageRequestConfigs) {
    return new SearchShopFromKeywordUseCase(shopRepository, imageRequestConfigs);
  }
}
