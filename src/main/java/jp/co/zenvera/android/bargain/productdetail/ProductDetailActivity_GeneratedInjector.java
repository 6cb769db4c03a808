/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_ProductDetailActivity casts that
 * component to this interface and calls inject() to fill the activity's fields.
 */
package jp.co.zenvera.android.bargain.productdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductDetailActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ProductDetailActivity_GeneratedInjector {
  void inject(ProductDetailActivity productDetailActivity);
}
