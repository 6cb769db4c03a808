package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesMainDrawerContainerResIdFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideMainDrawerContainerResId();
  }

  /**
   * Returns the value of getHomeMenuItemId. A primitive int needs no null check, and get() boxes
   * it.
   */
  public static int provideMainDrawerContainerResId() {
    return AppModule.INSTANCE.getHomeMenuItemId();
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesMainDrawerContainerResIdFactory INSTANCE = new AppModule_ProvidesMainDrawerContainerResIdFactory();
  }
}
