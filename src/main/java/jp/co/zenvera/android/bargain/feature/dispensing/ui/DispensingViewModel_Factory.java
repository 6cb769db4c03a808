/*
 * Dagger factory that builds a dispensing view model from three providers: a saved-state handle, a
 * shop lookup use case, and an image request config bound under the qualifier named in the class
 * annotation. get pulls one value from each provider and hands them to newInstance, which calls
 * the constructor. create and newInstance let other code build the factory or the view model
 * without going through get.
 */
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
@QualifierMetadata("jp.co.zenvera.android.bargain.core.android.di.BargainInformationImageRequestConfig")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispensingViewModel_Factory implements Factory<DispensingViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetShopUseCase> useCaseProvider;

  private final Provider<ImageRequestConfig> configProvider;

  private DispensingViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetShopUseCase> useCaseProvider, Provider<ImageRequestConfig> configProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DispensingViewModel get() {
    // Each call asks every provider anew and returns a new view model; nothing is cached here.
    return newInstance(handleProvider.get(), useCaseProvider.get(), configProvider.get());
  }

  public static DispensingViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetShopUseCase> useCaseProvider, Provider<ImageRequestConfig> configProvider) {
    return new DispensingViewModel_Factory(handleProvider, useCaseProvider, configProvider);
  }

  public static DispensingViewModel newInstance(SavedStateHandle handle, GetShopUseCase useCase,
      ImageRequestConfig config) {
    return new DispensingViewModel(handle, useCase, config);
  }
}
