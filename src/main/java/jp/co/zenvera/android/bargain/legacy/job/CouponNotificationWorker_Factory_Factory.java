/*
 * Creates CouponNotificationWorker.Factory from a mix of deferred and resolved inputs. Two
 * providers are passed through untouched, while the Integer provider is resolved to a plain int on
 * each get. It lists the same VersionCode qualifier as the worker's own factory.
 */
package jp.co.zenvera.android.bargain.legacy.job;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.VersionCode")
@DaggerGenerated
public final class CouponNotificationWorker_Factory_Factory implements Factory<CouponNotificationWorker.Factory> {
  private final Provider factoryProvider;

  private final Provider settingsProvider;

  /**
   * This is the only provider read during get. Its value is unboxed, so a null result throws
   * NullPointerException before the nested Factory exists.
   */
  private final Provider<Integer> intValueProvider;

  private CouponNotificationWorker_Factory_Factory(Provider factoryProvider,
      Provider settingsProvider, Provider<Integer> intValueProvider) {
    this.factoryProvider = factoryProvider;
    this.settingsProvider = settingsProvider;
    this.intValueProvider = intValueProvider;
  }

  @Override
  public CouponNotificationWorker.Factory get() {
    // factoryProvider and settingsProvider go in as provider objects, so no settings value is
    // resolved here.
    return newInstance(factoryProvider, settingsProvider, intValueProvider.get());
  }

  public static CouponNotificationWorker_Factory_Factory create(Provider factoryProvider,
      Provider settingsProvider, Provider<Integer> intValueProvider) {
    return new CouponNotificationWorker_Factory_Factory(factoryProvider, settingsProvider, intValueProvider);
  }

  public static CouponNotificationWorker.Factory newInstance(
      Provider factory, Provider settings, int intValue) {
    return new CouponNotificationWorker.Factory(factory, settings, intValue);
  }
}
