/*
 * Builds UpdateShopSummaryListViewModel instances for Dagger by taking one value from each of five
 * providers and passing them to the view model's constructor. create wraps the providers once.
 * Each get() then calls every provider again and hands the results to newInstance, so the provider
 * decides whether a dependency is shared or new. newInstance is static, so it can also build the
 * view model from values that are already resolved.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.ad.manager.AdManager;
import jp.co.zenvera.android.bargain.data.repository.productavailableshop.ProductAvailableShopRepository;
import jp.co.zenvera.android.bargain.usecase.updateshopsummary.UpdateShopSummaryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateShopSummaryListViewModel_Factory implements Factory<UpdateShopSummaryListViewModel> {
  /**
   * Providers are stored instead of values so that each dependency is resolved when get() runs,
   * not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UpdateShopSummaryUseCase> useCaseProvider;

  private final Provider<ProductAvailableShopRepository> repositoryProvider;

  private final Provider<AdManager> adManagerProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private UpdateShopSummaryListViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider, Provider<UpdateShopSummaryUseCase> useCaseProvider,
      Provider<ProductAvailableShopRepository> repositoryProvider,
      Provider<AdManager> adManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public UpdateShopSummaryListViewModel get() {
    // Arguments must follow the parameter order of newInstance and the constructor: saved state,
    // application, use case, repository, ad manager.
    return newInstance(savedStateHandleProvider.get(), applicationProvider.get(), useCaseProvider.get(), repositoryProvider.get(), adManagerProvider.get());
  }

  public static UpdateShopSummaryListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider, Provider<UpdateShopSummaryUseCase> useCaseProvider,
      Provider<ProductAvailableShopRepository> repositoryProvider,
      Provider<AdManager> adManagerProvider) {
    return new UpdateShopSummaryListViewModel_Factory(savedStateHandleProvider, applicationProvider, useCaseProvider, repositoryProvider, adManagerProvider);
  }

  public static UpdateShopSummaryListViewModel newInstance(SavedStateHandle savedStateHandle,
      Application application, UpdateShopSummaryUseCase useCase,
      ProductAvailableShopRepository repository, AdManager adManager) {
    return new UpdateShopSummaryListViewModel(savedStateHandle, application, useCase, repository, adManager);
  }
}
