/*
 * Registers InitBySkipViewModel with Hilt twice under its class key. In the view model scope the
 * binding yields the instance, and in the activity-retained scope the binding only marks the class
 * as injectable.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.initbyskip;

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
    topLevelClass = InitBySkipViewModel.class
)
public final class InitBySkipViewModel_HiltModules {
  private InitBySkipViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete class as ViewModel into the qualified map. The entry is keyed by the
     * class name string rather than a Class object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InitBySkipViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InitBySkipViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no meaning of its own; only the key's presence in this set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InitBySkipViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
