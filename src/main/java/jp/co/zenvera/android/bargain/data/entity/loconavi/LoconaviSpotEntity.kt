/*
 * Holds one spot or event parsed by Gson, with JSON keys fixed by @SerializedName; imageUrl is the
 * only field that may be null.
 */
package jp.co.zenvera.android.bargain.data.entity.loconavi

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class LoconaviSpotEntity(
    @SerializedName("url")
    val url: String,
    @SerializedName("type")
    val type: Type,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("image_url")
    val imageUrl: String?
) {
    enum class Type {
        @SerializedName("spot")
        Spot,
        @SerializedName("event")
        Event;

        /**
         * Lowercasing with Locale.ENGLISH turns Spot into spot and Event into event, the same text
         * as the serialized names, whatever the device locale.
         */
        override fun toString(): String = super.toString().lowercase(Locale.ENGLISH)
    }
}
