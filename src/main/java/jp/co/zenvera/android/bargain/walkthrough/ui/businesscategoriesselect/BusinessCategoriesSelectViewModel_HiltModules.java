/*
 * Registers BusinessCategoriesSelectViewModel with Hilt's view model support through two nested
 * modules. BindsModule, in the view model component, puts the injected view model into a map keyed
 * lazily by its class. KeyModule, in the activity-retained component, adds that class key with the
 * value true to the key set Hilt checks to decide whether a requested view model is one it builds.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect;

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
    topLevelClass = BusinessCategoriesSelectViewModel.class
)
public final class BusinessCategoriesSelectViewModel_HiltModules {
  /**
   * Private, so the outer holder class is never instantiated.
   */
  private BusinessCategoriesSelectViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessCategoriesSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessCategoriesSelectViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessCategoriesSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
