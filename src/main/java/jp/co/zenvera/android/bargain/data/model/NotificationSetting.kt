/*
 * Holds a user's notification preferences as a flat, immutable set of booleans. There is one flag
 * for each day of the week in each of three time slots (morning, evening, night), plus flags for
 * coupon, shop, news, information and location notifications. Every flag defaults to false, so an
 * instance built with no arguments means every notification is off. The companion's fromEntity
 * fills the day slots from the entity's nested morning, evening and night objects. It fills three
 * category flags from the entity and takes the other four from its caller. The extension functions
 * in NotificationSettingKt combine these flags into per-day, per-slot and overall answers.
 */
package jp.co.zenvera.android.bargain.data.model

import jp.co.zenvera.android.bargain.data.entity.backyard.NotificationSettingEntity

/**
 * As a data class, its equality, hashCode and copy() cover all 28 properties, so
 * copy(morningMonday = true) changes only that flag and keeps the other 27 as they were.
 */
data class NotificationSetting(
    val morningMonday: Boolean = false,
    val morningTuesday: Boolean = false,
    val morningWednesday: Boolean = false,
    val morningThursday: Boolean = false,
    val morningFriday: Boolean = false,
    val morningSaturday: Boolean = false,
    val morningSunday: Boolean = false,

    val eveningMonday: Boolean = false,
    val eveningTuesday: Boolean = false,
    val eveningWednesday: Boolean = false,
    val eveningThursday: Boolean = false,
    val eveningFriday: Boolean = false,
    val eveningSaturday: Boolean = false,
    val eveningSunday: Boolean = false,

    val nightMonday: Boolean = false,
    val nightTuesday: Boolean = false,
    val nightWednesday: Boolean = false,
    val nightThursday: Boolean = false,
    val nightFriday: Boolean = false,
    val nightSaturday: Boolean = false,
    val nightSunday: Boolean = false,

    val segmentedDeliveryCoupon: Boolean = false,
    val localCoupon: Boolean = false,
    val shopPromotion: Boolean = false,

    val shopAnnounce: Boolean = false,
    val zenveraNews: Boolean = false,

    val information: Boolean = false,
    val location: Boolean = false
) {

    companion object {
        /**
         * Only the day-slot, segmented delivery coupon, shop promotion and shop announce flags are
         * read from the entity. The caller must supply localCoupon, zenveraNews, information and
         * location, because the entity is not consulted for them.
         */
        fun fromEntity(
            entity: NotificationSettingEntity,
            localCoupon: Boolean,
            zenveraNews: Boolean,
            information: Boolean,
            location: Boolean
        ): NotificationSetting {
            // For the segmented delivery coupon, shop promotion and shop announce categories, only
            // the entity object's everyday field is read; each day slot maps one to one from the
            // same-named day on the matching slot object.
            return NotificationSetting(
                morningMonday = entity.morning.monday,
                morningTuesday = entity.morning.tuesday,
                morningWednesday = entity.morning.wednesday,
                morningThursday = entity.morning.thursday,
                morningFriday = entity.morning.friday,
                morningSaturday = entity.morning.saturday,
                morningSunday = entity.morning.sunday,
                eveningMonday = entity.evening.monday,
                eveningTuesday = entity.evening.tuesday,
                eveningWednesday = entity.evening.wednesday,
                eveningThursday = entity.evening.thursday,
                eveningFriday = entity.evening.friday,
                eveningSaturday = entity.evening.saturday,
                eveningSunday = entity.evening.sunday,
                nightMonday = entity.night.monday,
                nightTuesday = entity.night.tuesday,
                nightWednesday = entity.night.wednesday,
                nightThursday = entity.night.thursday,
                nightFriday = entity.night.friday,
                nightSaturday = entity.night.saturday,
                nightSunday = entity.night.sunday,
                segmentedDeliveryCoupon = entity.segmentedDeliveryCoupon.everyday,
                localCoupon = localCoupon,
                shopPromotion = entity.shopPromotion.everyday,
                shopAnnounce = entity.shopAnnounce.everyday,
                zenveraNews = zenveraNews,
                information = information,
                location = location
            )
        }
    }

}
