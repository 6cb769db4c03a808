/*
 * Registers VideoAutoPlaySettingsViewModel with Hilt's view model lookup through two modules that
 * share the view model's class as their map key. BindsModule, installed in the view model
 * component, puts the view model into a map of ViewModel values. KeyModule, installed in the
 * activity-retained component, adds the same key to a key-set map, marking the class as one Hilt
 * can build.
 */
package jp.co.zenvera.android.bargain.feature.videoautoplaysettings.videoautoplay;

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
    topLevelClass = VideoAutoPlaySettingsViewModel.class
)
public final class VideoAutoPlaySettingsViewModel_HiltModules {
  private VideoAutoPlaySettingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete class as ViewModel so the map holds values of the base type under the
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoAutoPlaySettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoAutoPlaySettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no information; only the key's presence in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoAutoPlaySettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
