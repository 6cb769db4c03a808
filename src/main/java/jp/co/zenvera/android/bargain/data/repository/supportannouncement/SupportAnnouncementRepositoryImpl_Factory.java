/*
 * Builds SupportAnnouncementRepositoryImpl objects whose only dependency is a
 * RemoteConfigDataSource. create wraps that provider, get pulls a value from it on each call and
 * passes it to newInstance, and newInstance runs the constructor, so each get call yields its own
 * repository.
 */
package jp.co.zenvera.android.bargain.data.repository.supportannouncement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportAnnouncementRepositoryImpl_Factory implements Factory<SupportAnnouncementRepositoryImpl> {
  private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  private SupportAnnouncementRepositoryImpl_Factory(
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
  }

  @Override
  public SupportAnnouncementRepositoryImpl get() {
    // Each call makes a new repository. Whether the data source is shared between them depends on
    // what the provider returns.
    return newInstance(remoteConfigDataSourceProvider.get());
  }

  public static SupportAnnouncementRepositoryImpl_Factory create(
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    return new SupportAnnouncementRepositoryImpl_Factory(remoteConfigDataSourceProvider);
  }

  // Static, so callers can build the repository from a data source they already hold.
  public static SupportAnnouncementRepositoryImpl newInstance(
      RemoteConfigDataSource remoteConfigDataSource) {
    return new SupportAnnouncementRepositoryImpl(remoteConfigDataSource);
  }
}
