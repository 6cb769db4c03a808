/*
 * Registers ShopPreviewViewModel with Hilt's ViewModel support in two halves. BindsModule adds the
 * instance to the class-keyed ViewModel map in the ViewModelComponent. KeyModule adds the class
 * key to the key set in the ActivityRetainedComponent, which tells the default factory to create
 * this class through Hilt.
 */
package jp.co.zenvera.android.bargain.feature.shoppreview;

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
    topLevelClass = ShopPreviewViewModel.class
)
public final class ShopPreviewViewModel_HiltModules {
  private ShopPreviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopPreviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopPreviewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopPreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what registers the ViewModel; the value returned is always true.
      return true;
    }
  }
}
