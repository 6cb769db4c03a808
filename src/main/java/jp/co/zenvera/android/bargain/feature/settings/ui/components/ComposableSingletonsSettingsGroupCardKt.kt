/*
 * Keeps one composable lambda that shows a SettingsGroupCard with a fixed title and empty content.
 */
package jp.co.zenvera.android.bargain.feature.settings.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSettingsGroupCardKt {
  val `lambda-1`: @Composable () -> Unit = { 
    SettingsGroupCard("アプリの設定") {
    }
  }
}
