package jp.co.zenvera.android.bargain.legacy.ui.main;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class MainViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true. The value only marks MainViewModel as a Hilt view model key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
