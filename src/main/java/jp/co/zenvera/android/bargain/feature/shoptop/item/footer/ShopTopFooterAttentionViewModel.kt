/*
 * Footer attention item for the shop-top list; it carries no data and only reports
 * FOOTER_ATTENTION as its type.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.footer

import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem

/**
 * ショップトップのフッター注意書きアイテム
 */
class ShopTopFooterAttentionViewModel : ShopTopItem {

    override val type: ShopTopItem.Type = ShopTopItem.Type.FOOTER_ATTENTION

}
