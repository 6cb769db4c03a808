/*
 * Registers ShoppingMemoViewModel with Hilt's view-model lookup. BindsModule, in the
 * ViewModelComponent, enters the injected instance into the ViewModel map under a lazy class key.
 * KeyModule, in the ActivityRetainedComponent, adds the same class key to the key set with a true
 * value. The lookup relies on both keys naming ShoppingMemoViewModel.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo;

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
    topLevelClass = ShoppingMemoViewModel.class
)
public final class ShoppingMemoViewModel_HiltModules {
  private ShoppingMemoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The instance goes into the map unchanged, typed as ViewModel; the map key is the class named
     * in LazyClassKey.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShoppingMemoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShoppingMemoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShoppingMemoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only a marker: the key set depends on this key being present, not on the boolean.
      return true;
    }
  }
}
