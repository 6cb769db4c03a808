/*
 * Builds ShopNowSettingViewModel instances from four providers: a SavedStateHandle, a String that
 * the class metadata ties to the PackageName qualifier, the Application and a
 * ZenveraUserRepository. create() stores the providers once. Each get() then draws one value from
 * every provider and passes them to newInstance(), which calls the constructor directly.
 */
package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.PackageName")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopNowSettingViewModel_Factory implements Factory<ShopNowSettingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Supplies the second constructor argument. The qualifier listed on the class means it is
  // resolved as a PackageName-qualified String, not as a plain String binding.
  private final Provider<String> emptyStringProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  private ShopNowSettingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<String> emptyStringProvider, Provider<Application> applicationProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.emptyStringProvider = emptyStringProvider;
    this.applicationProvider = applicationProvider;
    this.zenveraUserRepositoryProvider = zenveraUserRepositoryProvider;
  }

  @Override
  public ShopNowSettingViewModel get() {
    // Every provider is asked again on each call. Unless those providers are scoped, each call
    // builds a separate ViewModel with its own dependencies.
    return newInstance(savedStateHandleProvider.get(), emptyStringProvider.get(), applicationProvider.get(), zenveraUserRepositoryProvider.get());
  }

  public static ShopNowSettingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<String> emptyStringProvider,
      Provider<Application> applicationProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider) {
    return new ShopNowSettingViewModel_Factory(savedStateHandleProvider, emptyStringProvider, applicationProvider, zenveraUserRepositoryProvider);
  }

  // The arguments must stay in the order of the ShopNowSettingViewModel constructor. Being public
  // and static, this method lets callers build the ViewModel from ready objects without any
  // providers.
  public static ShopNowSettingViewModel newInstance(SavedStateHandle savedStateHandle,
      String stringValue, Application application, ZenveraUserRepository zenveraUserRepository) {
    return new ShopNowSettingViewModel(savedStateHandle, stringValue, application, zenveraUserRepository);
  }
}
