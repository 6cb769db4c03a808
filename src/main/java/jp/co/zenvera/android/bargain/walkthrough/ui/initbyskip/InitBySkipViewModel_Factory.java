/*
 * Builds InitBySkipViewModel objects on demand. create wraps six providers, and each get call
 * takes one object from every provider and hands them to newInstance, which calls the view model
 * constructor directly. The providers are the only state; they are set once and never reassigned,
 * so one factory can serve any number of get calls, and each call returns a new view model.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.initbyskip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.locationsetting.LocationNotifier;
import jp.co.zenvera.android.bargain.usecase.auth.CreateDeviceGuestUserUseCase;
import jp.co.zenvera.android.bargain.usecase.location.GetAddressUseCase;
import jp.co.zenvera.android.bargain.usecase.myarea.RegisterEstimatedMyAreaAndSendLogUseCase;
import jp.co.zenvera.android.bargain.usecase.walkthrough.FinishInitBySkipWalkthroughUseCase;
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.GetWalkthroughFollowSuggestShopsUseCase;

/**
 * Implements the injector's Factory contract, so whoever holds this object gets a fully built view
 * model from get without knowing its dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitBySkipViewModel_Factory implements Factory<InitBySkipViewModel> {
  /**
   * The factory keeps providers, not use cases, so each get call asks again. A scoped binding
   * hands back the same object, and an unscoped one hands back a new object.
   */
  private final Provider<CreateDeviceGuestUserUseCase> createDeviceGuestUserUseCaseProvider;

  private final Provider<GetWalkthroughFollowSuggestShopsUseCase> getWalkthroughFollowSuggestShopsUseCaseProvider;

  private final Provider<FinishInitBySkipWalkthroughUseCase> finishInitBySkipWalkthroughUseCaseProvider;

  private final Provider<LocationNotifier> locationNotifierProvider;

  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private final Provider<RegisterEstimatedMyAreaAndSendLogUseCase> registerEstimatedMyAreaAndSendLogUseCaseProvider;

  /**
   * The constructor is private, so create is the only way in. Providers are stored as given, so a
   * null one fails with NullPointerException only when get runs.
   */
  private InitBySkipViewModel_Factory(
      Provider<CreateDeviceGuestUserUseCase> createDeviceGuestUserUseCaseProvider,
      Provider<GetWalkthroughFollowSuggestShopsUseCase> getWalkthroughFollowSuggestShopsUseCaseProvider,
      Provider<FinishInitBySkipWalkthroughUseCase> finishInitBySkipWalkthroughUseCaseProvider,
      Provider<LocationNotifier> locationNotifierProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<RegisterEstimatedMyAreaAndSendLogUseCase> registerEstimatedMyAreaAndSendLogUseCaseProvider) {
    this.createDeviceGuestUserUseCaseProvider = createDeviceGuestUserUseCaseProvider;
    this.getWalkthroughFollowSuggestShopsUseCaseProvider = getWalkthroughFollowSuggestShopsUseCaseProvider;
    this.finishInitBySkipWalkthroughUseCaseProvider = finishInitBySkipWalkthroughUseCaseProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.registerEstimatedMyAreaAndSendLogUseCaseProvider = registerEstimatedMyAreaAndSendLogUseCaseProvider;
  }

  @Override
  public InitBySkipViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor-parameter
    // order. If one throws, the later ones are never asked and no view model is built.
    return newInstance(createDeviceGuestUserUseCaseProvider.get(), getWalkthroughFollowSuggestShopsUseCaseProvider.get(), finishInitBySkipWalkthroughUseCaseProvider.get(), locationNotifierProvider.get(), getAddressUseCaseProvider.get(), registerEstimatedMyAreaAndSendLogUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key-set factories, which share one cached
   * instance.
   */
  public static InitBySkipViewModel_Factory create(
      Provider<CreateDeviceGuestUserUseCase> createDeviceGuestUserUseCaseProvider,
      Provider<GetWalkthroughFollowSuggestShopsUseCase> getWalkthroughFollowSuggestShopsUseCaseProvider,
      Provider<FinishInitBySkipWalkthroughUseCase> finishInitBySkipWalkthroughUseCaseProvider,
      Provider<LocationNotifier> locationNotifierProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<RegisterEstimatedMyAreaAndSendLogUseCase> registerEstimatedMyAreaAndSendLogUseCaseProvider) {
    return new InitBySkipViewModel_Factory(createDeviceGuestUserUseCaseProvider, getWalkthroughFollowSuggestShopsUseCaseProvider, finishInitBySkipWalkthroughUseCaseProvider, locationNotifierProvider, getAddressUseCaseProvider, registerEstimatedMyAreaAndSendLogUseCaseProvider);
  }

  /**
   * Lets callers that already hold the six dependencies skip the providers. The argument order
   * must match the InitBySkipViewModel constructor, which this calls directly.
   */
  public static InitBySkipViewModel newInstance(
      CreateDeviceGuestUserUseCase createDeviceGuestUserUseCase,
      GetWalkthroughFollowSuggestShopsUseCase getWalkthroughFollowSuggestShopsUseCase,
      FinishInitBySkipWalkthroughUseCase finishInitBySkipWalkthroughUseCase,
      LocationNotifier locationNotifier, GetAddressUseCase getAddressUseCase,
      RegisterEstimatedMyAreaAndSendLogUseCase registerEstimatedMyAreaAndSendLogUseCase) {
    return new InitBySkipViewModel(createDeviceGuestUserUseCase, getWalkthroughFollowSuggestShopsUseCase, finishInitBySkipWalkthroughUseCase, locationNotifier, getAddressUseCase, registerEstimatedMyAreaAndSendLogUseCase);
  }
}
