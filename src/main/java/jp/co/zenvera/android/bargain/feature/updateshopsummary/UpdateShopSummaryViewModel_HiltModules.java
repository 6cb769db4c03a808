/*
 * Registers UpdateShopSummaryViewModel with Hilt through two modules. BindsModule puts the view
 * model into the ViewModel map of the ViewModelComponent. KeyModule adds its class key to the key
 * set in the ActivityRetainedComponent.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary;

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
    topLevelClass = UpdateShopSummaryViewModel.class
)
public final class UpdateShopSummaryViewModel_HiltModules {
  private UpdateShopSummaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * binds has no body. Dagger maps the view model's class key to the UpdateShopSummaryViewModel
     * binding, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UpdateShopSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateShopSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateShopSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks membership. The key set records the class key, not the boolean.
      return true;
    }
  }
}
