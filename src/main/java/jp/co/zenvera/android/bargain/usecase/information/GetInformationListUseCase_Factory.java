/*
 * Supplies GetInformationListUseCase instances to Dagger, wired to three repositories: the
 * information notification repository and the read-state repositories for information
 * notifications and for update information. The constructor stores the three Providers without
 * calling them. get() resolves each one in field order and hands the results to newInstance.
 * newInstance can also be called directly with already-built repositories, which skips the
 * Providers.
 */
package jp.co.zenvera.android.bargain.usecase.information;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.informationnotification.InformationNotificationReadStateRepository;
import jp.co.zenvera.android.bargain.data.repository.informationnotification.InformationNotificationRepository;
import jp.co.zenvera.android.bargain.data.repository.updateinformation.UpdateInformationReadStateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInformationListUseCase_Factory implements Factory<GetInformationListUseCase> {
  private final Provider<InformationNotificationRepository> informationNotificationRepositoryProvider;

  private final Provider<InformationNotificationReadStateRepository> informationNotificationReadStateRepositoryProvider;

  private final Provider<UpdateInformationReadStateRepository> updateInformationReadStateRepositoryProvider;

  /**
   * Does no null checks or lookups. A null Provider only fails later, when get() calls it.
   */
  public GetInformationListUseCase_Factory(
      Provider<InformationNotificationRepository> informationNotificationRepositoryProvider,
      Provider<InformationNotificationReadStateRepository> informationNotificationReadStateRepositoryProvider,
      Provider<UpdateInformationReadStateRepository> updateInformationReadStateRepositoryProvider) {
    this.informationNotificationRepositoryProvider = informationNotificationRepositoryProvider;
    this.informationNotificationReadStateRepositoryProvider = informationNotificationReadStateRepositoryProvider;
    this.updateInformationReadStateRepositoryProvider = updateInformationReadStateRepositoryProvider;
  }

  @Override
  public GetInformationListUseCase get() {
    // Each call resolves all three Providers again and builds a new use case. Arguments are passed
    // by position, so their order must match the GetInformationListUseCase constructor: the
    // notification repository first, then the two read-state repositories.
    return newInstance(informationNotificationRepositoryProvider.get(), informationNotificationReadStateRepositoryProvider.get(), updateInformationReadStateRepositoryProvider.get());
  }

  public static GetInformationListUseCase_Factory create(
      Provider<InformationNotificationRepository> informationNotificationRepositoryProvider,
      Provider<InformationNotificationReadStateRepository> informationNotificationReadStateRepositoryProvider,
      Provider<UpdateInformationReadStateRepository> updateInformationReadStateRepositoryProvider) {
    return new GetInformationListUseCase_Factory(informationNotificationRepositoryProvider, informationNotificationReadStateRepositoryProvider, updateInformationReadStateRepositoryProvider);
  }

  public static GetInformationListUseCase newInstance(
      InformationNotificationRepository informationNotificationRepository,
      InformationNotificationReadStateRepository informationNotificationReadStateRepository,
      UpdateInformationReadStateRepository updateInformationReadStateRepository) {
    // A plain constructor call with no scoping. Two calls give two distinct use cases, even when
    // they are handed the same repositories.
    return new GetInformationListUseCase(informationNotificationRepository, informationNotificationReadStateRepository, updateInformationReadStateRepository);
  }
}
