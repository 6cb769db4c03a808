package jp.co.zenvera.android.bargain.feature.shopdetail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ShopDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * The value is always true; the binding's key is what matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
