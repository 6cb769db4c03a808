/*
 * Wraps a product click as a no-argument Kotlin function. The constructor captures the action,
 * product state, bargain id and label. Each invoke forwards those four values to
 * BargainItemKt.onProductClick and returns Unit.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.list.items;

import jp.co.zenvera.android.bargain.ui.state.ProductViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BargainItemInvoker implements Function0 {
    public final Function1 action;
    public final ProductViewState productState;
    public final long bargainId;
    public final String label;

    public BargainItemInvoker(Function1 action, ProductViewState productState, long bargainId, String label) {
        this.action = action;
        this.productState = productState;
        this.bargainId = bargainId;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        // The fields are final, so every call uses the values captured at construction.
        BargainItemKt.onProductClick(this.action, this.productState, this.bargainId, this.label);
        // Function0.invoke must return an Object, so Unit.INSTANCE is returned to stand for a
        // Kotlin function with no result.
        return kotlin.Unit.INSTANCE;
    }
}
