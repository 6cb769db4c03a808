/*
 * Registers AiPlannerViewModel with the injection graph in two halves. BindsModule puts the view
 * model into the view-model-scoped map, keyed by its class. KeyModule adds the same class key to
 * the activity-retained key set, so the ViewModel factory knows this class is built by injection.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner;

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
    topLevelClass = AiPlannerViewModel.class
)
public final class AiPlannerViewModel_HiltModules {
  private AiPlannerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AiPlannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AiPlannerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AiPlannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the boolean itself is never distinguished.
      return true;
    }
  }
}
