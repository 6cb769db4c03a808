/*
 * Registers ShopDetailViewModel with Hilt's view model lookup in two components. BindsModule,
 * installed in the ViewModelComponent, adds the view model to the Hilt view model map under its
 * class key. KeyModule, installed in the ActivityRetainedComponent, adds the same class key to the
 * key set. The private constructors stop the holder and the module from being instantiated.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail.ui;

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
    topLevelClass = ShopDetailViewModel.class
)
public final class ShopDetailViewModel_HiltModules {
  private ShopDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no data of its own; what this entry contributes is its class
      // key.
      return true;
    }
  }
}
