/*
 * Registers CampaignViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into a class-keyed map inside the ViewModelComponent, and KeyModule marks the same
 * class key in a key set held by the ActivityRetainedComponent.
 */
package jp.co.zenvera.android.bargain.campaign;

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
    topLevelClass = CampaignViewModel.class
)
public final class CampaignViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only groups the two modules and is never
   * instantiated.
   */
  private CampaignViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CampaignViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CampaignViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CampaignViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the presence of the class key in the set matters.
      return true;
    }
  }
}
