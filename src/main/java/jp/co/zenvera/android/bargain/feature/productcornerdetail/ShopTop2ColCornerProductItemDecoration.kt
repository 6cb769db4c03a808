/*
 * Adds horizontal gaps around product cards in a staggered grid. Only children whose view type is
 * one of the two corner product layouts get offsets, and other rows are left untouched. Full-span
 * cards get the outer spacing on both sides. The first and last columns get the outer spacing on
 * their outer edge and a small inner gap, and middle columns get none.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import jp.co.zenvera.android.bargain.feature.shoptop.R
import jp.co.zenvera.android.common.extension.toPixels

class ShopTop2ColCornerProductItemDecoration(context: Context) :
    RecyclerView.ItemDecoration() {

    private val spacing = 10.toPixels(context)
    private val halfSpacing = 4.toPixels(context)

    @Suppress("CheckResult")
    private fun isProductItem(
        parent: RecyclerView,
        view: View,
    ): Boolean {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // A negative position, such as a view being removed, gets no offsets.
        if (adapterPosition < 0) return false

        val adapter = parent.adapter ?: return false
        val viewType = adapter.getItemViewType(adapterPosition)

        return viewType == R.layout.listItemShopTopCornerProductLayout
                || viewType == R.layout.listItemShopTopCornerProductOblongLayout
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (!isProductItem(parent, view)) return

        // These casts need a StaggeredGridLayoutManager and its layout params; any other manager
        // throws ClassCastException here.
        val cornerProductLayoutManager = parent.layoutManager as StaggeredGridLayoutManager
        val cornerProductLayoutParams =
            view.layoutParams as StaggeredGridLayoutManager.LayoutParams

        val spanCount = cornerProductLayoutManager.spanCount
        val spanIndex = cornerProductLayoutParams.spanIndex
        val isFullSpan = cornerProductLayoutParams.isFullSpan
        // "Line" here means column. With spanCount 1 both flags are true, so the card gets spacing
        // on each side.
        val isFirstLine = spanIndex == 0
        val isLastLine = spanIndex == spanCount - 1

        // With spanCount 2, span 0 gets left spacing and right halfSpacing / 2, and span 1 gets
        // the mirror of that.
        outRect.left = when {
            isFullSpan -> spacing
            isFirstLine -> spacing
            isLastLine -> halfSpacing / 2
            else -> 0
        }
        outRect.right = when {
            isFullSpan -> spacing
            isLastLine -> spacing
            isFirstLine -> halfSpacing / 2
            else -> 0
        }
    }
}
