/*
 * Creates PostLamFrequencyCountUseCaseImpl instances for Dagger, injecting a
 * LamFrequencyCountRepository obtained from a Provider. The repository is looked up in get(), not
 * when the factory is built, and each get() returns a newly constructed use case.
 */
package jp.co.zenvera.android.bargain.usecase.lam;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.lam.LamFrequencyCountRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostLamFrequencyCountUseCaseImpl_Factory implements Factory<PostLamFrequencyCountUseCaseImpl> {
  private final Provider<LamFrequencyCountRepository> lamFrequencyCountRepositoryProvider;

  public PostLamFrequencyCountUseCaseImpl_Factory(
      Provider<LamFrequencyCountRepository> lamFrequencyCountRepositoryProvider) {
    this.lamFrequencyCountRepositoryProvider = lamFrequencyCountRepositoryProvider;
  }

  @Override
  public PostLamFrequencyCountUseCaseImpl get() {
    // Resolves the repository at call time, so a failure in its construction appears here rather
    // than in create().
    return newInstance(lamFrequencyCountRepositoryProvider.get());
  }

  public static PostLamFrequencyCountUseCaseImpl_Factory create(
      Provider<LamFrequencyCountRepository> lamFrequencyCountRepositoryProvider) {
    return new PostLamFrequencyCountUseCaseImpl_Factory(lamFrequencyCountRepositoryProvider);
  }

  public static PostLamFrequencyCountUseCaseImpl newInstance(
      LamFrequencyCountRepository lamFrequencyCountRepository) {
    // Skips the Provider entirely and uses the passed repository as is.
    return new PostLamFrequencyCountUseCaseImpl(lamFrequencyCountRepository);
  }
}
