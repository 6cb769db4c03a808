package jp.co.zenvera.android.bargain.reciperecommended.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class RecommendedRecipeListViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static boolean provideKeyFlag() {
      // Always returns true; nothing else is carried by this flag.
      return true;
    }
  }
}
