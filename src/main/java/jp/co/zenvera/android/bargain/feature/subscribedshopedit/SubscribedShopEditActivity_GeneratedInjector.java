/*
 * Entry point installed in the activity component; its inject method sets a
 * SubscribedShopEditActivity's members, and Hilt_SubscribedShopEditActivity.inject reaches it by
 * casting the component.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscribedShopEditActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SubscribedShopEditActivity_GeneratedInjector {
  void inject(SubscribedShopEditActivity subscribedShopEditActivity);
}
