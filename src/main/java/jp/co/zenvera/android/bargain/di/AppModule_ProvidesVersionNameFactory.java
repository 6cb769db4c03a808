package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesVersionNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideVersionName();
  }

  /**
   * getVersionName is called on every invocation. A null name throws NullPointerException here
   * rather than reaching callers.
   */
  public static String provideVersionName() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getVersionName());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesVersionNameFactory INSTANCE = new AppModule_ProvidesVersionNameFactory();
  }
}
