/*
 * Registers RequestNotificationDialogViewModel with Hilt's view model map through two modules
 * keyed by the same lazy class key. BindsModule, installed in the view model component, maps the
 * key to the instance. KeyModule, installed in the activity-retained component, adds the key to
 * the key set that marks which classes Hilt may create.
 */
package jp.co.zenvera.android.bargain.notification.ui;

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
    topLevelClass = RequestNotificationDialogViewModel.class
)
public final class RequestNotificationDialogViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and cannot be instantiated
   * from outside.
   */
  private RequestNotificationDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestNotificationDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestNotificationDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestNotificationDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
