/*
 * Supplies the Integer from AppModule's providesMainDrawerContainerResId under the HomeMenuItemId
 * qualifier, via one shared factory.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * HomeMenuItemId is the only thing that distinguishes this binding from the other Integer ones,
 * such as DebugMenuItemId and VersionCode.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.HomeMenuItemId")
@DaggerGenerated
public final class AppModule_ProvidesMainDrawerContainerResIdFactory implements Factory<Integer> {
  /**
   * get() asks AppModule on every call and boxes the int; nothing is cached.
   */
  @Override
  public Integer get() {
    return providesMainDrawerContainerResId();
  }

  public static AppModule_ProvidesMainDrawerContainerResIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the value of providesMainDrawerContainerResId. A primitive int needs no null check, and get() boxes
   * it.
   */
  public static int providesMainDrawerContainerResId() {
    return AppModule.INSTANCE.providesMainDrawerContainerResId();
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesMainDrawerContainerResIdFactory INSTANCE = new AppModule_ProvidesMainDrawerContainerResIdFactory();
  }
}
