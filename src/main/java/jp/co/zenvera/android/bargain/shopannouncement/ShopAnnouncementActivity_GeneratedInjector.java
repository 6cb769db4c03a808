/*
 * Entry point, installed in the activity component, whose single method fills a
 * ShopAnnouncementActivity's injected fields. Hilt_ShopAnnouncementActivity casts its component to
 * this type to call it.
 */
package jp.co.zenvera.android.bargain.shopannouncement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ShopAnnouncementActivity.class
)
@GeneratedEntryPoint
public interface ShopAnnouncementActivity_GeneratedInjector {
  void injectActivity(ShopAnnouncementActivity shopAnnouncementActivity);
}
