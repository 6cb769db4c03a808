/*
 * Entry point installed in the activity component; the activity base casts its component to this
 * type and calls inject to fill the recommended recipe list activity's fields.
 */
package jp.co.zenvera.android.bargain.reciperecommended;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendedRecipeListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecommendedRecipeListActivity_GeneratedInjector {
  void inject(RecommendedRecipeListActivity recommendedRecipeListActivity);
}
