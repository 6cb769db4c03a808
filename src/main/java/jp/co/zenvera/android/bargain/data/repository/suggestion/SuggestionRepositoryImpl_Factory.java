/*
 * Builds SuggestionRepositoryImpl from one provider of SuggestionApiDataSource. create stores the
 * provider, get reads it and forwards the value to newInstance, and newInstance calls the
 * constructor, so no repository is kept between calls.
 */
package jp.co.zenvera.android.bargain.data.repository.suggestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.suggestion.SuggestionApiDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestionRepositoryImpl_Factory implements Factory<SuggestionRepositoryImpl> {
  private final Provider<SuggestionApiDataSource> suggestionApiDataSourceProvider;

  private SuggestionRepositoryImpl_Factory(
      Provider<SuggestionApiDataSource> suggestionApiDataSourceProvider) {
    this.suggestionApiDataSourceProvider = suggestionApiDataSourceProvider;
  }

  @Override
  public SuggestionRepositoryImpl get() {
    // Reading the provider here rather than in the constructor defers getting the data source
    // until a repository is requested, and repeats that on each call.
    return newInstance(suggestionApiDataSourceProvider.get());
  }

  public static SuggestionRepositoryImpl_Factory create(
      Provider<SuggestionApiDataSource> suggestionApiDataSourceProvider) {
    return new SuggestionRepositoryImpl_Factory(suggestionApiDataSourceProvider);
  }

  // Lets a caller build the repository from a data source it already holds, without Dagger.
  public static SuggestionRepositoryImpl newInstance(
      SuggestionApiDataSource suggestionApiDataSource) {
    return new SuggestionRepositoryImpl(suggestionApiDataSource);
  }
}
