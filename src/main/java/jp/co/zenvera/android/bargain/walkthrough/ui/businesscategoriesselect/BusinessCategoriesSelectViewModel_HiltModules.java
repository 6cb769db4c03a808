package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class BusinessCategoriesSelectViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Constant true; nothing about the ViewModel changes this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
