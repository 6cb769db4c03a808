/*
 * Entry point installed in the ActivityComponent. Hilt_ProductCornerDetailActivity.inject casts
 * the component to this type and calls injectActivity to fill the activity's injected fields.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductCornerDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductCornerDetailActivity_GeneratedInjector {
  void injectActivity(ProductCornerDetailActivity productCornerDetailActivity);
}
