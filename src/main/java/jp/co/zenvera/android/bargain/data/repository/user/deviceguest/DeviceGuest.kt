/*
 * Holds a device guest's user id as an inline value type.
 */
package jp.co.zenvera.android.bargain.data.repository.user.deviceguest

@JvmInline
value class DeviceGuest(
    val userId: Long,
)
