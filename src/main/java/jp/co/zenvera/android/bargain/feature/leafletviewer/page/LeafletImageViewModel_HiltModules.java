/*
 * Registers LeafletImageViewModel with Hilt's ViewModel support through two nested modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into the HiltViewModelMap
 * under its class key. KeyModule, installed in ActivityRetainedComponent, adds the same key to the
 * key set so the class is recognised as Hilt-managed.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.page;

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
    topLevelClass = LeafletImageViewModel.class
)
public final class LeafletImageViewModel_HiltModules {
  private LeafletImageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry is whatever LeafletImageViewModel binding the
     * graph already holds.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LeafletImageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeafletImageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeafletImageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
