/*
 * Makes GetBusinessHoursUseCaseImpl instances for Dagger: get() takes one BusinessHoursRepository
 * from the stored provider and hands it to newInstance, which calls the constructor.
 */
package jp.co.zenvera.android.bargain.usecase.businesshours;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.businesshours.BusinessHoursRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBusinessHoursUseCaseImpl_Factory implements Factory<GetBusinessHoursUseCaseImpl> {
  private final Provider<BusinessHoursRepository> repositoryProvider;

  public GetBusinessHoursUseCaseImpl_Factory(
      Provider<BusinessHoursRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new GetBusinessHoursUseCaseImpl is built on each call, and the factory itself keeps no copy
   * of it.
   */
  @Override
  public GetBusinessHoursUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBusinessHoursUseCaseImpl_Factory create(
      Provider<BusinessHoursRepository> repositoryProvider) {
    return new GetBusinessHoursUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Usable without Dagger when a repository is already at hand.
   */
  public static GetBusinessHoursUseCaseImpl newInstance(BusinessHoursRepository repository) {
    return new GetBusinessHoursUseCaseImpl(repository);
  }
}
