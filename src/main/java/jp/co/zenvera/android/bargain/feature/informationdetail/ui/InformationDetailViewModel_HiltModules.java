package jp.co.zenvera.android.bargain.feature.informationdetail.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = InformationDetailViewModel.class
)
public final class InformationDetailViewModel_HiltModules {
  /**
   * Empty in the view-model scope. No bindings are declared here.
   */
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    /**
     * Always true. The value only marks this view model as present, and the LazyMapKey class
     * supplies its key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
