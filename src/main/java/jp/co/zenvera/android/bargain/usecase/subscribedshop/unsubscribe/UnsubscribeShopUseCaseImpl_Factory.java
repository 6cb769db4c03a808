/*
 * Supplies UnsubscribeShopUseCaseImpl instances to Dagger's object graph from one subscribed-shop
 * repository provider. The provider is stored by create, and each get resolves the repository and
 * builds a new use case with it.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnsubscribeShopUseCaseImpl_Factory implements Factory<UnsubscribeShopUseCaseImpl> {
  /**
   * Only dependency. It is resolved on every get rather than captured when the factory is created.
   */
  private final Provider<SubscribedShopRepository> repositoryProvider;

  private UnsubscribeShopUseCaseImpl_Factory(
      Provider<SubscribedShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnsubscribeShopUseCaseImpl get() {
    // Repeated calls produce distinct use case objects, each over the repository current at that
    // call.
    return newInstance(repositoryProvider.get());
  }

  public static UnsubscribeShopUseCaseImpl_Factory create(
      Provider<SubscribedShopRepository> repositoryProvider) {
    return new UnsubscribeShopUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from an existing repository.
   */
  public static UnsubscribeShopUseCaseImpl newInstance(SubscribedShopRepository repository) {
    return new UnsubscribeShopUseCaseImpl(repository);
  }
}
