package jp.co.zenvera.android.bargain.usecase.myarea;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.myarea.MyAreaRepository;

/**
 * Dagger factory. Each get() asks the provider for a repository and wraps it in a new use case
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHighestPriorityMyAreaUseCase_Factory implements Factory<GetHighestPriorityMyAreaUseCase> {
  private Provider<MyAreaRepository> myAreaRepositoryProvider;

  @Override
  public GetHighestPriorityMyAreaUseCase get() {
    return newInstance(myAreaRepositoryProvider.get());
  }

  // Lets a caller that already holds a repository build the use case without a provider.
  public static GetHighestPriorityMyAreaUseCase newInstance(MyAreaRepository myAreaRepository) {
    return new GetHighestPriorityMyAreaUseCase(myAreaRepository);
  }
}
