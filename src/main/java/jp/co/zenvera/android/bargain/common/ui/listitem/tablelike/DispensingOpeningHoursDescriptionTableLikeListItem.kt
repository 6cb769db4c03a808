/*
 * Renders a table-like row whose title comes from a string resource and whose body shows a
 * caller-supplied opening-hours text with tappable links, followed by a fixed warning note. Link
 * taps are forwarded through onClickHyperlink as the tapped URL string. The composable keeps no
 * state, so the caller owns the description and decides what a tap does.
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
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.texts.HyperLinkText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The caller's modifier is applied only to the outer TwoColTableLikeListItem; the inner column
 * builds a fresh Modifier, so callers cannot change the inner padding.
 */
@Composable
fun DispensingOpeningHoursDescriptionTableLikeListItem(
    openingHoursDescription: String,
    onClickHyperlink: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {
    TwoColTableLikeListItem(
        title = stringResource(R.string.y),
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Nothing here checks the description, so the spacer and warning below are drawn even
            // when it is empty.
            HyperLinkText(
                text = openingHoursDescription,
                onClickUrl = { onClickHyperlink(it) },
                style = ZenveraTypography.body
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The warning reuses the body style and swaps only the color for the warning token, so
            // its size and weight match the description above.
            Text(
                text = stringResource(R.string.A),
                style = ZenveraTypography.body.copy(
                    color = ZenveraColor.warning
                )
            )
        }
    }
}
