/*
 * Builds FinishSingleShopWalkthroughUseCase objects for Dagger from three walkthrough use cases:
 * fetching suggested shops to follow, subscribing to shops and finishing the walkthrough. create()
 * stores the three providers, get() resolves them on each call, and newInstance passes them by
 * position to the constructor with new. All three fields are final and set once, so a factory
 * always draws from the providers it was created with.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.walkthrough.process.FinishWalkthroughUseCase;
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.GetWalkthroughFollowSuggestShopsUseCase;
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.WalkthroughSubscribeShopsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinishSingleShopWalkthroughUseCase_Factory implements Factory<FinishSingleShopWalkthroughUseCase> {
  private final Provider<GetWalkthroughFollowSuggestShopsUseCase> getWalkthroughFollowSuggestShopsUseCaseProvider;

  private final Provider<WalkthroughSubscribeShopsUseCase> walkthroughSubscribeShopsUseCaseProvider;

  private final Provider<FinishWalkthroughUseCase> finishWalkthroughUseCaseProvider;

  // Only create() calls this; it stores references and asks no provider for a value.
  private FinishSingleShopWalkthroughUseCase_Factory(
      Provider<GetWalkthroughFollowSuggestShopsUseCase> getWalkthroughFollowSuggestShopsUseCaseProvider,
      Provider<WalkthroughSubscribeShopsUseCase> walkthroughSubscribeShopsUseCaseProvider,
      Provider<FinishWalkthroughUseCase> finishWalkthroughUseCaseProvider) {
    this.getWalkthroughFollowSuggestShopsUseCaseProvider = getWalkthroughFollowSuggestShopsUseCaseProvider;
    this.walkthroughSubscribeShopsUseCaseProvider = walkthroughSubscribeShopsUseCaseProvider;
    this.finishWalkthroughUseCaseProvider = finishWalkthroughUseCaseProvider;
  }

  @Override
  public FinishSingleShopWalkthroughUseCase get() {
    // Resolution follows argument order, with the suggested shops first and the finish use case
    // last; an exception from one provider stops the later ones, and no use case is returned.
    return newInstance(getWalkthroughFollowSuggestShopsUseCaseProvider.get(), walkthroughSubscribeShopsUseCaseProvider.get(), finishWalkthroughUseCaseProvider.get());
  }

  public static FinishSingleShopWalkthroughUseCase_Factory create(
      Provider<GetWalkthroughFollowSuggestShopsUseCase> getWalkthroughFollowSuggestShopsUseCaseProvider,
      Provider<WalkthroughSubscribeShopsUseCase> walkthroughSubscribeShopsUseCaseProvider,
      Provider<FinishWalkthroughUseCase> finishWalkthroughUseCaseProvider) {
    // Each call makes a separate factory; nothing is cached between calls.
    return new FinishSingleShopWalkthroughUseCase_Factory(getWalkthroughFollowSuggestShopsUseCaseProvider, walkthroughSubscribeShopsUseCaseProvider, finishWalkthroughUseCaseProvider);
  }

  // Usable without providers; keep its parameter order matched to get(), which passes values by
  // position.
  public static FinishSingleShopWalkthroughUseCase newInstance(
      GetWalkthroughFollowSuggestShopsUseCase getWalkthroughFollowSuggestShopsUseCase,
      WalkthroughSubscribeShopsUseCase walkthroughSubscribeShopsUseCase,
      FinishWalkthroughUseCase finishWalkthroughUseCase) {
    return new FinishSingleShopWalkthroughUseCase(getWalkthroughFollowSuggestShopsUseCase, walkthroughSubscribeShopsUseCase, finishWalkthroughUseCase);
  }
}
