/*
 * Supplies GetOtherProductsProductDetailUseCase objects to Dagger: create keeps a
 * ProductRepository provider and an ImageRequestConfig provider, and get reads both and forwards
 * them through newInstance to the use case constructor.
 */
package jp.co.zenvera.android.bargain.usecase.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

/**
 * The small-thumbnail product qualifier is recorded for the config parameter, the same binding the
 * near-shop product factories use.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.core.android.di.ProductRequestConfigSmallThumbnail")
public final class GetOtherProductsProductDetailUseCase_Factory implements Factory<GetOtherProductsProductDetailUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ImageRequestConfig> configProvider;

  private GetOtherProductsProductDetailUseCase_Factory(
      Provider<ProductRepository> repositoryProvider, Provider<ImageRequestConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetOtherProductsProductDetailUseCase get() {
    // No caching here: every get builds another use case from whatever the two providers return at
    // that moment.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  /**
   * Only stores the providers; nothing is read from them until get.
   */
  public static GetOtherProductsProductDetailUseCase_Factory create(
      Provider<ProductRepository> repositoryProvider, Provider<ImageRequestConfig> configProvider) {
    return new GetOtherProductsProductDetailUseCase_Factory(repositoryProvider, configProvider);
  }

  public static GetOtherProductsProductDetailUseCase newInstance(ProductRepository repository,
      ImageRequestConfig config) {
    return new GetOtherProductsProductDetailUseCase(repository, config);
  }
}
