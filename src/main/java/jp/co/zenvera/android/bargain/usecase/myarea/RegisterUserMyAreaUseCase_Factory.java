/*
 * Builds RegisterUserMyAreaUseCase objects for Dagger from a MyAreaRepository provider. get
 * resolves that provider and passes the repository through newInstance to the use case
 * constructor.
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
public final class RegisterUserMyAreaUseCase_Factory implements Factory<RegisterUserMyAreaUseCase> {
  private final Provider<MyAreaRepository> myAreaRepositoryProvider;

  private RegisterUserMyAreaUseCase_Factory(Provider<MyAreaRepository> myAreaRepositoryProvider) {
    this.myAreaRepositoryProvider = myAreaRepositoryProvider;
  }

  @Override
  public RegisterUserMyAreaUseCase get() {
    return newInstance(myAreaRepositoryProvider.get());
  }

  public static RegisterUserMyAreaUseCase_Factory create(
      Provider<MyAreaRepository> myAreaRepositoryProvider) {
    return new RegisterUserMyAreaUseCase_Factory(myAreaRepositoryProvider);
  }

  // This takes an already resolved repository, so a caller holding a MyAreaRepository can build
  // the use case without any provider. Each call constructs a new object.
  public static RegisterUserMyAreaUseCase newInstance(MyAreaRepository myAreaRepository) {
    return new RegisterUserMyAreaUseCase(myAreaRepository);
  }
}
