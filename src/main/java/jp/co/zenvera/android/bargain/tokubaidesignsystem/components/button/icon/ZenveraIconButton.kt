/*
 * Draws a round, tappable icon button in two forms: one shows an ImageVector through Icon, the
 * other shows a CookpadSymbol. Both public overloads pass their icon as content to the private
 * overload. That overload clips an IconButton to a circle, fills it with
 * colorOption.backgroundColor, sizes it to iconPadding and sets the ripple color to
 * colorOption.tint. The same tint also colors the icon, so one colorOption sets the background,
 * the glyph and the ripple.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType

/**
 * Kotlin callers use the shared name; only the JVM name differs. With the defaults, a 16.dp icon
 * sits in a 40.dp circle, leaving 12.dp on each side.
 */
@Composable
@JvmName("ImageVectorIconButton")
fun ZenveraIconButton(
    onClick: () -> Unit,
    imageVector: ImageVector,
    colorOption: ZenveraIconButtonColorOption,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconSize: Dp = 16.dp,
    iconPadding: Dp = 40.dp,
) {
    ZenveraIconButton(
        onClick = onClick,
        colorOption = colorOption,
        modifier = modifier,
        enabled = enabled,
        iconPadding = iconPadding
    ) {
        Icon(
            modifier = Modifier.size(iconSize),
            imageVector = imageVector,
            contentDescription = contentDescription,
            tint = colorOption.tint,
        )
    }
}

/**
 * Unlike the ImageVector overload, iconSize has no default here, so callers must pass it.
 */
@Composable
fun ZenveraIconButton(
    onClick: () -> Unit,
    cookpadSymbolType: CookpadSymbolType,
    colorOption: ZenveraIconButtonColorOption,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconSize: Dp,
    iconPadding: Dp = 40.dp,
) {
    ZenveraIconButton(
        onClick = onClick,
        colorOption = colorOption,
        modifier = modifier,
        enabled = enabled,
        iconPadding = iconPadding
    ) {
        CookpadSymbol(
            type = cookpadSymbolType,
            size = iconSize,
            modifier = Modifier.semantics(mergeDescendants = false) {
                // A null description leaves the symbol without a label; otherwise the text is set
                // on this node.
                contentDescription?.let { this.contentDescription = it }
            },
            color = colorOption.tint,
        )
    }
}

// iconPadding is the overall size of the round button
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ZenveraIconButton(
    onClick: () -> Unit,
    colorOption: ZenveraIconButtonColorOption,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconPadding: Dp = 40.dp,
    content: @Composable () -> Unit,
) {
    // remember has no key, so the ripple keeps the tint from the first composition even if
    // colorOption changes later.
    val rippleTheme = remember { ZenveraIconButtonRippleTheme(colorOption.tint) }
    // Providing the configuration here limits the tint-colored ripple to this IconButton.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleTheme) {
        // The clip comes before the background, so the fill is drawn as a circle; size then fixes
        // the whole button to iconPadding.
        IconButton(
            onClick = onClick,
            modifier = modifier
                .clip(CircleShape)
                .background(color = colorOption.backgroundColor)
                .size(iconPadding),
            enabled = enabled,
            content = content,
        )
    }
}
