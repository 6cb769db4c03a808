/*
 * Builds SuggestionViewModel objects for Dagger from four Providers held in fields. create wraps
 * the providers in a new factory. Each get call pulls one value from every provider and hands them
 * to newInstance, which calls the SuggestionViewModel constructor directly. No view model is
 * cached, so each get call returns a new one. The constructor, create, get and newInstance all
 * pass the four values by position, so their order must stay the same in all four.
 */
package jp.co.zenvera.android.bargain.suggestion.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;
import jp.co.zenvera.android.bargain.usecase.suggestion.PostSuggestionUseCase;
import jp.co.zenvera.android.bargain.usecase.supportannouncement.GetSupportAnnouncementUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionViewModel_Factory implements Factory<SuggestionViewModel> {
  /**
   * Source of the first constructor argument. get reads it on every call, not once when the
   * factory is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PostSuggestionUseCase> postSuggestionUseCaseProvider;

  private final Provider<GetSupportAnnouncementUseCase> getSupportAnnouncementUseCaseProvider;

  private final Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  /**
   * Private, so outside code gets instances only through create.
   */
  private SuggestionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PostSuggestionUseCase> postSuggestionUseCaseProvider,
      Provider<GetSupportAnnouncementUseCase> getSupportAnnouncementUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider) {
    // Only stores the providers. No dependency is resolved until get runs.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.postSuggestionUseCaseProvider = postSuggestionUseCaseProvider;
    this.getSupportAnnouncementUseCaseProvider = getSupportAnnouncementUseCaseProvider;
    this.getSubscribedShopsUseCaseProvider = getSubscribedShopsUseCaseProvider;
  }

  @Override
  public SuggestionViewModel get() {
    // Java evaluates these four get calls left to right. If one provider throws, the later ones
    // are never asked and no view model is built.
    return newInstance(savedStateHandleProvider.get(), postSuggestionUseCaseProvider.get(), getSupportAnnouncementUseCaseProvider.get(), getSubscribedShopsUseCaseProvider.get());
  }

  public static SuggestionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PostSuggestionUseCase> postSuggestionUseCaseProvider,
      Provider<GetSupportAnnouncementUseCase> getSupportAnnouncementUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider) {
    return new SuggestionViewModel_Factory(savedStateHandleProvider, postSuggestionUseCaseProvider, getSupportAnnouncementUseCaseProvider, getSubscribedShopsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without any
   * Provider.
   */
  public static SuggestionViewModel newInstance(SavedStateHandle savedStateHandle,
      PostSuggestionUseCase postSuggestionUseCase,
      GetSupportAnnouncementUseCase getSupportAnnouncementUseCase,
      GetSubscribedShopsUseCase getSubscribedShopsUseCase) {
    return new SuggestionViewModel(savedStateHandle, postSuggestionUseCase, getSupportAnnouncementUseCase, getSubscribedShopsUseCase);
  }
}
