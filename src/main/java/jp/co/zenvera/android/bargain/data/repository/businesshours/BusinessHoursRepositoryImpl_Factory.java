/*
 * Creates BusinessHoursRepositoryImpl for the dependency graph. create captures a
 * BusinessHoursDataSource provider. Each get reads from that provider and passes the result to
 * newInstance, which calls the repository constructor.
 */
package jp.co.zenvera.android.bargain.data.repository.businesshours;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.businesshours.BusinessHoursDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessHoursRepositoryImpl_Factory implements Factory<BusinessHoursRepositoryImpl> {
  private final Provider<BusinessHoursDataSource> sourceProvider;

  private BusinessHoursRepositoryImpl_Factory(Provider<BusinessHoursDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static BusinessHoursRepositoryImpl newInstance(BusinessHoursDataSource source) {
    return new BusinessHoursRepositoryImpl(source);
  }

  @Override
  public BusinessHoursRepositoryImpl get() {
    // No instance is remembered here, so two get calls yield two distinct repository objects, even
    // when the provider returns the same data source both times.
    return newInstance(sourceProvider.get());
  }

  public static BusinessHoursRepositoryImpl_Factory create(
      Provider<BusinessHoursDataSource> sourceProvider) {
    return new BusinessHoursRepositoryImpl_Factory(sourceProvider);
  }
}
