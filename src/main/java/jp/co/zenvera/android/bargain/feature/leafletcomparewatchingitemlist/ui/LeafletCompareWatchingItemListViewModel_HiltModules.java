package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Ties both nested modules to the view model class.
 */
@OriginatingElement(
    topLevelClass = LeafletCompareWatchingItemListViewModel.class
)
public final class LeafletCompareWatchingItemListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true, so this binding carries information only by existing under its
     * key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
