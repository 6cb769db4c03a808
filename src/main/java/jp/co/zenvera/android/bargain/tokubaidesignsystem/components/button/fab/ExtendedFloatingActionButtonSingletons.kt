/*
 * Builds one composable lambda that stacks four extended floating action buttons in a Column with
 * 12.dp spacers between them. The buttons form two symbol-and-label pairs, and each pair shows the
 * button with the default expanded argument and then with expanded = false.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.fab

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType

internal object ExtendedFloatingActionButtonSingletons {
    /**
     * Stored as a val, so every access returns the same lambda, and it renders only when invoked
     * inside a composition.
     */
    val extendedFabContent: @Composable (() -> Unit) = {
        Column {
            ZenveraExtendedFloatingActionButton(
                onClick = { },
                cookpadSymbolType = CookpadSymbolType.CLIP,
                text = "買い物メモ",
            )

            Spacer(modifier = Modifier.size(12.dp))

            // Differs from the button above only by expanded = false; onClick is an empty lambda
            // here and in every button, so taps run no action.
            ZenveraExtendedFloatingActionButton(
                onClick = { },
                cookpadSymbolType = CookpadSymbolType.CLIP,
                text = "買い物メモ",
                expanded = false,
            )

            Spacer(modifier = Modifier.size(12.dp))

            ZenveraExtendedFloatingActionButton(
                onClick = { },
                cookpadSymbolType = CookpadSymbolType.FULL_SCREEN,
                text = "拡大",
            )

            Spacer(modifier = Modifier.size(12.dp))

            ZenveraExtendedFloatingActionButton(
                onClick = { },
                cookpadSymbolType = CookpadSymbolType.FULL_SCREEN,
                text = "拡大",
                expanded = false,
            )
        }
    }
}
