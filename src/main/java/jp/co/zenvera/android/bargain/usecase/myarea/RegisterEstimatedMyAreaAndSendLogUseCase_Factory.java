/*
 * Builds RegisterEstimatedMyAreaAndSendLogUseCase objects for Dagger from two providers, one for
 * RegisterEstimatedMyAreaUseCase and one for ZenveraUserContainer. create captures both providers,
 * and get resolves them and passes the results to newInstance. newInstance then calls the use case
 * constructor with them in the same order.
 */
package jp.co.zenvera.android.bargain.usecase.myarea;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterEstimatedMyAreaAndSendLogUseCase_Factory implements Factory<RegisterEstimatedMyAreaAndSendLogUseCase> {
  // This is held as a provider rather than a resolved instance, so the inner use case is fetched
  // anew at each get.
  private final Provider<RegisterEstimatedMyAreaUseCase> registerEstimatedMyAreaUseCaseProvider;

  private final Provider<ZenveraUserContainer> zenveraUserContainerProvider;

  private RegisterEstimatedMyAreaAndSendLogUseCase_Factory(
      Provider<RegisterEstimatedMyAreaUseCase> registerEstimatedMyAreaUseCaseProvider,
      Provider<ZenveraUserContainer> zenveraUserContainerProvider) {
    this.registerEstimatedMyAreaUseCaseProvider = registerEstimatedMyAreaUseCaseProvider;
    this.zenveraUserContainerProvider = zenveraUserContainerProvider;
  }

  @Override
  public RegisterEstimatedMyAreaAndSendLogUseCase get() {
    // Java evaluates arguments left to right, so the inner use case provider is always asked
    // before the user container provider. Each call returns a new outer use case.
    return newInstance(registerEstimatedMyAreaUseCaseProvider.get(), zenveraUserContainerProvider.get());
  }

  public static RegisterEstimatedMyAreaAndSendLogUseCase_Factory create(
      Provider<RegisterEstimatedMyAreaUseCase> registerEstimatedMyAreaUseCaseProvider,
      Provider<ZenveraUserContainer> zenveraUserContainerProvider) {
    return new RegisterEstimatedMyAreaAndSendLogUseCase_Factory(registerEstimatedMyAreaUseCaseProvider, zenveraUserContainerProvider);
  }

  public static RegisterEstimatedMyAreaAndSendLogUseCase newInstance(
      RegisterEstimatedMyAreaUseCase registerEstimatedMyAreaUseCase,
      ZenveraUserContainer zenveraUserContainer) {
    return new RegisterEstimatedMyAreaAndSendLogUseCase(registerEstimatedMyAreaUseCase, zenveraUserContainer);
  }
}
