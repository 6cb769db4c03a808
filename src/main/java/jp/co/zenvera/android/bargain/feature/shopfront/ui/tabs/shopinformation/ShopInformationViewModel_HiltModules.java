/*
 * Registers ShopInformationViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule, in the ViewModelComponent, adds the view model to a ViewModel map keyed by its
 * class. KeyModule, in the ActivityRetainedComponent, adds the same class key to the key set with
 * the value true.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation;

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
    topLevelClass = ShopInformationViewModel.class
)
public final class ShopInformationViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private ShopInformationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopInformationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopInformationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopInformationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker value; the class key carries the meaning of this entry.
      return true;
    }
  }
}
