/*
 * Builds TextMemoHistoryRepositoryImpl objects around a TextMemoHistoryDao. The provider passed to
 * create is read inside get, once per call, and the resulting DAO goes to newInstance, which calls
 * the constructor, so each get call yields a new repository.
 */
package jp.co.zenvera.android.bargain.data.repository.textmemo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.dao.TextMemoHistoryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextMemoHistoryRepositoryImpl_Factory implements Factory<TextMemoHistoryRepositoryImpl> {
  private final Provider<TextMemoHistoryDao> textMemoHistoryDaoProvider;

  private TextMemoHistoryRepositoryImpl_Factory(
      Provider<TextMemoHistoryDao> textMemoHistoryDaoProvider) {
    this.textMemoHistoryDaoProvider = textMemoHistoryDaoProvider;
  }

  @Override
  public TextMemoHistoryRepositoryImpl get() {
    // The DAO is fetched at call time, so the factory can exist before any DAO is requested.
    return newInstance(textMemoHistoryDaoProvider.get());
  }

  public static TextMemoHistoryRepositoryImpl_Factory create(
      Provider<TextMemoHistoryDao> textMemoHistoryDaoProvider) {
    return new TextMemoHistoryRepositoryImpl_Factory(textMemoHistoryDaoProvider);
  }

  public static TextMemoHistoryRepositoryImpl newInstance(TextMemoHistoryDao textMemoHistoryDao) {
    return new TextMemoHistoryRepositoryImpl(textMemoHistoryDao);
  }
}
