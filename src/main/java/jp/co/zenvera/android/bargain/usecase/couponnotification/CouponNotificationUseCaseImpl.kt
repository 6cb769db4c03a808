/*
 * Builds, registers, re-registers and retires location-triggered coupon notifications through the
 * coupon notification repository. refreshCouponNotification first checks the location grant and
 * the coupon push setting, and it deletes every stored notification when either is off. Otherwise
 * it disables expired entries, fetches subscribed and nearby shop coupons, and turns them into new
 * notifications with extractProductToCouponNotification. It then stores each one and logs the add.
 * reRegisterNotifications uses the same checks and expiry step, but it adds the stored enabled
 * entries again. All dates are read in the Asia/Tokyo zone held by the companion object.
 */
package jp.co.zenvera.android.bargain.usecase.couponnotification

import android.app.Application
import android.content.Context
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.remoteconfig.LocalNotificationConfig
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository
import jp.co.zenvera.android.bargain.data.source.couponnotification.CouponNotificationRepository
import jp.co.zenvera.android.bargain.locationsetting.LocationRequestVersion
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.log.log.LocalNotificationLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.CouponNotification
import jp.co.zenvera.android.bargain.preferences.LocalPushSettings
import jp.co.zenvera.android.bargain.usecase.R
import jp.co.zenvera.android.common.extension.withIoContext
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject

