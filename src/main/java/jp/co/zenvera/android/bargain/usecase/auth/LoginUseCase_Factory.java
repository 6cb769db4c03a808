/*
 * Builds LoginUseCase from nine dependencies: LoginHelper, FirebaseUserRepository,
 * NotificationSettingsRepository, ZenveraUserRepository, an integer version code,
 * BackyardAccessTokenContainer, ClearLoginUserStateUseCase, FirebaseAnalytics and
 * EnableAllNotificationSettingsUseCase. create captures one provider per dependency. get()
 * resolves them all in declaration order and passes them to newInstance, which calls the
 * LoginUseCase constructor by position. Two of the dependencies are themselves use cases, resolved
 * through their own providers.
 */
package jp.co.zenvera.android.bargain.usecase.auth;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardAccessTokenContainer;
import jp.co.zenvera.android.bargain.core.android.util.LoginHelper;
import jp.co.zenvera.android.bargain.data.repository.firebase.FirebaseUserRepository;
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository;
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;
import jp.co.zenvera.android.bargain.usecase.notificationsettings.EnableAllNotificationSettingsUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser", "jp.co.zenvera.android.bargain.di.VersionCode"})
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  // All nine provider fields are final and set only in the constructor, and they stay unresolved
  // until get().
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<FirebaseUserRepository> firebaseUserRepositoryProvider;

  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  private final Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  // Declared with Integer because a generic type cannot be the primitive int, while newInstance
  // takes a primitive int.
  private final Provider<Integer> citraVersionCodeProvider;

  private final Provider<BackyardAccessTokenContainer> backyardAccessTokenContainerProvider;

  private final Provider<ClearLoginUserStateUseCase> clearLoginUserStateUseCaseProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EnableAllNotificationSettingsUseCase> enableAllNotificationSettingsUseCaseProvider;

  // Private, so create is the only way in. The body just copies the nine providers into fields,
  // with no validation.
  private LoginUseCase_Factory(Provider<LoginHelper> loginHelperProvider,
      Provider<FirebaseUserRepository> firebaseUserRepositoryProvider,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<Integer> citraVersionCodeProvider,
      Provider<BackyardAccessTokenContainer> backyardAccessTokenContainerProvider,
      Provider<ClearLoginUserStateUseCase> clearLoginUserStateUseCaseProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EnableAllNotificationSettingsUseCase> enableAllNotificationSettingsUseCaseProvider) {
    this.loginHelperProvider = loginHelperProvider;
    this.firebaseUserRepositoryProvider = firebaseUserRepositoryProvider;
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
    this.zenveraUserRepositoryProvider = zenveraUserRepositoryProvider;
    this.citraVersionCodeProvider = citraVersionCodeProvider;
    this.backyardAccessTokenContainerProvider = backyardAccessTokenContainerProvider;
    this.clearLoginUserStateUseCaseProvider = clearLoginUserStateUseCaseProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.enableAllNotificationSettingsUseCaseProvider = enableAllNotificationSettingsUseCaseProvider;
  }

  @Override
  public LoginUseCase get() {
    // The value from citraVersionCodeProvider.get() is auto-unboxed to int at this call, so a null
    // from that provider throws a NullPointerException here and no LoginUseCase is built. The
    // other providers are called left to right, and the call stops at the first one that throws.
    return newInstance(loginHelperProvider.get(), firebaseUserRepositoryProvider.get(), notificationSettingsRepositoryProvider.get(), zenveraUserRepositoryProvider.get(), citraVersionCodeProvider.get(), backyardAccessTokenContainerProvider.get(), clearLoginUserStateUseCaseProvider.get(), firebaseAnalyticsProvider.get(), enableAllNotificationSettingsUseCaseProvider.get());
  }

  // Only wraps the providers; nothing is resolved and no LoginUseCase exists until get() runs.
  public static LoginUseCase_Factory create(Provider<LoginHelper> loginHelperProvider,
      Provider<FirebaseUserRepository> firebaseUserRepositoryProvider,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider,
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<Integer> citraVersionCodeProvider,
      Provider<BackyardAccessTokenContainer> backyardAccessTokenContainerProvider,
      Provider<ClearLoginUserStateUseCase> clearLoginUserStateUseCaseProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EnableAllNotificationSettingsUseCase> enableAllNotificationSettingsUseCaseProvider) {
    return new LoginUseCase_Factory(loginHelperProvider, firebaseUserRepositoryProvider, notificationSettingsRepositoryProvider, zenveraUserRepositoryProvider, citraVersionCodeProvider, backyardAccessTokenContainerProvider, clearLoginUserStateUseCaseProvider, firebaseAnalyticsProvider, enableAllNotificationSettingsUseCaseProvider);
  }

  // Works without providers. For example, newInstance(helper, firebaseRepo, settingsRepo,
  // userRepo, 42, container, clear, analytics, enable) passes 42 straight through as
  // citraVersionCode. Argument order must match the LoginUseCase constructor.
  public static LoginUseCase newInstance(LoginHelper loginHelper,
      FirebaseUserRepository firebaseUserRepository,
      NotificationSettingsRepository notificationSettingsRepository,
      ZenveraUserRepository zenveraUserRepository, int citraVersionCode,
      BackyardAccessTokenContainer backyardAccessTokenContainer,
      ClearLoginUserStateUseCase clearLoginUserStateUseCase, FirebaseAnalytics firebaseAnalytics,
      EnableAllNotificationSettingsUseCase enableAllNotificationSettingsUseCase) {
    return new LoginUseCase(loginHelper, firebaseUserRepository, notificationSettingsRepository, zenveraUserRepository, citraVersionCode, backyardAccessTokenContainer, clearLoginUserStateUseCase, firebaseAnalytics, enableAllNotificationSettingsUseCase);
  }
}
