package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CouponRelatedShopListViewModel.class
)
public final class CouponRelatedShopListViewModel_HiltModules {
  /**
   * Declares no bindings of its own and is installed in ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. KeyModule is installed in ActivityRetainedComponent rather than
     * ViewModelComponent.
     */
    public static boolean provide() {
      return true;
    }
  }
}
