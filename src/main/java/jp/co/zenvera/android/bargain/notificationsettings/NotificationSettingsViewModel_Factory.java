package jp.co.zenvera.android.bargain.notificationsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.notificationsettings.GetNotificationSettingsUseCase;
import jp.co.zenvera.android.bargain.usecase.notificationsettings.UpdateNotificationSettingsUseCase;

/**
 * Builds NotificationSettingsViewModel from two use cases. Each get() asks both providers again,
 * so their scoping decides whether instances are shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider;

  private Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider;

  @Override
  public NotificationSettingsViewModel get() {
    return newInstance(getNotificationSettingsUseCaseProvider.get(), updateNotificationSettingsUseCaseProvider.get());
  }

  /**
   * Static, so callers that already hold both use cases can build the view model without the
   * providers.
   */
  public static NotificationSettingsViewModel newInstance(
      GetNotificationSettingsUseCase getNotificationSettingsUseCase,
      UpdateNotificationSettingsUseCase updateNotificationSettingsUseCase) {
    return new NotificationSettingsViewModel(getNotificationSettingsUseCase, updateNotificationSettingsUseCase);
  }
}
