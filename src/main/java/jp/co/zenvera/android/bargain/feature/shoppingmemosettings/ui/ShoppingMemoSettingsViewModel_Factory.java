package jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.memo.leflet.GetLeafletMemoEnableUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SetLeafletMemoEnableUseCase;

/**
 * Builds ShoppingMemoSettingsViewModel from the get and set use-case providers. Each call fetches
 * both use cases again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingMemoSettingsViewModel_Factory implements Factory<ShoppingMemoSettingsViewModel> {
  private Provider<GetLeafletMemoEnableUseCase> getLeafletMemoEnableUseCaseProvider;

  private Provider<SetLeafletMemoEnableUseCase> setLeafletMemoEnableUseCaseProvider;

  @Override
  public ShoppingMemoSettingsViewModel get() {
    return newInstance(getLeafletMemoEnableUseCaseProvider.get(), setLeafletMemoEnableUseCaseProvider.get());
  }

  // The getter use case comes first, then the setter, matching the ShoppingMemoSettingsViewModel
  // constructor.
  public static ShoppingMemoSettingsViewModel newInstance(
      GetLeafletMemoEnableUseCase getLeafletMemoEnableUseCase,
      SetLeafletMemoEnableUseCase setLeafletMemoEnableUseCase) {
    return new ShoppingMemoSettingsViewModel(getLeafletMemoEnableUseCase, setLeafletMemoEnableUseCase);
  }
}
