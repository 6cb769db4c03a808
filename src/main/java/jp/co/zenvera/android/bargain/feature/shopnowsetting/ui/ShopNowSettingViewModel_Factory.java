package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;

/**
 * Builds ShopNowSettingViewModel from four providers. The argument order in get() must match the
 * ShopNowSettingViewModel constructor, because the parameters are positional.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopNowSettingViewModel_Factory implements Factory<ShopNowSettingViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<String> emptyStringProvider;

  private Provider<Application> applicationProvider;

  private Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  @Override
  public ShopNowSettingViewModel get() {
    // Each call asks every provider again, so each new ViewModel receives whatever instances the
    // providers hand out at that moment.
    return newInstance(savedStateHandleProvider.get(), emptyStringProvider.get(), applicationProvider.get(), zenveraUserRepositoryProvider.get());
  }

  // Creates the ViewModel without providers. stringValue is the second argument and receives the
  // value from emptyStringProvider.
  public static ShopNowSettingViewModel newInstance(SavedStateHandle savedStateHandle,
      String stringValue, Application application, ZenveraUserRepository zenveraUserRepository) {
    return new ShopNowSettingViewModel(savedStateHandle, stringValue, application, zenveraUserRepository);
  }
}
