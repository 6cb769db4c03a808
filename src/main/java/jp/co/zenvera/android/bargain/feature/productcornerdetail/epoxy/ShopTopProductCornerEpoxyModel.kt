/*
 * Base class for the corner models that turns Epoxy visibility callbacks into one onShown hook,
 * which subclasses override.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail.epoxy

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.VisibilityState.VISIBLE

/**
 * Epoxy モデルの base
 */
abstract class ShopTopProductCornerEpoxyModel : DataBindingEpoxyModel() {

    /**
     * View が画面に表示されている状態に変更された際にトリガーされるメソッド
     */
    open fun onShown(view: DataBindingHolder) = Unit

    override fun onVisibilityStateChanged(visibilityState: Int, view: DataBindingHolder) {
        when (visibilityState) {
            // All other visibility states are ignored.
            VISIBLE -> onShown(view)
            else -> { }
        }
    }
}
