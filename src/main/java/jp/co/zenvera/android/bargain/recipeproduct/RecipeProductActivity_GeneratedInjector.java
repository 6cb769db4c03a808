/*
 * Entry point installed in the activity component; the activity base casts its component to this
 * type and calls inject to fill the activity's fields.
 */
package jp.co.zenvera.android.bargain.recipeproduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecipeProductActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecipeProductActivity_GeneratedInjector {
  void inject(RecipeProductActivity recipeProductActivity);
}
