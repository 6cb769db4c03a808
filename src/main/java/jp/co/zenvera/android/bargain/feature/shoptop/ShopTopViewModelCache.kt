/*
 * Holds two insertion-ordered Any-to-Any maps; @PublishedApi lets public inline code reach them
 * directly.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

/** ShopTopViewModel が保持する 2 つのマップからなるキャッシュ。 */
internal class ShopTopViewModelCache {
    @PublishedApi
    internal val primary = LinkedHashMap<Any, Any>()

    @PublishedApi
    internal val secondary = LinkedHashMap<Any, Any>()
}
