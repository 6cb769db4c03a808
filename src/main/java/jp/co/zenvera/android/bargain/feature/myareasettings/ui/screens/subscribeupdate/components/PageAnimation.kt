/*
 * Fades page content in over 200 ms when it first appears. A local flag starts false and is set
 * from visible in an effect after the first composition, so AnimatedVisibility sees a
 * false-to-true change and runs its enter transition instead of showing the content at once.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
internal fun PageAnimation(
    visible: Boolean = true,
    content: @Composable () -> Unit
) {
    // 처음에는 false로 시작하고 첫 컴포지션 후에 visible을 반영하여 진입 애니메이션이 실행되도록 합니다.
    var needVisible by remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once per entry into composition. Later changes to visible are
    // not copied into needVisible.
    LaunchedEffect(Unit) {
        needVisible = visible
    }

    // Both directions fade between alpha 0 and full over 200 ms. With visible false the content
    // stays hidden.
    AnimatedVisibility(
        visible = needVisible,
        enter = fadeIn(animationSpec = tween(200), initialAlpha = 0f),
        exit = fadeOut(animationSpec = tween(200), targetAlpha = 0f),
    ) {
        content()
    }
}
