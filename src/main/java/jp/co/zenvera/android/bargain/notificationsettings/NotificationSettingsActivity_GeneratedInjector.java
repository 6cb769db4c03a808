/*
 * Entry point installed in the activity component; inject() casts the component to this interface
 * to fill the activity's fields.
 */
package jp.co.zenvera.android.bargain.notificationsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationSettingsActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface NotificationSettingsActivity_GeneratedInjector {
  void inject(NotificationSettingsActivity notificationSettingsActivity);
}
