/*
 * Builds one notification analytics record, whose fields are serialised by Gson under names such
 * as sub_category and shop_id, and sends it through the ZenveraMobileAppLog base tagged
 * notification.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog
import jp.co.zenvera.android.bargain.model.FcmPush

/**
 * Sent when the app is opened from a push notification, with what the notification carried.
 */
class NotificationLog private constructor(
    @SerializedName("sub_category") private val subCategory: String,
    @SerializedName("shop_id") private val shopId: Long?,
    @SerializedName("title") private val title: String,
    @SerializedName("message") private val message: String,
    @SerializedName("content_id") private val contentId: String?,
    @SerializedName("destination") private val destination: String?,
    @SerializedName("notify_id") private val notifyId: String?,
    @SerializedName("local_view_push_id") private val localViewPushId: String?,
) : ZenveraMobileAppLog("notification") {

    companion object {
        /**
         * The constructor is private, so this is the only way to make a record; it is built and
         * sent in one call and no instance reaches the caller.
         */
        fun send(
            subCategory: FcmPush.SubCategory,
            shopId: Long?,
            title: String,
            message: String,
            contentId: String?,
            destination: String?,
            notifyId: String?,
            localViewPushId: String?,
        ) {
            // The sub-category enum is reduced to its mappingText string; the nullable ids and
            // extras are passed on as they are.
            NotificationLog(subCategory.mappingText, shopId, title, message, contentId, destination, notifyId, localViewPushId).send()
        }
    }
}
