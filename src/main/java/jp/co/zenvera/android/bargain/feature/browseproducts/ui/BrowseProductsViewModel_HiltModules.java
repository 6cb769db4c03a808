/*
 * Registers BrowseProductsViewModel with Hilt's view model support through two modules.
 * BindsModule puts the view model into the ViewModelComponent map, keyed by its class. KeyModule
 * adds the same class key to the ActivityRetainedComponent key set, which tells Hilt's factory
 * which classes it may create.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui;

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
    topLevelClass = BrowseProductsViewModel.class
)
public final class BrowseProductsViewModel_HiltModules {
  /**
   * Holds only the nested modules, and the private constructor prevents instantiation.
   */
  private BrowseProductsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BrowseProductsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BrowseProductsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BrowseProductsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key in the key set matters; true is simply the value stored
      // under it.
      return true;
    }
  }
}
