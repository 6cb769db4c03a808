/*
 * Stacks two full-width buttons in a column that takes the caller's modifier: a primary button
 * whose label is formatted with count, and a text button for the other choice. Each button
 * forwards its click directly to its own callback.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import jp.co.zenvera.android.bargain.feature.myareasettings.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton

@Composable
fun BottomButtons(
    count: Int,
    onClickSubscribe : () -> Unit,
    onClickNotSubscribe : () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Enabled only when count > 0. For example, a count of 0 or below shows a disabled button,
        // while a count of 3 enables it and passes 3 into the label.
        ZenveraPrimaryButton(
            text = stringResource(R.string.s, count),
            onClick = onClickSubscribe,
            modifier = Modifier.fillMaxWidth(),
            enabled = count > 0
        )
        // Stays enabled whatever the count is, so this choice is always available.
        ZenveraTextButton(
            text = stringResource(R.string.f),
            onClick = onClickNotSubscribe,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
