package jp.co.zenvera.android.bargain.legacy.ui.main.home;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepository;
import jp.co.zenvera.android.bargain.usecase.information.CheckUnreadMailExistenceUseCase;
import jp.co.zenvera.android.bargain.usecase.main.home.GetHomeTabItemUseCase;
import jp.co.zenvera.android.bargain.usecase.shopfront.GetShopFrontTypeUseCase;
import jp.co.zenvera.android.bargain.usecase.shopfront.UpdateShopFrontDismissedFlagUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<GetHomeTabItemUseCase> getHomeTabItemUseCaseProvider;

  private Provider<HomeReloadRepository> homeReloadRepositoryProvider;

  private Provider<GetShopFrontTypeUseCase> getShopFrontTypeUseCaseProvider;

  private Provider<UpdateShopFrontDismissedFlagUseCase> updateShopFrontDismissedFlagUseCaseProvider;

  private Provider<CheckUnreadMailExistenceUseCase> checkUnreadMailExistenceUseCaseProvider;

  @Override
  public HomeViewModel get() {
    // Argument order must match newInstance and the HomeViewModel constructor; every parameter
    // type differs, so a swap fails to compile.
    return newInstance(applicationProvider.get(), getHomeTabItemUseCaseProvider.get(), homeReloadRepositoryProvider.get(), getShopFrontTypeUseCaseProvider.get(), updateShopFrontDismissedFlagUseCaseProvider.get(), checkUnreadMailExistenceUseCaseProvider.get());
  }

  /**
   * Static, so callers that already hold the six dependencies can build the view model without
   * providers.
   */
  public static HomeViewModel newInstance(Application application,
      GetHomeTabItemUseCase getHomeTabItemUseCase, HomeReloadRepository homeReloadRepository,
      GetShopFrontTypeUseCase getShopFrontTypeUseCase,
      UpdateShopFrontDismissedFlagUseCase updateShopFrontDismissedFlagUseCase,
      CheckUnreadMailExistenceUseCase checkUnreadMailExistenceUseCase) {
    return new HomeViewModel(application, getHomeTabItemUseCase, homeReloadRepository, getShopFrontTypeUseCase, updateShopFrontDismissedFlagUseCase, checkUnreadMailExistenceUseCase);
  }
}
