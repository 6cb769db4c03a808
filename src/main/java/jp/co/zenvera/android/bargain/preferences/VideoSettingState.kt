/*
 * Stores one video auto-play integer through Kotpref preferences.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object VideoSettingState : KotprefModel() {

    // 動画の自動再生レベル（初期値：1）
    var autoPlayLevel by intPref(1)
}
