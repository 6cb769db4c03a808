/*
 * Builds HomeViewModel instances from six providers: the application, the home-tab use case, the
 * reload repository, the shop-front type use case, the shop-front dismissed-flag use case and the
 * unread-mail use case. create only stores the providers. get pulls one value from each, in
 * constructor order, and passes them to newInstance, which calls the HomeViewModel constructor.
 * Nothing is cached here, so every call to get constructs a new view model.
 */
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
  /**
   * Each dependency is held as a provider, so it is resolved only when a view model is actually
   * built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetHomeTabItemUseCase> getHomeTabItemUseCaseProvider;

  private final Provider<HomeReloadRepository> homeReloadRepositoryProvider;

  private final Provider<GetShopFrontTypeUseCase> getShopFrontTypeUseCaseProvider;

  private final Provider<UpdateShopFrontDismissedFlagUseCase> updateShopFrontDismissedFlagUseCaseProvider;

  private final Provider<CheckUnreadMailExistenceUseCase> checkUnreadMailExistenceUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetHomeTabItemUseCase> getHomeTabItemUseCaseProvider,
      Provider<HomeReloadRepository> homeReloadRepositoryProvider,
      Provider<GetShopFrontTypeUseCase> getShopFrontTypeUseCaseProvider,
      Provider<UpdateShopFrontDismissedFlagUseCase> updateShopFrontDismissedFlagUseCaseProvider,
      Provider<CheckUnreadMailExistenceUseCase> checkUnreadMailExistenceUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getHomeTabItemUseCaseProvider = getHomeTabItemUseCaseProvider;
    this.homeReloadRepositoryProvider = homeReloadRepositoryProvider;
    this.getShopFrontTypeUseCaseProvider = getShopFrontTypeUseCaseProvider;
    this.updateShopFrontDismissedFlagUseCaseProvider = updateShopFrontDismissedFlagUseCaseProvider;
    this.checkUnreadMailExistenceUseCaseProvider = checkUnreadMailExistenceUseCaseProvider;
  }

  /**
   * Calls the providers in parameter order. A provider that throws stops creation before the
   * HomeViewModel constructor runs.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(applicationProvider.get(), getHomeTabItemUseCaseProvider.get(), homeReloadRepositoryProvider.get(), getShopFrontTypeUseCaseProvider.get(), updateShopFrontDismissedFlagUseCaseProvider.get(), checkUnreadMailExistenceUseCaseProvider.get());
  }

  /**
   * Only captures the six providers and calls none of them, so building the factory triggers no
   * dependency creation.
   */
  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetHomeTabItemUseCase> getHomeTabItemUseCaseProvider,
      Provider<HomeReloadRepository> homeReloadRepositoryProvider,
      Provider<GetShopFrontTypeUseCase> getShopFrontTypeUseCaseProvider,
      Provider<UpdateShopFrontDismissedFlagUseCase> updateShopFrontDismissedFlagUseCaseProvider,
      Provider<CheckUnreadMailExistenceUseCase> checkUnreadMailExistenceUseCaseProvider) {
    return new HomeViewModel_Factory(applicationProvider, getHomeTabItemUseCaseProvider, homeReloadRepositoryProvider, getShopFrontTypeUseCaseProvider, updateShopFrontDismissedFlagUseCaseProvider, checkUnreadMailExistenceUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the six values can build a view model without
   * providers. The argument order must match the HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(Application application,
      GetHomeTabItemUseCase getHomeTabItemUseCase, HomeReloadRepository homeReloadRepository,
      GetShopFrontTypeUseCase getShopFrontTypeUseCase,
      UpdateShopFrontDismissedFlagUseCase updateShopFrontDismissedFlagUseCase,
      CheckUnreadMailExistenceUseCase checkUnreadMailExistenceUseCase) {
    return new HomeViewModel(application, getHomeTabItemUseCase, homeReloadRepository, getShopFrontTypeUseCase, updateShopFrontDismissedFlagUseCase, checkUnreadMailExistenceUseCase);
  }
}
