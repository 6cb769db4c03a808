/*
 * Supplies KeyModule's value as a Factory<Boolean>. create() always returns one shared, stateless
 * instance, and get() boxes provide(), which delegates to KeyModule.provide() and so is always
 * true.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeafletViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeafletViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeafletViewerViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when create() first loads this holder, and JVM class initialization makes
  // that happen only once across threads.
  private static final class InstanceHolder {
    private static final LeafletViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeafletViewerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
