/*
 * Turns the extras of a notification-opened screen, held in a SavedStateHandle, into one
 * NotificationArgs and then sends the logs for that open. The from factory supports two key
 * schemes: snake_case keys read by fromArgs, and camelCase legacy keys read by fromLegacyArgs. It
 * returns null when neither scheme is present or the category is not supported. After building,
 * callers invoke sendNotificationLogIfNeeded, which sends the general NotificationLog first and
 * then, through sendCouponLocalPush, the coupon click log.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main

import androidx.lifecycle.SavedStateHandle
import jp.co.zenvera.android.bargain.log.log.NotificationLog
import jp.co.zenvera.android.bargain.model.FcmPush
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase
import timber.log.Timber

internal class NotificationArgs private constructor(
    @Suppress("MemberVisibilityCanBePrivate")
    val subCategory: FcmPush.SubCategory,
    private val title: String,
    private val message: String,
    val destination: String? = null,
    val shopId: Long? = null,
    val startedAt: String? = null,
    @Suppress("MemberVisibilityCanBePrivate")
    val endedAt: String? = null,
    val contentId: String? = null,
    private val notifyId: String? = null,
    private val localViewPushId: String? = null,
    val url: String? = null
) {
    object Key

    /**
     * A getter rather than a stored value, so Timber.tag is applied again before each log call; a
     * Timber tag only lasts for the next log call.
     */
    private val logger
        get() = Timber.tag("NotificationArgs")

    /**
     * The log is always sent. The coupon click log follows, and only for COUPON_LOCAL_PUSH.
     */
    suspend fun sendNotificationLogIfNeeded(couponNotificationUseCase: CouponNotificationUseCase) {
        logger.d("sendNotificationLogIfNeeded: ${subCategory.mappingText}")
        NotificationLog.send(
            subCategory = subCategory,
            shopId = shopId,
            title = title,
            message = message,
            contentId = contentId,
            destination = destination,
            notifyId = notifyId,
            localViewPushId = localViewPushId
        )
        sendCouponLocalPush(couponNotificationUseCase)
    }

    private suspend fun sendCouponLocalPush(useCase: CouponNotificationUseCase) {
        // Any other category stops here, after the general log has already gone out.
        if (subCategory != FcmPush.SubCategory.COUPON_LOCAL_PUSH) return
        // Skips the click log without error when shopId or contentId is missing.
        useCase.sendNotificationClickLog(shopId ?: return, contentId ?: return)
    }

    companion object {
        /**
         * The snake_case scheme is checked first, so a handle holding both "sub_category_name" and
         * "subCategory" is read by fromArgs and the legacy keys are ignored.
         */
        fun from(savedStateHandle: SavedStateHandle) = when {
            savedStateHandle.contains("sub_category_name") -> fromArgs(savedStateHandle)
            savedStateHandle.contains("subCategory") -> fromLegacyArgs(savedStateHandle)
            else -> null
        }

        /**
         * Throws IllegalArgumentException, uncaught here, when sub_category_name is absent or does
         * not hold a String.
         */
        private fun fromArgs(savedStateHandle: SavedStateHandle): NotificationArgs? {
            // 非nullかdefaultがあるパラメータ以外はnull許容しています
            // 実際に渡されない可能性があるのは、
            // title, message, contentId,
            // destination, shopId, startedAt, endedAt,
            // notifyId,
            // localViewPushId, url
            // テスト時に参考にしてください。
            val subCategory = requireNotNull(
                savedStateHandle.get<Any>("sub_category_name") as? String
            ) {
                "Extras don't have a value specified by key sub_category_name"
            }.let { FcmPush.SubCategory.fromMappingText(it) }

            // A category that maps to UNKNOWN gives null instead of args, so from returns null for
            // it as well.
            if (subCategory == FcmPush.SubCategory.UNKNOWN) {
                return null
            }

            // Title and message fall back to "" so the log always gets strings; every other
            // optional field stays null when its key is absent.
            return NotificationArgs(
                subCategory = subCategory,
                title = savedStateHandle.get<String>("notification_title") ?: "",
                message = savedStateHandle.get<String>("notification_message") ?: "",
                destination = savedStateHandle.get<String>("open_destination"),
                shopId = savedStateHandle.get<Long>("open_with_shop_id"),
                startedAt = savedStateHandle.get<String>("open_with_started_at"),
                endedAt = savedStateHandle.get<String>("open_with_ended_at"),
                contentId = savedStateHandle.get<String>("open_with_content_id"),
                notifyId = savedStateHandle.get<String>("notify_id"),
                localViewPushId = savedStateHandle.get<String>("local_view_push_id"),
                url = savedStateHandle.get<String>("url")
            )
        }

        /**
         * The subCategory check below sits outside the try, so a missing or non-String subCategory
         * still throws; only a missing url is turned into null.
         */
        private fun fromLegacyArgs(savedStateHandle: SavedStateHandle): NotificationArgs? {
            val subCategory = requireNotNull(
                savedStateHandle.get<Any>("subCategory") as? String
            ) {
                "Extras don't have a value specified by key subCategory"
            }.let { FcmPush.SubCategory.fromMappingText(it) }

            // Only ZENVERA_NEWS and CAMPAIGN are accepted on this path; every other category,
            // coupon ones included, gives null.
            if (!subCategory.isNewsOrCampaign()) {
                return null
            }

            // The legacy scheme carries only title, message and url. For example, a CAMPAIGN
            // handle with no String url makes requireNotNull throw, and the catch below turns that
            // into a null result.
            return try {
                NotificationArgs(
                    subCategory = subCategory,
                    title = savedStateHandle.get<String>("title") ?: "",
                    message = savedStateHandle.get<String>("message") ?: "",
                    url = requireNotNull(savedStateHandle.get<Any>("url") as? String) {
                        "Extras don't have a value specified by key url"
                    }
                )
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        /**
         * Lists every enum constant with no else branch, so adding a SubCategory value breaks
         * compilation here until that value is classified.
         */
        @Suppress("KotlinConstantConditions")
        private fun FcmPush.SubCategory.isNewsOrCampaign() = when (this) {
            FcmPush.SubCategory.ZENVERA_NEWS -> true
            FcmPush.SubCategory.CAMPAIGN -> true
            FcmPush.SubCategory.MORNING -> false
            FcmPush.SubCategory.EVENING -> false
            FcmPush.SubCategory.NIGHT -> false
            FcmPush.SubCategory.COUPON_LOCAL_PUSH -> false
            FcmPush.SubCategory.SHOP_PROMOTION -> false
            FcmPush.SubCategory.SEGMENTED_DELIVERY_COUPON -> false
            FcmPush.SubCategory.SHOP_ANNOUNCE -> false
            FcmPush.SubCategory.UNKNOWN -> false
        }
    }
}
