/*
 * Builds three sample labels: a plain text label, a white camera symbol beside text, and a slot
 * label whose content is that symbol-and-text group. The lambda properties at the bottom wrap the
 * render functions, so they can be passed wherever a composable lambda is expected.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.normal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

// Sample label compositions held as reusable composable lambdas.
internal object ComposableSingletonsZenveraLabelKt {
    @Composable
    internal fun renderLabel() {
        ZenveraLabelText(text = "label")
    }

    @Composable
    internal fun renderIconText() {
        CookpadSymbol(
            type = CookpadSymbolType.CAMERA,
            size = 12.dp,
            color = ZenveraPalette.white,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // No style is passed, so inside the slot label this text takes the white bold label style
        // provided there.
        Text(text = "アイコン付き")
    }

    @Composable
    internal fun renderLabelWithContent() {
        // Only the content is given, so the background falls back to the accent color, the size to
        // Small (4dp padding), and the modifier to an empty one.
        ZenveraLabelWithContent(
            content = { renderIconText() },
        )
    }

    val label: @Composable () -> Unit = { renderLabel() }
    /**
     * The RowScope receiver matches the content slot of ZenveraLabelWithContent.
     */
    val iconText: @Composable RowScope.() -> Unit = { renderIconText() }
    val labelWithContent: @Composable () -> Unit = { renderLabelWithContent() }
}
