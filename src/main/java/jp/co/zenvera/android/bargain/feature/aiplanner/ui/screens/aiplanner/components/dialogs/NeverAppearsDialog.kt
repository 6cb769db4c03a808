/*
 * Shows a modal popup with a decorative image, a bold warning-colored title built from
 * neverAppearTarget, and a fixed warning-colored message, stacked in a horizontally centered
 * column. The composable holds no state, so the caller decides when it is shown and removes it in
 * onDismissRequest.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.PopupDialogContent
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun NeverAppearsDialog(
    neverAppearTarget: String,
    onDismissRequest: () -> Unit,
) {
    // The same callback goes to both the platform Dialog and PopupDialogContent, so a dismiss
    // request from either layer reaches the caller's handler.
    Dialog(onDismissRequest = onDismissRequest) {
        PopupDialogContent(onDismissRequest = onDismissRequest) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.size(24.dp))

                // A null contentDescription makes accessibility services treat the image as
                // decorative, and Fit scales it to its bounds without changing its aspect ratio.
                Image(
                    painter = painterResource(R.drawable.never_appears_dialog_image),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )

                Spacer(modifier = Modifier.size(12.dp))

                // neverAppearTarget fills the format argument of the title string. The title sets
                // no textAlign, so wrapped lines use the default alignment even though the column
                // centers the block.
                Text(
                    text = stringResource(R.string.never_appears_dialog_title, neverAppearTarget),
                    style = ZenveraTypography.titleStyle.copy(
                        color = ZenveraColor.warningColor,
                        fontWeight = FontWeight.Bold,
                    ),
                    modifier = Modifier.padding(horizontal = 24.dp),
                )

                Spacer(modifier = Modifier.size(16.dp))

                // The 44dp bottom padding sets the gap below the last element; the 24dp Spacer
                // sets the gap above the image.
                Text(
                    text = stringResource(R.string.never_appears_dialog_message),
                    style = ZenveraTypography.bodyStyle.copy(
                        color = ZenveraColor.warningColor,
                    ),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 44.dp),
                )
            }
        }
    }
}
