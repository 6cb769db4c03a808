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
  private Provider<Context> contextProvider;

  private Provider<WorkerParameters> parametersProvider;

  private Provider<CouponNotificationUseCase> useCaseProvider;

  @Override
  public ReRegisterLocalPushWorker get() {
    // Resolves all three providers on every call, so each get() builds a separate worker instance.
    return newInstance(contextProvider.get(), parametersProvider.get(), useCaseProvider.get());
  }

  /**
   * Static so callers that already hold resolved dependencies can construct the worker without
   * this factory's providers.
   */
  public static ReRegisterLocalPushWorker newInstance(Context context, WorkerParameters parameters,
      CouponNotificationUseCase useCase) {
    return new ReRegisterLocalPushWorker(context, parameters, useCase);
  }
}
