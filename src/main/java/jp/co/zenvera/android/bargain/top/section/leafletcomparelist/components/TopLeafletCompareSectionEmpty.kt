/*
 * Shows an empty state inside a titled section: a centered message in the warning color, above a
 * text button that calls the caller's onClickAddAnotherProduct. The caller's modifier reaches only
 * the outer section, while spacing and padding are fixed.
 */
package jp.co.zenvera.android.bargain.top.section.leafletcomparelist.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.top.section.common.TopSectionWithTitle
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraTextButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
internal fun TopLeafletCompareSectionEmpty(
    onClickAddAnotherProduct: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopSectionWithTitle(
        title = stringResource(R.string.J),
        modifier = modifier
    ) {
        Spacer(modifier = Modifier.size(4.dp))
        // Modifier.align is only available in a ColumnScope, so the section's content lambda runs
        // in one; align centers this block, and horizontalAlignment centers each child.
        Column(
            modifier = Modifier
                .padding(horizontal = 48.dp)
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // copy replaces only the color, so the other body style attributes stay the same.
            Text(
                text = stringResource(R.string.r),
                style = ZenveraTypography.body.copy(color = ZenveraColor.warningColor),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(12.dp))
            // Each click goes straight to the caller's callback.
            ZenveraTextButton(
                text = stringResource(R.string.q),
                onClick = onClickAddAnotherProduct
            )
        }
    }
}
