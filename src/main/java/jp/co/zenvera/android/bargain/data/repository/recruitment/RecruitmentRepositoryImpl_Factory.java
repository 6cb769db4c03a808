/*
 * Produces RecruitmentRepositoryImpl instances for Dagger, each built around the
 * RecruitmentDataSource that a Provider returns at request time.
 */
package jp.co.zenvera.android.bargain.data.repository.recruitment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.recruitment.RecruitmentDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecruitmentRepositoryImpl_Factory implements Factory<RecruitmentRepositoryImpl> {
  private final Provider<RecruitmentDataSource> recruitmentDataSourceProvider;

  /**
   * Stores the provider as given; a null provider would fail only later, when get() calls it.
   */
  private RecruitmentRepositoryImpl_Factory(
      Provider<RecruitmentDataSource> recruitmentDataSourceProvider) {
    this.recruitmentDataSourceProvider = recruitmentDataSourceProvider;
  }

  @Override
  public RecruitmentRepositoryImpl get() {
    // Delegates to newInstance so injected and direct construction go through one constructor
    // call.
    return newInstance(recruitmentDataSourceProvider.get());
  }

  public static RecruitmentRepositoryImpl_Factory create(
      Provider<RecruitmentDataSource> recruitmentDataSourceProvider) {
    return new RecruitmentRepositoryImpl_Factory(recruitmentDataSourceProvider);
  }

  /**
   * Takes an already resolved data source and constructs the repository directly.
   */
  public static RecruitmentRepositoryImpl newInstance(
      RecruitmentDataSource recruitmentDataSource) {
    return new RecruitmentRepositoryImpl(recruitmentDataSource);
  }
}
