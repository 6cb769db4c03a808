/*
 * Draws a divider over the top edge of each visible child after the first adapter item. The
 * divider spans the list's padded width from a start inset. Subclasses can leave out positions
 * through shouldSkipDivider.
 */
package jp.co.zenvera.android.bargain.ui.androidview.widget

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.common.extension.getDimensionPixelSizeSafe

open class SimpleDividerItemDecoration : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null
    private var insetStart: Int = 0

    /** 仕切りの引かないitemであることを返す。デフォルト実装は仕切りを表示する */
    open fun shouldSkipDivider(adapterPosition: Int): Boolean = false

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + insetStart
        val right = parent.width - parent.paddingRight
        val divHeight = parent.context.getDimensionPixelSizeSafe(R.dimen.f)
        val childCount = parent.childCount

        for (index in 0 until childCount) {
            val childView = parent.getChildAt(index)
            val adapterPosition = parent.getChildAdapterPosition(childView)
            // skip first item
            if (adapterPosition <= 0) continue
            if (shouldSkipDivider(adapterPosition)) continue

            val params = childView.layoutParams as RecyclerView.LayoutParams
            val top =
                childView.top - params.topMargin + (childView.translationY + 0.5f).toInt()
            // The divider's thickness is read from a dimension resource on every draw.
            val bottom = top + divHeight

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }
}
