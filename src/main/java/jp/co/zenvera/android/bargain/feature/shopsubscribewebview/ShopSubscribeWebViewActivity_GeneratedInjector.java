/*
 * An entry point installed in the activity component. The activity base casts generatedComponent()
 * to this type to have its fields injected.
 */
package jp.co.zenvera.android.bargain.feature.shopsubscribewebview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopSubscribeWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShopSubscribeWebViewActivity_GeneratedInjector {
  void injectShopSubscribeWebViewActivity(ShopSubscribeWebViewActivity shopSubscribeWebViewActivity);
}
