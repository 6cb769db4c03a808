/*
 * Pairs a link category with the reservation links grouped under it. The category is parsed from a
 * string by exact match, and each category carries the string resource used as its button label.
 */
package jp.co.zenvera.android.bargain.data.model.reservationlinks

import androidx.annotation.StringRes
import jp.co.zenvera.android.bargain.data.R

data class GroupedReservationLink(
  val type: Type,
  val reservationLinks: List<ReservationLink>,
) {
  enum class Type(val value: String, @StringRes val buttonTextId: Int) {
    RESERVE("reserve", R.string.reservation_link_reserve),
    CHECK_AVAILABILITY_AND_RESERVE("check_availability_and_reserve", R.string.reservation_link_check_availability_and_reserve),
    MAKE_CONSULTATION_APPOINTMENT("make_consultation_appointment", R.string.reservation_link_make_consultation_appointment),
    ACCEPT_ORDER("accept_order", R.string.reservation_link_accept_order),
    TAKEOUT("takeout", R.string.reservation_link_takeout),
    DELIVERY("delivery", R.string.reservation_link_delivery),
    PLACE_ORDER("place_order", R.string.reservation_link_place_order),
    MAKE_PRESCRIPTION_APPOINTMENT("make_prescription_appointment", R.string.reservation_link_make_prescription_appointment),
    PICK_UP_AT_STORE("pick_up_at_store", R.string.reservation_link_pick_up_at_store),
    TELEPHONE("telephone", R.string.reservation_link_telephone),
    /**
     * Fallback for any string that matches no other entry. It reuses the reserve label, so an
     * unrecognised category still gets button text.
     */
    UNKNOWN("", R.string.reservation_link_reserve),
    ;

    companion object {
      fun fromValue(type: String): Type {
        // Linear, case-sensitive scan over all entries, so "Reserve" falls through to UNKNOWN.
        return values().find { type == it.value }
          ?: UNKNOWN
      }
    }
  }
}
