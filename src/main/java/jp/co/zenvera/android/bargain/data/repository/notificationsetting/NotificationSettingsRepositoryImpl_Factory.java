/*
 * Builds NotificationSettingsRepositoryImpl for Dagger from two NotificationSettingsDataSource
 * providers, which the QualifierMetadata ties to the Local and Remote qualifiers. The two
 * providers have the same type, so only argument order keeps them apart. create, the private
 * constructor, get and newInstance all keep that order.
 */
package jp.co.zenvera.android.bargain.data.repository.notificationsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.notificationsetting.NotificationSettingsDataSource;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.data.di.qualifier.Local", "jp.co.zenvera.android.bargain.data.di.qualifier.Remote"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsRepositoryImpl_Factory implements Factory<NotificationSettingsRepositoryImpl> {
  // Held for the factory's lifetime and queried on each get. It is paired with
  // secondSourceProvider by position only.
  private final Provider<NotificationSettingsDataSource> firstSourceProvider;

  private final Provider<NotificationSettingsDataSource> secondSourceProvider;

  private NotificationSettingsRepositoryImpl_Factory(
      Provider<NotificationSettingsDataSource> firstSourceProvider,
      Provider<NotificationSettingsDataSource> secondSourceProvider) {
    this.firstSourceProvider = firstSourceProvider;
    this.secondSourceProvider = secondSourceProvider;
  }

  @Override
  public NotificationSettingsRepositoryImpl get() {
    // Each call asks both providers for a source and builds a fresh repository. A failure in
    // either provider therefore shows up here, not when the factory is created.
    return newInstance(firstSourceProvider.get(), secondSourceProvider.get());
  }

  public static NotificationSettingsRepositoryImpl_Factory create(
      Provider<NotificationSettingsDataSource> firstSourceProvider,
      Provider<NotificationSettingsDataSource> secondSourceProvider) {
    return new NotificationSettingsRepositoryImpl_Factory(firstSourceProvider, secondSourceProvider);
  }

  public static NotificationSettingsRepositoryImpl newInstance(
      NotificationSettingsDataSource firstSource, NotificationSettingsDataSource secondSource) {
    return new NotificationSettingsRepositoryImpl(firstSource, secondSource);
  }
}
