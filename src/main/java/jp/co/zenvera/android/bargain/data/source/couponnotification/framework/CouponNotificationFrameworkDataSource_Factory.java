/*
 * Supplies CouponNotificationFrameworkDataSource to Dagger from the Android Application and a
 * CouponNotificationFrameworkDataSourceIntentProvider. get() resolves both providers on each call,
 * and newInstance passes them to the constructor. The resulting source is one of the two inputs
 * that CouponNotificationRepositoryImpl_Factory needs.
 */
package jp.co.zenvera.android.bargain.data.source.couponnotification.framework;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponNotificationFrameworkDataSource_Factory implements Factory<CouponNotificationFrameworkDataSource> {
  private final Provider<Application> applicationProvider;

  /**
   * Holds a provider of the intent provider, which explains the doubled name. Its get() returns a
   * CouponNotificationFrameworkDataSourceIntentProvider, not an Intent.
   */
  private final Provider<CouponNotificationFrameworkDataSourceIntentProvider> intentProviderProvider;

  public CouponNotificationFrameworkDataSource_Factory(Provider<Application> applicationProvider,
      Provider<CouponNotificationFrameworkDataSourceIntentProvider> intentProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.intentProviderProvider = intentProviderProvider;
  }

  @Override
  public CouponNotificationFrameworkDataSource get() {
    // The Application is resolved first, then the intent provider. A new data source is created
    // per call.
    return newInstance(applicationProvider.get(), intentProviderProvider.get());
  }

  public static CouponNotificationFrameworkDataSource_Factory create(
      Provider<Application> applicationProvider,
      Provider<CouponNotificationFrameworkDataSourceIntentProvider> intentProviderProvider) {
    return new CouponNotificationFrameworkDataSource_Factory(applicationProvider, intentProviderProvider);
  }

  public static CouponNotificationFrameworkDataSource newInstance(Application application,
      CouponNotificationFrameworkDataSourceIntentProvider intentProvider) {
    return new CouponNotificationFrameworkDataSource(application, intentProvider);
  }
}
