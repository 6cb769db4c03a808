/*
 * Builds RecommendedRecipeListViewModel, which takes no dependencies. create returns one shared
 * factory held in a nested holder, and each get calls newInstance for a new view model.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedRecipeListViewModel_Factory implements Factory<RecommendedRecipeListViewModel> {
  @Override
  public RecommendedRecipeListViewModel get() {
    return newInstance();
  }

  public static RecommendedRecipeListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendedRecipeListViewModel newInstance() {
    return new RecommendedRecipeListViewModel();
  }

  /**
   * The holder class delays building the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final RecommendedRecipeListViewModel_Factory INSTANCE = new RecommendedRecipeListViewModel_Factory();
  }
}
