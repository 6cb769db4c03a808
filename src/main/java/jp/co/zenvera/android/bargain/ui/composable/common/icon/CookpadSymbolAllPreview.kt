/*
 * Previews every symbol type in a grid: types are numbered, split into rows of six and drawn at
 * 14.dp, alternating primary and disabled colours by overall index.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

private class CookpadSymbolAllPreview {

    @Preview
    @Composable
    fun All() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // withIndex runs before chunked so indices stay global across rows; with eight types
            // the second row holds indices 6 and 7, and the last row may hold fewer than six.
            for (symbolTypes in CookpadSymbolType.values().withIndex().chunked(6)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for ((index, symbolType) in symbolTypes) {
                        // Even indices use the primary colour and odd ones the disabled colour, so
                        // neighbours in a row alternate.
                        CookpadSymbol(
                            symbolType,
                            14.dp,
                            color = if (index % 2 == 0) ZenveraColor.primaryColor else ZenveraColor.disabledColor
                        )
                    }
                }
            }
        }
    }
}
