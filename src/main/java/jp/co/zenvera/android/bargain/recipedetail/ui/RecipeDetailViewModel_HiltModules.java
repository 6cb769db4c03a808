/*
 * Registers RecipeDetailViewModel with Hilt's ViewModel map in two parts. BindsModule, installed
 * in the ViewModelComponent, maps the class key to the ViewModel instance. KeyModule, installed in
 * the ActivityRetainedComponent, adds the same class key to a key set. The key set lets the
 * activity-level side know which ViewModels are injectable before any ViewModelComponent exists.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui;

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
    topLevelClass = RecipeDetailViewModel.class
)
public final class RecipeDetailViewModel_HiltModules {
  private RecipeDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecipeDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecipeDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecipeDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set. The value is the constant true.
      return true;
    }
  }
}
