package jp.co.zenvera.android.bargain.feature.browseproducts.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel;
import jp.co.zenvera.android.bargain.preferences.BrowseProductsDataStore;
import jp.co.zenvera.android.bargain.usecase.browseproducts.GetGroupedAndSortedAllWatchItemsUseCase;
import jp.co.zenvera.android.bargain.usecase.browseproducts.GetSortedLeafletProductsForWatchItemUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.DeleteLeafletMemoByLeafletProductIdUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.GetLeafletProductMemoExistenceUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SaveLeafletProductAsLeafletMemoUseCase;
import jp.co.zenvera.android.bargain.usecase.sessionid.GetSessionIdUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsFlowUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;
import jp.co.zenvera.android.bargain.usecase.util.FilterByTextMatchUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrowseProductsViewModel_Factory implements Factory<BrowseProductsViewModel> {
  /**
   * There is one provider per constructor argument, declared in the same order as the parameters
   * of newInstance.
   */
  private Provider groupedAndSortedAllWatchItemsUseCaseProvider;

  private Provider sortedLeafletProductsForWatchItemUseCaseProvider;

  private Provider subscribedShopsUseCaseProvider;

  private Provider subscribedShopsFlowUseCaseProvider;

  private Provider browseProductsDataStoreProvider;

  private Provider saveLeafletProductAsLeafletMemoUseCaseProvider;

  private Provider deleteLeafletMemoByLeafletProductIdUseCaseProvider;

  private Provider leafletProductMemoExistenceUseCaseProvider;

  private Provider filterByTextMatchUseCaseProvider;

  private Provider locationRuntimePermissionLevelProvider;

  private Provider sessionIdUseCaseProvider;

  @Override
  public BrowseProductsViewModel get() {
    // Providers are read in constructor order. The casts are unchecked at compile time, so a
    // provider of the wrong type fails here with ClassCastException.
    return newInstance((GetGroupedAndSortedAllWatchItemsUseCase) groupedAndSortedAllWatchItemsUseCaseProvider.get(), (GetSortedLeafletProductsForWatchItemUseCase) sortedLeafletProductsForWatchItemUseCaseProvider.get(), (GetSubscribedShopsUseCase) subscribedShopsUseCaseProvider.get(), (GetSubscribedShopsFlowUseCase) subscribedShopsFlowUseCaseProvider.get(), (BrowseProductsDataStore) browseProductsDataStoreProvider.get(), (SaveLeafletProductAsLeafletMemoUseCase) saveLeafletProductAsLeafletMemoUseCaseProvider.get(), (DeleteLeafletMemoByLeafletProductIdUseCase) deleteLeafletMemoByLeafletProductIdUseCaseProvider.get(), (GetLeafletProductMemoExistenceUseCase) leafletProductMemoExistenceUseCaseProvider.get(), (FilterByTextMatchUseCase) filterByTextMatchUseCaseProvider.get(), (LocationRuntimePermissionLevel) locationRuntimePermissionLevelProvider.get(), (GetSessionIdUseCase) sessionIdUseCaseProvider.get());
  }

  /**
   * Builds the view model from ready dependencies without going through providers. Parameter order
   * mirrors the view model constructor, so a change there must be repeated here and in get().
   */
  public static BrowseProductsViewModel newInstance(
      GetGroupedAndSortedAllWatchItemsUseCase groupedAndSortedAllWatchItemsUseCase,
      GetSortedLeafletProductsForWatchItemUseCase sortedLeafletProductsForWatchItemUseCase,
      GetSubscribedShopsUseCase subscribedShopsUseCase,
      GetSubscribedShopsFlowUseCase subscribedShopsFlowUseCase,
      BrowseProductsDataStore browseProductsDataStore,
      SaveLeafletProductAsLeafletMemoUseCase saveLeafletProductAsLeafletMemoUseCase,
      DeleteLeafletMemoByLeafletProductIdUseCase deleteLeafletMemoByLeafletProductIdUseCase,
      GetLeafletProductMemoExistenceUseCase leafletProductMemoExistenceUseCase,
      FilterByTextMatchUseCase filterByTextMatchUseCase,
      LocationRuntimePermissionLevel locationRuntimePermissionLevel,
      GetSessionIdUseCase sessionIdUseCase) {
    return new BrowseProductsViewModel(groupedAndSortedAllWatchItemsUseCase, sortedLeafletProductsForWatchItemUseCase, subscribedShopsUseCase, subscribedShopsFlowUseCase, browseProductsDataStore, saveLeafletProductAsLeafletMemoUseCase, deleteLeafletMemoByLeafletProductIdUseCase, leafletProductMemoExistenceUseCase, filterByTextMatchUseCase, locationRuntimePermissionLevel, sessionIdUseCase);
  }
}
