package jp.co.zenvera.android.bargain.feature.shoppreview;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the Hilt modules for ShopPreviewViewModel. BindsModule is installed in ViewModelComponent
 * and KeyModule in SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = ShopPreviewViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopPreviewViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    // Always returns true. The value carries no other data.
    public static boolean provide() {
      return true;
    }
  }
}
