/*
 * Holds a debug switch plus dummy latitude and longitude strings in Kotpref preferences; the
 * strings default to empty when unset.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

/** ダミーの緯度経度を登録する検証用の設定 */
object ShopFrontDummyLatLngState : KotprefModel() {
    var enableDummyLatLng: Boolean by booleanPref(default = false, key = "202401-enable-dummy-lat-lng")

    var _latitude: String by stringPref(default = "", key = "202401-dummy-latitude")
    var _longitude: String by stringPref(default = "", key = "202401-dummy-longitude")
}
