/*
 * Supplies PreFetchPublisherContentsUseCaseImpl objects to Dagger from a single
 * PublisherContentsRepository provider: create stores the provider, get reads it, and newInstance
 * passes the repository to the constructor.
 */
package jp.co.zenvera.android.bargain.usecase.publishercontents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.publishercontent.PublisherContentsRepository;

/**
 * An empty qualifier list means the repository is taken from its unqualified binding.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PreFetchPublisherContentsUseCaseImpl_Factory implements Factory<PreFetchPublisherContentsUseCaseImpl> {
  private final Provider<PublisherContentsRepository> repositoryProvider;

  private PreFetchPublisherContentsUseCaseImpl_Factory(
      Provider<PublisherContentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreFetchPublisherContentsUseCaseImpl get() {
    // Each get reads the provider again and returns a separate use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static PreFetchPublisherContentsUseCaseImpl_Factory create(
      Provider<PublisherContentsRepository> repositoryProvider) {
    return new PreFetchPublisherContentsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand.
   */
  public static PreFetchPublisherContentsUseCaseImpl newInstance(
      PublisherContentsRepository repository) {
    return new PreFetchPublisherContentsUseCaseImpl(repository);
  }
}
