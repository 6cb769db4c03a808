/*
 * Registers RecipeMemoViewModel with Hilt's view model map in two parts. BindsModule puts the
 * instance into the map in the view model component. KeyModule records its class key in the
 * activity-retained component, so the key is known before any view model is built.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui;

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
    topLevelClass = RecipeMemoViewModel.class
)
public final class RecipeMemoViewModel_HiltModules {
  private RecipeMemoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecipeMemoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecipeMemoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecipeMemoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what counts is that the key is present in the key set.
      return true;
    }
  }
}
