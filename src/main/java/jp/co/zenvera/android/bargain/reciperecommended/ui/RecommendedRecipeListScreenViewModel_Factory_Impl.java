package jp.co.zenvera.android.bargain.reciperecommended.ui;

import dagger.internal.DaggerGenerated;

import java.util.List;
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;

@DaggerGenerated
public final class RecommendedRecipeListScreenViewModel_Factory_Impl implements RecommendedRecipeListScreenViewModel.Factory {
  private RecommendedRecipeListScreenViewModel_Factory delegateFactory;

  @Override
  public RecommendedRecipeListScreenViewModel create(boolean queryNavigation,
      List<ImageRequestConfig> queryRecipeIds) {
    return delegateFactory.create(queryNavigation, queryRecipeIds);
  }
}
