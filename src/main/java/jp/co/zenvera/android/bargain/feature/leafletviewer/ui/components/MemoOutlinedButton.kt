/*
 * Renders a white outlined button whose content is a row with the add-memo symbol at 12dp, placed
 * 6 pixels from the localized add-memo label. The click handler, modifier and enabled flag go
 * unchanged to WhiteOutlinedButton, so that component decides how a disabled button looks and
 * whether it reacts.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.SpacedComposeRow
import jp.co.zenvera.android.bargain.ui.composable.common.button.WhiteOutlinedButton
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType

@Composable
fun MemoOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    WhiteOutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        SpacedComposeRow(
            horizontalArrangement = Arrangement.Start,
            leadingIcon = CookpadSymbolType.MEMO_ADD,
            spaceToIconPixel = 6,
            iconSize = 12.dp,
            isReversed = true,
            title = stringResource(R.string.add_memo),
        )
    }
}
