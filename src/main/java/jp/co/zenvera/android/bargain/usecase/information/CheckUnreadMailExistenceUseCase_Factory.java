/*
 * Builds CheckUnreadMailExistenceUseCase objects for Dagger, each wrapping a
 * GetInformationListUseCase taken from a stored Provider. The constructor and create() only keep
 * the Provider, and the dependency is fetched when get() runs.
 */
package jp.co.zenvera.android.bargain.usecase.information;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckUnreadMailExistenceUseCase_Factory implements Factory<CheckUnreadMailExistenceUseCase> {
  /**
   * The Provider is kept instead of a resolved use case, so every get() asks it again. Whether
   * that gives a shared or a fresh GetInformationListUseCase depends on the binding behind it.
   */
  private final Provider<GetInformationListUseCase> getInformationListUseCaseProvider;

  public CheckUnreadMailExistenceUseCase_Factory(
      Provider<GetInformationListUseCase> getInformationListUseCaseProvider) {
    this.getInformationListUseCaseProvider = getInformationListUseCaseProvider;
  }

  @Override
  public CheckUnreadMailExistenceUseCase get() {
    // Returns a new use case on every call, because newInstance always uses new.
    return newInstance(getInformationListUseCaseProvider.get());
  }

  public static CheckUnreadMailExistenceUseCase_Factory create(
      Provider<GetInformationListUseCase> getInformationListUseCaseProvider) {
    return new CheckUnreadMailExistenceUseCase_Factory(getInformationListUseCaseProvider);
  }

  public static CheckUnreadMailExistenceUseCase newInstance(
      GetInformationListUseCase getInformationListUseCase) {
    return new CheckUnreadMailExistenceUseCase(getInformationListUseCase);
  }
}
