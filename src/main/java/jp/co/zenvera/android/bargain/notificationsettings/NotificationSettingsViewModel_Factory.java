/*
 * Builds NotificationSettingsViewModel from a get-settings use case and an update-settings use
 * case. create() stores one provider for each, and every get() asks both providers for a value and
 * passes the two to newInstance, which calls the constructor. newInstance also lets a caller build
 * the view model from instances it already holds, without any providers.
 */
package jp.co.zenvera.android.bargain.notificationsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.notificationsettings.GetNotificationSettingsUseCase;
import jp.co.zenvera.android.bargain.usecase.notificationsettings.UpdateNotificationSettingsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider;

  private final Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider;

  /**
   * Private, so instances come only from create().
   */
  private NotificationSettingsViewModel_Factory(
      Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider,
      Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider) {
    this.getNotificationSettingsUseCaseProvider = getNotificationSettingsUseCaseProvider;
    this.updateNotificationSettingsUseCaseProvider = updateNotificationSettingsUseCaseProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Both providers are asked again on every call, so whether the same use case instances come
    // back depends on how each one is bound.
    return newInstance(getNotificationSettingsUseCaseProvider.get(), updateNotificationSettingsUseCaseProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider,
      Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider) {
    return new NotificationSettingsViewModel_Factory(getNotificationSettingsUseCaseProvider, updateNotificationSettingsUseCaseProvider);
  }

  public static NotificationSettingsViewModel newInstance(
      GetNotificationSettingsUseCase getNotificationSettingsUseCase,
      UpdateNotificationSettingsUseCase updateNotificationSettingsUseCase) {
    return new NotificationSettingsViewModel(getNotificationSettingsUseCase, updateNotificationSettingsUseCase);
  }
}
