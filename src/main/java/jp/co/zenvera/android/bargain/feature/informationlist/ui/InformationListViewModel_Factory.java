/*
 * Builds InformationListViewModel objects for Dagger. Each get() call reads one
 * GetInformationListUseCase and one SetInformationAsReadUseCase from the held providers and passes
 * them to the constructor. create() wires the two providers into a new factory. newInstance() is
 * the plain constructor call that get() uses, so code that already holds both use cases can skip
 * the providers.
 */
package jp.co.zenvera.android.bargain.feature.informationlist.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.information.GetInformationListUseCase;
import jp.co.zenvera.android.bargain.usecase.information.SetInformationAsReadUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationListViewModel_Factory implements Factory<InformationListViewModel> {
  /**
   * Read again on every get(), so whether a shared or fresh use case comes back depends only on
   * how this provider is bound.
   */
  private final Provider<GetInformationListUseCase> getInformationListUseCaseProvider;

  private final Provider<SetInformationAsReadUseCase> setInformationAsReadUseCaseProvider;

  private InformationListViewModel_Factory(
      Provider<GetInformationListUseCase> getInformationListUseCaseProvider,
      Provider<SetInformationAsReadUseCase> setInformationAsReadUseCaseProvider) {
    this.getInformationListUseCaseProvider = getInformationListUseCaseProvider;
    this.setInformationAsReadUseCaseProvider = setInformationAsReadUseCaseProvider;
  }

  @Override
  public InformationListViewModel get() {
    // Java evaluates the arguments left to right, so the list use case is fetched before the
    // mark-as-read one.
    return newInstance(getInformationListUseCaseProvider.get(), setInformationAsReadUseCaseProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory, and each call makes
   * a new factory object.
   */
  public static InformationListViewModel_Factory create(
      Provider<GetInformationListUseCase> getInformationListUseCaseProvider,
      Provider<SetInformationAsReadUseCase> setInformationAsReadUseCaseProvider) {
    return new InformationListViewModel_Factory(getInformationListUseCaseProvider, setInformationAsReadUseCaseProvider);
  }

  public static InformationListViewModel newInstance(
      GetInformationListUseCase getInformationListUseCase,
      SetInformationAsReadUseCase setInformationAsReadUseCase) {
    return new InformationListViewModel(getInformationListUseCase, setInformationAsReadUseCase);
  }
}
