/*
 * Gson target for the ad network response, a nested tree of slot settings keyed by the literal
 * JSON names in @SerializedName. Each class has a no-argument constructor, so Gson runs the field
 * initializers first and then overwrites the fields whose keys are present: a missing slot stays
 * null, and a missing size stays 0 by 0.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

import org.threeten.bp.ZonedDateTime

class AdNetworkInfoEntity {

    @SerializedName("id")
    private val id: Long = 0

    @SerializedName("slots")
    val slots: Slots? = null

    class Slots {

        @SerializedName("zenvera-android/top_page/header")
        val userTopPageHeader: Slot? = null

        @SerializedName("zenvera-android/top_page/header_video")
        val userTopPageVideo: Slot? = null

        @SerializedName("zenvera-android/top_page/middle")
        val userTopPageMiddle: Slot? = null

        @SerializedName("zenvera-android/top_page/bottom")
        val userTopPageBottom: Slot? = null

        class Slot {

            @SerializedName("id")
            private val id: Long = 0

            @SerializedName("dfp_slot_key")
            val dfpSlotKey: String = ""

            @SerializedName("zenvera_slot_key")
            private val zenveraSlotKey: String = ""

            @SerializedName("delivery_plan_id")
            val deliveryPlanId: Long = 0

            @SerializedName("size")
            val size: Size = Size()

            /**
             * Both timestamps fall back to the time of construction when their keys are absent.
             * When the keys are present, parsing them needs a ZonedDateTime adapter, such as the
             * one GsonModule registers.
             */
            @SerializedName("created_at")
            private val createdAt: ZonedDateTime = ZonedDateTime.now()

            @SerializedName("updated_at")
            private val updatedAt: ZonedDateTime = ZonedDateTime.now()

            class Size {

                @SerializedName("width")
                val width: Int = 0

                @SerializedName("height")
                val height: Int = 0
            }
        }
    }
}
