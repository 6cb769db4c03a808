/*
 * Pairs a shop with its list of bargain products, both private, as Gson reads them.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

data class ProductsByShopEntity(
  @SerializedName("shop") private val shop: ShopEntity,
  @SerializedName("products") private val products: List<BargainProductEntity>
)
