/*
 * Fills SubscribedShopEditActivity.navigationProvider. injectMembers reads the held Provider once
 * per call and passes the value to the static injectNavigationProvider, which assigns the field
 * directly. The constructor is private, so instances come only from create.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
/**
* A {@link MembersInjector} for {@link jp.co.zenvera.android.bargain.feature.subscribedshopedit.SubscribedShopEditActivity}. */
public final class SubscribedShopEditActivity_MembersInjector implements MembersInjector<SubscribedShopEditActivity> {
  /**
   * Despite its name, this field is the Provider that wraps the navigation provider, not the value
   * stored on the activity.
   */
  private final Provider<SubscribedShopEditNavigationProvider> navigationProvider;

  private SubscribedShopEditActivity_MembersInjector(
      Provider<SubscribedShopEditNavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(SubscribedShopEditActivity instance) {
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static MembersInjector<SubscribedShopEditActivity> create(
      Provider<SubscribedShopEditNavigationProvider> navigationProvider) {
    return new SubscribedShopEditActivity_MembersInjector(navigationProvider);
  }

  public static void injectNavigationProvider(SubscribedShopEditActivity instance,
      SubscribedShopEditNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
