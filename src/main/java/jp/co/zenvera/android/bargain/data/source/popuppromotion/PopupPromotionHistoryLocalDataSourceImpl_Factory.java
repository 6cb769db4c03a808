/*
 * Builds PopupPromotionHistoryLocalDataSourceImpl objects around a PopupPromotionHistoryDao, their
 * only dependency. The DAO comes from a provider held since construction or create().
 */
package jp.co.zenvera.android.bargain.data.source.popuppromotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.dao.PopupPromotionHistoryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopupPromotionHistoryLocalDataSourceImpl_Factory implements Factory<PopupPromotionHistoryLocalDataSourceImpl> {
  // The DAO is fetched through this provider on each get(), not when the factory is made.
  private final Provider<PopupPromotionHistoryDao> daoProvider;

  public PopupPromotionHistoryLocalDataSourceImpl_Factory(
      Provider<PopupPromotionHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PopupPromotionHistoryLocalDataSourceImpl get() {
    // Makes one DAO lookup per call. If the provider throws, the exception reaches the caller and
    // no data source is created.
    return newInstance(daoProvider.get());
  }

  public static PopupPromotionHistoryLocalDataSourceImpl_Factory create(
      Provider<PopupPromotionHistoryDao> daoProvider) {
    return new PopupPromotionHistoryLocalDataSourceImpl_Factory(daoProvider);
  }

  public static PopupPromotionHistoryLocalDataSourceImpl newInstance(PopupPromotionHistoryDao dao) {
    return new PopupPromotionHistoryLocalDataSourceImpl(dao);
  }
}
