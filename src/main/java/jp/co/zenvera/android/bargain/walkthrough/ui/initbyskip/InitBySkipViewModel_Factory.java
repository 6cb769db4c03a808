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
 * Builds InitBySkipViewModel from six providers. Each get() call returns a new ViewModel, and
 * nothing is cached between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitBySkipViewModel_Factory implements Factory<InitBySkipViewModel> {
  private Provider<CreateDeviceGuestUserUseCase> createDeviceGuestUserUseCaseProvider;

  private Provider<GetWalkthroughFollowSuggestShopsUseCase> getWalkthroughFollowSuggestShopsUseCaseProvider;

  private Provider<FinishInitBySkipWalkthroughUseCase> finishInitBySkipWalkthroughUseCaseProvider;

  private Provider<LocationNotifier> locationNotifierProvider;

  private Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private Provider<RegisterEstimatedMyAreaAndSendLogUseCase> registerEstimatedMyAreaAndSendLogUseCaseProvider;

  @Override
  public InitBySkipViewModel get() {
    // Each provider is asked once per call, in constructor order. Whether a dependency is shared
    // or new is decided by that dependency's own binding.
    return newInstance(createDeviceGuestUserUseCaseProvider.get(), getWalkthroughFollowSuggestShopsUseCaseProvider.get(), finishInitBySkipWalkthroughUseCaseProvider.get(), locationNotifierProvider.get(), getAddressUseCaseProvider.get(), registerEstimatedMyAreaAndSendLogUseCaseProvider.get());
  }

  /**
   * Static path for callers that already hold all six dependencies. Parameter order mirrors the
   * InitBySkipViewModel constructor and must change with it.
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
