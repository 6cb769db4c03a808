package jp.co.zenvera.android.bargain.feature.shopfront;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the activity component implements; injectInternal casts to it.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface ShopFrontActivity_GeneratedInjector {
  void injectActivity(ShopFrontActivity activity);
}
