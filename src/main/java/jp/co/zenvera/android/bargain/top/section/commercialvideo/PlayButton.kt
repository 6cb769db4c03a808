/*
 * Draws a fixed circular play button: a 56dp circle filled from a color resource, with the text
 * "play" in the app's font family centered on it. The lambda value wraps the composable so it can
 * be passed wherever a no-argument composable is expected.
 */
package jp.co.zenvera.android.bargain.top.section.commercialvideo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.style.zenveraFontFamily
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Takes no arguments, so every use draws the same button.
 */
internal val playButtonContent: @Composable () -> Unit = {
    PlayButton()
}

@Composable
internal fun PlayButton() {
    // Clip comes before background so the fill is painted only inside the circle. The text size
    // converts 28dp through the current density, which keeps the glyph at half the box width
    // whatever the user's font scale is.
    Box(
        modifier = Modifier
            .size(56.dp)
            .clip(CircleShape)
            .background(colorResource(id = R.color.play_button_background))
    ){
        // Tokubaiフォントの「play」グリフで再生アイコンを表示
        Text(
            text = "play",
            modifier = Modifier.align(Alignment.Center),
            color = ZenveraPalette.textOnAccent,
            fontSize = with(LocalDensity.current) { 28.dp.toSp() },
            fontFamily = zenveraFontFamily()
        )
    }
}
