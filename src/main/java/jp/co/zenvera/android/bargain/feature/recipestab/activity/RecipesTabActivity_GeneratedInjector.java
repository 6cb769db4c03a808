/*
 * Entry point installed in the activity component. Hilt_RecipesTabActivity.inject() casts the
 * component to this type to inject a RecipesTabActivity.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RecipesTabActivity.class
)
public interface RecipesTabActivity_GeneratedInjector {
  void injectActivity(RecipesTabActivity recipesTabActivity);
}
