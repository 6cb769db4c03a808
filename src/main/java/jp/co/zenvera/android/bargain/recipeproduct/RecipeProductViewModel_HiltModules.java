package jp.co.zenvera.android.bargain.recipeproduct;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class RecipeProductViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static boolean provideKeyFlag() {
      // Always returns true; the binding carries no other value.
      return true;
    }
  }
}
