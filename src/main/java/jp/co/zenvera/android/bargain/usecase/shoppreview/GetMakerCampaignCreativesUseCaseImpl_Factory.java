/*
 * Supplies GetMakerCampaignCreativesUseCaseImpl instances to Dagger's object graph from three
 * providers: an ad manager, an ad-ID source and a creative repository. The static create method
 * wraps the providers once. Each later get call asks every provider for a value and passes the
 * three values to newInstance, which calls the use case constructor. Nothing is cached here, so
 * every get builds a new use case.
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
public final class GetMakerCampaignCreativesUseCaseImpl_Factory implements Factory<GetMakerCampaignCreativesUseCaseImpl> {
  /**
   * Providers are kept instead of resolved values, so dependencies are pulled when get runs rather
   * than when the factory is built.
   */
  private final Provider<AdManager> managerProvider;

  private final Provider<AdIdProvider> adIdProvider;

  private final Provider<LamCreativeRepository> repositoryProvider;

  private GetMakerCampaignCreativesUseCaseImpl_Factory(Provider<AdManager> managerProvider,
      Provider<AdIdProvider> adIdProvider, Provider<LamCreativeRepository> repositoryProvider) {
    this.managerProvider = managerProvider;
    this.adIdProvider = adIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMakerCampaignCreativesUseCaseImpl get() {
    // Values are fetched in the constructor's parameter order: manager, ad-ID provider, then
    // repository.
    return newInstance(managerProvider.get(), adIdProvider.get(), repositoryProvider.get());
  }

  public static GetMakerCampaignCreativesUseCaseImpl_Factory create(
      Provider<AdManager> managerProvider, Provider<AdIdProvider> adIdProvider,
      Provider<LamCreativeRepository> repositoryProvider) {
    return new GetMakerCampaignCreativesUseCaseImpl_Factory(managerProvider, adIdProvider, repositoryProvider);
  }

  /**
   * Builds the use case straight from dependencies that are already at hand, without going through
   * any provider.
   */
  public static GetMakerCampaignCreativesUseCaseImpl newInstance(AdManager manager,
      AdIdProvider adIdProvider, LamCreativeRepository repository) {
    return new GetMakerCampaignCreativesUseCaseImpl(manager, adIdProvider, repository);
  }
}
