package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesMainBottomNavResIdFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideMainBottomNavResId();
  }

  /**
   * The value is whatever getDebugMenuItemId returns. As a primitive int it cannot be null, and
   * get() boxes it.
   */
  public static int provideMainBottomNavResId() {
    return AppModule.INSTANCE.getDebugMenuItemId();
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesMainBottomNavResIdFactory INSTANCE = new AppModule_ProvidesMainBottomNavResIdFactory();
  }
}
