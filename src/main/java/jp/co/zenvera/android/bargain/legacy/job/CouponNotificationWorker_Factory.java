/*
 * Builds CouponNotificationWorker instances from five providers: a Context, WorkerParameters, a
 * CouponNotificationUseCase, LocationSettings and an Integer. The class-level qualifier metadata
 * lists a VersionCode qualifier among those its bindings use. create stores the providers. get
 * resolves all five on every call, and newInstance passes the values to the worker constructor in
 * that order.
 */
package jp.co.zenvera.android.bargain.legacy.job;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.locationsetting.LocationSettings;
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.VersionCode")
@DaggerGenerated
public final class CouponNotificationWorker_Factory implements Factory<CouponNotificationWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> parametersProvider;

  private final Provider<CouponNotificationUseCase> useCaseProvider;

  private final Provider<LocationSettings> settingsProvider;

  /**
   * Supplies a boxed Integer that get unboxes into newInstance's int parameter, so a null from
   * this provider fails with NullPointerException before any worker is built.
   */
  private final Provider<Integer> intValueProvider;

  private CouponNotificationWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> parametersProvider,
      Provider<CouponNotificationUseCase> useCaseProvider,
      Provider<LocationSettings> settingsProvider, Provider<Integer> intValueProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
    this.useCaseProvider = useCaseProvider;
    this.settingsProvider = settingsProvider;
    this.intValueProvider = intValueProvider;
  }

  @Override
  public CouponNotificationWorker get() {
    return newInstance(contextProvider.get(), parametersProvider.get(), useCaseProvider.get(), settingsProvider.get(), intValueProvider.get());
  }

  public static CouponNotificationWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> parametersProvider,
      Provider<CouponNotificationUseCase> useCaseProvider,
      Provider<LocationSettings> settingsProvider, Provider<Integer> intValueProvider) {
    return new CouponNotificationWorker_Factory(contextProvider, parametersProvider, useCaseProvider, settingsProvider, intValueProvider);
  }

  public static CouponNotificationWorker newInstance(Context context, WorkerParameters parameters,
      CouponNotificationUseCase useCase, LocationSettings settings, int intValue) {
    return new CouponNotificationWorker(context, parameters, useCase, settings, intValue);
  }
}
