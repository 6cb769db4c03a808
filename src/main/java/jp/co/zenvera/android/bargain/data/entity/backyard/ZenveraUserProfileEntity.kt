/*
 * Gson body for a user profile. Only name has a non-null default; the other optional fields are
 * null when missing.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

data class ZenveraUserProfileEntity(
        @SerializedName("id")
        private val id: Long = 0,

        @SerializedName("name")
        val name: String = "",

        @SerializedName("media")
        val media: MediaEntity? = null,

        @SerializedName("description")
        private val description: String? = null,

        @SerializedName("zip")
        val zip: String? = null,

        @SerializedName("birthday")
        val birthday: String? = null,

        @SerializedName("gender")
        val gender: Gender? = null
) {
    /**
     * Gson reads the lowercase JSON values "male" and "female" into these constants.
     */
    enum class Gender {
        @SerializedName("male")
        MALE,
        @SerializedName("female")
        FEMALE
    }
}
