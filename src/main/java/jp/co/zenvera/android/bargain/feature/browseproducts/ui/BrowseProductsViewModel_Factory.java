/*
 * Builds BrowseProductsViewModel instances from eleven providers, one for each constructor
 * argument. create wraps the providers in a factory. Each later get() call takes one value from
 * every provider in field order, casts it to the expected type and passes them all to newInstance,
 * which calls the constructor. The factory keeps no other state, so every get() returns a separate
 * view model object. Whether the dependencies themselves are shared depends on the providers
 * supplied.
 */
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
   * The providers are stored untyped, so types are checked only in get(), where each result is
   * cast. A provider bound to the wrong type fails there with ClassCastException, not when the
   * factory is built.
   */
  private final Provider groupedAndSortedAllWatchItemsUseCaseProvider;

  private final Provider sortedLeafletProductsForWatchItemUseCaseProvider;

  private final Provider subscribedShopsUseCaseProvider;

  private final Provider subscribedShopsFlowUseCaseProvider;

  private final Provider browseProductsDataStoreProvider;

  private final Provider saveLeafletProductAsLeafletMemoUseCaseProvider;

  private final Provider deleteLeafletMemoByLeafletProductIdUseCaseProvider;

  private final Provider leafletProductMemoExistenceUseCaseProvider;

  private final Provider filterByTextMatchUseCaseProvider;

  private final Provider locationRuntimePermissionLevelProvider;

  private final Provider sessionIdUseCaseProvider;

  /**
   * Private so that instances come only from create. The parameter order must stay aligned with
   * the fields: all eleven parameters have the same raw type, so a swap still compiles.
   */
  private BrowseProductsViewModel_Factory(Provider groupedAndSortedAllWatchItemsUseCaseProvider,
      Provider sortedLeafletProductsForWatchItemUseCaseProvider,
      Provider subscribedShopsUseCaseProvider, Provider subscribedShopsFlowUseCaseProvider,
      Provider browseProductsDataStoreProvider,
      Provider saveLeafletProductAsLeafletMemoUseCaseProvider,
      Provider deleteLeafletMemoByLeafletProductIdUseCaseProvider,
      Provider leafletProductMemoExistenceUseCaseProvider,
      Provider filterByTextMatchUseCaseProvider, Provider locationRuntimePermissionLevelProvider,
      Provider sessionIdUseCaseProvider) {
    this.groupedAndSortedAllWatchItemsUseCaseProvider = groupedAndSortedAllWatchItemsUseCaseProvider;
    this.sortedLeafletProductsForWatchItemUseCaseProvider = sortedLeafletProductsForWatchItemUseCaseProvider;
    this.subscribedShopsUseCaseProvider = subscribedShopsUseCaseProvider;
    this.subscribedShopsFlowUseCaseProvider = subscribedShopsFlowUseCaseProvider;
    this.browseProductsDataStoreProvider = browseProductsDataStoreProvider;
    this.saveLeafletProductAsLeafletMemoUseCaseProvider = saveLeafletProductAsLeafletMemoUseCaseProvider;
    this.deleteLeafletMemoByLeafletProductIdUseCaseProvider = deleteLeafletMemoByLeafletProductIdUseCaseProvider;
    this.leafletProductMemoExistenceUseCaseProvider = leafletProductMemoExistenceUseCaseProvider;
    this.filterByTextMatchUseCaseProvider = filterByTextMatchUseCaseProvider;
    this.locationRuntimePermissionLevelProvider = locationRuntimePermissionLevelProvider;
    this.sessionIdUseCaseProvider = sessionIdUseCaseProvider;
  }

  @Override
  public BrowseProductsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from the watch-items use case to the session id use case. Every call queries all eleven
    // again, and nothing is cached here.
    return newInstance((GetGroupedAndSortedAllWatchItemsUseCase) groupedAndSortedAllWatchItemsUseCaseProvider.get(), (GetSortedLeafletProductsForWatchItemUseCase) sortedLeafletProductsForWatchItemUseCaseProvider.get(), (GetSubscribedShopsUseCase) subscribedShopsUseCaseProvider.get(), (GetSubscribedShopsFlowUseCase) subscribedShopsFlowUseCaseProvider.get(), (BrowseProductsDataStore) browseProductsDataStoreProvider.get(), (SaveLeafletProductAsLeafletMemoUseCase) saveLeafletProductAsLeafletMemoUseCaseProvider.get(), (DeleteLeafletMemoByLeafletProductIdUseCase) deleteLeafletMemoByLeafletProductIdUseCaseProvider.get(), (GetLeafletProductMemoExistenceUseCase) leafletProductMemoExistenceUseCaseProvider.get(), (FilterByTextMatchUseCase) filterByTextMatchUseCaseProvider.get(), (LocationRuntimePermissionLevel) locationRuntimePermissionLevelProvider.get(), (GetSessionIdUseCase) sessionIdUseCaseProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until the first
   * get().
   */
  public static BrowseProductsViewModel_Factory create(
      Provider groupedAndSortedAllWatchItemsUseCaseProvider,
      Provider sortedLeafletProductsForWatchItemUseCaseProvider,
      Provider subscribedShopsUseCaseProvider, Provider subscribedShopsFlowUseCaseProvider,
      Provider browseProductsDataStoreProvider,
      Provider saveLeafletProductAsLeafletMemoUseCaseProvider,
      Provider deleteLeafletMemoByLeafletProductIdUseCaseProvider,
      Provider leafletProductMemoExistenceUseCaseProvider,
      Provider filterByTextMatchUseCaseProvider, Provider locationRuntimePermissionLevelProvider,
      Provider sessionIdUseCaseProvider) {
    return new BrowseProductsViewModel_Factory(groupedAndSortedAllWatchItemsUseCaseProvider, sortedLeafletProductsForWatchItemUseCaseProvider, subscribedShopsUseCaseProvider, subscribedShopsFlowUseCaseProvider, browseProductsDataStoreProvider, saveLeafletProductAsLeafletMemoUseCaseProvider, deleteLeafletMemoByLeafletProductIdUseCaseProvider, leafletProductMemoExistenceUseCaseProvider, filterByTextMatchUseCaseProvider, locationRuntimePermissionLevelProvider, sessionIdUseCaseProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, without going through any
   * provider.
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
    // The argument order mirrors the BrowseProductsViewModel constructor. Adding a dependency
    // there means adding a provider field plus a parameter in the constructor, in create and here.
    return new BrowseProductsViewModel(groupedAndSortedAllWatchItemsUseCase, sortedLeafletProductsForWatchItemUseCase, subscribedShopsUseCase, subscribedShopsFlowUseCase, browseProductsDataStore, saveLeafletProductAsLeafletMemoUseCase, deleteLeafletMemoByLeafletProductIdUseCase, leafletProductMemoExistenceUseCase, filterByTextMatchUseCase, locationRuntimePermissionLevel, sessionIdUseCase);
  }
}
