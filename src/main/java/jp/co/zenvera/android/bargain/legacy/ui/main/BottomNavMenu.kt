/*
 * Lists the bottom navigation screens with their menu item ids and maps a selected id back to its
 * screen.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main

import androidx.annotation.IdRes
import jp.co.zenvera.android.bargain.legacy.R

enum class BottomNavMenu(private val position: Int, @IdRes val menuResId: Int) {
    /** ホーム画面 */
    HOME(0, R.id.g),
    /** マップ画面 */
    MAP_SEARCH(1, R.id.h),
    /** 商品分類画面 */
    BROWSE_PRODUCTS(2, R.id.e),
    /** レシピ画面 */
    RECIPE(3, R.id.i),
    /** クーポン一覧画面 */
    COUPON_LIST(4, R.id.f),
    ;

    companion object {
        /**
         * Throws NoSuchElementException when no entry has the id. If ids repeat, the earliest
         * declared entry wins.
         */
        fun fromMenuResId(@IdRes menuResId: Int) =
            entries.first { menuResId == it.menuResId }
    }
}
