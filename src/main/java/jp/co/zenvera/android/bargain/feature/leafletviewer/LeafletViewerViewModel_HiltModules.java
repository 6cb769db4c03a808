/*
 * Registers LeafletViewerViewModel with Hilt's view-model lookup through two modules in different
 * components. BindsModule, in ViewModelComponent, puts the view model into the map of ViewModel
 * instances under its class key. KeyModule, in ActivityRetainedComponent, adds the same class key
 * with the value true to the key set. All three classes have private constructors, so none of them
 * is ever instantiated.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer;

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
    topLevelClass = LeafletViewerViewModel.class
)
public final class LeafletViewerViewModel_HiltModules {
  private LeafletViewerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeafletViewerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeafletViewerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeafletViewerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
