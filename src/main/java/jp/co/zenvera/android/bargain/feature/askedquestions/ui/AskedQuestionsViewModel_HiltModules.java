package jp.co.zenvera.android.bargain.feature.askedquestions.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AskedQuestionsViewModel.class
)
public final class AskedQuestionsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The binding's presence registers the view model key, and the value itself
     * carries nothing.
     */
    public static boolean provide() {
      return true;
    }
  }
}
