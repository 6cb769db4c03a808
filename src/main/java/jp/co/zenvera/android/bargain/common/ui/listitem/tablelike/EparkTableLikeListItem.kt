/*
 * Renders a table-like row holding one primary button and a warning note beneath it, using the
 * same column layout as the opening-hours row. Each tap simply invokes onClickEparkNetReception,
 * and no state is kept. The row title and the button label both read R.string.z, so editing that
 * one resource changes both texts at once.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem.tablelike

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButtonContainer
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun EparkTableLikeListItem(
    onClickEparkNetReception: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This title uses the same resource as the button label further down, so the two always show
    // identical text.
    TwoColTableLikeListItem(
        title = stringResource(id = R.string.z),
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The button's own padding of 20dp horizontal by 8dp vertical is set independently of
            // the 8dp by 16dp padding on the surrounding column, so the two add together around
            // the label.
            ZenveraPrimaryButtonContainer(
                onClick = onClickEparkNetReception,
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
                content = {
                    Text(text = stringResource(R.string.z))
                }
            )
            // The 4dp gap and the warning-colored body text below match the opening-hours row.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.B),
                style = ZenveraTypography.body.copy(
                    color = ZenveraColor.warning
                )
            )
        }
    }
}
