/*
 * Builds UpdateShopSummaryViewModel for Dagger from a SavedStateHandle and the initial-opened-date
 * use case. create stores the two providers. get reads each provider once per call and passes the
 * values to newInstance, which calls the constructor.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.updateshopsummary.GetUpdateShopSummaryInitialOpenedDate;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateShopSummaryViewModel_Factory implements Factory<UpdateShopSummaryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetUpdateShopSummaryInitialOpenedDate> getUpdateShopSummaryInitialOpenedDateProvider;

  /**
   * The constructor is private, so create is the entry point. The SavedStateHandle comes first, as
   * it does in the view model's constructor.
   */
  private UpdateShopSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUpdateShopSummaryInitialOpenedDate> getUpdateShopSummaryInitialOpenedDateProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUpdateShopSummaryInitialOpenedDateProvider = getUpdateShopSummaryInitialOpenedDateProvider;
  }

  @Override
  public UpdateShopSummaryViewModel get() {
    // Every get builds a new view model, and nothing is cached here.
    return newInstance(savedStateHandleProvider.get(), getUpdateShopSummaryInitialOpenedDateProvider.get());
  }

  public static UpdateShopSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUpdateShopSummaryInitialOpenedDate> getUpdateShopSummaryInitialOpenedDateProvider) {
    return new UpdateShopSummaryViewModel_Factory(savedStateHandleProvider, getUpdateShopSummaryInitialOpenedDateProvider);
  }

  /**
   * Builds the view model from dependencies already at hand, without providers. The argument order
   * must track the constructor's.
   */
  public static UpdateShopSummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUpdateShopSummaryInitialOpenedDate getUpdateShopSummaryInitialOpenedDate) {
    return new UpdateShopSummaryViewModel(savedStateHandle, getUpdateShopSummaryInitialOpenedDate);
  }
}
