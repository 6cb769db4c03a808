/*
 * Holds one supported service of a shop, readable by either Gson or kotlinx.serialization.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each library needs its own annotation so that the JSON key icon_url maps to iconUrl.
 */
@Serializable
data class BargainSupportedServiceEntity(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("icon_url")
    @SerialName("icon_url")
    val iconUrl: String
)
