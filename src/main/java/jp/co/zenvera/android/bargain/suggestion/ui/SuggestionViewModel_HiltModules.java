/*
 * Registers SuggestionViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule is installed in the ViewModelComponent and adds the view model to a map qualified by
 * HiltViewModelMap and keyed by its class. KeyModule is installed in the ActivityRetainedComponent
 * and adds an entry under the same key to the HiltViewModelMap.KeySet map.
 */
package jp.co.zenvera.android.bargain.suggestion.ui;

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
    topLevelClass = SuggestionViewModel.class
)
public final class SuggestionViewModel_HiltModules {
  private SuggestionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the injected SuggestionViewModel itself as the ViewModel map value, with no
     * wrapping code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SuggestionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SuggestionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuggestionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what this entry contributes; the stored value is the constant true.
      return true;
    }
  }
}
