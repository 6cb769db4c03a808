package jp.co.zenvera.android.bargain.feature.dispensing.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;
import jp.co.zenvera.android.bargain.usecase.shop.GetShopUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispensingViewModel_Factory implements Factory<DispensingViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<GetShopUseCase> useCaseProvider;

  private Provider<ImageRequestConfig> configProvider;

  @Override
  public DispensingViewModel get() {
    // Every call fetches all three dependencies and builds a new view model; nothing is cached
    // here.
    return newInstance(handleProvider.get(), useCaseProvider.get(), configProvider.get());
  }

  // Static so callers that already have the values can build the view model without providers. The
  // argument order follows the constructor.
  public static DispensingViewModel newInstance(SavedStateHandle handle, GetShopUseCase useCase,
      ImageRequestConfig config) {
    return new DispensingViewModel(handle, useCase, config);
  }
}
