/*
 * Holds one composable lambda that draws TokkuAvatar with its default modifier.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTokkuAvatarKt {
    val tokkuAvatar: @Composable () -> Unit = {
        TokkuAvatar()
    }
}
