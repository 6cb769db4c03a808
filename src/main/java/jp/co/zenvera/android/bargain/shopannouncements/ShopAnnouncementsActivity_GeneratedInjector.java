/*
 * Entry point installed in the activity component. injectActivity casts the component to this
 * interface and calls its single method to fill the activity's injected members.
 */
package jp.co.zenvera.android.bargain.shopannouncements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShopAnnouncementsActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ShopAnnouncementsActivity_GeneratedInjector {
    void injectShopAnnouncementsActivity(ShopAnnouncementsActivity shopAnnouncementsActivity);
}
