/*
 * Provides a composable lambda that draws a left-arrow symbol above a two-line bold text label,
 * both in the same palette tint, stacked and centred in a column. The caller passes the Modifier,
 * and the lambda appends padding to it: 4dp at the start and 24dp on the other three sides.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.semicirclebutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * The padding is chained after the caller's modifier, so any size or background the caller set
 * wraps around the padded area.
 */
val backButtonContent: @Composable (Modifier) -> Unit = {
    Column(
        modifier = it.padding(start = 4.dp, top = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CookpadSymbol(type = CookpadSymbolType.ARROW_LEFT, size = 32.dp, color = ZenveraPalette.tint37)

        // A fixed 4dp gap separates the icon from the label.
        Spacer(
            modifier = Modifier
                .height(4.dp),
        )

        // The embedded newline always splits the label onto two lines, whatever width is
        // available. copy keeps the rest of buttonLabel's style and replaces only its colour and
        // weight.
        Text(
            text = "前の\n結果",
            style = ZenveraTypography.buttonLabel.copy(
                color = ZenveraPalette.tint37,
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}
