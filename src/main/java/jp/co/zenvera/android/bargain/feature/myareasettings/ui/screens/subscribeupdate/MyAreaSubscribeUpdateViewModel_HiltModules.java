/*
 * Registers MyAreaSubscribeUpdateViewModel with Hilt's view-model lookup using one lazy class key
 * in two places. BindsModule, installed in the ViewModelComponent, maps the key to the view model
 * as a ViewModel. KeyModule, installed in the ActivityRetainedComponent, adds the same key to a
 * key set with the value true. The two entries have to name the same class for the lookup to find
 * the binding.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate;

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
    topLevelClass = MyAreaSubscribeUpdateViewModel.class
)
public final class MyAreaSubscribeUpdateViewModel_HiltModules {
  /**
   * Private, because the outer class only groups the two modules and is never instantiated.
   */
  private MyAreaSubscribeUpdateViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding has no body: Dagger builds the view model through its own factory and exposes
     * it under the ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyAreaSubscribeUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyAreaSubscribeUpdateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyAreaSubscribeUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the key as present in the key set; it carries no other meaning.
      return true;
    }
  }
}
