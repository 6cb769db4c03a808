/*
 * Builds JudgeNetPromoterScoreTargetUserUseCase objects for Dagger from a
 * NetPromoterScoreTargetRateRepository provider. create stores the provider, get resolves it once
 * per call and passes the repository to newInstance, and newInstance calls the use case
 * constructor, so every get yields a separate use case.
 */
package jp.co.zenvera.android.bargain.usecase.netpromoterscore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.netpromoterscore.NetPromoterScoreTargetRateRepository;

/**
 * ScopeMetadata and QualifierMetadata carry no values here, which records that the use case has no
 * scope annotation and its constructor parameter has no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JudgeNetPromoterScoreTargetUserUseCase_Factory implements Factory<JudgeNetPromoterScoreTargetUserUseCase> {
  private final Provider<NetPromoterScoreTargetRateRepository> netPromoterScoreTargetRateRepositoryProvider;

  private JudgeNetPromoterScoreTargetUserUseCase_Factory(
      Provider<NetPromoterScoreTargetRateRepository> netPromoterScoreTargetRateRepositoryProvider) {
    this.netPromoterScoreTargetRateRepositoryProvider = netPromoterScoreTargetRateRepositoryProvider;
  }

  @Override
  public JudgeNetPromoterScoreTargetUserUseCase get() {
    return newInstance(netPromoterScoreTargetRateRepositoryProvider.get());
  }

  public static JudgeNetPromoterScoreTargetUserUseCase_Factory create(
      Provider<NetPromoterScoreTargetRateRepository> netPromoterScoreTargetRateRepositoryProvider) {
    return new JudgeNetPromoterScoreTargetUserUseCase_Factory(netPromoterScoreTargetRateRepositoryProvider);
  }

  public static JudgeNetPromoterScoreTargetUserUseCase newInstance(
      NetPromoterScoreTargetRateRepository netPromoterScoreTargetRateRepository) {
    return new JudgeNetPromoterScoreTargetUserUseCase(netPromoterScoreTargetRateRepository);
  }
}
