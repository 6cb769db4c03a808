/*
 * Kotpref singleton holding two one-time flags for the recipe suggestion feature, both false until
 * set and each stored under its fixed key string.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object AiPlannerState : KotprefModel() {
    // レシピ提案機能
    var alreadyRecipeSuggested by booleanPref(
            default = false,
            key = "202309-already-recipe-suggested"
    )
    var alreadyReviewedRecipeSuggestion by booleanPref(
            default = false,
            key = "202309-already-reviewed-recipe-suggestion"
    )
}
