/*
 * Exposes AppModule's AppBuildConfig as an unqualified, unscoped binding through one shared
 * stateless factory that create returns from a lazily initialized holder.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.model.AppBuildConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppBuildConfigFactory implements Factory<AppBuildConfig> {
  /**
   * get() adds nothing of its own; it forwards to the static method, so the graph and direct
   * callers take the same path and the same null check.
   */
  @Override
  public AppBuildConfig get() {
    return provideAppBuildConfig();
  }

  public static AppModule_ProvideAppBuildConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * provideAppBuildConfig is called on every invocation. A null return throws NullPointerException
   * here.
   */
  public static AppBuildConfig provideAppBuildConfig() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppBuildConfig());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAppBuildConfigFactory INSTANCE = new AppModule_ProvideAppBuildConfigFactory();
  }
}
