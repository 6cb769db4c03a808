/*
 * Registers ShopNowSettingViewModel with Hilt's ViewModel support in two halves. BindsModule puts
 * the instance into the class-keyed ViewModel map of the ViewModelComponent. KeyModule puts the
 * same class key into the key set of the ActivityRetainedComponent, which marks the class as one
 * Hilt must create.
 */
package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui;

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
    topLevelClass = ShopNowSettingViewModel.class
)
public final class ShopNowSettingViewModel_HiltModules {
  private ShopNowSettingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopNowSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopNowSettingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopNowSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is what registers the ViewModel; the value returned is always true.
      return true;
    }
  }
}
