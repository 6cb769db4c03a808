/*
 * Registers the view model with Hilt in two maps. BindsModule, in the view-model component, maps
 * the class key to the injected instance. KeyModule, in the activity-retained component, puts the
 * same key into a key set, which tells the factory that this class has a Hilt binding.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui;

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
    topLevelClass = BGLocationPermissionRequesterViewModel.class
)
public final class BGLocationPermissionRequesterViewModel_HiltModules {
  private BGLocationPermissionRequesterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class, given lazily by name, and the value is the view model bound as its
     * ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BGLocationPermissionRequesterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BGLocationPermissionRequesterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key-set entry only records that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BGLocationPermissionRequesterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the boolean value is not what is used.
      return true;
    }
  }
}
