/*
 * Supplies VersionHistoryLocalDataSourceImpl objects for Dagger from a provider of
 * VersionHistoryDao. create stores the provider. get resolves one DAO and passes it through
 * newInstance to the constructor.
 */
package jp.co.zenvera.android.bargain.data.source.version;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.dao.VersionHistoryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionHistoryLocalDataSourceImpl_Factory implements Factory<VersionHistoryLocalDataSourceImpl> {
  private final Provider<VersionHistoryDao> daoProvider;

  public VersionHistoryLocalDataSourceImpl_Factory(Provider<VersionHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public VersionHistoryLocalDataSourceImpl get() {
    // Every call asks the provider again and returns a new data source. The factory caches neither
    // the DAO nor the result.
    return newInstance(daoProvider.get());
  }

  public static VersionHistoryLocalDataSourceImpl_Factory create(
      Provider<VersionHistoryDao> daoProvider) {
    return new VersionHistoryLocalDataSourceImpl_Factory(daoProvider);
  }

  // Lets callers outside the graph construct the data source from a DAO they already hold.
  public static VersionHistoryLocalDataSourceImpl newInstance(VersionHistoryDao dao) {
    return new VersionHistoryLocalDataSourceImpl(dao);
  }
}
