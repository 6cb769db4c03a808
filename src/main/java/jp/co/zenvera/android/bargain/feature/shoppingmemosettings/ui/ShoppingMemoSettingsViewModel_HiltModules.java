/*
 * Registers ShoppingMemoSettingsViewModel with Hilt's ViewModel support in two halves. BindsModule
 * adds the instance to the class-keyed ViewModel map in the ViewModelComponent. KeyModule adds the
 * same class key to the key set in the ActivityRetainedComponent, so Hilt's default factory knows
 * it must build this class.
 */
package jp.co.zenvera.android.bargain.feature.shoppingmemosettings.ui;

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
    topLevelClass = ShoppingMemoSettingsViewModel.class
)
public final class ShoppingMemoSettingsViewModel_HiltModules {
  private ShoppingMemoSettingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShoppingMemoSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShoppingMemoSettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShoppingMemoSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key registers the ViewModel; the value returned is always true.
      return true;
    }
  }
}
