/*
 * Supplies RecipeMemoUseCaseImpl objects to Dagger from one RecipeMemoRepository provider: create
 * stores it, get reads it, and newInstance passes the repository to the constructor.
 */
package jp.co.zenvera.android.bargain.usecase.recipememo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.recipememo.RecipeMemoRepository;

/**
 * No qualifiers are recorded, so the plain RecipeMemoRepository binding is used.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RecipeMemoUseCaseImpl_Factory implements Factory<RecipeMemoUseCaseImpl> {
  private final Provider<RecipeMemoRepository> repositoryProvider;

  private RecipeMemoUseCaseImpl_Factory(Provider<RecipeMemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecipeMemoUseCaseImpl get() {
    // Each call yields a new use case; whether the repository is shared rests with the provider.
    return newInstance(repositoryProvider.get());
  }

  public static RecipeMemoUseCaseImpl_Factory create(
      Provider<RecipeMemoRepository> repositoryProvider) {
    return new RecipeMemoUseCaseImpl_Factory(repositoryProvider);
  }

  public static RecipeMemoUseCaseImpl newInstance(RecipeMemoRepository repository) {
    return new RecipeMemoUseCaseImpl(repository);
  }
}
