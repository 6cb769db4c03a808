/*
 * Holds one flag that is false until set and tells whether the post has already been made.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object FirstShopNowState : KotprefModel() {
    /** 既にポスト済みかどうか */
    var alreadyPosted by booleanPref(default = false)
}
