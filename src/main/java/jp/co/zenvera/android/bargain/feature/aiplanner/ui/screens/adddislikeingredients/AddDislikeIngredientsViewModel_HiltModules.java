package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AddDislikeIngredientsViewModel.class
)
public final class AddDislikeIngredientsViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn(SingletonComponent.class)
  @dagger.Module
  public static final class KeyModule {
    /**
     * Always returns true; only the entry's presence under this view model's key matters, not the
     * value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
