/*
 * Builds RegisterEstimatedMyAreaUseCase objects for Dagger from a MyAreaRepository provider:
 * create stores the provider, and get resolves it and passes the repository to newInstance, which
 * calls the use case constructor.
 */
package jp.co.zenvera.android.bargain.usecase.myarea;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.myarea.MyAreaRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterEstimatedMyAreaUseCase_Factory implements Factory<RegisterEstimatedMyAreaUseCase> {
  private final Provider<MyAreaRepository> myAreaRepositoryProvider;

  private RegisterEstimatedMyAreaUseCase_Factory(
      Provider<MyAreaRepository> myAreaRepositoryProvider) {
    this.myAreaRepositoryProvider = myAreaRepositoryProvider;
  }

  @Override
  public RegisterEstimatedMyAreaUseCase get() {
    return newInstance(myAreaRepositoryProvider.get());
  }

  // The constructor is private, so this static method is the only way to make the factory. It
  // keeps the provider as given and does not resolve it yet.
  public static RegisterEstimatedMyAreaUseCase_Factory create(
      Provider<MyAreaRepository> myAreaRepositoryProvider) {
    return new RegisterEstimatedMyAreaUseCase_Factory(myAreaRepositoryProvider);
  }

  public static RegisterEstimatedMyAreaUseCase newInstance(MyAreaRepository myAreaRepository) {
    return new RegisterEstimatedMyAreaUseCase(myAreaRepository);
  }
}
