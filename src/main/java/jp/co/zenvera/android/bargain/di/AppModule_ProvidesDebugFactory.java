/*
 * Supplies an unqualified Boolean debug flag from AppModule through a single shared factory
 * instance.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifier is recorded, so this is the graph's plain Boolean binding; any other Boolean
 * binding must carry a qualifier to coexist with it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesDebugFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return providesDebug();
  }

  public static AppModule_ProvidesDebugFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The primitive boolean from providesDebug needs no null check. get() autoboxes it to Boolean.
   */
  public static boolean providesDebug() {
    return AppModule.INSTANCE.providesDebug();
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesDebugFactory INSTANCE = new AppModule_ProvidesDebugFactory();
  }
}
