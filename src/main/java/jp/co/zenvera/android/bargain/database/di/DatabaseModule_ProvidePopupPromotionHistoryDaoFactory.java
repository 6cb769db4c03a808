/*
 * Provides the popup-promotion-history DAO, which DatabaseModule derives from the database that
 * dbProvider supplies. Dagger builds the factory with create() and calls get() whenever the DAO is
 * injected. The static method is the shared path for both.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import jp.co.zenvera.android.bargain.database.dao.PopupPromotionHistoryDao;
import jp.co.zenvera.android.bargain.database.ZenveraDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePopupPromotionHistoryDaoFactory implements Factory<PopupPromotionHistoryDao> {
  private final Provider<ZenveraDatabase> dbProvider;

  private DatabaseModule_ProvidePopupPromotionHistoryDaoFactory(Provider<ZenveraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PopupPromotionHistoryDao get() {
    // The database provider is queried on each call, so this factory never holds the database
    // itself and follows that binding's scope.
    return providePopupPromotionHistoryDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidePopupPromotionHistoryDaoFactory create(Provider<ZenveraDatabase> dbProvider) {
    return new DatabaseModule_ProvidePopupPromotionHistoryDaoFactory(dbProvider);
  }

  public static PopupPromotionHistoryDao providePopupPromotionHistoryDao(ZenveraDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePopupPromotionHistoryDao(db));
  }
}
