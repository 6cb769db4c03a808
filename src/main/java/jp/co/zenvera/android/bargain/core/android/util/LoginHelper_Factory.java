/*
 * Builds a LoginHelper from seven dependencies: two user repositories, a web-view tabs repository,
 * two access token containers, a user container and a FirebaseCrashlytics instance. The
 * constructor stores one Provider per dependency. get resolves all seven on each call and passes
 * them to newInstance, which calls the LoginHelper constructor directly. create is a static
 * shortcut for the constructor. No LoginHelper is kept, so each get builds a new one.
 */
package jp.co.zenvera.android.bargain.core.android.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardAccessTokenContainer;
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer;
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository;
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository;
import jp.co.zenvera.android.bargain.data.repository.webviewtabs.WebViewTabsRepository;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.client.di.qualifier.DeviceGuest", "jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser"})
@DaggerGenerated
public final class LoginHelper_Factory implements Factory<LoginHelper> {
  private final Provider<ZenveraUserRepository> zenveraUserRepositoryProvider;

  private final Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider;

  private final Provider<WebViewTabsRepository> webViewTabsRepositoryProvider;

  // This field and the next share the type BackyardAccessTokenContainer and are told apart only by
  // the DeviceGuest and ZenveraUser qualifiers above. The compiler therefore cannot catch a swap
  // of these fields or of their arguments anywhere in this class.
  private final Provider<BackyardAccessTokenContainer> deviceGuestAccessTokenContainerProvider;

  private final Provider<BackyardAccessTokenContainer> zenveraUserAccessTokenContainerProvider;

  private final Provider<ZenveraUserContainer> zenveraUserContainerProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public LoginHelper_Factory(Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider,
      Provider<WebViewTabsRepository> webViewTabsRepositoryProvider,
      Provider<BackyardAccessTokenContainer> deviceGuestAccessTokenContainerProvider,
      Provider<BackyardAccessTokenContainer> zenveraUserAccessTokenContainerProvider,
      Provider<ZenveraUserContainer> zenveraUserContainerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.zenveraUserRepositoryProvider = zenveraUserRepositoryProvider;
    this.deviceGuestUserRepositoryProvider = deviceGuestUserRepositoryProvider;
    this.webViewTabsRepositoryProvider = webViewTabsRepositoryProvider;
    this.deviceGuestAccessTokenContainerProvider = deviceGuestAccessTokenContainerProvider;
    this.zenveraUserAccessTokenContainerProvider = zenveraUserAccessTokenContainerProvider;
    this.zenveraUserContainerProvider = zenveraUserContainerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  // Providers are called in argument order on every request. If one of them throws, construction
  // stops before newInstance runs.
  @Override
  public LoginHelper get() {
    // The argument order must match newInstance and the LoginHelper constructor. The device guest
    // token container comes fourth and the Zenvera user container fifth.
    return newInstance(zenveraUserRepositoryProvider.get(), deviceGuestUserRepositoryProvider.get(), webViewTabsRepositoryProvider.get(), deviceGuestAccessTokenContainerProvider.get(), zenveraUserAccessTokenContainerProvider.get(), zenveraUserContainerProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static LoginHelper_Factory create(
      Provider<ZenveraUserRepository> zenveraUserRepositoryProvider,
      Provider<DeviceGuestUserRepository> deviceGuestUserRepositoryProvider,
      Provider<WebViewTabsRepository> webViewTabsRepositoryProvider,
      Provider<BackyardAccessTokenContainer> deviceGuestAccessTokenContainerProvider,
      Provider<BackyardAccessTokenContainer> zenveraUserAccessTokenContainerProvider,
      Provider<ZenveraUserContainer> zenveraUserContainerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new LoginHelper_Factory(zenveraUserRepositoryProvider, deviceGuestUserRepositoryProvider, webViewTabsRepositoryProvider, deviceGuestAccessTokenContainerProvider, zenveraUserAccessTokenContainerProvider, zenveraUserContainerProvider, firebaseCrashlyticsProvider);
  }

  // Takes already resolved objects and forwards them unchanged to the LoginHelper constructor, so
  // it needs no providers. Null arguments are passed through without checks.
  public static LoginHelper newInstance(ZenveraUserRepository zenveraUserRepository,
      DeviceGuestUserRepository deviceGuestUserRepository,
      WebViewTabsRepository webViewTabsRepository,
      BackyardAccessTokenContainer deviceGuestAccessTokenContainer,
      BackyardAccessTokenContainer zenveraUserAccessTokenContainer,
      ZenveraUserContainer zenveraUserContainer, FirebaseCrashlytics firebaseCrashlytics) {
    return new LoginHelper(zenveraUserRepository, deviceGuestUserRepository, webViewTabsRepository, deviceGuestAccessTokenContainer, zenveraUserAccessTokenContainer, zenveraUserContainer, firebaseCrashlytics);
  }
}
