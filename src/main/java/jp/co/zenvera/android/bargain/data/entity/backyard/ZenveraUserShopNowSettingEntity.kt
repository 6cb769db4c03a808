/*
 * Gson body holding the chosen shop-now icon id, which reads as 0 when missing.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

data class ZenveraUserShopNowSettingEntity(
        @SerializedName("icon_id")
        val iconId: Int = 0
) {
        /**
         * Equality rests only on iconId, the class's single field, so it matches the generated
         * hashCode.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ZenveraUserShopNowSettingEntity) return false

                if (iconId != other.iconId) return false

                return true
        }
}
