/*
 * Shows two bookmark icon buttons side by side for the catalog's "My Recipe Button" section. They
 * share the symbol, size, description and empty click handler, and differ only in their White or
 * Black color option.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.icon.ZenveraIconButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.icon.ZenveraIconButtonColorOption

@Suppress("ktlint:standard:function-naming")
internal object MyRecipeButtonSectionContent {
    // region My Recipe Buttons
    @Composable
    fun ColumnScope.MyRecipeButtons() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The click handler is empty, so tapping does nothing.
            ZenveraIconButton(
                contentDescription = "my recipe",
                cookpadSymbolType = CookpadSymbolType.BOOKMARK_BLANK,
                onClick = {},
                colorOption = ZenveraIconButtonColorOption.White,
                iconSize = 24.dp,
            )
            // Leaves a 10dp gap so the two buttons don't touch.
            Spacer(Modifier.width(10.dp))
            // Only colorOption differs from the first button, so the pair compares the two color
            // variants.
            ZenveraIconButton(
                contentDescription = "my recipe",
                cookpadSymbolType = CookpadSymbolType.BOOKMARK_BLANK,
                onClick = {},
                colorOption = ZenveraIconButtonColorOption.Black,
                iconSize = 24.dp,
            )
        }
    }
    // endregion
}
