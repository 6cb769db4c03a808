/*
 * Registers InformationDetailViewModel for Hilt's view-model lookup through two map contributions
 * keyed by the same class. BindsModule, installed in the ViewModelComponent, binds the view model
 * into the HiltViewModelMap. KeyModule, installed in the ActivityRetainedComponent, adds an entry
 * to the map's key set. The private constructors keep all three classes from being instantiated.
 */
package jp.co.zenvera.android.bargain.feature.informationdetail.ui;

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
    topLevelClass = InformationDetailViewModel.class
)
public final class InformationDetailViewModel_HiltModules {
  private InformationDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InformationDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InformationDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InformationDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key carries meaning here; true just marks the class as present in the key set.
      return true;
    }
  }
}
