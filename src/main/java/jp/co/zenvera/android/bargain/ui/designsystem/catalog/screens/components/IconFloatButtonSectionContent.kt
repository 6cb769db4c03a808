/*
 * Shows the icon-with-text float button alone, then four such buttons in one horizontally
 * scrolling row, each with its own text and symbol. Every click handler does nothing, so the
 * section only shows how the buttons look.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraWithIconFloatButton

@Suppress("ktlint:standard:function-naming")
internal object IconFloatButtonSectionContent {
    // region WithIconFloatButton
    @Composable
    fun ColumnScope.IconFloatButtons() {
        // One button on its own shows its natural width before the same button appears in the row
        // below.
        ZenveraWithIconFloatButton(text = "買い物メモ", cookpadSymbolType = CookpadSymbolType.FILE, onClick = {})
        // This 10dp vertical gap separates the single button from the row beneath it.
        Spacer(modifier = Modifier.height(10.dp))
        // Horizontal scroll lets the four buttons run past the screen width instead of being
        // squeezed or clipped.
        Row(
            modifier = Modifier.horizontalScroll(state = rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The first button in the row has the same text and symbol as the single button above
            // it.
            ZenveraWithIconFloatButton(text = "買い物メモ", cookpadSymbolType = CookpadSymbolType.FILE, onClick = {})
            // The 5dp spacers sit only between buttons, so the four buttons have three gaps and
            // nothing follows the last one.
            Spacer(modifier = Modifier.width(5.dp))
            ZenveraWithIconFloatButton(text = "マップを表示", cookpadSymbolType = CookpadSymbolType.MAP, onClick = {})
            Spacer(modifier = Modifier.width(5.dp))
            ZenveraWithIconFloatButton(text = "リストを表示", cookpadSymbolType = CookpadSymbolType.LIST, onClick = {})
            Spacer(modifier = Modifier.width(5.dp))
            ZenveraWithIconFloatButton(text = "地域を変更", cookpadSymbolType = CookpadSymbolType.SYNC, onClick = {})
        }
    }
    // endregion
}
