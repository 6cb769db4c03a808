/*
 * Hilt modules that register ShopAnnouncementsViewModel. BindsModule adds the instance to the Hilt
 * view-model map in ViewModelComponent. KeyModule adds a true marker to the view-model key set in
 * ActivityRetainedComponent. Both entries use the view-model class as a lazy class key.
 */
package jp.co.zenvera.android.bargain.shopannouncements;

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
    topLevelClass = ShopAnnouncementsViewModel.class
)
public final class ShopAnnouncementsViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only groups the two nested modules and is
   * never instantiated.
   */
  private ShopAnnouncementsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopAnnouncementsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopAnnouncementsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopAnnouncementsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that the key is present in the key set; nothing reads it as a flag.
      return true;
    }
  }
}
