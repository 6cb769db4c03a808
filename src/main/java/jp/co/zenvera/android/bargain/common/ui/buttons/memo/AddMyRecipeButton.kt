/*
 * Wraps AddMemoButton and swaps its default clip symbol for a bookmark, which is filled when
 * bookmarked and blank otherwise. Size, tint, border and click handling stay as AddMemoButton sets
 * them.
 */
package jp.co.zenvera.android.bargain.common.ui.buttons.memo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType

@Composable
fun AddMyRecipeButton(
    size: AddMemoButtonSize,
    bookmarked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    AddMemoButton(
        size = size,
        bookmarked = bookmarked,
        modifier = modifier,
        type = if (bookmarked) CookpadSymbolType.BOOKMARK else CookpadSymbolType.BOOKMARK_BLANK,
        onClick = onClick
    )
}
