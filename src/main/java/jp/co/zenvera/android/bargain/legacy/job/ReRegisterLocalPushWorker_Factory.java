/*
 * Builds ReRegisterLocalPushWorker instances from providers of a Context, WorkerParameters and a
 * CouponNotificationUseCase. The constructor only stores the providers. get resolves each one, and
 * newInstance forwards the three values, in the same order, to the worker's constructor.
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
public final class ReRegisterLocalPushWorker_Factory implements Factory<ReRegisterLocalPushWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> parametersProvider;

  /**
   * This requests the same use-case type as the coupon notification worker factories; instances
   * are shared between workers only if that binding is scoped.
   */
  private final Provider<CouponNotificationUseCase> useCaseProvider;

  private ReRegisterLocalPushWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> parametersProvider,
      Provider<CouponNotificationUseCase> useCaseProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReRegisterLocalPushWorker get() {
    // Called once per worker; each call resolves the providers anew and keeps no result.
    return newInstance(contextProvider.get(), parametersProvider.get(), useCaseProvider.get());
  }

  public static ReRegisterLocalPushWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> parametersProvider,
      Provider<CouponNotificationUseCase> useCaseProvider) {
    return new ReRegisterLocalPushWorker_Factory(contextProvider, parametersProvider, useCaseProvider);
  }

  public static ReRegisterLocalPushWorker newInstance(Context context, WorkerParameters parameters,
      CouponNotificationUseCase useCase) {
    return new ReRegisterLocalPushWorker(context, parameters, useCase);
  }
}
