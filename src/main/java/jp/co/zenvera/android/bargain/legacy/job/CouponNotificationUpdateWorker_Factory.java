/*
 * Builds CouponNotificationUpdateWorker instances for Dagger from three providers: a Context,
 * WorkerParameters and a CouponNotificationUseCase. create wraps the providers once. Each get then
 * asks every provider for a value and passes the results to newInstance, which calls the worker's
 * constructor with them in that order.
 */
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
  /**
   * The providers are only read inside get, so no dependency is resolved while the factory itself
   * is being built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> parametersProvider;

  private final Provider<CouponNotificationUseCase> useCaseProvider;

  private CouponNotificationUpdateWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> parametersProvider,
      Provider<CouponNotificationUseCase> useCaseProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CouponNotificationUpdateWorker get() {
    return newInstance(contextProvider.get(), parametersProvider.get(), useCaseProvider.get());
  }

  public static CouponNotificationUpdateWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> parametersProvider,
      Provider<CouponNotificationUseCase> useCaseProvider) {
    return new CouponNotificationUpdateWorker_Factory(contextProvider, parametersProvider, useCaseProvider);
  }

  public static CouponNotificationUpdateWorker newInstance(Context context,
      WorkerParameters parameters, CouponNotificationUseCase useCase) {
    return new CouponNotificationUpdateWorker(context, parameters, useCase);
  }
}
