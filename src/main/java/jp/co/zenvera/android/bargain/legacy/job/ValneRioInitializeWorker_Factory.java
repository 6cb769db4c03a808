package jp.co.zenvera.android.bargain.legacy.job;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValneRioInitializeWorker_Factory implements Factory<ValneRioInitializeWorker> {
  private Provider<Context> contextProvider;

  private Provider<WorkerParameters> parametersProvider;

  private Provider<ValneRioConfigure> configureProvider;

  @Override
  public ValneRioInitializeWorker get() {
    return newInstance(contextProvider.get(), parametersProvider.get(), configureProvider.get());
  }

  /**
   * Builds the worker from values the caller already has. Argument order matches the worker's
   * constructor.
   */
  public static ValneRioInitializeWorker newInstance(Context context,
      WorkerParameters parameters, ValneRioConfigure configure) {
    return new ValneRioInitializeWorker(context, parameters, configure);
  }
}
