/*
 * Supplies MemoShopEditViewModel objects to the dependency graph from four use case providers:
 * memo shops, replace-all order, subscribed shops and single shop. The constructor and create()
 * only store the providers. Each get() resolves all four and passes them to newInstance, which
 * calls the view model constructor with the same four values in the same order. Since get()
 * queries the providers every time, the providers' own scoping decides whether two view models
 * share a use case or get fresh ones.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.shop.ReplaceAllMemoShopOrderUseCase;
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemoShopEditViewModel_Factory implements Factory<MemoShopEditViewModel> {
  /**
   * Like the three providers below it, this is final and set once by the constructor, then read on
   * every get() call.
   */
  private final Provider<GetMemoShopsUseCase> getShopsUseCaseProvider;

  private final Provider<ReplaceAllMemoShopOrderUseCase> replaceOrderUseCaseProvider;

  private final Provider<GetSubscribedShopsUseCase> subscribedShopsUseCaseProvider;

  private final Provider<GetShopUseCase> shopUseCaseProvider;

  public MemoShopEditViewModel_Factory(Provider<GetMemoShopsUseCase> getShopsUseCaseProvider,
      Provider<ReplaceAllMemoShopOrderUseCase> replaceOrderUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> subscribedShopsUseCaseProvider,
      Provider<GetShopUseCase> shopUseCaseProvider) {
    this.getShopsUseCaseProvider = getShopsUseCaseProvider;
    this.replaceOrderUseCaseProvider = replaceOrderUseCaseProvider;
    this.subscribedShopsUseCaseProvider = subscribedShopsUseCaseProvider;
    this.shopUseCaseProvider = shopUseCaseProvider;
  }

  @Override
  public MemoShopEditViewModel get() {
    // Argument order here must match newInstance's parameters exactly: memo shops, replace order,
    // subscribed shops, then shop. Parameters of different types would fail to compile if swapped,
    // but the order still has to be kept in step when a dependency is added.
    return newInstance(getShopsUseCaseProvider.get(), replaceOrderUseCaseProvider.get(), subscribedShopsUseCaseProvider.get(), shopUseCaseProvider.get());
  }

  /**
   * A static entry point that builds a factory around the given providers; it is the same as
   * calling the constructor.
   */
  public static MemoShopEditViewModel_Factory create(
      Provider<GetMemoShopsUseCase> getShopsUseCaseProvider,
      Provider<ReplaceAllMemoShopOrderUseCase> replaceOrderUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> subscribedShopsUseCaseProvider,
      Provider<GetShopUseCase> shopUseCaseProvider) {
    return new MemoShopEditViewModel_Factory(getShopsUseCaseProvider, replaceOrderUseCaseProvider, subscribedShopsUseCaseProvider, shopUseCaseProvider);
  }

  /**
   * Lets callers that already hold the four use cases build the view model without providers.
   */
  public static MemoShopEditViewModel newInstance(GetMemoShopsUseCase getShopsUseCase,
      ReplaceAllMemoShopOrderUseCase replaceOrderUseCase,
      GetSubscribedShopsUseCase subscribedShopsUseCase, GetShopUseCase shopUseCase) {
    return new MemoShopEditViewModel(getShopsUseCase, replaceOrderUseCase, subscribedShopsUseCase, shopUseCase);
  }
}
