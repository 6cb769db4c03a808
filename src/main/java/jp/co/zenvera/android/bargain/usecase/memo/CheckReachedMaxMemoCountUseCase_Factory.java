/*
 * Supplies CheckReachedMaxMemoCountUseCase objects built on a GetMemoCountUseCase. get() resolves
 * that use case from its provider and passes it to newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.memo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CheckReachedMaxMemoCountUseCase_Factory implements Factory<CheckReachedMaxMemoCountUseCase> {
  /**
   * GetMemoCountUseCase is itself built from the text, product and leaflet memo repositories, as
   * its factory below shows. This factory only receives the finished object through the provider.
   */
  private final Provider<GetMemoCountUseCase> getMemoCountUseCaseProvider;

  public CheckReachedMaxMemoCountUseCase_Factory(
      Provider<GetMemoCountUseCase> getMemoCountUseCaseProvider) {
    this.getMemoCountUseCaseProvider = getMemoCountUseCaseProvider;
  }

  @Override
  public CheckReachedMaxMemoCountUseCase get() {
    return newInstance(getMemoCountUseCaseProvider.get());
  }

  public static CheckReachedMaxMemoCountUseCase_Factory create(
      Provider<GetMemoCountUseCase> getMemoCountUseCaseProvider) {
    return new CheckReachedMaxMemoCountUseCase_Factory(getMemoCountUseCaseProvider);
  }

  public static CheckReachedMaxMemoCountUseCase newInstance(
      GetMemoCountUseCase getMemoCountUseCase) {
    return new CheckReachedMaxMemoCountUseCase(getMemoCountUseCase);
  }
}
