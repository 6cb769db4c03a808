/*
 * Adapts the delegate factory to RecommendedRecipeListScreenViewModel.Factory so callers pass only
 * queryNavigation and queryRecipeIds; create forwards both to the delegate. The two static methods
 * each wrap a new adapter in an InstanceFactory and differ only in the provider type they return.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

import java.util.List;
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;

@DaggerGenerated
public final class RecommendedRecipeListScreenViewModel_Factory_Impl implements RecommendedRecipeListScreenViewModel.Factory {
  private final RecommendedRecipeListScreenViewModel_Factory delegateFactory;

  RecommendedRecipeListScreenViewModel_Factory_Impl(RecommendedRecipeListScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecommendedRecipeListScreenViewModel create(boolean queryNavigation,
      List<ImageRequestConfig> queryRecipeIds) {
    return delegateFactory.create(queryNavigation, queryRecipeIds);
  }

  /**
   * Each call makes a new adapter; the returned provider then hands back that same adapter on
   * every get.
   */
  public static Provider<RecommendedRecipeListScreenViewModel.Factory> create(RecommendedRecipeListScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendedRecipeListScreenViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RecommendedRecipeListScreenViewModel.Factory> createFactoryProvider(
      RecommendedRecipeListScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendedRecipeListScreenViewModel_Factory_Impl(delegateFactory));
  }
}
