package jp.co.zenvera.android.bargain.recipeproduct;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface RecipeProductActivity_GeneratedInjector {
  /**
   * injectActivity casts the component to this type, so the component must implement it.
   */
  void inject(RecipeProductActivity recipeProductActivity);
}
