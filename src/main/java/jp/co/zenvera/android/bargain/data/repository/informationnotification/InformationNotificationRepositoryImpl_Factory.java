/*
 * Turns a provider of the notifications API data source into InformationNotificationRepositoryImpl
 * instances. create stores the provider, and each later get resolves it and calls the constructor
 * through newInstance. Since nothing is remembered between calls, get returns a new repository
 * every time.
 */
package jp.co.zenvera.android.bargain.data.repository.informationnotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.informationnotifications.InformationNotificationsApiDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationNotificationRepositoryImpl_Factory implements Factory<InformationNotificationRepositoryImpl> {
  private final Provider<InformationNotificationsApiDataSource> sourceProvider;

  private InformationNotificationRepositoryImpl_Factory(
      Provider<InformationNotificationsApiDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public InformationNotificationRepositoryImpl get() {
    // The source is resolved lazily here rather than in create, so building the factory never
    // touches the data source.
    return newInstance(sourceProvider.get());
  }

  public static InformationNotificationRepositoryImpl_Factory create(
      Provider<InformationNotificationsApiDataSource> sourceProvider) {
    return new InformationNotificationRepositoryImpl_Factory(sourceProvider);
  }

  public static InformationNotificationRepositoryImpl newInstance(
      InformationNotificationsApiDataSource source) {
    return new InformationNotificationRepositoryImpl(source);
  }
}
