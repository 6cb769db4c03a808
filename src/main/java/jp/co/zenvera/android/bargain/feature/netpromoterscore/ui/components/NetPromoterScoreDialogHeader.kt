/*
 * Builds the top of the net promoter score dialog: a bold title in a full-width Box, a close
 * button pinned to the end of the same row, and a divider underneath. Dismissal belongs to the
 * caller. The close button only invokes onDismissRequest, so the dialog closes only if that lambda
 * changes the caller's state.
 */
package jp.co.zenvera.android.bargain.feature.netpromoterscore.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.netpromoterscore.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun NetPromoterScoreDialogHeader(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // align(Center) overrides the Box's TopStart alignment for this child. The 40dp end
            // padding widens the text's box, so the visible title sits 20dp left of true center
            // and wraps before it reaches the close button.
            Text(
                text = stringResource(R.string.net_promoter_score_dialog_title),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(end = 40.dp),
                style = ZenveraTypography.title.copy(
                    fontWeight = FontWeight.Bold,
                )
            )
            IconButton(
                onClick = onDismissRequest,
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                )
            }
        }
        // Placed after the Box in the Column, so it spans the full header width below both the
        // title and the button.
        Divider(color = ZenveraColor.info)
    }
}
