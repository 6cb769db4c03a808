/*
 * Section headings for the coupon list, one singleton per section, each giving a text resource and
 * a fixed key.
 */
package jp.co.zenvera.android.bargain.couponlist.viewstate

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.zenvera.android.bargain.ui.R

abstract class CouponListSectionTitleViewState(
    @StringRes val textResId: Int
) : CouponListItemViewState {

    /**
     * Defaults that none of the shown titles overrides: the standard heading colour, no extra
     * drawable and no tap handler. A subclass overrides these to change them.
     */
    @ColorRes
    open val colorResId: Int = R.color.section_title_text

    @DrawableRes
    open val optionalResId: Int? = null

    open val onTap: (() -> Unit)? = null

    /**
     * Garapon and RecommendedChainShops take their strings from the couponlist module's R; the
     * other titles use the imported ui R.
     */
    object Garapon : CouponListSectionTitleViewState(jp.co.zenvera.android.bargain.couponlist.R.string.title_garapon) {
        /**
         * The key is a constant, so it is the same everywhere this object appears in a list.
         */
        override val key = "CouponListSectionTitleViewState_Garapon"
    }

    object DailyCategoriesShops : CouponListSectionTitleViewState(R.string.title_daily_categories_shops) {
        override val key = "CouponListSectionTitleViewState_DailyCategoriesShops"
    }

    object FoodCategoriesShops : CouponListSectionTitleViewState(R.string.title_food_categories_shops) {
        override val key = "CouponListSectionTitleViewState_FoodCategoriesShops"
    }

    object RecommendedChainShops :
            CouponListSectionTitleViewState(jp.co.zenvera.android.bargain.couponlist.R.string.title_score_and_shops_recommended_chain_shops) {
        override val key: String =
            "CouponListSectionTitleViewState_RecommendedChainShops"
    }

    object OtherCategoriesShops :
        CouponListSectionTitleViewState(R.string.title_other_categories_shops) {
        override val key: String =
            "CouponListSectionTitleViewState_OtherCategoriesShops"
    }
}
