/*
 * Holds a Gson-parsed answer on whether a credential exists, with its status string.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

data class ZenveraUserCredentialAvailableEntity(
  @SerializedName("exists") val exists: Boolean,
  @SerializedName("status") val status: String,
)
