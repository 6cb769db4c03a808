package jp.co.zenvera.android.bargain.shopdetailmap;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ShopDetailMapViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true, so the key this module provides never varies.
     */
    public static boolean isKeyEnabled() {
      return true;
    }
  }
}
