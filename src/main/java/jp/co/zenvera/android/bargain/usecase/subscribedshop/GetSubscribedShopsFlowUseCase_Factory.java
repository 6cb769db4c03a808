/*
 * Supplies GetSubscribedShopsFlowUseCase instances to Dagger's object graph from a subscribed-shop
 * repository provider. create wraps the provider once. Each get resolves the repository and passes
 * it to newInstance, so every call produces a separate use case.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSubscribedShopsFlowUseCase_Factory implements Factory<GetSubscribedShopsFlowUseCase> {
  /**
   * The sole dependency. Holding the provider rather than the repository defers resolution until
   * get runs.
   */
  private final Provider<SubscribedShopRepository> repositoryProvider;

  private GetSubscribedShopsFlowUseCase_Factory(
      Provider<SubscribedShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubscribedShopsFlowUseCase get() {
    // No caching happens here; repeated calls construct repeated use cases over the resolved
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetSubscribedShopsFlowUseCase_Factory create(
      Provider<SubscribedShopRepository> repositoryProvider) {
    return new GetSubscribedShopsFlowUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, bypassing the provider.
   */
  public static GetSubscribedShopsFlowUseCase newInstance(SubscribedShopRepository repository) {
    return new GetSubscribedShopsFlowUseCase(repository);
  }
}
