/*
 * Entry point installed in the activity component. Hilt_RecipeListActivity casts its component to
 * this interface and calls inject to fill RecipeListActivity's injected fields.
 */
package jp.co.zenvera.android.bargain.recipelist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = RecipeListActivity.class
)
@GeneratedEntryPoint
public interface RecipeListActivity_GeneratedInjector {
   void inject(RecipeListActivity activity);
}
