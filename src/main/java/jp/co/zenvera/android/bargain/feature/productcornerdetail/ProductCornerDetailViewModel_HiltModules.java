package jp.co.zenvera.android.bargain.feature.productcornerdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Pairs a Hilt key module and binds module for ProductCornerDetailViewModel, which the
 * OriginatingElement names as the source class.
 */
@OriginatingElement(
    topLevelClass = ProductCornerDetailViewModel.class
)
public final class ProductCornerDetailViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * The value is always true. The key module marks the view model as available for Hilt
     * view-model injection; the boolean itself carries no other data.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in ViewModelComponent but declares no bindings here, so it adds nothing to that
   * component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
