/*
 * Names the coach mark to show at main launch: one of two guides, or None.
 */
package jp.co.zenvera.android.bargain.model.main

sealed class MainLaunchCoachMarkType {

    data object MenuPositionChange : MainLaunchCoachMarkType()

    data object BrowseProductsTab : MainLaunchCoachMarkType()

    data object None : MainLaunchCoachMarkType()
}
