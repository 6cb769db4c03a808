/*
 * Builds PostRequestHistoryLocalDataSourceImpl objects around a PostRequestHistoryDao. The static
 * create call wraps a DAO provider in a factory. Each get() pulls a DAO from that provider and
 * hands it to newInstance, which runs the constructor. No instance is kept between calls.
 */
package jp.co.zenvera.android.bargain.data.source.postrequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.dao.PostRequestHistoryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostRequestHistoryLocalDataSourceImpl_Factory implements Factory<PostRequestHistoryLocalDataSourceImpl> {
  private final Provider<PostRequestHistoryDao> daoProvider;

  private PostRequestHistoryLocalDataSourceImpl_Factory(
      Provider<PostRequestHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PostRequestHistoryLocalDataSourceImpl get() {
    // Every call does a fresh DAO lookup and builds a fresh data source, so whether the DAO is
    // shared depends only on the provider.
    return newInstance(daoProvider.get());
  }

  public static PostRequestHistoryLocalDataSourceImpl_Factory create(
      Provider<PostRequestHistoryDao> daoProvider) {
    return new PostRequestHistoryLocalDataSourceImpl_Factory(daoProvider);
  }

  public static PostRequestHistoryLocalDataSourceImpl newInstance(PostRequestHistoryDao dao) {
    return new PostRequestHistoryLocalDataSourceImpl(dao);
  }
}
