package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

/**
 * 特売商品を取得するAPIのレスポンスデータ
 */
data class BargainTodayProductsEntity(
    @SerializedName("shop") val shop: ShopEntity,
    @SerializedName("products") val products: List<BargainProductEntity>
)
