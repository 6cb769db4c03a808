/*
 * Builds SubscribedShopEditViewModel instances for Dagger from four use cases and a
 * SavedStateHandle. create wraps the five providers. get pulls one value from each provider on
 * every call and passes them to newInstance, which calls the constructor directly. The argument
 * order in both factory methods matches the constructor's parameter order, so adding or reordering
 * a constructor parameter needs the same change here.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.homereload.ReloadHomeTabImmediatelyUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.saveorder.SubscribedShopsSaveOrderUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopByIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribedShopEditViewModel_Factory implements Factory<SubscribedShopEditViewModel> {
  /**
   * Providers are held instead of values, so each get call obtains its dependencies at that
   * moment. Whether those are new or shared objects depends on how the component binds them.
   */
  private final Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  private final Provider<UnsubscribeShopByIdUseCase> unsubscribeShopByIdUseCaseProvider;

  private final Provider<SubscribedShopsSaveOrderUseCase> subscribedShopsSaveOrderUseCaseProvider;

  private final Provider<ReloadHomeTabImmediatelyUseCase> reloadHomeTabImmediatelyUseCaseProvider;

  /**
   * This provider comes last in every argument list here, matching the constructor's final
   * parameter.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor is private, so callers go through create, which fixes the provider order.
   */
  private SubscribedShopEditViewModel_Factory(
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider,
      Provider<UnsubscribeShopByIdUseCase> unsubscribeShopByIdUseCaseProvider,
      Provider<SubscribedShopsSaveOrderUseCase> subscribedShopsSaveOrderUseCaseProvider,
      Provider<ReloadHomeTabImmediatelyUseCase> reloadHomeTabImmediatelyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getSubscribedShopsUseCaseProvider = getSubscribedShopsUseCaseProvider;
    this.unsubscribeShopByIdUseCaseProvider = unsubscribeShopByIdUseCaseProvider;
    this.subscribedShopsSaveOrderUseCaseProvider = subscribedShopsSaveOrderUseCaseProvider;
    this.reloadHomeTabImmediatelyUseCaseProvider = reloadHomeTabImmediatelyUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SubscribedShopEditViewModel get() {
    // Providers are read left to right in constructor order. Each get builds a separate view
    // model, with no caching in this factory.
    return newInstance(getSubscribedShopsUseCaseProvider.get(), unsubscribeShopByIdUseCaseProvider.get(), subscribedShopsSaveOrderUseCaseProvider.get(), reloadHomeTabImmediatelyUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SubscribedShopEditViewModel_Factory create(
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider,
      Provider<UnsubscribeShopByIdUseCase> unsubscribeShopByIdUseCaseProvider,
      Provider<SubscribedShopsSaveOrderUseCase> subscribedShopsSaveOrderUseCaseProvider,
      Provider<ReloadHomeTabImmediatelyUseCase> reloadHomeTabImmediatelyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SubscribedShopEditViewModel_Factory(getSubscribedShopsUseCaseProvider, unsubscribeShopByIdUseCaseProvider, subscribedShopsSaveOrderUseCaseProvider, reloadHomeTabImmediatelyUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * This method is static so a view model can be built from dependencies that are already
   * resolved, as get does after unwrapping its providers.
   */
  public static SubscribedShopEditViewModel newInstance(
      GetSubscribedShopsUseCase getSubscribedShopsUseCase,
      UnsubscribeShopByIdUseCase unsubscribeShopByIdUseCase,
      SubscribedShopsSaveOrderUseCase subscribedShopsSaveOrderUseCase,
      ReloadHomeTabImmediatelyUseCase reloadHomeTabImmediatelyUseCase,
      SavedStateHandle savedStateHandle) {
    return new SubscribedShopEditViewModel(getSubscribedShopsUseCase, unsubscribeShopByIdUseCase, subscribedShopsSaveOrderUseCase, reloadHomeTabImmediatelyUseCase, savedStateHandle);
  }
}
