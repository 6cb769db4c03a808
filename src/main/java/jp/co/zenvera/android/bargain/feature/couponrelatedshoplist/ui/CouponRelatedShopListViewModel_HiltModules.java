/*
 * Registers CouponRelatedShopListViewModel with Hilt's view-model lookup in two halves keyed by
 * the same class. BindsModule, installed in the view-model component, adds the instance to the map
 * of ViewModel bindings. KeyModule, installed in the activity-retained component, adds the class
 * to the key set that says which view models Hilt may create.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui;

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
    topLevelClass = CouponRelatedShopListViewModel.class
)
public final class CouponRelatedShopListViewModel_HiltModules {
  private CouponRelatedShopListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CouponRelatedShopListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CouponRelatedShopListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data; only the presence of the key in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CouponRelatedShopListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
