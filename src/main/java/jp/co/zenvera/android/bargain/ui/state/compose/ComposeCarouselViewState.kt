/*
 * Base state for a carousel: subclasses supply the items, key prefix, and key and refresh
 * functions. It adds index lookup that returns null when out of range, a loading flag in a
 * StateFlow toggled by showLoading and hideLoading, and a lazily built cache key.
 */
package jp.co.zenvera.android.bargain.ui.state.compose

import kotlinx.coroutines.flow.MutableStateFlow

abstract class ComposeCarouselViewState<T> {

    abstract val items: List<T>

    /** キャッシュキーのプレフィックス */
    abstract val keyPrefix: String

    /** アイテムを識別するキー */
    abstract val keyFunction: (T) -> Any?

    /** 表示をリフレッシュする際に各アイテムに対して行う処理 */
    abstract val refreshFunction: (T) -> Any?

    /** 個別アイテム取得 */
    val itemAccessor: ((Int) -> Any?) = { index ->
        items.getOrNull(index)
    }

    /** ローディング状態を保持 */
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** カルーセルのキャッシュキー */
    val cacheKey: String by lazy {
        "${keyPrefix}_${hashCode()}"
    }

    /** ローディング表示 */
    fun showLoading() {
        loadingState.value = true
    }

    /** ローディング非表示 */
    fun hideLoading() {
        loadingState.value = false
    }
}
