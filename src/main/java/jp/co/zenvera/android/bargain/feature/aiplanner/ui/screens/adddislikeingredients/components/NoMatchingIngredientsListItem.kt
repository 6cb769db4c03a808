/*
 * Renders a full-width, centered block of two warning-colored text lines: a bold primary-style
 * line above a secondary-style line, with a 12 dp gap between them. It takes no parameters and
 * reads only string resources and design-system tokens, so every instance looks identical.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
internal fun NoMatchingIngredientsListItem() {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = 28.dp,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.t),
            style =
                ZenveraTypography.primaryStyle.copy(
                    color = ZenveraColor.warningColor,
                    fontWeight = FontWeight.Bold,
                ),
        )
        // Inside a Column, the Spacer's 12 dp height sets the vertical gap between the two lines.
        Spacer(modifier = Modifier.size(12.dp))
        Text(
            text = stringResource(id = R.string.L),
            style =
                ZenveraTypography.secondaryStyle.copy(
                    color = ZenveraColor.warningColor,
                ),
        )
    }
}

@Preview
@Composable
private fun NoMatchingIngredientsListItemPreview() {
    MaterialTheme {
        NoMatchingIngredientsListItem()
    }
}
