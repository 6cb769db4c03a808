/*
 * Supplies GetSupportAnnouncementUseCase instances to Dagger by pairing a held
 * SupportAnnouncementRepository provider with a static constructor call. create() wraps the
 * provider, and get() pulls a repository from it and hands it to newInstance, which builds the use
 * case with new.
 */
package jp.co.zenvera.android.bargain.usecase.supportannouncement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.supportannouncement.SupportAnnouncementRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSupportAnnouncementUseCase_Factory implements Factory<GetSupportAnnouncementUseCase> {
  // Read on every get() call, so the provider passed to create() decides whether use cases share
  // one repository.
  private final Provider<SupportAnnouncementRepository> repositoryProvider;

  private GetSupportAnnouncementUseCase_Factory(
      Provider<SupportAnnouncementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSupportAnnouncementUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSupportAnnouncementUseCase_Factory create(
      Provider<SupportAnnouncementRepository> repositoryProvider) {
    return new GetSupportAnnouncementUseCase_Factory(repositoryProvider);
  }

  public static GetSupportAnnouncementUseCase newInstance(
      SupportAnnouncementRepository repository) {
    return new GetSupportAnnouncementUseCase(repository);
  }
}
