/*
 * Builds GetMemoShopCandidatesUseCase objects for Dagger from a GetSubscribedShopsUseCase and a
 * GetMemoShopsUseCase, each drawn from its own provider at get time. create stores the two
 * providers, and get hands their results to newInstance in that fixed order.
 */
package jp.co.zenvera.android.bargain.usecase.memo.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMemoShopCandidatesUseCase_Factory
    implements Factory<GetMemoShopCandidatesUseCase> {
  private final Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  private final Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider;

  /**
   * Private; create is the only entry and does no work beyond storing the two providers.
   */
  private GetMemoShopCandidatesUseCase_Factory(
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider,
      Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider) {
    this.getSubscribedShopsUseCaseProvider = getSubscribedShopsUseCaseProvider;
    this.getMemoShopsUseCaseProvider = getMemoShopsUseCaseProvider;
  }

  @Override
  public GetMemoShopCandidatesUseCase get() {
    // Each call resolves both providers again and constructs a new use case. Two get calls never
    // return the same object, even if the providers hand back shared dependencies.
    return newInstance(
        getSubscribedShopsUseCaseProvider.get(), getMemoShopsUseCaseProvider.get());
  }

  public static GetMemoShopCandidatesUseCase_Factory create(
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider,
      Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider) {
    return new GetMemoShopCandidatesUseCase_Factory(getSubscribedShopsUseCaseProvider, getMemoShopsUseCaseProvider);
  }

  /**
   * Proxies {@link GetMemoShopCandidatesUseCase#GetMemoShopCandidatesUseCase}.
   */
  public static GetMemoShopCandidatesUseCase newInstance(
      GetSubscribedShopsUseCase getSubscribedShopsUseCase,
      GetMemoShopsUseCase getMemoShopsUseCase) {
    return new GetMemoShopCandidatesUseCase(getSubscribedShopsUseCase, getMemoShopsUseCase);
  }
}
