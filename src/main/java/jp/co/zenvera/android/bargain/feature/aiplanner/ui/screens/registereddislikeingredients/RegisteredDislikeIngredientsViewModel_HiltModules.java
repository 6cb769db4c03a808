/*
 * Registers RegisteredDislikeIngredientsViewModel with Hilt in two maps, both keyed by the
 * ViewModel class. BindsModule, installed in the ViewModel component, maps the class to its
 * injected instance. KeyModule, installed in the activity-retained component, adds the class to
 * the key set Hilt checks to decide whether a requested ViewModel is one it must build.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients;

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
    topLevelClass = RegisteredDislikeIngredientsViewModel.class
)
public final class RegisteredDislikeIngredientsViewModel_HiltModules {
  private RegisteredDislikeIngredientsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegisteredDislikeIngredientsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisteredDislikeIngredientsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegisteredDislikeIngredientsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning beyond marking the key present in the set.
      return true;
    }
  }
}
