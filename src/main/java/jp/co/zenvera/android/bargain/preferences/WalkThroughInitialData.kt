package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

/**
 * ウォークスルーのステータス
 */
object WalkThroughInitialData : KotprefModel() {

    /**
     * ウォークスルーが表示済みならTrue
     */
    var isAlreadyShowWalkThrough by booleanPref(false)
}
