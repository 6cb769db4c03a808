package jp.co.zenvera.android.bargain.shopdetailmap;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Interface the activity's component is cast to for field injection.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ShopDetailMapActivity_GeneratedInjector {
  void injectShopDetailMapActivity(ShopDetailMapActivity shopDetailMapActivity);
}
