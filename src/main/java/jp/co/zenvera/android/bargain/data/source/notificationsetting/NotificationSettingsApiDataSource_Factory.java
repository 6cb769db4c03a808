/*
 * Creates NotificationSettingsApiDataSource objects from six providers: Gson,
 * BackyardClientManager, BackyardPathConverter, ZenveraUserContainer, FirebaseAnalytics and
 * GarageClient. The constructor and create() just store them. On each call, get() resolves all six
 * and forwards them to newInstance(), which passes them to the data source's constructor in the
 * same order. The order is positional across the constructor, create(), get() and newInstance(),
 * so adding or reordering a dependency means updating all four together.
 */
package jp.co.zenvera.android.bargain.data.source.notificationsetting;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.BackyardPathConverter;
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer;
import jp.co.zenvera.android.garage.GarageClient;

/**
 * The qualifier name recorded here is metadata only. Nothing in get() or newInstance() reads it,
 * so every provider is called the same way.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUserOnly")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsApiDataSource_Factory implements Factory<NotificationSettingsApiDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  private final Provider<ZenveraUserContainer> containerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<GarageClient> clientProvider;

  public NotificationSettingsApiDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider,
      Provider<ZenveraUserContainer> containerProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<GarageClient> clientProvider) {
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
    this.containerProvider = containerProvider;
    this.analyticsProvider = analyticsProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public NotificationSettingsApiDataSource get() {
    // All six providers are called, left to right, before construction starts. If one throws, the
    // values already fetched are dropped and no data source is created.
    return newInstance(gsonProvider.get(), managerProvider.get(), converterProvider.get(), containerProvider.get(), analyticsProvider.get(), clientProvider.get());
  }

  public static NotificationSettingsApiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider,
      Provider<ZenveraUserContainer> containerProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<GarageClient> clientProvider) {
    return new NotificationSettingsApiDataSource_Factory(gsonProvider, managerProvider, converterProvider, containerProvider, analyticsProvider, clientProvider);
  }

  // Each parameter has a distinct type, so a swapped argument order is caught at compile time
  // rather than at run time.
  public static NotificationSettingsApiDataSource newInstance(Gson gson,
      BackyardClientManager manager, BackyardPathConverter converter,
      ZenveraUserContainer container, FirebaseAnalytics analytics, GarageClient client) {
    return new NotificationSettingsApiDataSource(gson, manager, converter, container, analytics, client);
  }
}
