/*
 * Builds ValneRioInitializeWorker instances from providers of a Context, WorkerParameters and a
 * ValneRioConfigure. create stores the three providers. get resolves them in constructor order on
 * each call, and newInstance forwards the values to the worker's constructor.
 */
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
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> parametersProvider;

  /**
   * The only dependency beyond the Context and WorkerParameters pair; it is resolved afresh for
   * each worker built.
   */
  private final Provider<ValneRioConfigure> configureProvider;

  private ValneRioInitializeWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> parametersProvider,
      Provider<ValneRioConfigure> configureProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
    this.configureProvider = configureProvider;
  }

  @Override
  public ValneRioInitializeWorker get() {
    return newInstance(contextProvider.get(), parametersProvider.get(), configureProvider.get());
  }

  public static ValneRioInitializeWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> parametersProvider,
      Provider<ValneRioConfigure> configureProvider) {
    return new ValneRioInitializeWorker_Factory(contextProvider, parametersProvider, configureProvider);
  }

  /**
   * Lets callers build a worker directly from already-resolved values, without going through
   * providers.
   */
  public static ValneRioInitializeWorker newInstance(Context context,
      WorkerParameters parameters, ValneRioConfigure configure) {
    return new ValneRioInitializeWorker(context, parameters, configure);
  }
}
