/*
 * Supplies GetShopPromotionCreativesUseCaseImpl instances to Dagger's object graph from a creative
 * repository, an ad manager and an ad-ID source. create captures the three providers. Each get
 * resolves them and hands the values to newInstance, which calls the constructor, so every call
 * returns a new use case. The dependencies match those of the two maker-creative factories above,
 * but the repository comes first in every signature here.
 */
package jp.co.zenvera.android.bargain.usecase.shoppreview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.ad.manager.AdManager;
import jp.co.zenvera.android.bargain.data.repository.lam.LamCreativeRepository;
import jp.co.zenvera.android.common.provider.AdIdProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetShopPromotionCreativesUseCaseImpl_Factory implements Factory<GetShopPromotionCreativesUseCaseImpl> {
  /**
   * Unlike the two maker-creative factories, the repository provider is first, mirroring this use
   * case's constructor.
   */
  private final Provider<LamCreativeRepository> repositoryProvider;

  private final Provider<AdManager> managerProvider;

  private final Provider<AdIdProvider> adIdProvider;

  private GetShopPromotionCreativesUseCaseImpl_Factory(
      Provider<LamCreativeRepository> repositoryProvider, Provider<AdManager> managerProvider,
      Provider<AdIdProvider> adIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.adIdProvider = adIdProvider;
  }

  @Override
  public GetShopPromotionCreativesUseCaseImpl get() {
    // Order is repository, manager, ad-ID provider. Swapping two of these would not compile,
    // because each has a distinct type.
    return newInstance(repositoryProvider.get(), managerProvider.get(), adIdProvider.get());
  }

  public static GetShopPromotionCreativesUseCaseImpl_Factory create(
      Provider<LamCreativeRepository> repositoryProvider, Provider<AdManager> managerProvider,
      Provider<AdIdProvider> adIdProvider) {
    return new GetShopPromotionCreativesUseCaseImpl_Factory(repositoryProvider, managerProvider, adIdProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, in the same repository-first order.
   */
  public static GetShopPromotionCreativesUseCaseImpl newInstance(
      LamCreativeRepository repository, AdManager manager, AdIdProvider adIdProvider) {
    return new GetShopPromotionCreativesUseCaseImpl(repository, manager, adIdProvider);
  }
}
