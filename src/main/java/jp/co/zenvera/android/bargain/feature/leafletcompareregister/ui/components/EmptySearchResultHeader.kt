/*
 * Draws a full-width empty-state header with a bold title above a description, both in the warning
 * color and both read from string resources. The caller's modifier comes first, and full width and
 * padding are chained after it. The Column centers each Text horizontally.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.leafletcompareregister.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * 검색 결과가 한 건도 없을 때 표시되는 빈 상태 헤더입니다.
 */
@Composable
fun EmptySearchResultHeader(
        modifier: Modifier = Modifier,
) {
    // Padding is set only on the sides (20dp) and the top (40dp), so any space below comes from
    // whatever follows this header.
    Column(
            modifier = modifier
                    .fillMaxWidth()
                    .padding(
                            start = 20.dp,
                            top = 40.dp,
                            end = 20.dp,
                    ),
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // copy keeps the rest of the headline style and replaces only its color and weight.
        Text(
                text = stringResource(R.string.emptySearchResultTitle),
                style = ZenveraTypography.headlineStyle.copy(
                        color = ZenveraColor.warningColor,
                        fontWeight = FontWeight.Bold,
                ),
                textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // No textAlign is set here, unlike the title, so wrapped lines use the default alignment
        // inside the centered Text.
        Text(
                text = stringResource(R.string.emptySearchResultDescription),
                style = ZenveraTypography.bodyStyle.copy(
                        color = ZenveraColor.warningColor,
                ),
        )
    }
}
