/*
 * Shows one full-width footer text, taken from a string resource, at the bottom of the top section
 * in body typography and the info color.
 */
package jp.co.zenvera.android.bargain.top.section.footer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun TopSectionBottomFooter() {
    // Horizontal 8dp padding and a bottom inset from a dimension resource stack, so the bottom
    // spacing is set by resources, not code.
    Text(
        text = stringResource(R.string.top_section_bottom_footer_text),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(bottom = dimensionResource(R.dimen.top_section_bottom_footer_bottom_padding)),
        style = ZenveraTypography.bodyStyle.copy(ZenveraColor.infoColor)
    )
}
