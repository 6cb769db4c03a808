/*
 * Registers Web2AppViewModel with Hilt twice under its class key. The view model scope maps the
 * key to the built instance, and the activity-retained scope only records that the key is
 * injectable.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.web2app;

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
    topLevelClass = Web2AppViewModel.class
)
public final class Web2AppViewModel_HiltModules {
  private Web2AppViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the concrete class to the qualified ViewModel map, keyed by its class name string
     * instead of a Class object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(Web2AppViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(Web2AppViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true and is never read for meaning; only the presence of the key counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(Web2AppViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
