/*
 * Creates GetSurroundShopsForWalkthroughUseCase objects for Dagger, each wrapping the
 * GetSurroundingShopsUseCase obtained from the held provider. create() stores the provider, and
 * get() resolves it on every call and passes the result to newInstance, which constructs the
 * wrapper with new.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.shop.GetSurroundingShopsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSurroundShopsForWalkthroughUseCase_Factory implements Factory<GetSurroundShopsForWalkthroughUseCase> {
  private final Provider<GetSurroundingShopsUseCase> getSurroundingShopsUseCaseProvider;

  private GetSurroundShopsForWalkthroughUseCase_Factory(
      Provider<GetSurroundingShopsUseCase> getSurroundingShopsUseCaseProvider) {
    this.getSurroundingShopsUseCaseProvider = getSurroundingShopsUseCaseProvider;
  }

  @Override
  public GetSurroundShopsForWalkthroughUseCase get() {
    // Builds a new wrapper on each call; whether wrappers share one GetSurroundingShopsUseCase
    // depends on the provider given to create().
    return newInstance(getSurroundingShopsUseCaseProvider.get());
  }

  public static GetSurroundShopsForWalkthroughUseCase_Factory create(
      Provider<GetSurroundingShopsUseCase> getSurroundingShopsUseCaseProvider) {
    return new GetSurroundShopsForWalkthroughUseCase_Factory(getSurroundingShopsUseCaseProvider);
  }

  // Lets callers build the wrapper from an existing use case without a provider.
  public static GetSurroundShopsForWalkthroughUseCase newInstance(
      GetSurroundingShopsUseCase getSurroundingShopsUseCase) {
    return new GetSurroundShopsForWalkthroughUseCase(getSurroundingShopsUseCase);
  }
}
