/*
 * Registers ShopAnnouncementViewModel for Hilt's view model lookup. BindsModule, in the view model
 * component, maps the class key to the injected instance. KeyModule, in the activity-retained
 * component, adds the same key to the key set that marks the class as injectable. The two keys
 * must name the same class for lookup to succeed.
 */
package jp.co.zenvera.android.bargain.shopannouncement;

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
    topLevelClass = ShopAnnouncementViewModel.class
)
public final class ShopAnnouncementViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private ShopAnnouncementViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Aliases the concrete type as a ViewModel map entry, so no method body is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShopAnnouncementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopAnnouncementViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry's presence is what counts; the value true carries nothing else.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShopAnnouncementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
