/*
 * Registers LeafletCompareRegisterViewModel with Hilt's view model lookup through two map entries
 * keyed by the view model class. BindsModule supplies the instance in the view model component,
 * and KeyModule adds the key in the activity-retained component.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui;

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
    topLevelClass = LeafletCompareRegisterViewModel.class
)
public final class LeafletCompareRegisterViewModel_HiltModules {
  /**
   * Private, so this class is never instantiated and only groups the two modules.
   */
  private LeafletCompareRegisterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeafletCompareRegisterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeafletCompareRegisterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeafletCompareRegisterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key-set entry is identified by its class key. Its value is always the constant true.
      return true;
    }
  }
}
