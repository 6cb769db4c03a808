package jp.co.zenvera.android.bargain.feature.updateshopsummary;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Marks UpdateShopSummaryViewModel as the class these modules belong to.
 */
@OriginatingElement(
    topLevelClass = UpdateShopSummaryViewModel.class
)
public final class UpdateShopSummaryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true and carries no other data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
