/*
 * Registers LeafletProductViewerViewModel with Hilt's view-model lookup through two modules that
 * are installed in different components. BindsModule, in ViewModelComponent, adds the view model
 * to the map of ViewModel instances under its class key. KeyModule, in ActivityRetainedComponent,
 * adds the same class key with the value true to the key set. The outer class and both modules
 * have private constructors, so none of them is ever instantiated.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui;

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
    topLevelClass = LeafletProductViewerViewModel.class
)
public final class LeafletProductViewerViewModel_HiltModules {
  private LeafletProductViewerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeafletProductViewerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeafletProductViewerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeafletProductViewerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
