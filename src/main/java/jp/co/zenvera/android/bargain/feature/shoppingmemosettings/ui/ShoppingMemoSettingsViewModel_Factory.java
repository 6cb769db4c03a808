/*
 * Builds ShoppingMemoSettingsViewModel from a GetLeafletMemoEnableUseCase and a
 * SetLeafletMemoEnableUseCase. create() stores one provider for each use case. Every get() draws a
 * value from both providers and passes them to newInstance(), which calls the constructor with the
 * arguments in that same order.
 */
package jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.memo.leflet.GetLeafletMemoEnableUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.leflet.SetLeafletMemoEnableUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingMemoSettingsViewModel_Factory implements Factory<ShoppingMemoSettingsViewModel> {
  private final Provider<GetLeafletMemoEnableUseCase> getLeafletMemoEnableUseCaseProvider;

  private final Provider<SetLeafletMemoEnableUseCase> setLeafletMemoEnableUseCaseProvider;

  private ShoppingMemoSettingsViewModel_Factory(
      Provider<GetLeafletMemoEnableUseCase> getLeafletMemoEnableUseCaseProvider,
      Provider<SetLeafletMemoEnableUseCase> setLeafletMemoEnableUseCaseProvider) {
    this.getLeafletMemoEnableUseCaseProvider = getLeafletMemoEnableUseCaseProvider;
    this.setLeafletMemoEnableUseCaseProvider = setLeafletMemoEnableUseCaseProvider;
  }

  @Override
  public ShoppingMemoSettingsViewModel get() {
    // Both providers are asked on each call, so every get() returns a separate ViewModel. Whether
    // the two use cases are shared between ViewModels depends on how their providers are scoped.
    return newInstance(getLeafletMemoEnableUseCaseProvider.get(), setLeafletMemoEnableUseCaseProvider.get());
  }

  public static ShoppingMemoSettingsViewModel_Factory create(
      Provider<GetLeafletMemoEnableUseCase> getLeafletMemoEnableUseCaseProvider,
      Provider<SetLeafletMemoEnableUseCase> setLeafletMemoEnableUseCaseProvider) {
    return new ShoppingMemoSettingsViewModel_Factory(getLeafletMemoEnableUseCaseProvider, setLeafletMemoEnableUseCaseProvider);
  }

  // Public and static, so callers holding ready-made use cases can build the ViewModel without
  // providers. The parameter order must match the constructor.
  public static ShoppingMemoSettingsViewModel newInstance(
      GetLeafletMemoEnableUseCase getLeafletMemoEnableUseCase,
      SetLeafletMemoEnableUseCase setLeafletMemoEnableUseCase) {
    return new ShoppingMemoSettingsViewModel(getLeafletMemoEnableUseCase, setLeafletMemoEnableUseCase);
  }
}
