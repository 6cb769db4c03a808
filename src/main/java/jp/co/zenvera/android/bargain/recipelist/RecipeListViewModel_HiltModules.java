package jp.co.zenvera.android.bargain.recipelist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RecipeListViewModel.class
)
public final class RecipeListViewModel_HiltModules {
  /**
   * The returned true only marks that RecipeListViewModel is present. The class name key lives in
   * the matching LazyMapKey class.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Holds no bindings of its own but still installs a module into ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
