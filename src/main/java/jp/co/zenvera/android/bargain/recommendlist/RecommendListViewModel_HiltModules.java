/*
 * Registers RecommendListViewModel with Hilt's view model lookup in two halves. BindsModule adds
 * the instance to the ViewModel map inside the view model component. KeyModule adds the same class
 * key to a key set in the activity-retained component, so the view model factory knows the class
 * can be injected. Both entries use the same class key and must stay in step.
 */
package jp.co.zenvera.android.bargain.recommendlist;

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
    topLevelClass = RecommendListViewModel.class
)
public final class RecommendListViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private RecommendListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only aliases the concrete view model as a ViewModel map entry keyed by its class, so the
     * method needs no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecommendListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters; the value true carries no further meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RecommendListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
