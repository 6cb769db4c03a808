/*
 * Draws one row of remarks: a fixed label from string resources in the warning color and caption
 * style, then a 60dp gap, then the caller's remarks text in body style, all centered vertically.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.businesshours.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * 定休日/補足内容
 */
@Composable
fun BusinessHoursRemarks(remarks: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The label is at least 65dp wide, so a shorter label is centered in that width rather
        // than shrinking it, and a longer one grows past it.
        Text(
            text = stringResource(id = R.string.S0),
            modifier = Modifier.defaultMinSize(minWidth = 65.dp),
            color = ZenveraColor.warningColor,
            textAlign = TextAlign.Center,
            style = ZenveraTypography.caption,
        )

        // The fixed gap and the minimum label width together set where the remarks text starts.
        Spacer(modifier = Modifier.width(60.dp))

        Text(
            text = remarks,
            style = ZenveraTypography.body,
        )
    }
}
