/*
 * Supplies GetAllMemosAssociatedByMemoShopsUseCase objects, which are built on four other use
 * cases rather than on repositories: the checkable memo list, the memo shop list, the subscribed
 * shop list and single shop lookup. The factory keeps the four providers and resolves them only in
 * get(), in that order, before passing the results to newInstance. Every get() builds a new use
 * case, while the four dependencies are whatever their providers return.
 */
package jp.co.zenvera.android.bargain.usecase.memo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsUseCase;
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetAllMemosAssociatedByMemoShopsUseCase_Factory implements Factory<GetAllMemosAssociatedByMemoShopsUseCase> {
  /**
   * Receives GetAllCheckableMemosUseCase, whose own factory above builds it from the text, product
   * and leaflet memo repositories.
   */
  private final Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider;

  private final Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider;

  private final Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  private final Provider<GetShopUseCase> getShopUseCaseProvider;

  public GetAllMemosAssociatedByMemoShopsUseCase_Factory(
      Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider,
      Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider,
      Provider<GetShopUseCase> getShopUseCaseProvider) {
    this.getAllCheckableMemosUseCaseProvider = getAllCheckableMemosUseCaseProvider;
    this.getMemoShopsUseCaseProvider = getMemoShopsUseCaseProvider;
    this.getSubscribedShopsUseCaseProvider = getSubscribedShopsUseCaseProvider;
    this.getShopUseCaseProvider = getShopUseCaseProvider;
  }

  /**
   * Resolution order is checkable memos, memo shops, subscribed shops, then shop lookup. A
   * provider that throws stops the sequence, and no use case is returned.
   */
  @Override
  public GetAllMemosAssociatedByMemoShopsUseCase get() {
    return newInstance(getAllCheckableMemosUseCaseProvider.get(), getMemoShopsUseCaseProvider.get(), getSubscribedShopsUseCaseProvider.get(), getShopUseCaseProvider.get());
  }

  public static GetAllMemosAssociatedByMemoShopsUseCase_Factory create(
      Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider,
      Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider,
      Provider<GetShopUseCase> getShopUseCaseProvider) {
    return new GetAllMemosAssociatedByMemoShopsUseCase_Factory(getAllCheckableMemosUseCaseProvider, getMemoShopsUseCaseProvider, getSubscribedShopsUseCaseProvider, getShopUseCaseProvider);
  }

  /**
   * The four arguments go to the constructor unchanged and in the same order as in get().
   */
  public static GetAllMemosAssociatedByMemoShopsUseCase newInstance(
      GetAllCheckableMemosUseCase getAllCheckableMemosUseCase,
      GetMemoShopsUseCase getMemoShopsUseCase,
      GetSubscribedShopsUseCase getSubscribedShopsUseCase, GetShopUseCase getShopUseCase) {
    return new GetAllMemosAssociatedByMemoShopsUseCase(getAllCheckableMemosUseCase, getMemoShopsUseCase, getSubscribedShopsUseCase, getShopUseCase);
  }
}
