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
  private Provider factoryProvider;

  @Override
  public CouponNotificationUpdateWorker.Factory get() {
    // Passes the provider unresolved. The Factory holds it and decides when to ask it for a value.
    return newInstance(factoryProvider);
  }

  public static CouponNotificationUpdateWorker.Factory newInstance(
      Provider factory) {
    return new CouponNotificationUpdateWorker.Factory(factory);
  }
}
