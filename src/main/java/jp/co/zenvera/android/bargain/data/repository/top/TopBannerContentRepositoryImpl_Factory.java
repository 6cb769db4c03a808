/*
 * Builds TopBannerContentRepositoryImpl from a provider of IncidentBannerConfig. create stores the
 * provider, get reads it and passes the config to newInstance, and newInstance calls the
 * constructor, so each get call yields a new repository.
 */
package jp.co.zenvera.android.bargain.data.repository.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.remoteconfig.IncidentBannerConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopBannerContentRepositoryImpl_Factory implements Factory<TopBannerContentRepositoryImpl> {
  private final Provider<IncidentBannerConfig> incidentBannerConfigProvider;

  private TopBannerContentRepositoryImpl_Factory(
      Provider<IncidentBannerConfig> incidentBannerConfigProvider) {
    this.incidentBannerConfigProvider = incidentBannerConfigProvider;
  }

  @Override
  public TopBannerContentRepositoryImpl get() {
    // The config is taken from the provider at call time, so each new repository receives whatever
    // the provider returns at that moment.
    return newInstance(incidentBannerConfigProvider.get());
  }

  public static TopBannerContentRepositoryImpl_Factory create(
      Provider<IncidentBannerConfig> incidentBannerConfigProvider) {
    return new TopBannerContentRepositoryImpl_Factory(incidentBannerConfigProvider);
  }

  // Static entry point for building the repository with a config already at hand.
  public static TopBannerContentRepositoryImpl newInstance(
      IncidentBannerConfig incidentBannerConfig) {
    return new TopBannerContentRepositoryImpl(incidentBannerConfig);
  }
}
