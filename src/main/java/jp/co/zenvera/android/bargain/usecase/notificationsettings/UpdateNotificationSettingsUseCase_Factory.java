/*
 * Builds UpdateNotificationSettingsUseCase objects for Dagger from three providers:
 * NotificationSettingsRepository, ValneRioConfigure and SwitchSmileManager. create captures all
 * three, and get resolves them and passes the results to newInstance, which calls the use case
 * constructor. The three values travel in the same order through the constructor, create, get and
 * newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.notificationsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure;
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository;
import jp.co.zenvera.android.bargain.switchsmile.SwitchSmileManager;

/**
 * Empty scope and qualifier metadata record that the use case is unscoped and that none of its
 * three constructor parameters is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateNotificationSettingsUseCase_Factory implements Factory<UpdateNotificationSettingsUseCase> {
  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  private final Provider<ValneRioConfigure> valneRioConfigureProvider;

  private final Provider<SwitchSmileManager> switchSmileManagerProvider;

  private UpdateNotificationSettingsUseCase_Factory(
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider,
      Provider<ValneRioConfigure> valneRioConfigureProvider,
      Provider<SwitchSmileManager> switchSmileManagerProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
    this.valneRioConfigureProvider = valneRioConfigureProvider;
    this.switchSmileManagerProvider = switchSmileManagerProvider;
  }

  @Override
  public UpdateNotificationSettingsUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is asked first, then
    // ValneRioConfigure, then SwitchSmileManager. If one of them throws, the later providers are
    // not called and no use case is built.
    return newInstance(notificationSettingsRepositoryProvider.get(), valneRioConfigureProvider.get(), switchSmileManagerProvider.get());
  }

  // The providers are stored unresolved, so none of them is asked for a value until get runs.
  public static UpdateNotificationSettingsUseCase_Factory create(
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider,
      Provider<ValneRioConfigure> valneRioConfigureProvider,
      Provider<SwitchSmileManager> switchSmileManagerProvider) {
    return new UpdateNotificationSettingsUseCase_Factory(notificationSettingsRepositoryProvider, valneRioConfigureProvider, switchSmileManagerProvider);
  }

  // Parameter order must match the use case constructor: repository, then ValneRioConfigure,
  // then SwitchSmileManager.
  public static UpdateNotificationSettingsUseCase newInstance(
      NotificationSettingsRepository notificationSettingsRepository,
      ValneRioConfigure valneRioConfigure, SwitchSmileManager switchSmileManager) {
    return new UpdateNotificationSettingsUseCase(notificationSettingsRepository, valneRioConfigure, switchSmileManager);
  }
}
