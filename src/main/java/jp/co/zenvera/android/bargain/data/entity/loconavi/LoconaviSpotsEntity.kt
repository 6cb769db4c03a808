/*
 * Pairs the JSON total count with the list of spot entries parsed by Gson.
 */
package jp.co.zenvera.android.bargain.data.entity.loconavi

import com.google.gson.annotations.SerializedName

data class LoconaviSpotsEntity(
    @SerializedName("total")
    val total: Int,
    @SerializedName("data")
    val data: List<LoconaviSpotEntity>,
)
