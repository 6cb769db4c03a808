/*
 * Plain holder for one reservation link; every field is nullable, so callers must handle absence.
 */
package jp.co.zenvera.android.bargain.data.model.reservationlinks

data class ReservationLink(
  val url: String?,
  val tel: String?,
  val serviceName: String?,
  val serviceLogoUrl: String?
)
