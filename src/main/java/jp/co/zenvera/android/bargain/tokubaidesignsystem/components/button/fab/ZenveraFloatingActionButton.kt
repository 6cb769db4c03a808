/*
 * Draws a Material3 floating action button with one tinted icon, offered as three public overloads
 * that differ only in where the icon comes from: a Painter, an ImageVector or a CookpadSymbolType.
 * Each overload wraps its icon in a content lambda and hands it to the private base, which passes
 * onClick, modifier and shape to FloatingActionButton. The icon colour defaults to
 * ZenveraColor.success and the icon size to 24.dp.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.fab

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

/**
 * Shared base for the public overloads. The container is always ZenveraPalette.white, so callers
 * can change only the icon's colour, not the button's background.
 */
@Composable
private fun ZenveraFloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.shape,
    content: @Composable () -> Unit,
) {
    // Only the container colour is overridden; elevation and the rest keep Material defaults. Both
    // Icon overloads set an explicit tint, so the content colour derived from the container does
    // not reach those icons.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        containerColor = ZenveraPalette.white,
    ) {
        content()
    }
}


/**
 * Painter overload. iconSize is applied through Modifier.size on the Icon itself, not on the
 * button, so it changes only the drawn glyph.
 */
@Composable
fun ZenveraFloatingActionButton(
    onClick: () -> Unit,
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    color: Color = ZenveraColor.success,
    iconSize: Dp = 24.dp,
) {
    // shape is not forwarded, so buttons built through the public overloads always get
    // FloatingActionButtonDefaults.shape.
    ZenveraFloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        content = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier.size(iconSize),
                tint = color
            )
        }
    )
}

/**
 * ImageVector overload; it behaves the same as the Painter one apart from the icon source.
 */
@Composable
fun ZenveraFloatingActionButton(
    onClick: () -> Unit,
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    color: Color = ZenveraColor.success,
    iconSize: Dp = 24.dp,
) {
    ZenveraFloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        content = {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = Modifier.size(iconSize),
                tint = color
            )
        }
    )
}

/**
 * CookpadSymbol overload; the symbol type and size are passed positionally, while colour and
 * description are passed by name.
 */
@Composable
fun ZenveraFloatingActionButton(
    onClick: () -> Unit,
    cookpadSymbol: CookpadSymbolType,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    color: Color = ZenveraColor.success,
    iconSize: Dp = 24.dp,
) {
    ZenveraFloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        content = {
            CookpadSymbol(
                cookpadSymbol,
                iconSize,
                color = color,
                contentDescription = contentDescription
            )
        }
    )
}
