package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BusinessCategoriesSelectViewModel.class
)
public final class BusinessCategoriesSelectViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Constant true; nothing about the ViewModel changes this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
