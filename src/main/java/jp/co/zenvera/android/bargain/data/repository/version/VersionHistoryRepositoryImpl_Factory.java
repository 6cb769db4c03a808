/*
 * Builds VersionHistoryRepositoryImpl around a VersionHistoryLocalDataSource. create() stores the
 * provider, and get() resolves it on each call and passes the data source to newInstance().
 */
package jp.co.zenvera.android.bargain.data.repository.version;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.version.VersionHistoryLocalDataSource;

/**
 * No scope is recorded and nothing is cached, so two get() calls give two distinct repositories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionHistoryRepositoryImpl_Factory implements Factory<VersionHistoryRepositoryImpl> {
  private final Provider<VersionHistoryLocalDataSource> sourceProvider;

  private VersionHistoryRepositoryImpl_Factory(
      Provider<VersionHistoryLocalDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public VersionHistoryRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static VersionHistoryRepositoryImpl_Factory create(
      Provider<VersionHistoryLocalDataSource> sourceProvider) {
    return new VersionHistoryRepositoryImpl_Factory(sourceProvider);
  }

  /**
   * Takes an already resolved data source, for callers that do not go through a Provider.
   */
  public static VersionHistoryRepositoryImpl newInstance(VersionHistoryLocalDataSource source) {
    return new VersionHistoryRepositoryImpl(source);
  }
}
