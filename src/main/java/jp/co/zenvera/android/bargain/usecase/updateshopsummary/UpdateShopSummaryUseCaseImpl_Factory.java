/*
 * Builds UpdateShopSummaryUseCaseImpl objects for Dagger from an InterestedShopRepository
 * provider. create() stores the provider, and get() asks it for a repository on each call and
 * hands it to newInstance, which calls the constructor with new.
 */
package jp.co.zenvera.android.bargain.usecase.updateshopsummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.interestedshop.InterestedShopRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateShopSummaryUseCaseImpl_Factory implements Factory<UpdateShopSummaryUseCaseImpl> {
  private final Provider<InterestedShopRepository> repositoryProvider;

  private UpdateShopSummaryUseCaseImpl_Factory(
      Provider<InterestedShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateShopSummaryUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateShopSummaryUseCaseImpl_Factory create(
      Provider<InterestedShopRepository> repositoryProvider) {
    return new UpdateShopSummaryUseCaseImpl_Factory(repositoryProvider);
  }

  // A static entry that skips the provider, for callers that already hold a repository; get() also
  // routes through it, so a constructor change needs updating only here.
  public static UpdateShopSummaryUseCaseImpl newInstance(InterestedShopRepository repository) {
    return new UpdateShopSummaryUseCaseImpl(repository);
  }
}
