/*
 * Declares the injection entry point installed in the fragment component;
 * Hilt_RecipesTabFragment.inject casts the component to this interface and calls inject on the
 * fragment.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecipesTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecipesTabFragment_GeneratedInjector {
  void inject(RecipesTabFragment recipesTabFragment);
}
