/*
 * Registers MyAreaSettingsEntryViewModel with Hilt's view-model lookup in two halves that share
 * one lazy class key. BindsModule, installed in the ViewModelComponent, maps that key to the view
 * model typed as ViewModel. KeyModule, installed in the ActivityRetainedComponent, puts the same
 * key into a key set with the value true. Both keys must name the same class, or the key set and
 * the binding map stop matching.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.entry;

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
    topLevelClass = MyAreaSettingsEntryViewModel.class
)
public final class MyAreaSettingsEntryViewModel_HiltModules {
  /**
   * Private, because only the nested modules are used and the outer class is never instantiated.
   */
  private MyAreaSettingsEntryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body: Dagger binds the concrete view model to the ViewModel
     * supertype and builds it through its own factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyAreaSettingsEntryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyAreaSettingsEntryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyAreaSettingsEntryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the key as present in the key set; it carries no other meaning.
      return true;
    }
  }
}
