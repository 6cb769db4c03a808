package jp.co.zenvera.android.bargain.usecase.shopfront

import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * ユーザーの位置情報から現在地からの距離を表す.
 *
 * 距離はメートル単位.
 */
data class ShopWithDistance(
    val shop: ShopModel,
    val distance: Float
)
