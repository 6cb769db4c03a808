/*
 * Entry point in the activity component. The activity's base class casts the component to this
 * type and calls inject once to fill the router and build config fields.
 */
package jp.co.zenvera.android.bargain.notification.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestNotificationPermissionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RequestNotificationPermissionActivity_GeneratedInjector {
  void inject(RequestNotificationPermissionActivity requestNotificationPermissionActivity);
}
