/*
 * Supplies MemoShopOrderRepositoryImpl objects to Dagger. The factory holds a MemoShopOrderDao
 * provider, and get pulls a DAO from it and passes it through newInstance to the constructor.
 */
package jp.co.zenvera.android.bargain.data.repository.memoshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.dao.MemoShopOrderDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemoShopOrderRepositoryImpl_Factory implements Factory<MemoShopOrderRepositoryImpl> {
  private final Provider<MemoShopOrderDao> daoProvider;

  private MemoShopOrderRepositoryImpl_Factory(Provider<MemoShopOrderDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public MemoShopOrderRepositoryImpl get() {
    return newInstance(daoProvider.get());
  }

  public static MemoShopOrderRepositoryImpl_Factory create(Provider<MemoShopOrderDao> daoProvider) {
    return new MemoShopOrderRepositoryImpl_Factory(daoProvider);
  }

  // Can be called without a provider when a DAO is already at hand. get calls it too, so both
  // paths build the repository the same way.
  public static MemoShopOrderRepositoryImpl newInstance(MemoShopOrderDao dao) {
    return new MemoShopOrderRepositoryImpl(dao);
  }
}
