/*
 * Gson body holding one flag that says whether email login is possible; if the field is missing it
 * reads as false.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

data class ZenveraUserHasLoginAbilityEntity(
    @SerializedName("can_email_login")
    val canEmailLogin: Boolean = false
) {
    /**
     * Equality rests on the single flag, matching the generated hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZenveraUserHasLoginAbilityEntity) return false

        if (canEmailLogin != other.canEmailLogin) return false

        return true
    }
}
