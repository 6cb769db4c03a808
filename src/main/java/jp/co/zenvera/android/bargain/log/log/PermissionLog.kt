/*
 * Sends a permission_status snapshot of four permission flags (foreground, background, bluetooth
 * and accuracy) in one entry.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * As a data class, it gets equals, hashCode, copy and toString over the four flags. Its
 * constructor is public, unlike the private constructors of several log types here.
 */
data class PermissionLog(
    @SerializedName("foreground_permitted")
    private val foregroundPermitted: Boolean,
    @SerializedName("background_permitted")
    private val backgroundPermitted: Boolean,
    @SerializedName("bluetooth_permitted")
    private val bluetoothPermitted: Boolean,
    @SerializedName("accuracy_permitted")
    private val accuracyPermitted: Boolean
) : ZenveraMobileAppLog("permission_status") {

    companion object {
        fun logPermissions(
            foregroundPermitted: Boolean,
            backgroundPermitted: Boolean,
            bluetoothPermitted: Boolean,
            accuracyPermitted: Boolean
        ) = PermissionLog(
            foregroundPermitted,
            backgroundPermitted,
            bluetoothPermitted,
            accuracyPermitted
        ).send()
    }
}
