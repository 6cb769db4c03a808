package jp.co.zenvera.android.bargain.legacy.job;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponNotificationUpdateWorker_Factory implements Factory<CouponNotificationUpdateWorker> {
  private Provider<Context> contextProvider;

  private Provider<WorkerParameters> parametersProvider;

  private Provider<CouponNotificationUseCase> useCaseProvider;

  @Override
  public CouponNotificationUpdateWorker get() {
    // Dependencies are resolved at call time in constructor order: context, parameters, use case.
    // Each call yields a new worker.
    return newInstance(contextProvider.get(), parametersProvider.get(), useCaseProvider.get());
  }

  /**
   * Lets callers build the worker with their own instances and skip the providers entirely.
   */
  public static CouponNotificationUpdateWorker newInstance(Context context,
      WorkerParameters parameters, CouponNotificationUseCase useCase) {
    return new CouponNotificationUpdateWorker(context, parameters, useCase);
  }
}
