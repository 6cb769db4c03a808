/*
 * Registers ShopFrontViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule, installed in the ViewModelComponent, adds the view model to a ViewModel map keyed
 * by its class. KeyModule, installed in the ActivityRetainedComponent, adds the same class key to
 * the key set.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui;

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
    topLevelClass = ShopFrontViewModel.class
)
public final class ShopFrontViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private ShopFrontViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopFrontViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopFrontViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopFrontViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; the class key is what places the view model in the key
      // set.
      return true;
    }
  }
}
