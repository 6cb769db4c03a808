/*
 * Supplies ClearSubscribedShopsUseCase instances to Dagger's object graph from a single
 * subscribed-shop repository provider. create stores the provider, and each get resolves the
 * repository and builds a new use case through newInstance.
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
public final class ClearSubscribedShopsUseCase_Factory implements Factory<ClearSubscribedShopsUseCase> {
  /**
   * The only dependency, which is resolved again on every get instead of being captured once.
   */
  private final Provider<SubscribedShopRepository> repositoryProvider;

  private ClearSubscribedShopsUseCase_Factory(
      Provider<SubscribedShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearSubscribedShopsUseCase get() {
    // Each call yields a new use case object; the repository it wraps is whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ClearSubscribedShopsUseCase_Factory create(
      Provider<SubscribedShopRepository> repositoryProvider) {
    return new ClearSubscribedShopsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case around a repository that is already at hand, without a provider.
   */
  public static ClearSubscribedShopsUseCase newInstance(SubscribedShopRepository repository) {
    return new ClearSubscribedShopsUseCase(repository);
  }
}
