/*
 * Registers SingleShopMemoTabViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, binds the view model into the HiltViewModelMap of
 * ViewModel instances under a lazy class key. KeyModule, installed in ActivityRetainedComponent,
 * adds the same class key, with the value true, to the HiltViewModelMap key set.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop;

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
    topLevelClass = SingleShopMemoTabViewModel.class
)
public final class SingleShopMemoTabViewModel_HiltModules {
  private SingleShopMemoTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SingleShopMemoTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SingleShopMemoTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SingleShopMemoTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's key varies between view models; the value is the constant true.
      return true;
    }
  }
}
