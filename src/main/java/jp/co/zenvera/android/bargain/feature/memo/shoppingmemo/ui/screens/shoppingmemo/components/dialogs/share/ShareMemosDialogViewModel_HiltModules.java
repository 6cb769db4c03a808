/*
 * Registers ShareMemosDialogViewModel with Hilt's view model lookup through two map entries keyed
 * by the same class. BindsModule, installed in the view model component, maps the key to the
 * injected view model typed as ViewModel. KeyModule, installed in the activity-retained component,
 * maps the key to true in the key set. The view model can only be resolved if both entries use the
 * same class key.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share;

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
    topLevelClass = ShareMemosDialogViewModel.class
)
public final class ShareMemosDialogViewModel_HiltModules {
  private ShareMemosDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareMemosDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareMemosDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks the view model as available for injection.
    @Provides
    @IntoMap
    @LazyClassKey(ShareMemosDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
