/*
 * Creates GetRecruitmentsUseCase for Dagger from a RecruitmentRepository that a provider supplies
 * when get() runs.
 */
package jp.co.zenvera.android.bargain.usecase.recruitment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.recruitment.RecruitmentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRecruitmentsUseCase_Factory implements Factory<GetRecruitmentsUseCase> {
  // Held unresolved; the repository is fetched only inside get(), once per call.
  private final Provider<RecruitmentRepository> recruitmentRepositoryProvider;

  public GetRecruitmentsUseCase_Factory(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    this.recruitmentRepositoryProvider = recruitmentRepositoryProvider;
  }

  @Override
  public GetRecruitmentsUseCase get() {
    return newInstance(recruitmentRepositoryProvider.get());
  }

  // Static entry point that wraps the provider; no repository is fetched until get() is invoked on
  // the result.
  public static GetRecruitmentsUseCase_Factory create(
      Provider<RecruitmentRepository> recruitmentRepositoryProvider) {
    return new GetRecruitmentsUseCase_Factory(recruitmentRepositoryProvider);
  }

  // Plain constructor call with no injection logic, so a caller already holding a repository can
  // build the use case directly.
  public static GetRecruitmentsUseCase newInstance(
      RecruitmentRepository recruitmentRepository) {
    return new GetRecruitmentsUseCase(recruitmentRepository);
  }
}
