/*
 * Supplies the version name String under the VersionName qualifier from AppModule.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.VersionName")
@DaggerGenerated
public final class AppModule_ProvidesVersionNameFactory implements Factory<String> {
  @Override
  public String get() {
    return providesVersionName();
  }

  public static AppModule_ProvidesVersionNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null name from AppModule throws NullPointerException here, so injected VersionName strings
   * are never null.
   */
  public static String providesVersionName() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesVersionName());
  }

  /**
   * Built once, when the holder class is first touched by create.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesVersionNameFactory INSTANCE = new AppModule_ProvidesVersionNameFactory();
  }
}
