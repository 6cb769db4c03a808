/*
 * Entry point installed in the activity component. Hilt_RecipeMemoActivity.inject() casts the
 * component to this type to inject a RecipeMemoActivity.
 */
package jp.co.zenvera.android.bargain.feature.recipememo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RecipeMemoActivity.class
)
public interface RecipeMemoActivity_GeneratedInjector {
  void injectActivity(RecipeMemoActivity recipeMemoActivity);
}
