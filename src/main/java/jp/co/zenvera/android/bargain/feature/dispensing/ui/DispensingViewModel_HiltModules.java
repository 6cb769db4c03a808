/*
 * Registers the dispensing view model with Hilt in two parts under the same lazy class key.
 * BindsModule puts the view model into the view model map of the view model component. KeyModule
 * puts a true flag into the activity-retained key set. The key set entry marks the class as one
 * Hilt may create, and the map entry supplies the instance.
 */
package jp.co.zenvera.android.bargain.feature.dispensing.ui;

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
    topLevelClass = DispensingViewModel.class
)
public final class DispensingViewModel_HiltModules {
  private DispensingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DispensingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DispensingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DispensingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
