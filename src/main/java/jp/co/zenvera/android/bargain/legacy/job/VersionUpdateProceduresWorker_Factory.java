/*
 * Builds VersionUpdateProceduresWorker instances from providers of a Context, WorkerParameters, a
 * NotificationSettingsRepository and a kotlinx CoroutineDispatcher. The qualifier metadata lists a
 * DefaultDispatcher qualifier among those its bindings use. get resolves all four providers on
 * every call, and newInstance forwards the values to the worker's constructor in that order.
 */
package jp.co.zenvera.android.bargain.legacy.job;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.DefaultDispatcher")
@DaggerGenerated
public final class VersionUpdateProceduresWorker_Factory implements Factory<VersionUpdateProceduresWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> parametersProvider;

  private final Provider<NotificationSettingsRepository> repositoryProvider;

  /**
   * Resolved on each get like the other providers. This class never runs anything on the
   * dispatcher; it only hands it to the worker.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private VersionUpdateProceduresWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> parametersProvider,
      Provider<NotificationSettingsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VersionUpdateProceduresWorker get() {
    // All four providers are queried on every call, in constructor order, so each worker gets
    // whatever values the bindings yield at that moment.
    return newInstance(contextProvider.get(), parametersProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static VersionUpdateProceduresWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> parametersProvider,
      Provider<NotificationSettingsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new VersionUpdateProceduresWorker_Factory(contextProvider, parametersProvider, repositoryProvider, dispatcherProvider);
  }

  public static VersionUpdateProceduresWorker newInstance(Context context,
      WorkerParameters parameters, NotificationSettingsRepository repository,
      CoroutineDispatcher dispatcher) {
    return new VersionUpdateProceduresWorker(context, parameters, repository, dispatcher);
  }
}
