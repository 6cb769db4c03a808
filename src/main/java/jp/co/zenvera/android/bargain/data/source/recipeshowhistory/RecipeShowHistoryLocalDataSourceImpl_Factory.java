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
  private Provider<RecipeShowHistoryDao> daoProvider;

  private Provider<LocalDateTime> timeProvider;

  // The time is taken once, when the data source is built, and passed in as an immutable
  // LocalDateTime. It stays fixed for that instance afterwards.
  @Override
  public RecipeShowHistoryLocalDataSourceImpl get() {
    return newInstance(daoProvider.get(), timeProvider.get());
  }

  // Builds directly from a given dao and time.
  public static RecipeShowHistoryLocalDataSourceImpl newInstance(RecipeShowHistoryDao dao,
      LocalDateTime time) {
    return new RecipeShowHistoryLocalDataSourceImpl(dao, time);
  }
}
