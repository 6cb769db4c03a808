/*
 * Smooth-scrolls a RecyclerView to a target item.
 */
package jp.co.zenvera.android.bargain.ui.androidview.widget

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * スクロール先のitemの先頭に合わせる [LinearSmoothScroller]
 */
internal class SnapToStartScroller @JvmOverloads constructor(context: Context) : LinearSmoothScroller(context) {
    /**
     * Only vertical scrolling changes; horizontal scrolling keeps the default preference.
     */
    override fun getVerticalSnapPreference() = SNAP_TO_START
}
