/*
 * Builds Web2AppViewModel on demand from five providers: a SavedStateHandle, guest-user creation,
 * single-shop walkthrough completion, the shop repository and my-area registration. create stores
 * the providers once, and each get asks every provider for an object and passes the results to
 * newInstance, which calls the constructor. Each get therefore yields a new view model; how much
 * state the dependencies share depends on each provider's scoping.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.web2app;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepository;
import jp.co.zenvera.android.bargain.usecase.auth.CreateDeviceGuestUserUseCase;
import jp.co.zenvera.android.bargain.usecase.myarea.RegisterEstimatedMyAreaAndSendLogUseCase;
import jp.co.zenvera.android.bargain.usecase.walkthrough.FinishSingleShopWalkthroughUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Web2AppViewModel_Factory implements Factory<Web2AppViewModel> {
  /**
   * This provider is asked first because the handle is the constructor's first parameter.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CreateDeviceGuestUserUseCase> createDeviceGuestUserUseCaseProvider;

  private final Provider<FinishSingleShopWalkthroughUseCase> finishSingleShopWalkthroughUseCaseProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<RegisterEstimatedMyAreaAndSendLogUseCase> registerEstimatedMyAreaAndSendLogUseCaseProvider;

  /**
   * The constructor is private, so factories come only from create. Providers are kept as passed,
   * so a null one surfaces as NullPointerException only when get is called.
   */
  private Web2AppViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateDeviceGuestUserUseCase> createDeviceGuestUserUseCaseProvider,
      Provider<FinishSingleShopWalkthroughUseCase> finishSingleShopWalkthroughUseCaseProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<RegisterEstimatedMyAreaAndSendLogUseCase> registerEstimatedMyAreaAndSendLogUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.createDeviceGuestUserUseCaseProvider = createDeviceGuestUserUseCaseProvider;
    this.finishSingleShopWalkthroughUseCaseProvider = finishSingleShopWalkthroughUseCaseProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.registerEstimatedMyAreaAndSendLogUseCaseProvider = registerEstimatedMyAreaAndSendLogUseCaseProvider;
  }

  @Override
  public Web2AppViewModel get() {
    // Arguments are evaluated left to right, so if a provider throws, the later providers are not
    // called and nothing is constructed.
    return newInstance(savedStateHandleProvider.get(), createDeviceGuestUserUseCaseProvider.get(), finishSingleShopWalkthroughUseCaseProvider.get(), shopRepositoryProvider.get(), registerEstimatedMyAreaAndSendLogUseCaseProvider.get());
  }

  /**
   * Returns a new factory each time; nothing is cached here.
   */
  public static Web2AppViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateDeviceGuestUserUseCase> createDeviceGuestUserUseCaseProvider,
      Provider<FinishSingleShopWalkthroughUseCase> finishSingleShopWalkthroughUseCaseProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<RegisterEstimatedMyAreaAndSendLogUseCase> registerEstimatedMyAreaAndSendLogUseCaseProvider) {
    return new Web2AppViewModel_Factory(savedStateHandleProvider, createDeviceGuestUserUseCaseProvider, finishSingleShopWalkthroughUseCaseProvider, shopRepositoryProvider, registerEstimatedMyAreaAndSendLogUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers. The
   * argument order mirrors the Web2AppViewModel constructor, so a change there must be matched
   * here.
   */
  public static Web2AppViewModel newInstance(SavedStateHandle savedStateHandle,
      CreateDeviceGuestUserUseCase createDeviceGuestUserUseCase,
      FinishSingleShopWalkthroughUseCase finishSingleShopWalkthroughUseCase,
      ShopRepository shopRepository,
      RegisterEstimatedMyAreaAndSendLogUseCase registerEstimatedMyAreaAndSendLogUseCase) {
    return new Web2AppViewModel(savedStateHandle, createDeviceGuestUserUseCase, finishSingleShopWalkthroughUseCase, shopRepository, registerEstimatedMyAreaAndSendLogUseCase);
  }
}
