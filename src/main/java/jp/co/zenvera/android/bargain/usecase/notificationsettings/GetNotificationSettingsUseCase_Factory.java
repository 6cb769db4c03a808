/*
 * Builds GetNotificationSettingsUseCase objects for Dagger from a NotificationSettingsRepository
 * provider. get resolves the provider and passes the repository to newInstance, which calls the
 * use case constructor.
 */
package jp.co.zenvera.android.bargain.usecase.notificationsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNotificationSettingsUseCase_Factory implements Factory<GetNotificationSettingsUseCase> {
  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  private GetNotificationSettingsUseCase_Factory(
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  @Override
  public GetNotificationSettingsUseCase get() {
    // The repository is fetched from the provider on every call, and a fresh use case is returned
    // each time because this factory stores no built instance.
    return newInstance(notificationSettingsRepositoryProvider.get());
  }

  // This is the only way to obtain the factory, since its constructor is private.
  public static GetNotificationSettingsUseCase_Factory create(
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new GetNotificationSettingsUseCase_Factory(notificationSettingsRepositoryProvider);
  }

  public static GetNotificationSettingsUseCase newInstance(
      NotificationSettingsRepository notificationSettingsRepository) {
    return new GetNotificationSettingsUseCase(notificationSettingsRepository);
  }
}
