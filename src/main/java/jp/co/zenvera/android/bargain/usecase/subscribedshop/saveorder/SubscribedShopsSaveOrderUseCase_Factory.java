/*
 * Supplies SubscribedShopsSaveOrderUseCase instances to Dagger's object graph. Its one dependency
 * is a subscribed-shop order repository provider, not the subscribed-shop repository the
 * neighbouring factories use. create stores the provider, and each get resolves it and builds a
 * new use case through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.subscribedshop.saveorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.subscribedshoporder.SubscribedShopOrderRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribedShopsSaveOrderUseCase_Factory implements Factory<SubscribedShopsSaveOrderUseCase> {
  /**
   * Note the order-repository type. A plain subscribed-shop repository provider cannot be passed
   * here.
   */
  private final Provider<SubscribedShopOrderRepository> repositoryProvider;

  private SubscribedShopsSaveOrderUseCase_Factory(
      Provider<SubscribedShopOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribedShopsSaveOrderUseCase get() {
    // Every call creates a new use case over the order repository that the provider yields at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static SubscribedShopsSaveOrderUseCase_Factory create(
      Provider<SubscribedShopOrderRepository> repositoryProvider) {
    return new SubscribedShopsSaveOrderUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an order repository that is already available.
   */
  public static SubscribedShopsSaveOrderUseCase newInstance(
      SubscribedShopOrderRepository repository) {
    return new SubscribedShopsSaveOrderUseCase(repository);
  }
}
