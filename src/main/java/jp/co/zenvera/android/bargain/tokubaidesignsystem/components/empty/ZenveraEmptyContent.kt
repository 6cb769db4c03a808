/*
 * Draws a centered empty-state column: an icon picked by ZenveraEmptyIconState, a bold title, a
 * centered message and then a button. The first overload wraps buttonText and onClick into a
 * full-width ZenveraPrimaryButton with 12dp side padding and forwards everything else to the
 * second overload, which owns the layout.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The modifier given here goes to the outer Column, not to the button.
 */
@Composable
fun ZenveraEmptyContent(
    iconState: ZenveraEmptyIconState,
    title: String,
    message: String,
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ZenveraEmptyContent(
        iconState = iconState,
        title = title,
        message = message,
        button = {
            ZenveraPrimaryButton(
                text = buttonText,
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
            )
        },
        modifier = modifier,
    )
}

/**
 * The button slot runs inside the Column's ColumnScope, so it can use scope modifiers such as
 * align, and it is always placed last.
 */
@Composable
fun ZenveraEmptyContent(
    iconState: ZenveraEmptyIconState,
    title: String,
    message: String,
    button: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Each sealed subclass has its own branch here, so a new kind of ZenveraEmptyIconState
        // needs a new branch before it can be drawn.
        when (iconState) {
            is ZenveraEmptyIconState.CookpadSymbolEmptyIcon -> {
                // Only iconSize.width is passed, so the height is ignored for symbol icons; with
                // the default 100x100 size the symbol is 100dp.
                CookpadSymbol(
                    type = iconState.cookpadSymbolType,
                    size = iconState.iconSize.width,
                    color = ZenveraPalette.shade03,
                )
            }

            is ZenveraEmptyIconState.PainterEmptyIcon -> {
                // The painter fills the whole iconSize box, so DpSize(80.dp, 48.dp) gives an 80 by
                // 48 dp image.
                Image(
                    painter = iconState.painter,
                    contentDescription = null,
                    modifier = Modifier.size(iconState.iconSize)
                )
            }
        }

        // The gaps are 16dp from icon to title, 12dp from title to message and 28dp from message
        // to button.
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = title,
            style = ZenveraTypography.titleStyle.copy(
                fontWeight = FontWeight.Bold,
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Center alignment keeps each line of a multi-line message centered under the title.
        Text(
            text = message,
            style = ZenveraTypography.messageStyle.copy(
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(28.dp))

        button()
    }
}