class CouponNotificationUseCaseImpl @Inject constructor(
    private val application: Application,
    private val couponRepository: CouponRepository,
    private val couponNotificationRepository: CouponNotificationRepository,
    private val localNotificationConfig: LocalNotificationConfig,
    private val locationSettings: LocationSettings
) : CouponNotificationUseCase {
    /**
     * Each access returns a freshly tagged tree, so every log line written through it carries this
     * tag.
     */
    private val log: Timber.Tree
        get() = Timber.tag("CouponNotifyUseCase")

    override suspend fun saveNotification(createdNotification: CouponNotification) {
        couponNotificationRepository.addCouponNotification(createdNotification)
    }

    /**
     * Deletes every stored coupon notification after a debug log. Both refresh methods call it
     * when the grant or the push setting is missing, so nothing stays pending.
     */
    override suspend fun loadNotifications() {
        val repository = couponNotificationRepository
        val tag = Timber.tag("CouponLocalPush")
        tag.d("Disable all notifications")

        repository.deleteAllCouponNotifications()
    }

    /**
     * Epoch milliseconds are read in the fixed Asia/Tokyo zone, not the device zone; for example,
     * 0 becomes 1970-01-01T09:00+09:00.
     */
    override fun toZonedDateTime(time: Long): ZonedDateTime =
        Instant.ofEpochMilli(time).atZone(
            zone
        )

    override suspend fun sendNotificationClickLog(shopId: Long, productId: String) {
        // The lookup runs on the IO context. When nothing is stored for this shop and product, the
        // method returns without logging; otherwise the click log carries the stored condition id
        // and business category.
        val notification =
            withIoContext {
                couponNotificationRepository.getCouponNotification(
                    shopId,
                    productId
                )
            }
                ?: return
        LocalNotificationLog.logClickCoupon(
            id = notification.conditionId,
            businessCategory = notification.businessCategory
        )
    }

    override suspend fun cancelRequests(requestIds: List<String>) {
        couponNotificationRepository.disableCouponNotificationsByRequestIds(requestIds)
    }

    /**
     * The stored notification is marked fired, which also stops its framework push, and returned
     * as it was; null when none is stored.
     */
    override suspend fun deleteCoupon(shopId: Long, productId: String) =
        couponNotificationRepository
            .getCouponNotification(shopId, productId)
            ?.also { couponNotificationRepository.setFiredCouponNotification(it) }

    /**
     * True only when the fine location grant for the BEACON_BANK request version is held. Both
     * refresh methods need it before they register anything.
     */
    private fun hasValneRioGrant(): Boolean =
        locationSettings.hasFineGrant(LocationRequestVersion.BEACON_BANK)

    @Throws(
        UnknownDeviceGuestTokenException::class,
        UnknownUserIdException::class,
        UnexpectedResponseException::class
    )
    override suspend fun refreshCouponNotification() {
        // A failing check clears all stored notifications rather than only skipping the refresh,
        // so notifications already registered are removed too.
        if (!hasValneRioGrant() || !LocalPushSettings.enableCouponPush) {
            loadNotifications()
            return
        }

        log.d("refresh coupon notification")

        val now = ZonedDateTime.now()

        // Expired entries are disabled and logged first, against the clock reading taken just
        // above.
        disableExpiredNotifications(now)

        val coupons =
            couponRepository.getRelatedShopCoupons()

        // Subscribed shop coupons come before nearby ones, and groupBy keeps that order, so a
        // subscribed coupon is tried first within its shop.
        val shopCoupons = coupons.subscribedShopCoupons + coupons.nearShopCoupons

        val pushNotificationList = extractProductToCouponNotification(
            products = shopCoupons,
            notificationConditions = localNotificationConfig.getConditions()
        )

        // Each add is wrapped on its own, so one failed registration is logged and the rest still
        // go ahead. The add log is sent only after the add succeeds.
        pushNotificationList
            .forEach { notification ->
                try {
                    couponNotificationRepository.addCouponNotification(notification)

                    LocalNotificationLog.logAddCoupon(
                        id = notification.conditionId,
                        businessCategory = notification.businessCategory
                    )
                } catch (e: Exception) {
                    Timber.tag("CouponLocalPush")
                        .e(e, "Registration local push id:" + notification.notificationTag + " is failed.")
                }
            }
    }

    override suspend fun reRegisterNotifications() {
        if (!hasValneRioGrant() || !LocalPushSettings.enableCouponPush) {
            loadNotifications()
            return
        }

        log.d("refresh coupon notification")

        val now = ZonedDateTime.now()

        disableExpiredNotifications(now)

        // The stored enabled notifications are added again unchanged. No coupons are fetched here,
        // and a failure on one entry is logged without stopping the others.
        couponNotificationRepository.getCouponNotifications(
            enabled = true
        )
            .forEach { request ->
                try {
                    couponNotificationRepository.addCouponNotification(request)
                } catch (e: Exception) {
                    Timber.Forest
                        .tag("CouponLocalPush")
                        .e(
                            e,
                            "Re registration local push id:" + request.notificationTag + " is failed."
                        )
                }
            }
    }

    /**
     * The cut-off is the given time in epoch milliseconds. When nothing has expired, the method
     * returns before any disable call or log.
     */
    internal suspend fun disableExpiredNotifications(currentDateTime: ZonedDateTime) {
        val expiredNotifications =
            couponNotificationRepository.getExpiredNotifications(
                currentDateTime.toInstant().toEpochMilli()
            )
        if (expiredNotifications.isEmpty()) return

        // The expired notifications are disabled, locally and as framework pushes, and one expired
        // log is sent for each.
        couponNotificationRepository.disableCouponNotifications(expiredNotifications.map { it.notificationTag })

        expiredNotifications.forEach { notification ->
            LocalNotificationLog.logExpiredCoupon(
                id = notification.conditionId,
                businessCategory = notification.businessCategory
            )
        }
    }

    internal suspend fun extractProductToCouponNotification(
        products: List<Coupon>,
        notificationConditions: LocalNotificationConfig.Conditions
    ): List<CouponNotification> {
        // One offset is taken for the current instant and used for every start and end date, so
        // each date becomes midnight at +09:00.
        val offset = zone.rules.getOffset(Instant.now())

        // 通知条件にあるカテゴリに含まれるクーポンのみを対象にする
        val targetProducts = products
            .filter {
                // The list of condition categories is built again for each coupon tested.
                notificationConditions.conditions.map { it.businessCategory }
                    .contains(it.shop?.businessCategory)
            }

        // 既に通知登録されている店舗のクーポンを除外する
        val filteredProducts = targetProducts.filter {
            val shop = it.shop
            // A coupon passes only when it has a shop and the repository returns no notifications
            // for that shop id with the flag set to true; coupons without a shop are dropped here.
            if (
                shop != null &&
                couponNotificationRepository.getCouponNotifications(shop.id, true).isEmpty()
            ) {
                true
            } else {
                false
            }
        }

        // 店舗単位でクーポンをグループ化
        val groupByShop =
            filteredProducts
                .groupBy { it.shop?.id }

        val groupByShopList = groupByShop.values.toList()

        // 各店舗で通知登録されていない最初のクーポンを一枚だけ対象にする
        val mapped = mutableListOf<Coupon>()
        // Within a shop's group, coupons are tried in order, and the loop breaks at the first one
        // with no stored notification for that shop and coupon id, so each shop adds at most one
        // coupon.
        for (list in groupByShopList) {
            for (pair in list) {
                val shopId = pair.shop?.id ?: continue

                val request = couponNotificationRepository.getCouponNotification(
                    shopId,
                    pair.id
                )
                if (request == null) {
                    mapped.add(pair)
                    break
                }
            }
        }

        val notifications = mapped
            .mapNotNull { coupon ->
                coupon.shop?.let { shop ->
                    val startDate = coupon.startDate
                    val endDate = coupon.endDate
                    // A coupon missing either date yields no notification.
                    if (startDate == null || endDate == null) return@mapNotNull null

                    val startDateTime =
                        startDate.atStartOfDay()
                            .toInstant(offset)
                            .toEpochMilli()

                    // The end is the midnight after the end date, so the coupon holds through its
                    // last day; an end date of the 10th gives the 11th at 00:00 +09:00, in
                    // milliseconds.
                    val endDateTime =
                        endDate
                            .plusDays(1)
                            .atStartOfDay()
                            .toInstant(offset)
                            .toEpochMilli()

                    // The first condition with the shop's category supplies the radius. The stored
                    // conditionId is the id of the whole condition set, and each new entry starts
                    // enabled and not fired.
                    notificationConditions.conditions
                        .firstOrNull { it.businessCategory == shop.businessCategory }
                        ?.let { condition ->
                            CouponNotification(
                                productId = coupon.id,
                                shopId = shop.id,
                                radius = condition.radius.toFloat(),
                                latitude = shop.latitude,
                                longitude = shop.longitude,
                                startedAt = startDateTime,
                                endedAt = endDateTime,
                                shopName = shop.displayName,
                                couponContent = coupon.getDiscountText(application),
                                businessCategory = shop.businessCategory,
                                conditionId = notificationConditions.id,
                                fired = false,
                                enabled = true
                            )
                        }
                }
            }

        return notifications
    }


    private fun Coupon.getDiscountText(context: Context) =
        when {
            // The large note is parsed as an integer, formatted with grouping separators in the
            // default locale, and the normal note is appended: 1000 gives 1,000 followed by that
            // note. A note that is not an integer gives an empty text.
            isDiscountYen || isDiscountPercent -> {
                discountLargeNote.toIntOrNull()?.let {
                    String.format("%1\$,d", it) + discountNormalNote
                } ?: ""
            }

            isHalfOff -> discountLargeNote

            isPresentWithoutPoints -> context.getString(R.string.coupon_present_text)

            // The point amount fills the format argument of the string resource; any other kind of
            // coupon gets an empty text.
            isPresentWithPoints -> context.getString(R.string.coupon_point_present_text, pointAmount)

            else -> ""
        }

    companion object {
        /**
         * A fixed zone shared by toZonedDateTime and the date conversion in
         * extractProductToCouponNotification.
         */
        private val zone = ZoneId.of("Asia/Tokyo")
    }
}
