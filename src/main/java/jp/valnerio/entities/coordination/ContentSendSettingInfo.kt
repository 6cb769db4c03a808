/*
 * Carries five popup schedule settings through a Parcel by packing them into one Bundle keyed by
 * the companion constants. Writing goes through writeToParcel. Reading goes from CREATOR to the
 * Parcel constructor and then the Bundle constructor, which turns a null bundle into empty strings
 * and 0.
 */
package jp.valnerio.entities.coordination

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class ContentSendSettingInfo(
    var popupDay: String = "",
    var popupStartTime: String = "",
    var popupEndTime: String = "",
    var isNopopNatlholiday: Int = 0,
    var nopopDate: String = "",
) :
    Parcelable {

    override fun describeContents() = 0

    /**
     * Every field goes into a single Bundle, so the read side must look up exactly the same keys
     * or those values come back as defaults.
     */
    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        val bundle = Bundle().apply {
            putString(POPUP_DAY, popupDay)
            putString(POPUP_START_TIME, popupStartTime)
            putString(POPUP_END_TIME, popupEndTime)
            putInt(IS_NOPOP_NATLHOLIDAY, isNopopNatlholiday)
            putString(NOPOP_DATE, nopopDate)
        }

        outParcel.writeBundle(bundle)
    }

    companion object {
        /**
         * These keys are shared by writeToParcel and the Bundle constructor, so renaming one here
         * changes both sides together.
         */
        const val POPUP_DAY = "popupDay"
        const val POPUP_START_TIME = "popupStartTime"
        const val POPUP_END_TIME = "popupEndTime"
        const val IS_NOPOP_NATLHOLIDAY = "isNopopNatlholiday"
        const val NOPOP_DATE = "nopopDate"

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ContentSendSettingInfo> = object :
            Parcelable.Creator<ContentSendSettingInfo> {
            override fun createFromParcel(source: Parcel): ContentSendSettingInfo =
                ContentSendSettingInfo(source)

            override fun newArray(size: Int): Array<ContentSendSettingInfo?> = arrayOfNulls(size)
        }
    }

    private constructor(inParcel: Parcel) : this(
        inParcel.readBundle(),
    )

    /**
     * With a null bundle, each string falls back to "" through orEmpty and the holiday flag falls
     * back to 0, so a parcel carrying no bundle still yields a default instance.
     */
    private constructor(bundle: Bundle?) : this(
        bundle?.getString(POPUP_DAY).orEmpty(),
        bundle?.getString(POPUP_START_TIME).orEmpty(),
        bundle?.getString(POPUP_END_TIME).orEmpty(),
        bundle?.getInt(IS_NOPOP_NATLHOLIDAY) ?: 0,
        bundle?.getString(NOPOP_DATE).orEmpty(),
    )
}
