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
@QualifierMetadata
@DaggerGenerated
public final class CouponNotificationWorker_Factory implements Factory<CouponNotificationWorker> {
  private Provider<Context> contextProvider;

  private Provider<WorkerParameters> parametersProvider;

  private Provider<CouponNotificationUseCase> useCaseProvider;

  private Provider<LocationSettings> settingsProvider;

  /**
   * Held boxed because providers yield objects. It is unboxed when passed to newInstance, so a
   * null value throws NullPointerException.
   */
  private Provider<Integer> intValueProvider;

  @Override
  public CouponNotificationWorker get() {
    return newInstance(contextProvider.get(), parametersProvider.get(), useCaseProvider.get(), settingsProvider.get(), intValueProvider.get());
  }

  /**
   * Takes a primitive int, so an Integer argument is unboxed at the call.
   */
  public static CouponNotificationWorker newInstance(Context context, WorkerParameters parameters,
      CouponNotificationUseCase useCase, LocationSettings settings, int intValue) {
    return new CouponNotificationWorker(context, parameters, useCase, settings, intValue);
  }
}
