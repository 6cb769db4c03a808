/*
 * Builds one composable lambda that stacks three floating action buttons in a Column with 10.dp
 * spacers, mixing both ways of supplying an icon: a Material imageVector or a CookpadSymbolType,
 * each with a ZenveraColor.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.fab

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

internal object FloatingActionButtonSingletons {
    val fabContent: @Composable (() -> Unit) = {
        Column {
            // contentDescription is null and onClick is an empty lambda on all three buttons, so
            // taps run no action.
            ZenveraFloatingActionButton(
                onClick = { },
                imageVector = Icons.Filled.Edit,
                contentDescription = null,
                color = ZenveraColor.success,
            )

            Spacer(modifier = Modifier.size(10.dp))

            // Takes its icon from cookpadSymbol instead of imageVector; this button and the last
            // one both use ZenveraColor.background, while the first uses success.
            ZenveraFloatingActionButton(
                onClick = { },
                cookpadSymbol = CookpadSymbolType.TRASH,
                contentDescription = null,
                color = ZenveraColor.background,
            )

            Spacer(modifier = Modifier.size(10.dp))

            ZenveraFloatingActionButton(
                onClick = { },
                imageVector = Icons.Filled.Add,
                contentDescription = null,
                color = ZenveraColor.background,
            )
        }
    }
}
