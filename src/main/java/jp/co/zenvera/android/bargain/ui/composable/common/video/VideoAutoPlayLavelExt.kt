/*
 * Decides whether video may autoplay from the user's level setting and the current networks.
 * CELLULAR always allows it, WIFI allows it only when some network is Wi-Fi with validated
 * internet, and null or any other level refuses.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.video

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel

fun VideoAutoPlayLevel?.isAutoPlayAllowed(context: Context) =
    when (this) {
        VideoAutoPlayLevel.CELLULAR -> true
        VideoAutoPlayLevel.WIFI -> context.hasUnmeteredWifi()
        else -> false
    }

private fun Context.hasUnmeteredWifi(): Boolean {
    // Every network is checked, not just the default one, so one validated Wi-Fi network anywhere
    // in the list is enough.
    val manager = getSystemService(ConnectivityManager::class.java)
    return manager.allNetworks
        .mapNotNull(manager::getNetworkCapabilities)
        .filter { capabilities ->
            // NET_CAPABILITY_INTERNETとNET_CAPABILITY_VALIDATEDが
            // 両方付いているネットワークだけに絞り込む
            capabilities.hasCapability(NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NET_CAPABILITY_VALIDATED)
        }
        // Wi-Fi接続されているもの（NetworkCapabilities#hasTransport(TRANSPORT_WIFI)）への接続であることを判定する
        .any { capabilities ->
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }
}
