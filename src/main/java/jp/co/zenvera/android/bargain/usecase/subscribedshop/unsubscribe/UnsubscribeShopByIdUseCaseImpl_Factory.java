/*
 * Supplies UnsubscribeShopByIdUseCaseImpl instances to Dagger's object graph from a
 * subscribed-shop repository provider. create keeps that provider, and each get resolves it and
 * hands it to newInstance, so every call returns a separate use case.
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
public final class UnsubscribeShopByIdUseCaseImpl_Factory implements Factory<UnsubscribeShopByIdUseCaseImpl> {
  /**
   * Sole dependency. Keeping the provider delays resolution until get.
   */
  private final Provider<SubscribedShopRepository> repositoryProvider;

  private UnsubscribeShopByIdUseCaseImpl_Factory(
      Provider<SubscribedShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnsubscribeShopByIdUseCaseImpl get() {
    // Creates a new use case per call. The repository comes from the provider at call time, so
    // this class caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static UnsubscribeShopByIdUseCaseImpl_Factory create(
      Provider<SubscribedShopRepository> repositoryProvider) {
    return new UnsubscribeShopByIdUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, bypassing the provider.
   */
  public static UnsubscribeShopByIdUseCaseImpl newInstance(SubscribedShopRepository repository) {
    return new UnsubscribeShopByIdUseCaseImpl(repository);
  }
}
