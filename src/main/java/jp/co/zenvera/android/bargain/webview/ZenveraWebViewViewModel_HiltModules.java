/*
 * Registers the web view view model with Hilt's view-model lookup in two parts. BindsModule puts
 * the instance binding into the view-model map inside the view-model component. KeyModule puts a
 * true marker into the key set of the activity-retained component, and both modules use the same
 * class key.
 */
package jp.co.zenvera.android.bargain.webview;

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
    topLevelClass = ZenveraWebViewViewModel.class
)
public final class ZenveraWebViewViewModel_HiltModules {
  private ZenveraWebViewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZenveraWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZenveraWebViewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZenveraWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
