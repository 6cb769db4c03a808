/*
 * Builds TextMemoRepositoryImpl from a TextMemoDao provider. create stores the provider, get asks
 * it for a DAO on each call and passes it to newInstance, and newInstance invokes the constructor.
 */
package jp.co.zenvera.android.bargain.data.repository.textmemo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.dao.TextMemoDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextMemoRepositoryImpl_Factory implements Factory<TextMemoRepositoryImpl> {
  private final Provider<TextMemoDao> textMemoDaoProvider;

  private TextMemoRepositoryImpl_Factory(Provider<TextMemoDao> textMemoDaoProvider) {
    this.textMemoDaoProvider = textMemoDaoProvider;
  }

  @Override
  public TextMemoRepositoryImpl get() {
    // No caching: two get calls give two distinct repositories, even if the provider returns the
    // same DAO both times.
    return newInstance(textMemoDaoProvider.get());
  }

  public static TextMemoRepositoryImpl_Factory create(Provider<TextMemoDao> textMemoDaoProvider) {
    return new TextMemoRepositoryImpl_Factory(textMemoDaoProvider);
  }

  public static TextMemoRepositoryImpl newInstance(TextMemoDao textMemoDao) {
    return new TextMemoRepositoryImpl(textMemoDao);
  }
}
