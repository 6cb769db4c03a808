package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

/**
 * The push notification token the backend registered, as its id.
 */
class NotificationTokenIdEntity(
    @SerializedName("id") val id: Long
)
