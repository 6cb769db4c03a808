/*
 * Supplies GetMemoShopsWithAvatarUrlUseCase objects to Dagger. It keeps three providers, for
 * GetMemoShopsUseCase, GetSubscribedShopsUseCase and GetShopUseCase. On each get it resolves them
 * in that order and passes the results to newInstance, which calls the constructor. Nothing is
 * resolved when create runs, so each provider is first touched only when a use case is requested.
 */
package jp.co.zenvera.android.bargain.usecase.memo.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMemoShopsWithAvatarUrlUseCase_Factory
    implements Factory<GetMemoShopsWithAvatarUrlUseCase> {
  private final Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider;

  private final Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  private final Provider<GetShopUseCase> getShopUseCaseProvider;

  /**
   * Private; create is the only way to build the factory, and it stores the providers without
   * checking them.
   */
  private GetMemoShopsWithAvatarUrlUseCase_Factory(
      Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider,
      Provider<GetShopUseCase> getShopUseCaseProvider) {
    this.getMemoShopsUseCaseProvider = getMemoShopsUseCaseProvider;
    this.getSubscribedShopsUseCaseProvider = getSubscribedShopsUseCaseProvider;
    this.getShopUseCaseProvider = getShopUseCaseProvider;
  }

  @Override
  public GetMemoShopsWithAvatarUrlUseCase get() {
    // Arguments are evaluated left to right, so a failure in the GetSubscribedShopsUseCase
    // provider means the GetShopUseCase provider is never asked. Every successful call returns a
    // fresh use case.
    return newInstance(
        getMemoShopsUseCaseProvider.get(),
        getSubscribedShopsUseCaseProvider.get(),
        getShopUseCaseProvider.get());
  }

  public static GetMemoShopsWithAvatarUrlUseCase_Factory create(
      Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider,
      Provider<GetShopUseCase> getShopUseCaseProvider) {
    return new GetMemoShopsWithAvatarUrlUseCase_Factory(getMemoShopsUseCaseProvider, getSubscribedShopsUseCaseProvider, getShopUseCaseProvider);
  }

  /**
   * Proxies {@link GetMemoShopsWithAvatarUrlUseCase#GetMemoShopsWithAvatarUrlUseCase}.
   */
  public static GetMemoShopsWithAvatarUrlUseCase newInstance(GetMemoShopsUseCase getMemoShopsUseCase,
      GetSubscribedShopsUseCase getSubscribedShopsUseCase, GetShopUseCase getShopUseCase) {
    return new GetMemoShopsWithAvatarUrlUseCase(getMemoShopsUseCase, getSubscribedShopsUseCase, getShopUseCase);
  }
}
