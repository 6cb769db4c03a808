package jp.co.zenvera.android.bargain.legacy.ui.main.home

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import java.lang.reflect.Field

fun applySwipeSensitivity(pager: ViewPager2, i: Int) {
    pager.setSwipeSensitivity(i)
}

/**
 * Scales the inner RecyclerView's touch slop, so a larger factor needs a longer drag before
 * paging, e.g. 8 × 3 gives 24. Throws NoSuchFieldException if either field is absent.
 */
private fun ViewPager2.setSwipeSensitivity(sensibility: Int) {
    // 内部のmRecyclerViewのfield取得
    val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("j")
    recyclerViewField.isAccessible = true

    // mRecyclerView取得
    val recyclerView: RecyclerView = recyclerViewField.get(this) as RecyclerView

    // mTouchSlopのfield取得
    val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true

    // 現在のtouchSlop値を取得
    val currentTouchSlop: Int = touchSlopField.get(recyclerView) as Int

    // 掛け率を適用
    val newTouchSlop: Int = currentTouchSlop * sensibility

    // Set the new touchSlop value to the RecyclerView's private field
    touchSlopField.set(recyclerView, newTouchSlop)
}
