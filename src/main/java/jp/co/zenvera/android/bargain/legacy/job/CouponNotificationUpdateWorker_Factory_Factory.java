/*
 * Supplies CouponNotificationUpdateWorker.Factory to Dagger by handing the nested Factory a
 * provider rather than a resolved value.
 */
package jp.co.zenvera.android.bargain.legacy.job;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponNotificationUpdateWorker_Factory_Factory implements Factory<CouponNotificationUpdateWorker.Factory> {
  /**
   * This is a raw Provider with no element type. get passes the provider object itself and never
   * calls its get, so nothing is resolved while the nested Factory is built.
   */
  private final Provider factoryProvider;

  private CouponNotificationUpdateWorker_Factory_Factory(Provider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CouponNotificationUpdateWorker.Factory get() {
    return newInstance(factoryProvider);
  }

  public static CouponNotificationUpdateWorker_Factory_Factory create(Provider factoryProvider) {
    return new CouponNotificationUpdateWorker_Factory_Factory(factoryProvider);
  }

  public static CouponNotificationUpdateWorker.Factory newInstance(
      Provider factory) {
    return new CouponNotificationUpdateWorker.Factory(factory);
  }
}
