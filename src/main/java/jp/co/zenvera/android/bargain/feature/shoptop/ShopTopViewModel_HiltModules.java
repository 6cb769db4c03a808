/*
 * Registers ShopTopViewModel with Hilt through two modules grouped in a holder class. BindsModule,
 * installed in ViewModelComponent, puts ShopTopViewModel.Factory into the assisted ViewModel map
 * under the class key. KeyModule, installed in ActivityRetainedComponent, adds the same class key
 * to the key set.
 */
package jp.co.zenvera.android.bargain.feature.shoptop;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ShopTopViewModel.class
)
public final class ShopTopViewModel_HiltModules {
  /**
   * Private because the outer class only groups the two modules.
   */
  private ShopTopViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopTopViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ShopTopViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopTopViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
