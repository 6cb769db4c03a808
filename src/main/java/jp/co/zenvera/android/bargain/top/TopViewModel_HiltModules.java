/*
 * Registers TopViewModel with Hilt's view model lookup through two Dagger modules. BindsModule is
 * installed in the ViewModelComponent and puts the injected TopViewModel into the HiltViewModelMap
 * map under its class key. KeyModule is installed in the ActivityRetainedComponent and adds the
 * same key, with the value true, to the HiltViewModelMap.KeySet map.
 */
package jp.co.zenvera.android.bargain.top;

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
    topLevelClass = TopViewModel.class
)
public final class TopViewModel_HiltModules {
  private TopViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the injected TopViewModel itself as the ViewModel value, with no extra code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TopViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TopViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TopViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what this entry contributes; the value is the constant true.
      return true;
    }
  }
}
