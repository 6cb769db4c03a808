/*
 * Renders four icon-button variants stacked in one column for previewing. Each of the two color
 * options appears once with the Material add vector and once with the CLIP symbol. Every click
 * handler is empty, so the buttons show only their appearance.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType

@Composable
internal fun ZenveraIconButtonPreviewContent() {
    // Puts a fixed 10dp gap between neighbouring buttons.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The vector buttons leave out iconSize, so ZenveraIconButton picks their size itself.
        ZenveraIconButton(
            onClick = {},
            imageVector = Icons.Filled.Add,
            colorOption = ZenveraIconButtonColorOption.White,
            contentDescription = "add",
        )
        // This matches the button above except for the Black option, so only the colors differ.
        ZenveraIconButton(
            onClick = {},
            imageVector = Icons.Filled.Add,
            colorOption = ZenveraIconButtonColorOption.Black,
            contentDescription = "add"
        )
        // The symbol buttons pass a null content description and an explicit 16dp icon size, unlike
        // the image-vector buttons above.
        ZenveraIconButton(
            onClick = {},
            cookpadSymbolType = CookpadSymbolType.CLIP,
            colorOption = ZenveraIconButtonColorOption.White,
            contentDescription = null,
            iconSize = 16.dp
        )
        // The Black counterpart of the CLIP button above.
        ZenveraIconButton(
            onClick = {}, cookpadSymbolType = CookpadSymbolType.CLIP,
            colorOption = ZenveraIconButtonColorOption.Black,
            contentDescription = null,
            iconSize = 16.dp
        )
    }
}
