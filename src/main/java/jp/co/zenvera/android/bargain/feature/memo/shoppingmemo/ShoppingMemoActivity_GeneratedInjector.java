/*
 * Entry point on the activity component; Hilt_ShoppingMemoActivity.inject() casts the component to
 * this interface and calls inject to set ShoppingMemoActivity's injectable fields.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShoppingMemoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShoppingMemoActivity_GeneratedInjector {
  void inject(ShoppingMemoActivity shoppingMemoActivity);
}
