/*
 * Previews the STARS symbol alone at 28.dp, in the default disabled colour and without a content
 * description.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

private class CookpadSymbolStarsPreview {

    @Preview
    @Composable
    fun Stars() {
        CookpadSymbol(CookpadSymbolType.STARS, 28.dp)
    }
}
