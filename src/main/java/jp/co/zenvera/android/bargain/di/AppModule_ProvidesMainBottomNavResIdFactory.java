/*
 * Supplies the Integer from AppModule's providesMainBottomNavResId under the DebugMenuItemId
 * qualifier.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier separates this Integer from the HomeMenuItemId and VersionCode Integer bindings;
 * an injection point asking for DebugMenuItemId gets this value.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.DebugMenuItemId")
@DaggerGenerated
public final class AppModule_ProvidesMainBottomNavResIdFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesMainBottomNavResId();
  }

  public static AppModule_ProvidesMainBottomNavResIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The value is whatever providesMainBottomNavResId returns. As a primitive int it cannot be null, and
   * get() boxes it.
   */
  public static int providesMainBottomNavResId() {
    return AppModule.INSTANCE.providesMainBottomNavResId();
  }

  /**
   * The holder is loaded on the first create call, so one factory instance is reused for all
   * requests.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesMainBottomNavResIdFactory INSTANCE = new AppModule_ProvidesMainBottomNavResIdFactory();
  }
}
