/*
 * Declares a synchronous source of the device guest credential set.
 */
package jp.co.zenvera.android.bargain.data.repository.deviceguest

import jp.co.zenvera.android.bargain.model.DeviceGuestSet

interface DeviceGuestRepository {
    fun getDeviceGuestSet(): DeviceGuestSet
}
