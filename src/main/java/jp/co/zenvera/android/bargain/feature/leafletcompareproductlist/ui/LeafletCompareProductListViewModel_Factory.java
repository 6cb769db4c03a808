/*
 * Builds LeafletCompareProductListViewModel objects. Each get() call reads a SavedStateHandle and
 * a GetLeafletProductsForWatchItemUseCase from the held providers and passes both to the
 * constructor. create() is the only way to make the factory, since the constructor is private.
 * newInstance() is the direct constructor call that get() uses.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetLeafletProductsForWatchItemUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeafletCompareProductListViewModel_Factory implements Factory<LeafletCompareProductListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLeafletProductsForWatchItemUseCase> getLeafletProductsForWatchItemUseCaseProvider;

  private LeafletCompareProductListViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLeafletProductsForWatchItemUseCase> getLeafletProductsForWatchItemUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLeafletProductsForWatchItemUseCaseProvider = getLeafletProductsForWatchItemUseCaseProvider;
  }

  @Override
  public LeafletCompareProductListViewModel get() {
    // Arguments are evaluated left to right, so the SavedStateHandle is fetched before the use
    // case, and both are fetched fresh on every call.
    return newInstance(savedStateHandleProvider.get(), getLeafletProductsForWatchItemUseCaseProvider.get());
  }

  public static LeafletCompareProductListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLeafletProductsForWatchItemUseCase> getLeafletProductsForWatchItemUseCaseProvider) {
    return new LeafletCompareProductListViewModel_Factory(savedStateHandleProvider, getLeafletProductsForWatchItemUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding both objects can build the
   * view model without any providers.
   */
  public static LeafletCompareProductListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLeafletProductsForWatchItemUseCase getLeafletProductsForWatchItemUseCase) {
    return new LeafletCompareProductListViewModel(savedStateHandle, getLeafletProductsForWatchItemUseCase);
  }
}
