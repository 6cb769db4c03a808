/*
 * Registers CustomWebViewTabViewModel with Hilt's ViewModel support in two parts. BindsModule,
 * installed in the ViewModelComponent, puts the ViewModel into the map of ViewModels under its
 * class key. KeyModule, installed in the ActivityRetainedComponent, adds the same key with the
 * value true to the key set, which marks the class as Hilt-provided. Both modules use a lazy class
 * key, which names the class by a string.
 */
package jp.co.zenvera.android.bargain.customwebviewtab;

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
    topLevelClass = CustomWebViewTabViewModel.class
)
public final class CustomWebViewTabViewModel_HiltModules {
  /**
   * This outer class only groups the two modules and is never instantiated.
   */
  private CustomWebViewTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomWebViewTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomWebViewTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CustomWebViewTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker. The key being present is what counts.
      return true;
    }
  }
}
