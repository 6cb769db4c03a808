/*
 * Lists the screen transitions that ShopFrontActivity asks for, one method per destination, each
 * taking the activity to start from; the activity receives its implementation through Hilt
 * injection.
 */
package jp.co.zenvera.android.bargain.feature.shopfront

import jp.co.zenvera.android.bargain.model.memo.LeafletMemo

/**
 * openShop and openShopWithName share a description; only the latter also receives the
 * chain-and-shop display name.
 */
interface ShopFrontNavigationProvider {
    /** クーポンを開く. */
    fun openCoupon(
        activity: ShopFrontActivity,
        couponId: String,
        shopId: Long
    )

    /** チラシメモを開く. */
    fun openLeafletMemo(
        activity: ShopFrontActivity,
        leafletMemo: LeafletMemo
    )

    /** クーポンのバーコード画像を開く. */
    fun openBarcode(
        activity: ShopFrontActivity,
        imageUrl: String
    )

    /** 商品詳細画面を開く. */
    fun openProduct(
        activity: ShopFrontActivity,
        shopId: Long,
        chainAndShopName: String,
        productId: String,
    )

    /** 店舗詳細画面を開く. */
    fun openShop(
        activity: ShopFrontActivity,
        shopId: Long
    )

    /** 店舗詳細画面を開く. */
    fun openShopWithName(
        activity: ShopFrontActivity,
        shopId: Long,
        chainAndShopName: String,
    )
}
