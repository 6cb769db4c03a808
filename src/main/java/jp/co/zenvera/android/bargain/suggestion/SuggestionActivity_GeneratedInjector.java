/*
 * Entry point installed in the activity component. The component implements it, so the suggestion
 * activity base casts its component to this type and calls injectSuggestionActivity.
 */
package jp.co.zenvera.android.bargain.suggestion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SuggestionActivity.class
)
@GeneratedEntryPoint
public interface SuggestionActivity_GeneratedInjector {
  void injectSuggestionActivity(SuggestionActivity suggestionActivity);
}
