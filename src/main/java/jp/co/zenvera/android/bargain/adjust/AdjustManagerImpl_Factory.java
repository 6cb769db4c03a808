/*
 * Builds AdjustManagerImpl for dependency injection from an AppBuildConfig provider. create wraps
 * the provider, get reads it once per call, and newInstance hands the value to the constructor.
 */
package jp.co.zenvera.android.bargain.adjust;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.model.AppBuildConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdjustManagerImpl_Factory implements Factory<AdjustManagerImpl> {
  private final Provider<AppBuildConfig> configProvider;

  private AdjustManagerImpl_Factory(Provider<AppBuildConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AdjustManagerImpl get() {
    // The provider is queried on every call, so the factory itself keeps no AdjustManagerImpl
    // between calls.
    return newInstance(configProvider.get());
  }

  public static AdjustManagerImpl_Factory create(Provider<AppBuildConfig> configProvider) {
    return new AdjustManagerImpl_Factory(configProvider);
  }

  public static AdjustManagerImpl newInstance(AppBuildConfig config) {
    return new AdjustManagerImpl(config);
  }
}
