/*
 * Registers LeafletCompareProductListViewModel with Hilt's view-model lookup in two halves.
 * BindsModule, in the ViewModelComponent, puts the view model into the HiltViewModelMap.
 * KeyModule, in the ActivityRetainedComponent, adds a true entry for the same class to the key
 * set. Both modules use @LazyClassKey with LeafletCompareProductListViewModel.class, so their
 * entries line up by class.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist.ui;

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
    topLevelClass = LeafletCompareProductListViewModel.class
)
public final class LeafletCompareProductListViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and is never instantiated.
   */
  private LeafletCompareProductListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeafletCompareProductListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeafletCompareProductListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeafletCompareProductListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true, so only the entry's class key distinguishes it from other
      // view models' entries.
      return true;
    }
  }
}
