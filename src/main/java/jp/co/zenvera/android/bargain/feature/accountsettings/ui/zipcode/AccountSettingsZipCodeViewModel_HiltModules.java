/*
 * Registers AccountSettingsZipCodeViewModel with Hilt's view model lookup through two map entries,
 * both keyed by the view model class. BindsModule is installed in ViewModelComponent and maps the
 * class to the injected instance, typed as ViewModel. KeyModule is installed in
 * ActivityRetainedComponent and places the same class into the HiltViewModelMap key set.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AccountSettingsZipCodeViewModel.class
)
public final class AccountSettingsZipCodeViewModel_HiltModules {
  private AccountSettingsZipCodeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountSettingsZipCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSettingsZipCodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value carries no information and is true on every call. Only the class key added to the
     * key set is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountSettingsZipCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
