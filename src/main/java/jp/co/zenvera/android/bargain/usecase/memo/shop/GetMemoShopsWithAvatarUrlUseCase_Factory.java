package jp.co.zenvera.android.bargain.usecase.memo.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;

/**
 * Factory for GetMemoShopsWithAvatarUrlUseCase. It takes GetMemoShopsUseCase, which has its own
 * factory in this package, plus the subscribed-shop and shop lookup use cases.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMemoShopsWithAvatarUrlUseCase_Factory
    implements Factory<GetMemoShopsWithAvatarUrlUseCase> {
  private Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider;

  private Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  private Provider<GetShopUseCase> getShopUseCaseProvider;

  @Override
  public GetMemoShopsWithAvatarUrlUseCase get() {
    // All three providers are resolved on every call and a new use case is returned. Nothing is
    // cached in this factory.
    return newInstance(
        getMemoShopsUseCaseProvider.get(),
        getSubscribedShopsUseCaseProvider.get(),
        getShopUseCaseProvider.get());
  }

  /**
   * Proxies {@link GetMemoShopsWithAvatarUrlUseCase#GetMemoShopsWithAvatarUrlUseCase}.
   */
  public static GetMemoShopsWithAvatarUrlUseCase newInstance(GetMemoShopsUseCase getMemoShopsUseCase,
      GetSubscribedShopsUseCase getSubscribedShopsUseCase, GetShopUseCase getShopUseCase) {
    return new GetMemoShopsWithAvatarUrlUseCase(getMemoShopsUseCase, getSubscribedShopsUseCase, getShopUseCase);
  }
}
