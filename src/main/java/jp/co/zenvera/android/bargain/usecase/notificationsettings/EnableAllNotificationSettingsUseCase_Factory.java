/*
 * Builds EnableAllNotificationSettingsUseCase objects for Dagger from a
 * NotificationSettingsRepository provider: create stores the provider, and get resolves it and
 * passes the repository to newInstance, which calls the use case constructor.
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
public final class EnableAllNotificationSettingsUseCase_Factory implements Factory<EnableAllNotificationSettingsUseCase> {
  // This is kept as a provider, not a repository, so resolution waits until get and is repeated on
  // each call. Whether the same repository comes back each time depends on that provider's
  // binding.
  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  private EnableAllNotificationSettingsUseCase_Factory(
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
  }

  @Override
  public EnableAllNotificationSettingsUseCase get() {
    return newInstance(notificationSettingsRepositoryProvider.get());
  }

  public static EnableAllNotificationSettingsUseCase_Factory create(
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider) {
    return new EnableAllNotificationSettingsUseCase_Factory(notificationSettingsRepositoryProvider);
  }

  public static EnableAllNotificationSettingsUseCase newInstance(
      NotificationSettingsRepository notificationSettingsRepository) {
    // Each call constructs a new use case around the given repository.
    return new EnableAllNotificationSettingsUseCase(notificationSettingsRepository);
  }
}
