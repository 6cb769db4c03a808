package jp.co.zenvera.android.bargain.data.repository.advertisements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.advertisements.AdNetworkInfoDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdNetworkInfoRepositoryImpl_Factory implements Factory<AdNetworkInfoRepositoryImpl> {
  private Provider<AdNetworkInfoDataSource> primarySourceProvider;

  private Provider<AdNetworkInfoDataSource> secondarySourceProvider;

  @Override
  public AdNetworkInfoRepositoryImpl get() {
    // Both sources have the same type, so only position tells them apart: primary first, secondary
    // second. Reordering compiles silently and reverses their roles.
    return newInstance(primarySourceProvider.get(), secondarySourceProvider.get());
  }

  public static AdNetworkInfoRepositoryImpl newInstance(AdNetworkInfoDataSource primarySource,
      AdNetworkInfoDataSource secondarySource) {
    return new AdNetworkInfoRepositoryImpl(primarySource, secondarySource);
  }
}
