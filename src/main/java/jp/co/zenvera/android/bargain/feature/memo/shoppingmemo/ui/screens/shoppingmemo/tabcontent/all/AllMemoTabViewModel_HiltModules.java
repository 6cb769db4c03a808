/*
 * Registers AllMemoTabViewModel with Hilt's view model lookup using two map entries keyed by the
 * same class. BindsModule, in the view model component, maps the key to the injected view model
 * typed as ViewModel. KeyModule, in the activity-retained component, maps the key to true in the
 * key set. Both entries must carry the same key for the view model to be found.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all;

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
    topLevelClass = AllMemoTabViewModel.class
)
public final class AllMemoTabViewModel_HiltModules {
  private AllMemoTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllMemoTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllMemoTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks the view model as available for injection.
    @Provides
    @IntoMap
    @LazyClassKey(AllMemoTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
