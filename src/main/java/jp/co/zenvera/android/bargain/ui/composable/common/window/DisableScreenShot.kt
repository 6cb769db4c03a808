/*
 * Sets FLAG_SECURE on the hosting Activity's window once it enters composition, so the system
 * blocks screenshots of that window.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.window

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun DisableScreenShot() {
    // If the context is not an Activity, window stays null and the effect does nothing.
    val activity = LocalContext.current as? Activity
    val window = activity?.window

    LaunchedEffect(Unit) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
