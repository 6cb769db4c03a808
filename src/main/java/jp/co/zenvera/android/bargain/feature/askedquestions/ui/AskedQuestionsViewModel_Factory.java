/*
 * Builds AskedQuestionsViewModel for Dagger from a single support-announcement use case provider.
 * create stores the provider, and get pulls one use case from it and passes it to newInstance,
 * which calls the constructor.
 */
package jp.co.zenvera.android.bargain.feature.askedquestions.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.supportannouncement.GetSupportAnnouncementUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AskedQuestionsViewModel_Factory implements Factory<AskedQuestionsViewModel> {
  private final Provider<GetSupportAnnouncementUseCase> getSupportAnnouncementUseCaseProvider;

  private AskedQuestionsViewModel_Factory(
      Provider<GetSupportAnnouncementUseCase> getSupportAnnouncementUseCaseProvider) {
    this.getSupportAnnouncementUseCaseProvider = getSupportAnnouncementUseCaseProvider;
  }

  @Override
  public AskedQuestionsViewModel get() {
    // Asks the provider on every call, and newInstance always uses new, so each get yields a
    // separate ViewModel object.
    return newInstance(getSupportAnnouncementUseCaseProvider.get());
  }

  public static AskedQuestionsViewModel_Factory create(
      Provider<GetSupportAnnouncementUseCase> getSupportAnnouncementUseCaseProvider) {
    return new AskedQuestionsViewModel_Factory(getSupportAnnouncementUseCaseProvider);
  }

  public static AskedQuestionsViewModel newInstance(
      GetSupportAnnouncementUseCase getSupportAnnouncementUseCase) {
    // Static, so callers that already hold a use case can build the ViewModel without a provider.
    return new AskedQuestionsViewModel(getSupportAnnouncementUseCase);
  }
}
