/*
 * Remembers one integer via Kotpref under an explicit key; it reads 0 until saved.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

// トップ定義キャッシュを保存したときのアプリバージョン
object TopDefinitionCacheState : KotprefModel() {

    var savedAppVersion by intPref(0, key = "202401-top-definition-cache-saved-app-version")
}
