/*
 * Creates RecipeShowHistoryLocalDataSourceImpl objects from a RecipeShowHistoryDao and a
 * LocalDateTime from the threeten backport. create keeps both providers, and get() resolves the
 * DAO and the time and hands them to newInstance.
 */
package jp.co.zenvera.android.bargain.data.source.recipeshowhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.dao.RecipeShowHistoryDao;

import org.threeten.bp.LocalDateTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipeShowHistoryLocalDataSourceImpl_Factory implements Factory<RecipeShowHistoryLocalDataSourceImpl> {
  private final Provider<RecipeShowHistoryDao> daoProvider;

  // Queried once per get(), so each data source receives the time value the provider yields when
  // that instance is built.
  private final Provider<LocalDateTime> timeProvider;

  private RecipeShowHistoryLocalDataSourceImpl_Factory(Provider<RecipeShowHistoryDao> daoProvider,
      Provider<LocalDateTime> timeProvider) {
    this.daoProvider = daoProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public RecipeShowHistoryLocalDataSourceImpl get() {
    return newInstance(daoProvider.get(), timeProvider.get());
  }

  public static RecipeShowHistoryLocalDataSourceImpl_Factory create(
      Provider<RecipeShowHistoryDao> daoProvider, Provider<LocalDateTime> timeProvider) {
    return new RecipeShowHistoryLocalDataSourceImpl_Factory(daoProvider, timeProvider);
  }

  // Passing a fixed LocalDateTime here gives an instance with a known time, independent of any
  // provider.
  public static RecipeShowHistoryLocalDataSourceImpl newInstance(RecipeShowHistoryDao dao,
      LocalDateTime time) {
    return new RecipeShowHistoryLocalDataSourceImpl(dao, time);
  }
}
