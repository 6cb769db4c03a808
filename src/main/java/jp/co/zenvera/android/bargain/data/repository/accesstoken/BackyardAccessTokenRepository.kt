/*
 * Declares access-token upkeep: refresh only when expired, and return the token for the current
 * login state.
 */
package jp.co.zenvera.android.bargain.data.repository.accesstoken

interface BackyardAccessTokenRepository {

    /**
     * アクセストークンが期限切れの時のみ処理を実行
     * 未ログイン状態の場合は匿名ログイン
     */
    suspend fun refreshIfExpired(nowMillis: Long)

    /**
     * `ZenveraUserContainer#isLoggedIn` の結果に応じて `accessToken` を返す
     */
    suspend fun getAccessToken(): String
}
