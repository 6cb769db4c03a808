/*
 * Supplies GetBrowseProductsWatchItemGroupsDefinitionUseCase instances to Dagger by wrapping one
 * provider of BrowseProductsWatchItemGroupsDefinitionRepository. get() asks that provider for a
 * repository and passes it to newInstance, which runs the use case constructor.
 */
package jp.co.zenvera.android.bargain.usecase.browseproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.browseproducts.BrowseProductsWatchItemGroupsDefinitionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBrowseProductsWatchItemGroupsDefinitionUseCase_Factory implements Factory<GetBrowseProductsWatchItemGroupsDefinitionUseCase> {
  private final Provider<BrowseProductsWatchItemGroupsDefinitionRepository> repositoryProvider;

  /**
   * The provider is stored without a null check, so a null provider only fails, with a
   * NullPointerException, when get() is first called.
   */
  public GetBrowseProductsWatchItemGroupsDefinitionUseCase_Factory(
      Provider<BrowseProductsWatchItemGroupsDefinitionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBrowseProductsWatchItemGroupsDefinitionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBrowseProductsWatchItemGroupsDefinitionUseCase_Factory create(
      Provider<BrowseProductsWatchItemGroupsDefinitionRepository> repositoryProvider) {
    return new GetBrowseProductsWatchItemGroupsDefinitionUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, without going through
   * any provider.
   */
  public static GetBrowseProductsWatchItemGroupsDefinitionUseCase newInstance(
      BrowseProductsWatchItemGroupsDefinitionRepository repository) {
    return new GetBrowseProductsWatchItemGroupsDefinitionUseCase(repository);
  }
}
