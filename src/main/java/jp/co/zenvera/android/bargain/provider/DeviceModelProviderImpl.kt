/*
 * Supplies the device model name from Build.MODEL wherever a DeviceModelProvider is injected.
 */
package jp.co.zenvera.android.bargain.provider

import android.os.Build

import jp.co.zenvera.android.common.provider.DeviceModelProvider
import javax.inject.Inject

class DeviceModelProviderImpl @Inject constructor() : DeviceModelProvider {
    override fun get(): String = Build.MODEL
}
