/*
 * Holds one shop event as read by Gson. The detailed_description key fills detailDescription,
 * date_type becomes ShopEvent.DateType, and only the detailed text is nullable.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.model.ShopEvent

data class BargainShopEventEntity(
    @SerializedName("id") val id: Long,
    @SerializedName("description") val description: String,
    @SerializedName("detailed_description") val detailDescription: String?,
    @SerializedName("date_type") val dateType: ShopEvent.DateType,
    @SerializedName("date_value") val dateValue: Int
)
