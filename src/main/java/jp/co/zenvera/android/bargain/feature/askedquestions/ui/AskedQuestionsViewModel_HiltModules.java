/*
 * Binds AskedQuestionsViewModel into Hilt's ViewModel map in the ViewModel component, and adds its
 * class to the key set in the activity-retained component, both keyed by the class. Hilt's factory
 * builds a requested ViewModel itself only when its class is in that set.
 */
package jp.co.zenvera.android.bargain.feature.askedquestions.ui;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AskedQuestionsViewModel.class
)
public final class AskedQuestionsViewModel_HiltModules {
  private AskedQuestionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AskedQuestionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AskedQuestionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AskedQuestionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning beyond marking the key present.
      return true;
    }
  }
}
