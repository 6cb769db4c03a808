/*
 * Registers SendScreenImpViewModel with Hilt's view model lookup in two modules that must use the
 * same class key. BindsModule, installed in the ViewModel component, maps that key to the view
 * model instance. KeyModule, installed in the activity-retained component, adds the same key to
 * the key set with the value true. The outer class only groups the two modules and cannot be
 * instantiated.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.sendscreenimp;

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
    topLevelClass = SendScreenImpViewModel.class
)
public final class SendScreenImpViewModel_HiltModules {
  private SendScreenImpViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SendScreenImpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SendScreenImpViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data of its own; the entry's key, the view model class, is what
     * joins this key set to BindsModule's map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SendScreenImpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
