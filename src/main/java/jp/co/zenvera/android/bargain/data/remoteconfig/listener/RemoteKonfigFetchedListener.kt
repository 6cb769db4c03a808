/*
 * Callback contract for remote config fetch results; onFetched has an empty default, while onError
 * must be implemented.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig.listener

/**
 * RemoteConfig のFetch結果を受け取るリスナー
 * Fetch結果の通知を受け取りたい場合はこれを実装して RemoteKonfigFetchedListeners
 * のコンストラクタに渡すmoduleを書くこと
 *
 */
interface RemoteKonfigFetchedListener {

    /**
     * Fetch完了時に呼ばれる。
     */
    suspend fun onFetched() {}

    suspend fun onError()
}
