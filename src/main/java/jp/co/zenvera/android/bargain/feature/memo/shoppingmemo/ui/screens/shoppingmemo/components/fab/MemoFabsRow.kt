/*
 * Draws two floating action buttons side by side, 12dp apart: delete first, then add. Both use a
 * white icon, and the add button always uses the primary colour.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.fab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * The memo fabs: delete the checked memos, then add a memo. The delete fab is greyed out and does
 * nothing while it is not enabled.
 */
@Composable
fun MemoFabsRow(
    enableDeleteMemoFab: Boolean,
    onDeleteMemoClick: () -> Unit,
    onAddMemoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // The delete fab is never actually disabled. It still receives taps, but the lambda drops
        // them while enableDeleteMemoFab is false, and only the background changes to the disabled
        // colour.
        FloatingActionButton(
            onClick = { if (enableDeleteMemoFab) onDeleteMemoClick() },
            backgroundColor = if (enableDeleteMemoFab) ZenveraColor.primaryColor else ZenveraColor.disabledColor,
            contentColor = ZenveraPalette.white,
        ) {
            // Neither icon has a content description, so the buttons carry no spoken label.
            Icon(Icons.Filled.Delete, contentDescription = null, modifier = Modifier.padding(4.dp))
        }
        // The add fab has no enabled check, so every tap calls onAddMemoClick.
        FloatingActionButton(
            onClick = onAddMemoClick,
            backgroundColor = ZenveraColor.primaryColor,
            contentColor = ZenveraPalette.white,
        ) {
            Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.padding(4.dp))
        }
    }
}
