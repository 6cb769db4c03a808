package jp.co.zenvera.android.bargain.shopdetailmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopDetailMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeyEnabled();
  }

  /**
   * Returns the primitive; get() boxes it to Boolean to satisfy Factory.
   */
  public static boolean provideKeyEnabled() {
    return ShopDetailMapViewModel_HiltModules.KeyModule.isKeyEnabled();
  }

  /**
   * Holder idiom: the shared instance is created when the holder class is first accessed.
   */
  private static final class InstanceHolder {
    private static final ShopDetailMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopDetailMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
