/*
 * Builds ShoppingMemoViewModel objects for the dependency graph from eleven providers. Two are
 * platform objects, a SavedStateHandle and the Application; nine are memo, shop and share use
 * cases. The constructor and create() only store the providers. Each get() resolves all eleven in
 * a fixed order and passes them to newInstance, which forwards them unchanged to the
 * ShoppingMemoViewModel constructor. The provider fields, the constructor, create(), get() and
 * newInstance all list the dependencies in the same order, so adding or removing one means
 * changing all five places in step.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.memo.CleanExpiredMemosUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.DeleteAllCheckedMemosUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.GetAllCheckableMemosUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.shop.FillMissingShopNameInMemoShopUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.text.DeleteAllTextMemoHistoriesUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.text.GetIsExistAnyTextMemoHistoriesUseCase;
import jp.co.zenvera.android.bargain.usecase.share.CreateShareLeafletMemosIntentUseCase;
import jp.co.zenvera.android.bargain.usecase.share.CreateShareTextAndProductMemosUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingMemoViewModel_Factory implements Factory<ShoppingMemoViewModel> {
  /**
   * Hilt binds SavedStateHandle in the ViewModelComponent, so the handle this provider returns
   * belongs to the view model being built and is not shared across screens.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The Application is the process-wide instance; unlike SavedStateHandle, every view model built
   * here receives the same object.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CleanExpiredMemosUseCase> cleanExpiredMemosUseCaseProvider;

  private final Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider;

  private final Provider<FillMissingShopNameInMemoShopUseCase> fillMissingShopNameUseCaseProvider;

  private final Provider<DeleteAllTextMemoHistoriesUseCase> deleteTextHistoriesUseCaseProvider;

  private final Provider<DeleteAllCheckedMemosUseCase> deleteCheckedMemosUseCaseProvider;

  private final Provider<CreateShareLeafletMemosIntentUseCase> shareLeafletIntentUseCaseProvider;

  private final Provider<CreateShareTextAndProductMemosUseCase> shareTextAndProductUseCaseProvider;

  private final Provider<GetIsExistAnyTextMemoHistoriesUseCase> existTextHistoriesUseCaseProvider;

  private final Provider<GetAllCheckableMemosUseCase> checkableMemosUseCaseProvider;

  /**
   * Only assigns the eleven providers to their fields; none is resolved yet, so a failing
   * dependency surfaces at get(), not when the factory is built.
   */
  public ShoppingMemoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<CleanExpiredMemosUseCase> cleanExpiredMemosUseCaseProvider,
      Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider,
      Provider<FillMissingShopNameInMemoShopUseCase> fillMissingShopNameUseCaseProvider,
      Provider<DeleteAllTextMemoHistoriesUseCase> deleteTextHistoriesUseCaseProvider,
      Provider<DeleteAllCheckedMemosUseCase> deleteCheckedMemosUseCaseProvider,
      Provider<CreateShareLeafletMemosIntentUseCase> shareLeafletIntentUseCaseProvider,
      Provider<CreateShareTextAndProductMemosUseCase> shareTextAndProductUseCaseProvider,
      Provider<GetIsExistAnyTextMemoHistoriesUseCase> existTextHistoriesUseCaseProvider,
      Provider<GetAllCheckableMemosUseCase> checkableMemosUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.cleanExpiredMemosUseCaseProvider = cleanExpiredMemosUseCaseProvider;
    this.getMemoShopsUseCaseProvider = getMemoShopsUseCaseProvider;
    this.fillMissingShopNameUseCaseProvider = fillMissingShopNameUseCaseProvider;
    this.deleteTextHistoriesUseCaseProvider = deleteTextHistoriesUseCaseProvider;
    this.deleteCheckedMemosUseCaseProvider = deleteCheckedMemosUseCaseProvider;
    this.shareLeafletIntentUseCaseProvider = shareLeafletIntentUseCaseProvider;
    this.shareTextAndProductUseCaseProvider = shareTextAndProductUseCaseProvider;
    this.existTextHistoriesUseCaseProvider = existTextHistoriesUseCaseProvider;
    this.checkableMemosUseCaseProvider = checkableMemosUseCaseProvider;
  }

  /**
   * Calls every provider once per view model, in declaration order, and passes the results in that
   * same order. For example, savedStateHandleProvider.get() becomes the first constructor argument
   * and checkableMemosUseCaseProvider.get() the eleventh. Each use case parameter has a distinct
   * type, so a swap among them would not compile. Even so, the order has to match the
   * ShoppingMemoViewModel constructor, because the arguments are forwarded by position.
   */
  @Override
  public ShoppingMemoViewModel get() {
    return newInstance(savedStateHandleProvider.get(), applicationProvider.get(), cleanExpiredMemosUseCaseProvider.get(), getMemoShopsUseCaseProvider.get(), fillMissingShopNameUseCaseProvider.get(), deleteTextHistoriesUseCaseProvider.get(), deleteCheckedMemosUseCaseProvider.get(), shareLeafletIntentUseCaseProvider.get(), shareTextAndProductUseCaseProvider.get(), existTextHistoriesUseCaseProvider.get(), checkableMemosUseCaseProvider.get());
  }

  /**
   * A static twin of the constructor, taking the same eleven providers in the same order; it adds
   * no caching or checking.
   */
  public static ShoppingMemoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider,
      Provider<CleanExpiredMemosUseCase> cleanExpiredMemosUseCaseProvider,
      Provider<GetMemoShopsUseCase> getMemoShopsUseCaseProvider,
      Provider<FillMissingShopNameInMemoShopUseCase> fillMissingShopNameUseCaseProvider,
      Provider<DeleteAllTextMemoHistoriesUseCase> deleteTextHistoriesUseCaseProvider,
      Provider<DeleteAllCheckedMemosUseCase> deleteCheckedMemosUseCaseProvider,
      Provider<CreateShareLeafletMemosIntentUseCase> shareLeafletIntentUseCaseProvider,
      Provider<CreateShareTextAndProductMemosUseCase> shareTextAndProductUseCaseProvider,
      Provider<GetIsExistAnyTextMemoHistoriesUseCase> existTextHistoriesUseCaseProvider,
      Provider<GetAllCheckableMemosUseCase> checkableMemosUseCaseProvider) {
    return new ShoppingMemoViewModel_Factory(savedStateHandleProvider, applicationProvider, cleanExpiredMemosUseCaseProvider, getMemoShopsUseCaseProvider, fillMissingShopNameUseCaseProvider, deleteTextHistoriesUseCaseProvider, deleteCheckedMemosUseCaseProvider, shareLeafletIntentUseCaseProvider, shareTextAndProductUseCaseProvider, existTextHistoriesUseCaseProvider, checkableMemosUseCaseProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, so tests or other callers
   * can supply their own SavedStateHandle and use cases without providers. Each argument is passed
   * through in the order received.
   */
  public static ShoppingMemoViewModel newInstance(SavedStateHandle savedStateHandle,
      Application application, CleanExpiredMemosUseCase cleanExpiredMemosUseCase,
      GetMemoShopsUseCase getMemoShopsUseCase,
      FillMissingShopNameInMemoShopUseCase fillMissingShopNameInMemoShopUseCase,
      DeleteAllTextMemoHistoriesUseCase deleteAllTextMemoHistoriesUseCase,
      DeleteAllCheckedMemosUseCase deleteAllCheckedMemosUseCase,
      CreateShareLeafletMemosIntentUseCase createShareLeafletMemosIntentUseCase,
      CreateShareTextAndProductMemosUseCase createShareTextAndProductMemosUseCase,
      GetIsExistAnyTextMemoHistoriesUseCase getIsExistAnyTextMemoHistoriesUseCase,
      GetAllCheckableMemosUseCase getAllCheckableMemosUseCase) {
    return new ShoppingMemoViewModel(savedStateHandle, application, cleanExpiredMemosUseCase, getMemoShopsUseCase, fillMissingShopNameInMemoShopUseCase, deleteAllTextMemoHistoriesUseCase, deleteAllCheckedMemosUseCase, createShareLeafletMemosIntentUseCase, createShareTextAndProductMemosUseCase, getIsExistAnyTextMemoHistoriesUseCase, getAllCheckableMemosUseCase);
  }
}
