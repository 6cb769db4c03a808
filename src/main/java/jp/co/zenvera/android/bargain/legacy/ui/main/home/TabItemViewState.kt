/*
 * Models each home pager tab as one of a closed set of variants, each carrying a positive itemId
 * that the pager adapter uses as a stable key, plus a title and logo state for the tab strip. Ids
 * follow fixed rules: 1 for the top tab, the shop id times 100 for a shop, and the list index plus
 * 10 for a web-view tab.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home

import android.content.Context
import jp.co.zenvera.android.bargain.data.model.WebViewTab
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState

sealed class TabItemViewState private constructor(
    val itemId: Long,
) {
    object TopTab : TabItemViewState(TOP_TAB_ITEM_ID) {
        override val logoViewState: ShopLogoViewState
            get() = throw NotImplementedError()

        override fun getTitle(context: Context): String {
            return context.getString(R.string.top_tab_title)
        }
    }

    /**
     * A shop with id 3 gets itemId 300; as a data class, two tabs with an equal shop and flag
     * compare equal in the adapter's diff.
     */
    data class ShopTab(
        val shop: ShopModel,
        private val isFollowMultipleChain: Boolean,
    ) : TabItemViewState(shop.id.times(100)) {
        override val logoViewState: ShopLogoViewState
            get() = ShopLogoViewState(
                imageUrl = this.shop.logoUrl,
                chainName = this.shop.chainName,
            )

        /**
         * Shows the shop name when multiple chains are followed, otherwise the chain name.
         */
        override fun getTitle(context: Context): String {
            return if (isFollowMultipleChain) shop.name else shop.chainName
        }
    }

    data class CustomWebViewTab(
        val data: WebViewTab,
        private val index: Int,
    ) : TabItemViewState(index.toLong().plus(10L)) {
        override val logoViewState: ShopLogoViewState
            get() = ShopLogoViewState(
                imageUrl = this.data.iconUrl,
                chainName = this.data.name,
            )

        override fun getTitle(context: Context): String {
            return if (data.pr) {
                context.getString(R.string.pr_tab_title, data.name)
            } else {
                data.name
            }
        }
    }

    /**
     * Checked when each subtype is built, this rejects zero and negative ids with
     * IllegalArgumentException; for example, a shop with id 0 gives itemId 0 and fails.
     */
    init {
        require(itemId > 0) { "Item ID [$itemId] must not be negative." }
    }

    abstract fun getTitle(context: Context): String
    abstract val logoViewState: ShopLogoViewState

    private companion object {
        const val TOP_TAB_ITEM_ID = 1L
    }
}
