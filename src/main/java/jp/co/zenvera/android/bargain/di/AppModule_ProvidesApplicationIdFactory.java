/*
 * Supplies a String under the PackageName qualifier, obtained from AppModule's
 * providesApplicationId; the qualifier is what separates it from the other String bindings, such
 * as the LogEndUrl and VersionName ones.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.PackageName")
@DaggerGenerated
public final class AppModule_ProvidesApplicationIdFactory implements Factory<String> {
  /**
   * Each call asks AppModule again; this factory caches no value.
   */
  @Override
  public String get() {
    return providesApplicationId();
  }

  public static AppModule_ProvidesApplicationIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Binds AppModule's providesApplicationId value as the application ID. A null name throws
   * NullPointerException here rather than reaching callers.
   */
  public static String providesApplicationId() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesApplicationId());
  }

  /**
   * Loaded on the first create call, giving one shared factory.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesApplicationIdFactory INSTANCE = new AppModule_ProvidesApplicationIdFactory();
  }
}
