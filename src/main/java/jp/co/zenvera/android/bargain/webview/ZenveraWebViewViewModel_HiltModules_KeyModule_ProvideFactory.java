package jp.co.zenvera.android.bargain.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZenveraWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the constant true. Every call returns the same value.
   */
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return ZenveraWebViewViewModel_HiltModules.KeyModule.key();
  }

  /**
   * The holder class creates the single shared factory on first use. JVM class initialisation
   * keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ZenveraWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZenveraWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
