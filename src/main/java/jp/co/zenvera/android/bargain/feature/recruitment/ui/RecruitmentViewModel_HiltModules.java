/*
 * Registers RecruitmentViewModel with the view-model lookup in two places. BindsModule, in the
 * view-model component, maps the class key to the instance. KeyModule, in the activity-retained
 * component, adds the same class key to a key set. Neither the outer class nor its modules can be
 * instantiated.
 */
package jp.co.zenvera.android.bargain.feature.recruitment.ui;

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
    topLevelClass = RecruitmentViewModel.class
)
public final class RecruitmentViewModel_HiltModules {
  private RecruitmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecruitmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecruitmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecruitmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key matters.
      return true;
    }
  }
}
