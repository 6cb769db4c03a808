/*
 * Registers ShopDetailMapViewModel with Hilt's view model lookup in two halves. BindsModule, in
 * the view model component, puts the instance into the map of Hilt view models keyed by class.
 * KeyModule, in the activity-retained component, adds the same class key to the key set. Together
 * they let the Hilt factory recognise the class and then build it.
 */
package jp.co.zenvera.android.bargain.shopdetailmap;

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
    topLevelClass = ShopDetailMapViewModel.class
)
public final class ShopDetailMapViewModel_HiltModules {
  private ShopDetailMapViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopDetailMapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopDetailMapViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopDetailMapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no choice; the class key on this entry is what marks the view
      // model.
      return true;
    }
  }
}
