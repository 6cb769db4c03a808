/*
 * Gson body for a user: an id plus an optional profile and shop-now setting. Missing fields fall
 * back to 0 or null.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

data class ZenveraUserEntity(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("profile")
    val profile: ZenveraUserProfileEntity? = null,
    @SerializedName("shop_now_setting")
    val shopNowSetting: ZenveraUserShopNowSettingEntity? = null
) {
    /**
     * Compares the same three fields as the generated data-class equals, so the generated hashCode
     * stays consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZenveraUserEntity) return false

        if (id != other.id) return false
        if (profile != other.profile) return false
        if (shopNowSetting != other.shopNowSetting) return false

        return true
    }
}
