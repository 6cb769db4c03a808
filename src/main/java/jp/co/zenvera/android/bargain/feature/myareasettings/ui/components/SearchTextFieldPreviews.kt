/*
 * Renders a design-time preview of SearchTextField in both light and dark themes. Every callback
 * is a no-op, so the field shows its empty, editable, not-loading state.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@Composable
@PreviewLightDark
private fun renderSearchField() {
    // The box gives the field a fixed white backdrop and centers it, so its edges and placeholder
    // stay visible.
    Box(
        modifier = Modifier
            .background(
                color = ZenveraPalette.white,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // An empty value lets the placeholder text show, and the leadingIcon slot shows how a
        // caller supplies its own icon, here a 16dp ZIP symbol.
        SearchTextField(
            value = "",
            placeholder = "郵便番号を入力してください",
            readOnly = false,
            isLoading = false,
            onValueChanged = {},
            onClickSearchKey = {},
            onClickClear = {},
            leadingIcon = {
                CookpadSymbol(
                    type = CookpadSymbolType.ZIP,
                    color = ZenveraColor.error,
                    size = 16.dp,
                )
            }
        )
    }
}
