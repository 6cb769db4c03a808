/*
 * Draws a plus icon button tinted with the success colour and passes taps straight to onClick.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

/**
 * The "+" after the shop tabs that opens the memo shop add screen.
 */
@Composable
internal fun ShopAddButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier is applied to the IconButton, so callers place and size the whole touch target,
    // not only the icon.
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(imageVector = Icons.Filled.Add, contentDescription = "add shop", tint = ZenveraColor.success)
    }
}
