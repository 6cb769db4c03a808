/*
 * Dagger factory for LogendRequiredParamsFilter, whose only dependency is Gson. get() resolves the
 * provider and calls newInstance each time. The Singleton scope in its metadata is left to the
 * enclosing component to apply.
 */
package jp.co.zenvera.android.bargain.log.filter;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogendRequiredParamsFilter_Factory implements Factory<LogendRequiredParamsFilter> {
  private final Provider<Gson> gsonProvider;

  public LogendRequiredParamsFilter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LogendRequiredParamsFilter get() {
    // Builds a new filter on each call; any caching happens outside this class.
    return newInstance(gsonProvider.get());
  }

  public static LogendRequiredParamsFilter_Factory create(Provider<Gson> gsonProvider) {
    return new LogendRequiredParamsFilter_Factory(gsonProvider);
  }

  public static LogendRequiredParamsFilter newInstance(Gson gson) {
    return new LogendRequiredParamsFilter(gson);
  }
}
