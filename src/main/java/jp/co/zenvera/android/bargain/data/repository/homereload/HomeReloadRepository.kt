/*
 * Declares home screen reload control: separate needed and suppressed flags that callers set,
 * query and clear, plus a flow of the events that triggerReload emits.
 */
package jp.co.zenvera.android.bargain.data.repository.homereload

import kotlinx.coroutines.flow.Flow

interface HomeReloadRepository {

    /**
     * ホーム画面の再リロードが必要であることをマークします。
     *
     * @see [isReloadNeeded]
     * @see [clearReloadNeeded]
     */
    fun setReloadNeeded()

    fun getReloadEvents(): Flow<Unit>

    fun triggerReload()

    fun isReloadNeeded(): Boolean

    fun clearReloadNeeded()

    /**
     * ホーム画面の再リロード処理を一時的に抑制します。
     */
    fun setReloadSuppressed()

    /**
     * ホーム画面の再リロード処理の抑制を解除します。
     */
    fun clearReloadSuppressed()

    fun isReloadSuppressed(): Boolean
}
