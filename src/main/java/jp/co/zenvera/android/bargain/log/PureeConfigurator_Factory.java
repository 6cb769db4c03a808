/*
 * Dagger factory that builds a PureeConfigurator from a Gson instance, an OutLogendActivityLogs
 * output and four filters: session, logend, pantry-compat and activity-logs. get() resolves all
 * six providers in the constructor's parameter order and passes the results to newInstance, which
 * calls the constructor directly. No scope is declared and nothing is cached, so each get() call
 * builds a new configurator whose filters come from the filter providers. create takes providers,
 * which are resolved only when get() runs. newInstance takes ready values, so it can build a
 * configurator without a component.
 */
package jp.co.zenvera.android.bargain.log;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.legacy.log.plugin.OutLogendActivityLogs;
import jp.co.zenvera.android.bargain.log.filter.ActivityLogsRequiredParamsFilter;
import jp.co.zenvera.android.bargain.log.filter.LogendRequiredParamsFilter;
import jp.co.zenvera.android.bargain.log.filter.PantryActivityLogsCompatFilter;
import jp.co.zenvera.android.bargain.log.filter.SessionManagementPureeFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PureeConfigurator_Factory implements Factory<PureeConfigurator> {
  private final Provider<Gson> gsonProvider;

  // Supplies the output plugin handed to the configurator next to the filters.
  private final Provider<OutLogendActivityLogs> logsProvider;

  private final Provider<SessionManagementPureeFilter> sessionFilterProvider;

  private final Provider<LogendRequiredParamsFilter> logendFilterProvider;

  private final Provider<PantryActivityLogsCompatFilter> compatFilterProvider;

  private final Provider<ActivityLogsRequiredParamsFilter> activityFilterProvider;

  public PureeConfigurator_Factory(Provider<Gson> gsonProvider,
      Provider<OutLogendActivityLogs> logsProvider,
      Provider<SessionManagementPureeFilter> sessionFilterProvider,
      Provider<LogendRequiredParamsFilter> logendFilterProvider,
      Provider<PantryActivityLogsCompatFilter> compatFilterProvider,
      Provider<ActivityLogsRequiredParamsFilter> activityFilterProvider) {
    this.gsonProvider = gsonProvider;
    this.logsProvider = logsProvider;
    this.sessionFilterProvider = sessionFilterProvider;
    this.logendFilterProvider = logendFilterProvider;
    this.compatFilterProvider = compatFilterProvider;
    this.activityFilterProvider = activityFilterProvider;
  }

  @Override
  public PureeConfigurator get() {
    // The six values are fetched one after another before construction. If any provider throws, no
    // configurator is built and the values already fetched are dropped.
    return newInstance(gsonProvider.get(), logsProvider.get(), sessionFilterProvider.get(), logendFilterProvider.get(), compatFilterProvider.get(), activityFilterProvider.get());
  }

  public static PureeConfigurator_Factory create(Provider<Gson> gsonProvider,
      Provider<OutLogendActivityLogs> logsProvider,
      Provider<SessionManagementPureeFilter> sessionFilterProvider,
      Provider<LogendRequiredParamsFilter> logendFilterProvider,
      Provider<PantryActivityLogsCompatFilter> compatFilterProvider,
      Provider<ActivityLogsRequiredParamsFilter> activityFilterProvider) {
    return new PureeConfigurator_Factory(gsonProvider, logsProvider, sessionFilterProvider, logendFilterProvider, compatFilterProvider, activityFilterProvider);
  }

  // Takes concrete instances and forwards them unchanged, in the same order as the constructor.
  public static PureeConfigurator newInstance(Gson gson, OutLogendActivityLogs logs,
      SessionManagementPureeFilter sessionFilter, LogendRequiredParamsFilter logendFilter,
      PantryActivityLogsCompatFilter compatFilter,
      ActivityLogsRequiredParamsFilter activityFilter) {
    return new PureeConfigurator(gson, logs, sessionFilter, logendFilter, compatFilter, activityFilter);
  }
}
