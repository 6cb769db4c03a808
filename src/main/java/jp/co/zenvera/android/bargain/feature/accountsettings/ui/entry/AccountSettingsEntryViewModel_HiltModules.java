/*
 * Registers AccountSettingsEntryViewModel with Hilt's view model lookup in two halves.
 * BindsModule, in ViewModelComponent, adds the view model to a map keyed by its class so it can be
 * constructed on request. KeyModule, in ActivityRetainedComponent, adds true under the same class
 * key to the key set, marking the class as one the lookup may serve. Both modules must name the
 * same class.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry;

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
    topLevelClass = AccountSettingsEntryViewModel.class
)
public final class AccountSettingsEntryViewModel_HiltModules {
  private AccountSettingsEntryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountSettingsEntryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSettingsEntryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSettingsEntryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
