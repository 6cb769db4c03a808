/*
 * Entry point installed in the activity component. The activity base calls injectActivity on its
 * component to fill the activity's injected fields.
 */
package jp.co.zenvera.android.bargain.feature.askedquestions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AskedQuestionsActivity.class
)
@InstallIn(ActivityComponent.class)
public interface AskedQuestionsActivity_GeneratedInjector {
  void injectActivity(AskedQuestionsActivity activity);
}
