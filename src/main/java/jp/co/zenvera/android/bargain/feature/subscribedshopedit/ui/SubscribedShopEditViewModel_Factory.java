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

/**
 * Builds a new SubscribedShopEditViewModel on every get(), taking one value from each provider;
 * nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribedShopEditViewModel_Factory implements Factory<SubscribedShopEditViewModel> {
  private Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  private Provider<UnsubscribeShopByIdUseCase> unsubscribeShopByIdUseCaseProvider;

  private Provider<SubscribedShopsSaveOrderUseCase> subscribedShopsSaveOrderUseCaseProvider;

  private Provider<ReloadHomeTabImmediatelyUseCase> reloadHomeTabImmediatelyUseCaseProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public SubscribedShopEditViewModel get() {
    // Providers are read in constructor order, so any change must match newInstance and the view
    // model constructor together.
    return newInstance(getSubscribedShopsUseCaseProvider.get(), unsubscribeShopByIdUseCaseProvider.get(), subscribedShopsSaveOrderUseCaseProvider.get(), reloadHomeTabImmediatelyUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Builds the view model from dependencies that are already resolved, without going through the
   * providers.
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
