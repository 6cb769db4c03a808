package jp.co.zenvera.android.bargain.shopannouncement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ShopAnnouncementViewModel.class
)
public final class ShopAnnouncementViewModel_HiltModules {

  /**
   * Declares no bindings. The ViewModel is looked up through the class-name key instead.
   */
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public static final class KeyModule {

    /**
     * Always true. The entry only marks ShopAnnouncementViewModel as available for injection.
     */
    public static boolean provide() {
      return true;
    }
  }
}
