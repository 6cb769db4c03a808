/*
 * Registers the view model with Hilt through two modules that share one class key. BindsModule,
 * installed in the ViewModelComponent, puts the view model into a ViewModel map under that key.
 * KeyModule, installed in the ActivityRetainedComponent, puts an entry under the same class key
 * into the key set.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui;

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
    topLevelClass = LeafletCompareWatchingItemListViewModel.class
)
public final class LeafletCompareWatchingItemListViewModel_HiltModules {
  private LeafletCompareWatchingItemListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry under the same lazy class key that
     * KeyModule uses.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LeafletCompareWatchingItemListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeafletCompareWatchingItemListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks presence; the key is what records that this class has a binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LeafletCompareWatchingItemListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
