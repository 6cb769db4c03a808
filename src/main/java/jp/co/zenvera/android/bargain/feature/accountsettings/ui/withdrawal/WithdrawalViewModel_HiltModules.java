/*
 * Registers WithdrawalViewModel for Hilt's view model lookup with two entries keyed by its class.
 * BindsModule, in ViewModelComponent, exposes the injected instance as a ViewModel. KeyModule, in
 * ActivityRetainedComponent, adds the class to the HiltViewModelMap key set.
 */
package jp.co.zenvera.android.bargain.feature.accountsettings.ui.withdrawal;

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
    topLevelClass = WithdrawalViewModel.class
)
public final class WithdrawalViewModel_HiltModules {
  private WithdrawalViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WithdrawalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WithdrawalViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is a fixed placeholder value. Only the presence of the class key in the
     * key set is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WithdrawalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
