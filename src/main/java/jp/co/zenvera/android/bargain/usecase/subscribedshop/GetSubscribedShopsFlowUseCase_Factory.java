package jp.co.zenvera.android.bargain.usecase.subscribedshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSubscribedShopsFlowUseCase_Factory implements Factory<GetSubscribedShopsFlowUseCase> {
  private Provider<SubscribedShopRepository> repositoryProvider;

  @Override
  public GetSubscribedShopsFlowUseCase get() {
    // This factory keeps no reference to the use case it builds, so repeated calls return separate
    // instances around the provided repository.
    return newInstance(repositoryProvider.get());
  }

  /**
   * This static helper builds the use case directly from a given repository, without going through
   * the provider.
   */
  public static GetSubscribedShopsFlowUseCase newInstance(SubscribedShopRepository repository) {
    return new GetSubscribedShopsFlowUseCase(repository);
  }
}
