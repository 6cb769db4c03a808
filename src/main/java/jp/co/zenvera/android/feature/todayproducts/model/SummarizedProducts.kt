package jp.co.zenvera.android.feature.todayproducts.model

import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * 取得した商品データを店舗ごとにまとめたもの。
 *
 * @property shop 商品をまとめた店舗
 * @property productItems その店舗の商品
 */
data class SummarizedProducts<out T>(
    val shop: ShopModel,
    val productItems: List<T>,
)
