/*
 * Supplies GetSubscribedShopsUseCase instances to Dagger's object graph from one subscribed-shop
 * repository provider. The provider is stored by create, and each get resolves it and builds a
 * fresh use case through newInstance.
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
public final class GetSubscribedShopsUseCase_Factory implements Factory<GetSubscribedShopsUseCase> {
  /**
   * Only dependency. It is resolved per get call rather than when the factory is constructed.
   */
  private final Provider<SubscribedShopRepository> repositoryProvider;

  private GetSubscribedShopsUseCase_Factory(Provider<SubscribedShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubscribedShopsUseCase get() {
    // A new use case is built every time. The repository instance comes from the provider at call
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static GetSubscribedShopsUseCase_Factory create(
      Provider<SubscribedShopRepository> repositoryProvider) {
    return new GetSubscribedShopsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an existing repository, with no provider involved.
   */
  public static GetSubscribedShopsUseCase newInstance(SubscribedShopRepository repository) {
    return new GetSubscribedShopsUseCase(repository);
  }
}
