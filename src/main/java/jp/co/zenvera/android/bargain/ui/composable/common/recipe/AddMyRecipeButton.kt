/*
 * Shows a bookmark button through AddMemoButton, passing size, modifier and click handler through
 * unchanged.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.recipe

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.composable.common.memo.AddMemoButton
import jp.co.zenvera.android.bargain.ui.composable.common.memo.AddMemoButtonSize

@Composable
fun AddMyRecipeButton(
    size: AddMemoButtonSize,
    isBookmarked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Highlight and icon both follow isBookmarked, and this function keeps no state of its own, so
    // the shown icon changes only when the caller passes a new isBookmarked.
    AddMemoButton(
        size = size,
        highlighted = isBookmarked,
        modifier = modifier,
        type = if (isBookmarked) CookpadSymbolType.BOOKMARK else CookpadSymbolType.BOOKMARK_BLANK,
        onClick = onClick,
    )
}
