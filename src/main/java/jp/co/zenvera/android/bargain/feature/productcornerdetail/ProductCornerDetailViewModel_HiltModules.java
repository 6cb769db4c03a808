/*
 * Registers ProductCornerDetailViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule is installed in the view model component and puts the instance into a map of
 * ViewModel bindings keyed lazily by its class. KeyModule is installed in the activity-retained
 * component and adds the same class key, with the value true, to the key set. The two entries
 * share one class key.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail;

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
    topLevelClass = ProductCornerDetailViewModel.class
)
public final class ProductCornerDetailViewModel_HiltModules {
  private ProductCornerDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductCornerDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductCornerDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductCornerDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
