/*
 * Makes NetPromoterScoreTargetRateRepositoryImpl objects for Dagger, backed by a
 * RemoteConfigDataSource. get reads the source from the provider, and newInstance passes it to the
 * constructor.
 */
package jp.co.zenvera.android.bargain.data.repository.netpromoterscore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetPromoterScoreTargetRateRepositoryImpl_Factory implements Factory<NetPromoterScoreTargetRateRepositoryImpl> {
  private final Provider<RemoteConfigDataSource> sourceProvider;

  private NetPromoterScoreTargetRateRepositoryImpl_Factory(
      Provider<RemoteConfigDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public NetPromoterScoreTargetRateRepositoryImpl get() {
    // A new repository is built on every call. Whether the source is shared depends on how its
    // provider is bound, not on this factory.
    return newInstance(sourceProvider.get());
  }

  public static NetPromoterScoreTargetRateRepositoryImpl_Factory create(
      Provider<RemoteConfigDataSource> sourceProvider) {
    return new NetPromoterScoreTargetRateRepositoryImpl_Factory(sourceProvider);
  }

  // Static, so a caller that already holds a source can build the repository directly without the
  // provider.
  public static NetPromoterScoreTargetRateRepositoryImpl newInstance(
      RemoteConfigDataSource source) {
    return new NetPromoterScoreTargetRateRepositoryImpl(source);
  }
}
