package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.feature.todayproducts.TodayProductContract;

/**
 * Factory for TodayProductContract.Router with no dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideTodayProductsRouterFactory implements Factory<TodayProductContract.Router> {
  @Override
  public TodayProductContract.Router get() {
    return provideTodayProductsRouter();
  }

  // The module method is provideTodayProductRouter, singular, unlike this method; a rename on
  // either side must be mirrored here.
  public static TodayProductContract.Router provideTodayProductsRouter() {
    return Preconditions.d(NavigationModule.Include.INSTANCE.provideTodayProductRouter());
  }

  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvideTodayProductsRouterFactory INSTANCE = new NavigationModule_Include_ProvideTodayProductsRouterFactory();
  }
}
