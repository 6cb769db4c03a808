package jp.co.zenvera.android.bargain.feature.recipememo.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RecipeMemoViewModel.class
)
public final class RecipeMemoViewModel_HiltModules {

  @InstallIn (ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn (SingletonComponent.class)
  @Module
  public static final class KeyModule {

    // Always returns true, and ProvideFactory passes that value on unchanged.
    public static boolean provideKeyFlag() {
      return true;
    }
  }
}
