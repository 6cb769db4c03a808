/*
 * Builds ChangeMyAreaViewModel instances for Dagger from five providers: four use cases and a
 * HomeReloadRepository. create stores the providers without calling them. get resolves each
 * provider on every call and hands the values to newInstance, which invokes the constructor, so
 * every get yields a new view model.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.changemyarea;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepository;
import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase;
import jp.co.zenvera.android.bargain.usecase.location.GetAddressUseCase;
import jp.co.zenvera.android.bargain.usecase.myarea.GetHighestPriorityMyAreaUseCase;
import jp.co.zenvera.android.bargain.usecase.myarea.RegisterUserMyAreaUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeMyAreaViewModel_Factory implements Factory<ChangeMyAreaViewModel> {
  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private final Provider<GetCoordinateUseCase> getCoordinateUseCaseProvider;

  private final Provider<RegisterUserMyAreaUseCase> registerUserMyAreaUseCaseProvider;

  /**
   * The only repository among the dependencies. Like the others it is resolved on each get, so
   * whether several view models share one instance depends on how this provider is bound.
   */
  private final Provider<HomeReloadRepository> homeReloadRepositoryProvider;

  private final Provider<GetHighestPriorityMyAreaUseCase> getHighestPriorityMyAreaUseCaseProvider;

  /**
   * Private, so create is the only way in. No provider is checked for null here, so a missing one
   * surfaces as a NullPointerException in get.
   */
  private ChangeMyAreaViewModel_Factory(Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<GetCoordinateUseCase> getCoordinateUseCaseProvider,
      Provider<RegisterUserMyAreaUseCase> registerUserMyAreaUseCaseProvider,
      Provider<HomeReloadRepository> homeReloadRepositoryProvider,
      Provider<GetHighestPriorityMyAreaUseCase> getHighestPriorityMyAreaUseCaseProvider) {
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
    this.getCoordinateUseCaseProvider = getCoordinateUseCaseProvider;
    this.registerUserMyAreaUseCaseProvider = registerUserMyAreaUseCaseProvider;
    this.homeReloadRepositoryProvider = homeReloadRepositoryProvider;
    this.getHighestPriorityMyAreaUseCaseProvider = getHighestPriorityMyAreaUseCaseProvider;
  }

  @Override
  public ChangeMyAreaViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor-parameter
    // order.
    return newInstance(getAddressUseCaseProvider.get(), getCoordinateUseCaseProvider.get(), registerUserMyAreaUseCaseProvider.get(), homeReloadRepositoryProvider.get(), getHighestPriorityMyAreaUseCaseProvider.get());
  }

  /**
   * Calls no provider, so dependencies are resolved only when get runs.
   */
  public static ChangeMyAreaViewModel_Factory create(
      Provider<GetAddressUseCase> getAddressUseCaseProvider,
      Provider<GetCoordinateUseCase> getCoordinateUseCaseProvider,
      Provider<RegisterUserMyAreaUseCase> registerUserMyAreaUseCaseProvider,
      Provider<HomeReloadRepository> homeReloadRepositoryProvider,
      Provider<GetHighestPriorityMyAreaUseCase> getHighestPriorityMyAreaUseCaseProvider) {
    return new ChangeMyAreaViewModel_Factory(getAddressUseCaseProvider, getCoordinateUseCaseProvider, registerUserMyAreaUseCaseProvider, homeReloadRepositoryProvider, getHighestPriorityMyAreaUseCaseProvider);
  }

  /**
   * Direct constructor call without providers. The argument order must match the
   * ChangeMyAreaViewModel constructor.
   */
  public static ChangeMyAreaViewModel newInstance(GetAddressUseCase getAddressUseCase,
      GetCoordinateUseCase getCoordinateUseCase,
      RegisterUserMyAreaUseCase registerUserMyAreaUseCase,
      HomeReloadRepository homeReloadRepository,
      GetHighestPriorityMyAreaUseCase getHighestPriorityMyAreaUseCase) {
    return new ChangeMyAreaViewModel(getAddressUseCase, getCoordinateUseCase, registerUserMyAreaUseCase, homeReloadRepository, getHighestPriorityMyAreaUseCase);
  }
}
