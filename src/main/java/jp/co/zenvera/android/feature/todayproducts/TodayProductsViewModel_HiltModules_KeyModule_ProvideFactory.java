package jp.co.zenvera.android.feature.todayproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TodayProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the constant true. Every call returns the same value.
   */
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return TodayProductsViewModel_HiltModules.KeyModule.key();
  }

  /**
   * The holder class creates the single shared factory on first use. JVM class initialisation
   * keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final TodayProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TodayProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
