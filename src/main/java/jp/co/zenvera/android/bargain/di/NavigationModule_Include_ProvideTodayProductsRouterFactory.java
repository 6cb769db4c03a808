/*
 * Provides the TodayProductContract.Router by asking NavigationModule.Include.INSTANCE for it. The
 * factory has no dependencies and one shared instance.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.feature.todayproducts.TodayProductContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideTodayProductsRouterFactory implements Factory<TodayProductContract.Router> {
  // Each call returns whatever the module method yields at that moment, because nothing is cached
  // in this factory.
  @Override
  public TodayProductContract.Router get() {
    return provideTodayProductsRouter();
  }

  public static NavigationModule_Include_ProvideTodayProductsRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TodayProductContract.Router provideTodayProductsRouter() {
    // A null router from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideTodayProductsRouter());
  }

  // This lazy holder creates INSTANCE on the first call to create().
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvideTodayProductsRouterFactory INSTANCE = new NavigationModule_Include_ProvideTodayProductsRouterFactory();
  }
}
