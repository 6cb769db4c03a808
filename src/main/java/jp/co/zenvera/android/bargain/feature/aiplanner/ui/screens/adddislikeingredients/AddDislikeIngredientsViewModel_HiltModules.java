/*
 * Registers AddDislikeIngredientsViewModel with the injection graph in two halves. BindsModule
 * puts the view model into the view-model-scoped map, keyed by its class. KeyModule puts the
 * matching class key into the activity-retained key set, which marks the class as one that
 * injection can build.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients;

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
    topLevelClass = AddDislikeIngredientsViewModel.class
)
public final class AddDislikeIngredientsViewModel_HiltModules {
  private AddDislikeIngredientsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddDislikeIngredientsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddDislikeIngredientsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddDislikeIngredientsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the presence of the class key in the set matters.
      return true;
    }
  }
}
