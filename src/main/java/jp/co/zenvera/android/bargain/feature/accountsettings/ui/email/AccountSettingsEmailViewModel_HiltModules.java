/*
 * Registers AccountSettingsEmailViewModel with Hilt's view model lookup in two halves.
 * BindsModule, in ViewModelComponent, puts the view model into a map keyed by its class so it can
 * be built on request. KeyModule, in ActivityRetainedComponent, puts true under the same class key
 * into the key set, which marks the class as one the lookup may serve. Both modules must name the
 * same class.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.email;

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

// Hilt generated code
@OriginatingElement(
    topLevelClass = AccountSettingsEmailViewModel.class
)
public final class AccountSettingsEmailViewModel_HiltModules {
  private AccountSettingsEmailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountSettingsEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSettingsEmailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSettingsEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
