/*
 * Holds a user credential parsed by Gson, pairing its kind with its value.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

data class ZenveraUserCredentialEntity(
  @SerializedName("type") val type: Type,
  @SerializedName("value") val value: String,
) {
  /**
   * Gson matches enum constants by their SerializedName strings, not by constant names.
   */
  enum class Type {
    /**
     * The JSON string "email" is the only value that maps to a constant.
     */
    @SerializedName("email")
    EMAIL,
  }
}
