/*
 * Wraps a provider of BookletDataSource so the graph can produce BookletRepositoryImpl on demand.
 * create stores the provider, and get resolves it and calls newInstance.
 */
package jp.co.zenvera.android.bargain.data.repository.booklet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.booklet.BookletDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookletRepositoryImpl_Factory implements Factory<BookletRepositoryImpl> {
  private final Provider<BookletDataSource> sourceProvider;

  private BookletRepositoryImpl_Factory(Provider<BookletDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  /**
   * Static, so code that already holds a BookletDataSource can build the repository without going
   * through a provider; get uses this same path.
   */
  public static BookletRepositoryImpl newInstance(BookletDataSource source) {
    return new BookletRepositoryImpl(source);
  }

  @Override
  public BookletRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static BookletRepositoryImpl_Factory create(Provider<BookletDataSource> sourceProvider) {
    return new BookletRepositoryImpl_Factory(sourceProvider);
  }
}
