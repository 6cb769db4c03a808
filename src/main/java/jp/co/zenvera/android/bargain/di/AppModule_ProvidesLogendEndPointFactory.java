/*
 * Supplies the log endpoint String under the LogEndUrl qualifier, read from AppModule each time
 * get() runs.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Without the LogEndUrl qualifier this String would collide with the PackageName and VersionName
 * String bindings, which are also qualified.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.LogEndUrl")
@DaggerGenerated
public final class AppModule_ProvidesLogendEndPointFactory implements Factory<String> {
  @Override
  public String get() {
    return providesLogendEndPoint();
  }

  public static AppModule_ProvidesLogendEndPointFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Binds AppModule's providesLogendEndPoint value as this String. A null URL throws NullPointerException at
   * provision, not at use.
   */
  public static String providesLogendEndPoint() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesLogendEndPoint());
  }

  /**
   * One factory serves every create call; it has no fields, so every caller gets the same
   * stateless object.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesLogendEndPointFactory INSTANCE = new AppModule_ProvidesLogendEndPointFactory();
  }
}
