/*
 * Declares the Hilt entry point, installed in ActivityComponent, to which
 * Hilt_RecipeDetailActivity casts its component to inject a RecipeDetailActivity.
 */
package jp.co.zenvera.android.bargain.recipedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RecipeDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecipeDetailActivity_GeneratedInjector {
  void inject(RecipeDetailActivity activity);
}
