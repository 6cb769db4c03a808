/*
 * Lays out the body of an image popup inside PopupDialogContent: a full-width cropped banner
 * image, a bold title, a centred message, one primary button and an optional text label under it.
 * The caller supplies the painter, the texts and both callbacks. The primary button reports only
 * through onClickPositiveButton. Dismissal goes through onDismissRequest, which is handed both to
 * PopupDialogContent and, when present, to the label. This composable does not open a window
 * itself, so the caller places it in a dialog or other host.
 */
package jp.co.zenvera.android.bargain.common.ui.dialogs.popupdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import androidx.compose.material3.Text

@Composable
fun PopupImageDialogContent(
    imagePainter: Painter,
    title: String,
    message: String,
    positiveButtonText: String,
    onClickPositiveButton: () -> Unit,
    onDismissRequest: () -> Unit,
    buttonLabel: String? = null
) {
    // The close icon shows only when no label is shown; with a label, that label is the one tap
    // target inside this content that calls onDismissRequest.
    PopupDialogContent(
        onDismissRequest = onDismissRequest,
        showCloseIcon = buttonLabel == null
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image's height comes from its width at a 1.5 ratio, so 300dp of width gives
            // 200dp of height. Crop fills that box and trims whatever overflows.
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier
                    .aspectRatio(1.5f)
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Only the text and button block gets 16dp side padding; the image above stays edge to
            // edge.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // No textAlign is set, so the block is centred by the column but a title that
                // wraps keeps its lines start-aligned.
                Text(
                    text = title,
                    style = ZenveraTypography.title
                        .copy(
                            fontWeight = FontWeight.Bold
                        ),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = message,
                    style = ZenveraTypography.body,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(20.dp))
                // fillMaxWidth makes the button span the column's width inside the 16dp padding.
                ZenveraPrimaryButton(
                    text = positiveButtonText,
                    onClick = onClickPositiveButton,
                    modifier = Modifier
                        .fillMaxWidth(),
                )
                // The label is optional. The bottom gap differs by branch: 12dp plus the label's
                // 12dp padding plus 10dp when a label is given, or a flat 20dp when it is not.
                if (buttonLabel != null) {
                    Spacer(modifier = Modifier.height(12.dp))
                    // clickable comes before padding, so the 12dp padding on each side is part of
                    // the tap area.
                    Text(
                        text = buttonLabel,
                        modifier = Modifier
                            .clickable(
                                onClick = onDismissRequest
                            )
                            .padding(12.dp),
                        style = ZenveraTypography.body
                            .copy(
                                color = ZenveraColor.warning
                            )
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                } else {
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        }
    }
}

/**
 * ColorPainter has no intrinsic size and fills whatever bounds it gets with gray, so under
 * aspectRatio and Crop it draws a plain 1.5:1 block.
 */
@Composable
private fun popupImageDialogContentPreviewImagePainter(): ColorPainter =
    ColorPainter(color = Color.Gray)
