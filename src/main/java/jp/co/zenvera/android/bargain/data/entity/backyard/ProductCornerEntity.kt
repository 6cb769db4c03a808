/*
 * Describes a product corner read by Gson: text, an optional external URL and images, a layout
 * pattern, its products and its theme media.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.enums.ProductCornerLayoutPattern

/**
 * icon, headerImage and externalUrl may be null, while both lists are non-null;
 * hasTruncatedProducts is read as its own flag, not worked out from products.
 */
data class ProductCornerEntity(
  @SerializedName("id") val id: String,
  @SerializedName("title") val title: String,
  @SerializedName("description") val description: String,
  @SerializedName("external_url") val externalUrl: String?,
  @SerializedName("icon") val icon: MediaEntity?,
  @SerializedName("header_image") val headerImage: MediaEntity?,
  @SerializedName("layout_pattern") val layoutPattern: ProductCornerLayoutPattern,
  @SerializedName("has_truncated_products") val hasTruncatedProducts: Boolean,
  @SerializedName("products") val products: List<BargainProductEntity>,
  @SerializedName("theme_media_collection") val themeMediaCollection: List<MediaEntity>
)
