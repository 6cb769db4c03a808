/*
 * Injects the today-products activity's router field. injectMembers takes one router from the held
 * provider and assigns it straight to the activity field through the static injectRouter helper,
 * which can also be called with a router already in hand.
 */
package jp.co.zenvera.android.feature.todayproducts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TodayProductsActivity_MembersInjector implements MembersInjector<TodayProductsActivity> {
  private final Provider<TodayProductContract.Router> routerProvider;

  private TodayProductsActivity_MembersInjector(
      Provider<TodayProductContract.Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(TodayProductsActivity instance) {
    // The provider is read again on each call.
    injectRouter(instance, routerProvider.get());
  }

  public static MembersInjector<TodayProductsActivity> create(
      Provider<TodayProductContract.Router> routerProvider) {
    return new TodayProductsActivity_MembersInjector(routerProvider);
  }

  public static void injectRouter(TodayProductsActivity instance,
      TodayProductContract.Router router) {
    instance.router = router;
  }
}
