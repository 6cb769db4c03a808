package jp.co.zenvera.android.bargain.legacy.job;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponNotificationWorker_Factory_Factory implements Factory<CouponNotificationWorker.Factory> {
  private Provider factoryProvider;

  private Provider settingsProvider;

  private Provider<Integer> intValueProvider;

  @Override
  public CouponNotificationWorker.Factory get() {
    // Only the int is resolved now and stays fixed for this Factory. The other two providers
    // remain unresolved and can be queried later. A null Integer throws on unboxing.
    return newInstance(factoryProvider, settingsProvider, intValueProvider.get());
  }

  public static CouponNotificationWorker.Factory newInstance(
      Provider factory, Provider settings, int intValue) {
    return new CouponNotificationWorker.Factory(factory, settings, intValue);
  }
}
