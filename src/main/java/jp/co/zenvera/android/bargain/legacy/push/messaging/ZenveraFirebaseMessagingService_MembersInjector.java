/*
 * Fills three fields of a ZenveraFirebaseMessagingService: the settings repository, the configure
 * object stored in valneRio, and an int stored in notificationId. injectMembers takes one value
 * from each provider in that order and hands it to a static setter, and the setters can also be
 * called on their own. The setters assign the fields directly from this package, so those fields
 * cannot be private.
 */
package jp.co.zenvera.android.bargain.legacy.push.messaging;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure;
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository;

/**
 * The metadata records that a VersionCode qualifier is used among the bindings this class depends
 * on.
 */
@QualifierMetadata("jp.co.zenvera.android.bargain.di.VersionCode")
@DaggerGenerated
public final class ZenveraFirebaseMessagingService_MembersInjector implements MembersInjector<ZenveraFirebaseMessagingService> {
  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  private final Provider<ValneRioConfigure> valneRioConfigureProvider;

  private final Provider<Integer> intValueProvider;

  private ZenveraFirebaseMessagingService_MembersInjector(
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider,
      Provider<ValneRioConfigure> valneRioConfigureProvider, Provider<Integer> intValueProvider) {
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
    this.valneRioConfigureProvider = valneRioConfigureProvider;
    this.intValueProvider = intValueProvider;
  }

  @Override
  public void injectMembers(ZenveraFirebaseMessagingService instance) {
    injectNotificationSettingsRepository(instance, notificationSettingsRepositoryProvider.get());
    injectValneRio(instance, valneRioConfigureProvider.get());
    // The Integer from the provider is unboxed to int when it is passed to injectNotificationId,
    // so a null value throws NullPointerException here, after the first two fields are already
    // set.
    injectNotificationId(instance, intValueProvider.get());
  }

  /**
   * Only wraps the three providers without calling them. Values are fetched only when
   * injectMembers runs.
   */
  public static MembersInjector<ZenveraFirebaseMessagingService> create(
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider,
      Provider<ValneRioConfigure> valneRioConfigureProvider, Provider<Integer> intValueProvider) {
    return new ZenveraFirebaseMessagingService_MembersInjector(notificationSettingsRepositoryProvider, valneRioConfigureProvider, intValueProvider);
  }

  public static void injectValneRio(ZenveraFirebaseMessagingService instance,
      ValneRioConfigure valneRioConfigure) {
    instance.valneRio = valneRioConfigure;
  }

  public static void injectNotificationId(ZenveraFirebaseMessagingService instance, int intValue) {
    instance.notificationId = intValue;
  }

  public static void injectNotificationSettingsRepository(
      ZenveraFirebaseMessagingService instance,
      NotificationSettingsRepository notificationSettingsRepository) {
    instance.notificationSettingsRepository = notificationSettingsRepository;
  }
}
