/*
 * Supplies GetMakerSelectCreativesUseCase instances to Dagger's object graph from three providers:
 * an ad manager, an ad-ID source and a creative repository. create stores the providers. Each get
 * resolves all three and forwards them to newInstance, which runs the constructor. This class
 * holds no instance of the use case, so repeated get calls yield separate objects.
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
public final class GetMakerSelectCreativesUseCase_Factory implements Factory<GetMakerSelectCreativesUseCase> {
  /**
   * The field holds a provider rather than a manager, so the manager is resolved anew on each get.
   */
  private final Provider<AdManager> managerProvider;

  private final Provider<AdIdProvider> adIdProvider;

  private final Provider<LamCreativeRepository> repositoryProvider;

  private GetMakerSelectCreativesUseCase_Factory(Provider<AdManager> managerProvider,
      Provider<AdIdProvider> adIdProvider, Provider<LamCreativeRepository> repositoryProvider) {
    this.managerProvider = managerProvider;
    this.adIdProvider = adIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMakerSelectCreativesUseCase get() {
    // The arguments follow the use case constructor: manager first, then the ad-ID provider, then
    // the repository.
    return newInstance(managerProvider.get(), adIdProvider.get(), repositoryProvider.get());
  }

  public static GetMakerSelectCreativesUseCase_Factory create(Provider<AdManager> managerProvider,
      Provider<AdIdProvider> adIdProvider, Provider<LamCreativeRepository> repositoryProvider) {
    return new GetMakerSelectCreativesUseCase_Factory(managerProvider, adIdProvider, repositoryProvider);
  }

  /**
   * Skips the providers and wires already-built dependencies into the constructor.
   */
  public static GetMakerSelectCreativesUseCase newInstance(AdManager manager,
      AdIdProvider adIdProvider, LamCreativeRepository repository) {
    return new GetMakerSelectCreativesUseCase(manager, adIdProvider, repository);
  }
}
