package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType

/**
 * Shows both button kinds with both color options, stacked with 10dp between them, so all four
 * pairings can be compared in one preview.
 */
@Composable
internal fun ZenveraIconButtonPreviewContent() {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        ImageVectorIconButton(
            onClick = {},
            imageVector = Icons.Filled.Add,
            filledColorOption = ZenveraIconButtonColorOption.White,
            contentDescription = "add",
        )
        ImageVectorIconButton(
            onClick = {},
            imageVector = Icons.Filled.Add,
            filledColorOption = ZenveraIconButtonColorOption.Black,
            contentDescription = "add"
        )
        // The symbol buttons pass a null content description and an explicit 16dp padding, unlike
        // the image-vector buttons above.
        CookpadSymbolIconButton(
            onClick = {},
            symbolType = CookpadSymbolType.CLIP,
            filledColorOption = ZenveraIconButtonColorOption.White,
            contentDescription = null,
            padding = 16.dp
        )
        CookpadSymbolIconButton(
            onClick = {}, symbolType = CookpadSymbolType.CLIP,
            filledColorOption = ZenveraIconButtonColorOption.Black,
            contentDescription = null,
            padding = 16.dp
        )
    }
}
