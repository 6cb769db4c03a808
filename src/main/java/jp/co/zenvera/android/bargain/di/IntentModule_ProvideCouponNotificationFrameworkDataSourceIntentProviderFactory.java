/*
 * Supplies a CouponNotificationFrameworkDataSourceIntentProvider by delegating to
 * IntentModule.INSTANCE. The factory needs no inputs, so one shared instance serves all requests.
 * Both get() and the static method end in the same null-checked module call.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.data.source.couponnotification.framework.CouponNotificationFrameworkDataSourceIntentProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntentModule_ProvideCouponNotificationFrameworkDataSourceIntentProviderFactory implements Factory<CouponNotificationFrameworkDataSourceIntentProvider> {
  @Override
  public CouponNotificationFrameworkDataSourceIntentProvider get() {
    return provideCouponNotificationFrameworkDataSourceIntentProvider();
  }

  // Returns the same object every time. The holder class sets INSTANCE on first access, so the
  // instance is created once.
  public static IntentModule_ProvideCouponNotificationFrameworkDataSourceIntentProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponNotificationFrameworkDataSourceIntentProvider provideCouponNotificationFrameworkDataSourceIntentProvider(
      ) {
    // Throws NullPointerException if the module returns null, so null never reaches a consumer
    // through this path.
    return Preconditions.checkNotNullFromProvides(IntentModule.INSTANCE.provideCouponNotificationFrameworkDataSourceIntentProvider());
  }

  private static final class InstanceHolder {
    private static final IntentModule_ProvideCouponNotificationFrameworkDataSourceIntentProviderFactory INSTANCE = new IntentModule_ProvideCouponNotificationFrameworkDataSourceIntentProviderFactory();
  }
}
