package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesLogendEndPointFactory implements Factory<String> {
  @Override
  public String get() {
    return provideLogendEndPoint();
  }

  /**
   * Binds AppModule's getLogEndUrl value as this String. A null URL throws NullPointerException at
   * provision, not at use.
   */
  public static String provideLogendEndPoint() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getLogEndUrl());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesLogendEndPointFactory INSTANCE = new AppModule_ProvidesLogendEndPointFactory();
  }
}
