/*
 * Supplies SubscribeShopUseCaseImpl instances to Dagger's object graph from two providers: a
 * subscribed-shop repository and an AdjustManager. create stores both. Each get resolves the two
 * and passes them to newInstance, which calls the constructor. The result is a new use case per
 * call, holding both dependencies.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.adjust.AdjustManager;
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeShopUseCaseImpl_Factory implements Factory<SubscribeShopUseCaseImpl> {
  /**
   * Resolved on each get, together with the Adjust manager provider below.
   */
  private final Provider<SubscribedShopRepository> repositoryProvider;

  /**
   * Second dependency; the repository stays first in every signature of this class.
   */
  private final Provider<AdjustManager> adjustManagerProvider;

  private SubscribeShopUseCaseImpl_Factory(Provider<SubscribedShopRepository> repositoryProvider,
      Provider<AdjustManager> adjustManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adjustManagerProvider = adjustManagerProvider;
  }

  @Override
  public SubscribeShopUseCaseImpl get() {
    // Arguments follow the constructor: repository, then Adjust manager. Both are fetched anew for
    // each use case built.
    return newInstance(repositoryProvider.get(), adjustManagerProvider.get());
  }

  public static SubscribeShopUseCaseImpl_Factory create(
      Provider<SubscribedShopRepository> repositoryProvider,
      Provider<AdjustManager> adjustManagerProvider) {
    return new SubscribeShopUseCaseImpl_Factory(repositoryProvider, adjustManagerProvider);
  }

  /**
   * Wires a ready repository and Adjust manager into the constructor without providers.
   */
  public static SubscribeShopUseCaseImpl newInstance(SubscribedShopRepository repository,
      AdjustManager adjustManager) {
    return new SubscribeShopUseCaseImpl(repository, adjustManager);
  }
}
