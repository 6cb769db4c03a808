/*
 * Supplies NotificationSettingsLocalDataSource objects through a stateless, no-argument factory,
 * and create() returns one shared factory object.
 */
package jp.co.zenvera.android.bargain.data.source.notificationsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the near-shop and official-link local factories, this one records no scope. get() builds
 * a fresh data source on each call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsLocalDataSource_Factory implements Factory<NotificationSettingsLocalDataSource> {
  @Override
  public NotificationSettingsLocalDataSource get() {
    return newInstance();
  }

  public static NotificationSettingsLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationSettingsLocalDataSource newInstance() {
    return new NotificationSettingsLocalDataSource();
  }

  // The static field is set when the class is first used, which the JVM does once under its
  // class-initialisation lock.
  private static final class InstanceHolder {
    private static final NotificationSettingsLocalDataSource_Factory INSTANCE = new NotificationSettingsLocalDataSource_Factory();
  }
}
