/*
 * Logs a page view for a screen on each resume of the current lifecycle owner, along with how many
 * times that owner has paused since the counter started.
 */
package jp.co.zenvera.android.bargain.common.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.Lifecycle
import jp.co.zenvera.android.bargain.log.log.ApplicationPvLog

@Composable
fun SendScreenImp(
    screenName: String,
    existenceOfImpressionDuration: Long? = null
) {
    // Saved across recreation; it starts at 0, so the first resume logs 0 and a resume after one
    // pause logs 1.
    var count by rememberSaveable { mutableIntStateOf(0) }
    // Previews register no observer.
    if (!LocalInspectionMode.current) {
        OnLifecycleEvent(onEvent = { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    ApplicationPvLog.logPageView(screenName, existenceOfImpressionDuration, count)
                }
                Lifecycle.Event.ON_PAUSE -> {
                    count++
                }
                else -> {
                }
            }
        })
    }
}
