/*
 * Produces FinishInitBySkipWalkthroughUseCase objects for Dagger from a
 * WalkthroughSubscribeShopsUseCase provider and a FinishWalkthroughUseCase provider. create()
 * wraps both, and get() resolves them on every call and forwards them to newInstance, which
 * invokes the constructor with new, so each get() returns a new use case.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.walkthrough.process.FinishWalkthroughUseCase;
import jp.co.zenvera.android.bargain.usecase.walkthrough.process.WalkthroughSubscribeShopsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinishInitBySkipWalkthroughUseCase_Factory implements Factory<FinishInitBySkipWalkthroughUseCase> {
  // The two providers have different types, so swapping them in create() fails to compile rather
  // than miswiring the use case.
  private final Provider<WalkthroughSubscribeShopsUseCase> walkthroughSubscribeShopsUseCaseProvider;

  private final Provider<FinishWalkthroughUseCase> finishWalkthroughUseCaseProvider;

  private FinishInitBySkipWalkthroughUseCase_Factory(
      Provider<WalkthroughSubscribeShopsUseCase> walkthroughSubscribeShopsUseCaseProvider,
      Provider<FinishWalkthroughUseCase> finishWalkthroughUseCaseProvider) {
    this.walkthroughSubscribeShopsUseCaseProvider = walkthroughSubscribeShopsUseCaseProvider;
    this.finishWalkthroughUseCaseProvider = finishWalkthroughUseCaseProvider;
  }

  @Override
  public FinishInitBySkipWalkthroughUseCase get() {
    // The subscribe-shops provider is asked before the finish provider because arguments are
    // evaluated left to right; an exception from the first leaves the second uncalled.
    return newInstance(walkthroughSubscribeShopsUseCaseProvider.get(), finishWalkthroughUseCaseProvider.get());
  }

  public static FinishInitBySkipWalkthroughUseCase_Factory create(
      Provider<WalkthroughSubscribeShopsUseCase> walkthroughSubscribeShopsUseCaseProvider,
      Provider<FinishWalkthroughUseCase> finishWalkthroughUseCaseProvider) {
    return new FinishInitBySkipWalkthroughUseCase_Factory(walkthroughSubscribeShopsUseCaseProvider, finishWalkthroughUseCaseProvider);
  }

  // Static so that code holding both use cases can build one directly.
  public static FinishInitBySkipWalkthroughUseCase newInstance(
      WalkthroughSubscribeShopsUseCase walkthroughSubscribeShopsUseCase,
      FinishWalkthroughUseCase finishWalkthroughUseCase) {
    return new FinishInitBySkipWalkthroughUseCase(walkthroughSubscribeShopsUseCase, finishWalkthroughUseCase);
  }
}
