/*
 * Kotpref singleton of Boolean flags, all false by default, recording which coach marks have been
 * shown and whether the recipe tab mark repeats on each launch.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object CoachMarksState : KotprefModel() {
    /**
     * No key is given, so Kotpref derives the preference key from the property name; renaming this
     * property would lose the stored value.
     */
    var alreadyCoachedMemo by booleanPref(default = false)

    var alreadyCoachedTopLeaflets by booleanPref(
            default = false,
            key = "202210-already-coached-top-leaflets"
    )

    /**
     * Unlike the already-shown flags, true here means the mark should be shown on every launch.
     */
    var isShowRecipeTabCoachMarkEveryLaunch by booleanPref(
            default = false,
            key = "202309-is-show-recipe-tab-coach-mark-every-launch"
    )

    // マイレシピボタンの説明コーチマーク
    var alreadyShownMyRecipeButtonCoachMark by booleanPref(
            default = false,
            key = "202311-already-shown-my-recipe-button-coach-mark"
    )

    // お買い物メモの説明コーチマーク
    var alreadyShownShoppingMemoCoachMark by booleanPref(
            default = false,
            key = "202401-already-shown-shopping-memo-coach-mark"
    )

    // 比較チラシ 商品登録の説明コーチマーク
    var alreadyShownLeafletCompareRegisterCoachMark by booleanPref(
        default = false,
        key = "202404-already-shown-leaflet-compare-register-coach-mark"
    )

    // 比較チラシ 商品編集の説明コーチマーク
    var alreadyShownLeafletCompareEditDescribeCoachMark by booleanPref(
        default = false,
        key = "202405-already-shown-leaflet-compare-edit-describe-coach-mark"
    )
}
