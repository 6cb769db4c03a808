/*
 * Turns the arguments of a tapped push notification into one navigation action for the main
 * screen, or null when nothing fits. analyze first tries a route chosen by the destination string,
 * which needs a shop id. When that route gives null, analyze falls back to a route chosen by the
 * notification's subcategory. Both routes share one shop preview builder, and local coupon pushes
 * are gated by a display window parsed from ISO zoned timestamps.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.intentanalyzer

import jp.co.zenvera.android.bargain.campaign.util.CampaignUrlChecker
import jp.co.zenvera.android.bargain.legacy.ui.main.MainContract.Router
import jp.co.zenvera.android.bargain.legacy.ui.main.NotificationArgs
import jp.co.zenvera.android.bargain.log.log.CouponDetailLog
import jp.co.zenvera.android.bargain.log.log.CouponListLog
import jp.co.zenvera.android.bargain.model.FcmPush.SubCategory
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import timber.log.Timber

/**
 * 通知の内容から遷移先のアクションを判定する.
 */
object ZenveraNotificationAnalyzer {
    internal fun analyze(args: NotificationArgs?): Router.Action? {
        args ?: return null
        return args.tryToResolveTypedAction() ?: args.tryToResolveCategoryAction()
    }

    private fun NotificationArgs.tryToResolveTypedAction(): Router.Action? {
        val contentId = contentId
        // Without a shop id the typed route gives up at once and the subcategory route decides
        // instead.
        val shopId = shopId ?: return null
        // NIGHT maps to TOMORROW and every other subcategory, including null, maps to TODAY; this
        // date feeds the coupon, shop and leaflet actions.
        val bargainDate = if (subCategory == SubCategory.NIGHT) BargainDate.TOMORROW else BargainDate.TODAY

        return when (destination) {
            "coupon" -> {
                // A coupon destination with no content id returns null here, which sends the same
                // args to the subcategory route.
                contentId ?: return null
                Router.Action.GoToCouponDetail(
                    couponId = contentId,
                    shopId = shopId,
                    date = bargainDate,
                    transitionSource = CouponDetailLog.TransitionSource.PUSH_NOTIFICATION
                )
            }

            "shop" -> subCategory.createShopPreviewAction(
                args = this,
                bargainDate = bargainDate
            )

            "leaflet" -> Router.Action.GoToLeafletViewer(
                shopId = shopId,
                date = bargainDate
            )

            "announcement" -> {
                // The content id must parse as an Int: "12" gives 12, while "abc" or an
                // overflowing number returns null and falls back to the subcategory route.
                val announcementId = contentId?.toIntOrNull() ?: return null
                Router.Action.GoToShopAnnouncement(
                    shopId = shopId,
                    announceId = announcementId
                )
            }

            else -> null
        }
    }

    private fun NotificationArgs.tryToResolveCategoryAction(): Router.Action? {
        // Read once from the device clock, so a NIGHT push opens the summary with isOpenTomorrow
        // true at 21:00 and false at 19:59.
        val hour = LocalDateTime.now().hour

        return when (subCategory) {
            SubCategory.MORNING,
            SubCategory.EVENING -> Router.Action.GoToUpdateShopSummary(
                isOpenTomorrow = false
            )

            SubCategory.NIGHT -> Router.Action.GoToUpdateShopSummary(
                isOpenTomorrow = hour >= 20
            )

            SubCategory.SHOP_PROMOTION -> subCategory.createShopPreviewAction(
                args = this,
                bargainDate = BargainDate.TODAY
            )

            SubCategory.COUPON_LOCAL_PUSH -> if (isInDisplayPeriod()) {
                // These returns leave the whole function, so an in-window push without a shop or
                // content id yields null, not the shop preview.
                val shopId = shopId ?: return null
                val couponId = contentId ?: return null
                Router.Action.GoToCouponDetail(
                    couponId = couponId,
                    shopId = shopId,
                    date = BargainDate.TODAY, // ローカルPUSHは表示期間内のみ
                    transitionSource = CouponDetailLog.TransitionSource.PUSH_NOTIFICATION_LOCAL
                )
            } else {
                // Reached when the window check fails, including when either timestamp is missing
                // or unparseable.
                subCategory.createShopPreviewAction(
                    args = this,
                    bargainDate = BargainDate.TODAY
                )
            }

            SubCategory.SHOP_ANNOUNCE -> subCategory.createShopPreviewAction(
                args = this,
                bargainDate = BargainDate.TODAY
            )

            SubCategory.ZENVERA_NEWS -> url?.let { Router.Action.LaunchCustomTab(it) }

            // A null url yields no action; otherwise CampaignUrlChecker picks between the campaign
            // screen and the generic campaign-or-web-view action.
            SubCategory.CAMPAIGN -> url?.let { url ->
                if (CampaignUrlChecker.isCampaignUrlString(url)) {
                    Router.Action.GoToCampaign(url)
                } else {
                    Router.Action.GoToGaraponCampaignOrWebView(url)
                }
            }

            SubCategory.SEGMENTED_DELIVERY_COUPON -> {
                Router.Action.GoToCouponList(
                    transitionSource = CouponListLog.TransitionSource.PUSH_NOTIFICATION_SEGMENTED_DELIVERY
                )
            }

            SubCategory.UNKNOWN -> null
        }
    }

    /**
     * Returns null without a shop id; the receiver subcategory becomes the notification type and
     * the event source is always "notification".
     */
    private fun SubCategory.createShopPreviewAction(
        args: NotificationArgs,
        bargainDate: BargainDate
    ): Router.Action.GoToShopPreview? {
        val shopId = args.shopId ?: return null
        return Router.Action.GoToShopPreview(
            shopId = shopId,
            eventSource = "notification",
            date = bargainDate,
            notificationType = this
        )
    }

    private val logger get() = Timber.tag("NotificationAnalyzer")

    private fun NotificationArgs.isInDisplayPeriod(): Boolean {
        val displayStartedAt = startedAt ?: return false
        val displayEndedAt = endedAt ?: return false
        return try {
            // Only the date and time fields of each parsed zoned string are kept, and both are
            // compared with LocalDateTime.now().
            val startedAt = LocalDateTime.from(DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(displayStartedAt))
            val endedAt = LocalDateTime.from(DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(displayEndedAt))
            val now = LocalDateTime.now()
            // Both bounds are exclusive, so a now equal to the start or end counts as outside the
            // window.
            return startedAt.isBefore(now) && endedAt.isAfter(now)
        } catch (t: DateTimeParseException) {
            // A malformed timestamp is logged at debug level and treated as outside the window.
            logger.d(t)
            false
        }
    }
}
