/*
 * Models each row of the all-memo tab list: text, product and leaflet memos, shop headers, a
 * header for memos without a shop, and text fields for each shop. Every row exposes a string key
 * made of a kind prefix and, for most kinds, an id. The prefix keeps the keys of different row
 * kinds apart even when their ids are equal.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.MemoShop
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState

sealed interface AllMemoTabListItemState {
    val key: String

    data class TextMemoListItemState(
        val textMemo: TextMemo,
    ) : AllMemoTabListItemState {
        override val key: String = "text_memo_${textMemo.id}"
    }

    data class ProductMemoListItemState(
        val productMemo: ProductMemo,
    ) : AllMemoTabListItemState {
        override val key: String = "product_memo_${productMemo.id}"
    }

    data class ShopTitleListItemState(
        val shopId: Long,
        val avatarState: ZenveraAvatarState,
        val chainAndShopName: String,
    ) : AllMemoTabListItemState {
        override val key: String = "shop_title_$shopId"
    }

    data object ShopUnspecifiedTitleListItemState : AllMemoTabListItemState {
        override val key: String = "shop_unspecified_title"
    }

    data class TextFieldListItemState(
        val memoShop: MemoShop?,
    ) : AllMemoTabListItemState {
        /**
         * A null shop falls back to 0, so a field with no shop and a field whose shop has id 0
         * both get the key text_field_0.
         */
        override val key: String = "text_field_${memoShop?.shopId ?: 0L}"
        val shopId = memoShop?.shopId ?: 0L
    }

    data class LeafletMemoListItemState(
        val leafletMemo: LeafletMemo,
        val isLastInShopLeaflets: Boolean,
        val indexInLeafletMemos: Int,
    ) : AllMemoTabListItemState {
        override val key: String = "leaflet_memo_${leafletMemo.id}"
        /**
         * Only the last leaflet of a shop at an even index spans 2. For example, a last leaflet at
         * index 4 gets 2, a last leaflet at index 3 gets 1, and every leaflet that is not last
         * gets 1.
         */
        val gridSpan = if (isLastInShopLeaflets) {
            if (indexInLeafletMemos % 2 == 0) {
                2
            } else {
                1
            }
        } else {
            1
        }
    }
}
