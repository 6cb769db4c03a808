package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesApplicationIdFactory implements Factory<String> {
  @Override
  public String get() {
    return provideApplicationId();
  }

  /**
   * Binds AppModule's getPackageName value as the application ID. A null name throws
   * NullPointerException here rather than reaching callers.
   */
  public static String provideApplicationId() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getPackageName());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesApplicationIdFactory INSTANCE = new AppModule_ProvidesApplicationIdFactory();
  }
}
