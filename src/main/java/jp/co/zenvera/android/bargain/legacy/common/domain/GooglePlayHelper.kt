/*
 * Opens this app's store page by starting an ACTION_VIEW intent on its Google Play web URL,
 * leaving the system to choose which app handles the link.
 */
package jp.co.zenvera.android.bargain.legacy.common.domain

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object GooglePlayHelper {
    fun openPlayStore(context: Context) {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=jp.co.zenvera.android.bargain")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }
}
