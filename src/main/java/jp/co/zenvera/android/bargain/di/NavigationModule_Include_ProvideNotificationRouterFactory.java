/*
 * Provides a RequestNotificationPermissionRouter by asking NavigationModule.Include.INSTANCE for
 * it. No dependencies are needed, so create() hands back one shared factory.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.notification.RequestNotificationPermissionRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideNotificationRouterFactory implements Factory<RequestNotificationPermissionRouter> {
  // Each get() calls the module method again. Any reuse of an earlier router would have to come
  // from the module itself, not this factory.
  @Override
  public RequestNotificationPermissionRouter get() {
    return provideNotificationRouter();
  }

  public static NavigationModule_Include_ProvideNotificationRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Fails with NullPointerException if the module returns null.
  public static RequestNotificationPermissionRouter provideNotificationRouter() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideNotificationRouter());
  }

  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvideNotificationRouterFactory INSTANCE = new NavigationModule_Include_ProvideNotificationRouterFactory();
  }
}
