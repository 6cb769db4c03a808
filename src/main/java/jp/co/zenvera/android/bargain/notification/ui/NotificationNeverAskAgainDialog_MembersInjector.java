/*
 * Sets the dialog's appBuildConfig field from a provider. injectMembers resolves the provider and
 * delegates to the static injectAppBuildConfig, which writes the field directly. Component code
 * that already holds a value can also call that static method.
 */
package jp.co.zenvera.android.bargain.notification.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.model.AppBuildConfig;

@QualifierMetadata
@DaggerGenerated
public final class NotificationNeverAskAgainDialog_MembersInjector implements MembersInjector<NotificationNeverAskAgainDialog> {
  private final Provider<AppBuildConfig> appBuildConfigProvider;

  public NotificationNeverAskAgainDialog_MembersInjector(
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public void injectMembers(NotificationNeverAskAgainDialog instance) {
    injectAppBuildConfig(instance, appBuildConfigProvider.get());
  }

  public static MembersInjector<NotificationNeverAskAgainDialog> create(
      Provider<AppBuildConfig> appBuildConfigProvider) {
    return new NotificationNeverAskAgainDialog_MembersInjector(appBuildConfigProvider);
  }

  public static void injectAppBuildConfig(NotificationNeverAskAgainDialog instance,
      AppBuildConfig appBuildConfig) {
    // Direct field write after construction, so the field cannot be private and is not set by any
    // constructor.
    instance.appBuildConfig = appBuildConfig;
  }
}
