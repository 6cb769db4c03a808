/*
 * Builds ShopFrontViewModel instances for Dagger. The static create method stores four providers
 * in the private constructor. Each get call then pulls one value from every provider, in the
 * constructor's parameter order, and passes them to newInstance, which calls the view model's
 * constructor. Nothing is cached here, so each get produces a new ShopFrontViewModel, while the
 * dependency instances are whatever the providers return.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.memo.CleanExpiredMemosUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.DeleteAllCheckedMemosUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.GetAllCheckableMemosUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopFrontViewModel_Factory implements Factory<ShopFrontViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CleanExpiredMemosUseCase> cleanExpiredMemosUseCaseProvider;

  private final Provider<DeleteAllCheckedMemosUseCase> deleteAllCheckedMemosUseCaseProvider;

  private final Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider;

  /**
   * Private so that create is the only way to build this factory. The providers are only stored
   * here and are not read until get runs.
   */
  private ShopFrontViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CleanExpiredMemosUseCase> cleanExpiredMemosUseCaseProvider,
      Provider<DeleteAllCheckedMemosUseCase> deleteAllCheckedMemosUseCaseProvider,
      Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.cleanExpiredMemosUseCaseProvider = cleanExpiredMemosUseCaseProvider;
    this.deleteAllCheckedMemosUseCaseProvider = deleteAllCheckedMemosUseCaseProvider;
    this.getAllCheckableMemosUseCaseProvider = getAllCheckableMemosUseCaseProvider;
  }

  @Override
  public ShopFrontViewModel get() {
    // Dependencies are resolved at call time, not when the factory is created. The argument order
    // must match newInstance's parameters: application, clean-expired, delete-all-checked, then
    // get-all-checkable.
    return newInstance(applicationProvider.get(), cleanExpiredMemosUseCaseProvider.get(), deleteAllCheckedMemosUseCaseProvider.get(), getAllCheckableMemosUseCaseProvider.get());
  }

  public static ShopFrontViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CleanExpiredMemosUseCase> cleanExpiredMemosUseCaseProvider,
      Provider<DeleteAllCheckedMemosUseCase> deleteAllCheckedMemosUseCaseProvider,
      Provider<GetAllCheckableMemosUseCase> getAllCheckableMemosUseCaseProvider) {
    return new ShopFrontViewModel_Factory(applicationProvider, cleanExpiredMemosUseCaseProvider, deleteAllCheckedMemosUseCaseProvider, getAllCheckableMemosUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model directly, without
   * going through providers.
   */
  public static ShopFrontViewModel newInstance(Application application,
      CleanExpiredMemosUseCase cleanExpiredMemosUseCase,
      DeleteAllCheckedMemosUseCase deleteAllCheckedMemosUseCase,
      GetAllCheckableMemosUseCase getAllCheckableMemosUseCase) {
    return new ShopFrontViewModel(application, cleanExpiredMemosUseCase, deleteAllCheckedMemosUseCase, getAllCheckableMemosUseCase);
  }
}
