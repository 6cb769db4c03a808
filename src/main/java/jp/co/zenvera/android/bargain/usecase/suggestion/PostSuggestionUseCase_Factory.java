/*
 * Supplies PostSuggestionUseCase instances to Dagger's object graph from a suggestion repository
 * provider. create wraps the provider, and each get resolves the repository and passes it to
 * newInstance, giving a new use case per call.
 */
package jp.co.zenvera.android.bargain.usecase.suggestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.suggestion.SuggestionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostSuggestionUseCase_Factory implements Factory<PostSuggestionUseCase> {
  /**
   * The only dependency, pulled from the provider each time get runs.
   */
  private final Provider<SuggestionRepository> repositoryProvider;

  private PostSuggestionUseCase_Factory(Provider<SuggestionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostSuggestionUseCase get() {
    // No instance is kept between calls; each result wraps the repository the provider returns
    // now.
    return newInstance(repositoryProvider.get());
  }

  public static PostSuggestionUseCase_Factory create(
      Provider<SuggestionRepository> repositoryProvider) {
    return new PostSuggestionUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a suggestion repository the caller already has.
   */
  public static PostSuggestionUseCase newInstance(SuggestionRepository repository) {
    return new PostSuggestionUseCase(repository);
  }
}
