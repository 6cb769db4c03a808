/*
 * Builds WalkThroughStartViewModel on demand. create wraps one provider, and each get asks it for
 * a GetAddressUseCase and passes that to newInstance, so every get returns a new view model.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.location.GetAddressUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalkThroughStartViewModel_Factory implements Factory<WalkThroughStartViewModel> {
  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  private WalkThroughStartViewModel_Factory(Provider<GetAddressUseCase> getAddressUseCaseProvider) {
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
  }

  @Override
  public WalkThroughStartViewModel get() {
    // If the provider throws, no view model is built. Whether the use case is shared between view
    // models depends on the provider's scoping, not on this factory.
    return newInstance(getAddressUseCaseProvider.get());
  }

  public static WalkThroughStartViewModel_Factory create(
      Provider<GetAddressUseCase> getAddressUseCaseProvider) {
    return new WalkThroughStartViewModel_Factory(getAddressUseCaseProvider);
  }

  public static WalkThroughStartViewModel newInstance(GetAddressUseCase getAddressUseCase) {
    return new WalkThroughStartViewModel(getAddressUseCase);
  }
}
