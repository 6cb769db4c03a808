/*
 * Fills the activity's router and appBuildConfig fields from two providers. injectMembers resolves
 * each provider and writes the value through the static inject methods, router first. Those static
 * methods can also be called directly with values already in hand.
 */
package jp.co.zenvera.android.bargain.notification.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.model.AppBuildConfig;
import jp.co.zenvera.android.bargain.notification.RequestNotificationPermissionRouter;

@QualifierMetadata
@DaggerGenerated
public final class RequestNotificationPermissionActivity_MembersInjector implements MembersInjector<RequestNotificationPermissionActivity> {
  private final Provider<RequestNotificationPermissionRouter> routerProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  public RequestNotificationPermissionActivity_MembersInjector(
      Provider<RequestNotificationPermissionRouter> routerProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.routerProvider = routerProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public void injectMembers(RequestNotificationPermissionActivity instance) {
    injectRouter(instance, routerProvider.get());
    injectAppBuildConfig(instance, appBuildConfigProvider.get());
  }

  /**
   * Takes appBuildConfigProvider before routerProvider, the reverse of the constructor, and swaps
   * them back when constructing. Callers must pass them in this order.
   */
  public static MembersInjector<RequestNotificationPermissionActivity> create(
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<RequestNotificationPermissionRouter> routerProvider) {
    return new RequestNotificationPermissionActivity_MembersInjector(routerProvider, appBuildConfigProvider);
  }

  public static void injectRouter(RequestNotificationPermissionActivity instance,
      RequestNotificationPermissionRouter router) {
    // Plain field assignment after construction, so the field must be visible within the package
    // for this class to reach it.
    instance.router = router;
  }

  public static void injectAppBuildConfig(RequestNotificationPermissionActivity instance,
      AppBuildConfig appBuildConfig) {
    instance.appBuildConfig = appBuildConfig;
  }
}
