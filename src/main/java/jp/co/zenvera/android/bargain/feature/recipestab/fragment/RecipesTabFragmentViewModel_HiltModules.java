/*
 * Registers RecipesTabFragmentViewModel for Hilt view model lookup with two bindings under the
 * same lazy class key. One is a map entry that binds the instance in the view model component, and
 * the other is a key-set entry that marks the class in the activity-retained component.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.fragment;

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
    topLevelClass = RecipesTabFragmentViewModel.class
)
public final class RecipesTabFragmentViewModel_HiltModules {
  private RecipesTabFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the map of Hilt view models; the key is given by class name, so it
     * does not load the class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecipesTabFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecipesTabFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecipesTabFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
