package jp.co.zenvera.android.bargain.feature.leafletviewer.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeafletImageViewModel_HiltModules_KeyModule_ProvideFactory
    implements Factory<Boolean>
{
  /**
   * The holder delays creating the shared instance until first use, through class initialization.
   */
  private static final class InstanceHolder
  {
    private static final LeafletImageViewModel_HiltModules_KeyModule_ProvideFactory instance = new LeafletImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provideKeyEnabled()
  {
    // Delegates to KeyModule.keyEnabled, so the result is always true.
    return LeafletImageViewModel_HiltModules.KeyModule.keyEnabled();
  }

  @Override
  public Boolean get()
  {
    // Boxes the boolean on each call.
    return provideKeyEnabled();
  }
}
