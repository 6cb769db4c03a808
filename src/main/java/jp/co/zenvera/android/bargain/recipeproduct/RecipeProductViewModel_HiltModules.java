/*
 * Registers RecipeProductViewModel in two maps keyed by its class. BindsModule binds the view
 * model itself into the view-model map of the view-model component. KeyModule puts a true flag
 * into the key set of the activity-retained component.
 */
package jp.co.zenvera.android.bargain.recipeproduct;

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
    topLevelClass = RecipeProductViewModel.class
)
public final class RecipeProductViewModel_HiltModules {
  private RecipeProductViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecipeProductViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecipeProductViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecipeProductViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what the key set records is that this class key is present.
      return true;
    }
  }
}
