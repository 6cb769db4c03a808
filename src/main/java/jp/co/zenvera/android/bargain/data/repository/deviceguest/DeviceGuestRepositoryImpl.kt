package jp.co.zenvera.android.bargain.data.repository.deviceguest

import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer
import jp.co.zenvera.android.bargain.model.DeviceGuestSet
import javax.inject.Inject

class DeviceGuestRepositoryImpl @Inject constructor(
    private val deviceGuestTokenContainer: DeviceGuestTokenContainer
) : DeviceGuestRepository {

    override fun getDeviceGuestSet(): DeviceGuestSet {
        // The clock is read once so the signature and the nonce field always match. Reading it
        // twice could make them disagree.
        val timestamp = System.currentTimeMillis()
        return DeviceGuestSet(
            token = deviceGuestTokenContainer.token,
            signature = deviceGuestTokenContainer.createSignature(timestamp),
            nonce = timestamp,
        )
    }
}
