/*
 * Keeps one composable lambda that shows VideoAutoPlaySettingsRow with a click callback that does
 * nothing.
 */
package jp.co.zenvera.android.bargain.feature.settings.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsVideoAutoPlaySettingsRowKt {
  val `lambda-1`: @Composable () -> Unit = { 
    VideoAutoPlaySettingsRow(onClickVideoAutoPlaySettings = {
    })
  }
}
