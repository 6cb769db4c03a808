/*
 * Builds GetHighestPriorityMyAreaUseCase objects for Dagger from a MyAreaRepository provider.
 * create stores the provider, get resolves it and hands the repository to newInstance, and
 * newInstance calls the use case constructor.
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
public final class GetHighestPriorityMyAreaUseCase_Factory implements Factory<GetHighestPriorityMyAreaUseCase> {
  private final Provider<MyAreaRepository> myAreaRepositoryProvider;

  private GetHighestPriorityMyAreaUseCase_Factory(
      Provider<MyAreaRepository> myAreaRepositoryProvider) {
    this.myAreaRepositoryProvider = myAreaRepositoryProvider;
  }

  @Override
  public GetHighestPriorityMyAreaUseCase get() {
    // The provider is asked on every call and a fresh use case is built each time. This factory
    // caches nothing, so reuse depends on how the provider and the component are scoped.
    return newInstance(myAreaRepositoryProvider.get());
  }

  public static GetHighestPriorityMyAreaUseCase_Factory create(
      Provider<MyAreaRepository> myAreaRepositoryProvider) {
    return new GetHighestPriorityMyAreaUseCase_Factory(myAreaRepositoryProvider);
  }

  public static GetHighestPriorityMyAreaUseCase newInstance(MyAreaRepository myAreaRepository) {
    return new GetHighestPriorityMyAreaUseCase(myAreaRepository);
  }
}
