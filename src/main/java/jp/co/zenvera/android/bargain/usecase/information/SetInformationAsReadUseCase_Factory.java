/*
 * Provides SetInformationAsReadUseCase objects to Dagger from two read-state repositories, one for
 * update information and one for information notifications. The Providers are stored at
 * construction and resolved only in get(). get() passes them to newInstance, which calls the use
 * case constructor.
 */
package jp.co.zenvera.android.bargain.usecase.information;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.informationnotification.InformationNotificationReadStateRepository;
import jp.co.zenvera.android.bargain.data.repository.updateinformation.UpdateInformationReadStateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetInformationAsReadUseCase_Factory implements Factory<SetInformationAsReadUseCase> {
  /**
   * Here the update-information read state is the first dependency in every signature. That is the
   * reverse of its position in GetInformationListUseCase_Factory, so keep this order aligned with
   * the SetInformationAsReadUseCase constructor when editing.
   */
  private final Provider<UpdateInformationReadStateRepository> updateInformationReadStateRepositoryProvider;

  private final Provider<InformationNotificationReadStateRepository> informationNotificationReadStateRepositoryProvider;

  public SetInformationAsReadUseCase_Factory(
      Provider<UpdateInformationReadStateRepository> updateInformationReadStateRepositoryProvider,
      Provider<InformationNotificationReadStateRepository> informationNotificationReadStateRepositoryProvider) {
    this.updateInformationReadStateRepositoryProvider = updateInformationReadStateRepositoryProvider;
    this.informationNotificationReadStateRepositoryProvider = informationNotificationReadStateRepositoryProvider;
  }

  @Override
  public SetInformationAsReadUseCase get() {
    // Fetches both repositories in field order and builds a new use case on every call. If the
    // first Provider throws, the second is never queried.
    return newInstance(updateInformationReadStateRepositoryProvider.get(), informationNotificationReadStateRepositoryProvider.get());
  }

  public static SetInformationAsReadUseCase_Factory create(
      Provider<UpdateInformationReadStateRepository> updateInformationReadStateRepositoryProvider,
      Provider<InformationNotificationReadStateRepository> informationNotificationReadStateRepositoryProvider) {
    return new SetInformationAsReadUseCase_Factory(updateInformationReadStateRepositoryProvider, informationNotificationReadStateRepositoryProvider);
  }

  public static SetInformationAsReadUseCase newInstance(
      UpdateInformationReadStateRepository updateInformationReadStateRepository,
      InformationNotificationReadStateRepository informationNotificationReadStateRepository) {
    // Uses the given repositories exactly as passed, with no Provider involved.
    return new SetInformationAsReadUseCase(updateInformationReadStateRepository, informationNotificationReadStateRepository);
  }
}
