/*
 * Dagger factory for ActivityLogsRequiredParamsFilter. It feeds the filter a Gson, an
 * ApplicationContext-qualified Context, a DeviceGuestUserRepository and a CdidProvider. The
 * Singleton scope recorded in the metadata is not enforced here: get() constructs a new filter on
 * every call, so single-instance behaviour depends on the component caching this factory's output.
 * create builds the factory from providers, and newInstance builds the filter from concrete
 * values.
 */
package jp.co.zenvera.android.bargain.log.filter;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.util.CdidProvider;
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityLogsRequiredParamsFilter_Factory implements Factory<ActivityLogsRequiredParamsFilter> {
  private final Provider<Gson> gsonProvider;

  // Must supply the Context bound under the ApplicationContext qualifier, not an activity context.
  private final Provider<Context> contextProvider;

  private final Provider<DeviceGuestUserRepository> repositoryProvider;

  private final Provider<CdidProvider> cdidProvider;

  public ActivityLogsRequiredParamsFilter_Factory(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<DeviceGuestUserRepository> repositoryProvider,
      Provider<CdidProvider> cdidProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.cdidProvider = cdidProvider;
  }

  @Override
  public ActivityLogsRequiredParamsFilter get() {
    // Each provider is queried once per call, in the filter constructor's parameter order: gson,
    // context, repository, cdid.
    return newInstance(gsonProvider.get(), contextProvider.get(), repositoryProvider.get(), cdidProvider.get());
  }

  public static ActivityLogsRequiredParamsFilter_Factory create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<DeviceGuestUserRepository> repositoryProvider,
      Provider<CdidProvider> cdidProvider) {
    return new ActivityLogsRequiredParamsFilter_Factory(gsonProvider, contextProvider, repositoryProvider, cdidProvider);
  }

  public static ActivityLogsRequiredParamsFilter newInstance(Gson gson, Context context,
      DeviceGuestUserRepository repository, CdidProvider cdidProvider) {
    return new ActivityLogsRequiredParamsFilter(gson, context, repository, cdidProvider);
  }
}
