/*
 * Draws the header row of the registered disliked ingredients list: a bold, warning-coloured title
 * on the left, a small "delete all" text on the right, and a hairline divider under both. The
 * composable keeps no state. Tapping the right-hand text only calls onClickDeleteAll, so the
 * caller decides what deleting everything does.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.registereddislikeingredients.components.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun RegisteredDislikeIngredientsHeaderListItem(
    onClickDeleteAll: () -> Unit
) {
    Column {
        // SpaceBetween pushes the title to the start and the delete text to the end of the
        // full-width row. CenterVertically lines the two texts up even though their type styles
        // differ.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.registered_dislike_ingredients),
                style = ZenveraTypography.body.copy(
                    color = ZenveraColor.warningColor,
                    fontWeight = FontWeight.Bold
                )
            )
            // This label comes from the common resources module, not this feature's R. Only this
            // text is clickable, not the whole row.
            Text(
                text = stringResource(jp.co.zenvera.android.bargain.common.res.R.string.delete_all),
                modifier = Modifier.clickable { onClickDeleteAll.invoke() },
                style = ZenveraTypography.caption
            )
        }
        // Dp.Hairline draws a single-pixel line at any screen density and takes up no layout
        // space.
        Divider(
            color = ZenveraColor.onSurfaceColor,
            thickness = Dp.Hairline
        )
    }
}
