package jp.co.zenvera.android.bargain.feature.leafletviewer;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules that register LeafletViewerViewModel as a Hilt view model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@OriginatingElement(
    topLevelClass = LeafletViewerViewModel.class
)
public final class LeafletViewerViewModel_HiltModules {
  // Empty on purpose: it only carries the InstallIn target, which ties the binding to the
  // activity-retained lifetime.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The module is installed in the singleton component.
     */
    public static boolean provide() {
      return true;
    }
  }
}
