/*
 * Builds "edit_profile" events for the table "zenvera_android", covering a view of the profile
 * settings and a save of them. Both functions record whether a profile and a profile photo exist.
 * A save adds the status before and after the change, and a view adds the screen it was opened
 * from. Enum values are converted to lowercase strings before they are stored, so the serialized
 * fields are plain strings.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import java.util.Locale
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

class ShopNowSettingLog(
    @SerializedName("action") private val action: String,
    @SerializedName("has_profile") private val hasProfile: Boolean,
    @SerializedName("has_profile_photo") private val hasProfilePhoto: Boolean,
    @SerializedName("from") private val from: String? = null,
    @SerializedName("previous_status") private val previousStatus: String? = null,
    @SerializedName("current_status") private val currentStatus: String? = null
) : BargainLog {

    @SerializedName("event") private val event: String = "edit_profile"
    @SerializedName("table_name") private val tableName = "zenvera_android"

    /**
     * These names are not serialized directly; logSaved lowercases them, so PHOTO is logged as
     * "photo".
     */
    enum class Status {
        NONE,
        ICON,
        PHOTO
    }

    enum class From {
        USER_PROFILE
    }

    companion object {
        fun logSaved(
            hasProfile: Boolean,
            hasProfilePhoto: Boolean,
            previousStatus: Status,
            currentStatus: Status
        ) {
            ShopNowSettingLog(
                action = "saved",
                hasProfile = hasProfile,
                hasProfilePhoto = hasProfilePhoto,
                previousStatus = previousStatus.name.lowercase(Locale.ENGLISH),
                currentStatus = currentStatus.name.lowercase(Locale.ENGLISH)
            ).send()
        }

        fun logView(
            hasProfile: Boolean,
            hasProfilePhoto: Boolean,
            from: From
        ) {
            // The origin is lowercased as well, so USER_PROFILE is logged as "user_profile".
            ShopNowSettingLog(
                action = "view",
                hasProfile = hasProfile,
                hasProfilePhoto = hasProfilePhoto,
                from = from.name.lowercase(Locale.ENGLISH)
            ).send()
        }
    }
}
