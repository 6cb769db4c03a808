/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create hands out one shared instance,
 * since the factory holds no state.
 */
package jp.co.zenvera.android.bargain.feature.askedquestions.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AskedQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true for the key-set map value.
    return provide();
  }

  public static AskedQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AskedQuestionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of create through holder class initialisation, which the JVM makes
     * thread safe.
     */
    private static final AskedQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AskedQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
