/*
 * Dagger factory for KeyModule's key-set entry, whose value is always true. The factory has no
 * state, so create returns one shared instance from a nested holder class. The JVM initialises
 * that holder lazily and thread-safely on the first create call.
 */
package jp.co.zenvera.android.bargain.feature.videoautoplaysettings.videoautoplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoAutoPlaySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static VideoAutoPlaySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoAutoPlaySettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VideoAutoPlaySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoAutoPlaySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
