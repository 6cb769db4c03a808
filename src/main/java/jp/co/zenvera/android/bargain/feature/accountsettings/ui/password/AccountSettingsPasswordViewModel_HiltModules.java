/*
 * Registers AccountSettingsPasswordViewModel with Hilt's view model lookup through two map
 * entries, both keyed by the view model class. BindsModule is installed in ViewModelComponent and
 * maps the class to the injected instance, typed as ViewModel. KeyModule is installed in
 * ActivityRetainedComponent and adds the same class to the HiltViewModelMap key set.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.password;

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
    topLevelClass = AccountSettingsPasswordViewModel.class
)
public final class AccountSettingsPasswordViewModel_HiltModules {
  private AccountSettingsPasswordViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountSettingsPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSettingsPasswordViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the class key matters for the key set. The value is the constant true on every call.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountSettingsPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
