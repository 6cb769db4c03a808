/*
 * Supplies CheckShopSubscribedUseCaseImpl instances to Dagger's object graph from a
 * subscribed-shop repository provider. create keeps the provider. Each get resolves the repository
 * and passes it to newInstance, which returns a new use case, so nothing is shared between calls
 * by this class.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop.check;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckShopSubscribedUseCaseImpl_Factory implements Factory<CheckShopSubscribedUseCaseImpl> {
  /**
   * Holds the provider, not the repository, so each get pulls the repository afresh.
   */
  private final Provider<SubscribedShopRepository> repositoryProvider;

  private CheckShopSubscribedUseCaseImpl_Factory(
      Provider<SubscribedShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckShopSubscribedUseCaseImpl get() {
    // Builds a separate use case per call around the repository the provider returns now.
    return newInstance(repositoryProvider.get());
  }

  public static CheckShopSubscribedUseCaseImpl_Factory create(
      Provider<SubscribedShopRepository> repositoryProvider) {
    return new CheckShopSubscribedUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller already holds.
   */
  public static CheckShopSubscribedUseCaseImpl newInstance(SubscribedShopRepository repository) {
    return new CheckShopSubscribedUseCaseImpl(repository);
  }
}
