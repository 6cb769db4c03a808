package jp.co.zenvera.android.bargain.legacy.push.messaging;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure;
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository;

@QualifierMetadata
@DaggerGenerated
public final class ZenveraFirebaseMessagingService_MembersInjector implements MembersInjector<ZenveraFirebaseMessagingService> {
  private Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  private Provider<ValneRioConfigure> valneRioConfigureProvider;

  private Provider<Integer> intValueProvider;

  @Override
  public void injectMembers(ZenveraFirebaseMessagingService instance) {
    // Each get() runs once per injectMembers call. The binding's scope decides whether the
    // instance is shared.
    injectNotificationSettingsRepository(instance, notificationSettingsRepositoryProvider.get());
    injectValneRioConfigure(instance, valneRioConfigureProvider.get());
    // The Integer is unboxed to int here, so a null value throws NullPointerException.
    injectIntValue(instance, intValueProvider.get());
  }

  public static void injectValneRioConfigure(ZenveraFirebaseMessagingService instance,
      ValneRioConfigure valneRioConfigure) {
    instance.valneRio = valneRioConfigure;
  }

  public static void injectIntValue(ZenveraFirebaseMessagingService instance, int intValue) {
    // The int goes into notificationId, not a field named intValue.
    instance.notificationId = intValue;
  }

  public static void injectNotificationSettingsRepository(
      ZenveraFirebaseMessagingService instance,
      NotificationSettingsRepository notificationSettingsRepository) {
    instance.notificationSettingsRepository = notificationSettingsRepository;
  }
}
