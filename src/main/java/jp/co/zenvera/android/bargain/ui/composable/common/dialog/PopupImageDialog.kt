/*
 * Builds an image-topped popup on PopupDialogContent: a cropped banner image, a bold title, a
 * centered message and a full-width primary button stacked in one column. The optional linkText
 * changes how the popup is dismissed. Without it, the frame's circular close button is shown. With
 * it, that button is hidden, and a tappable warning-colored text below the primary button calls
 * onDismissRequest instead.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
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
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun PopupImageDialogContent(
    imagePainter: Painter,
    title: String,
    message: String,
    positiveButtonText: String,
    onClickPositiveButton: () -> Unit,
    onDismissRequest: () -> Unit,
    linkText: String? = null
) {
    // Exactly one dismiss control is shown: a null linkText gives the close button, and a non-null
    // one hides it in favor of the link text.
    PopupDialogContent(
        onDismissRequest = onDismissRequest,
        showCloseButton = linkText == null,
        surfaceContent = {
            Column {
                // The image box is 1.5 times as wide as it is tall, so 300dp wide gives 200dp
                // tall. Crop fills that box and trims any image overflow.
                Image(
                    painter = imagePainter,
                    contentDescription = null,
                    modifier = Modifier
                        .aspectRatio(1.5f)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
                SpacingSize(20.dp)
                // Only the text and button block gets 16dp side padding, so the image above stays
                // edge to edge within the surface.
                Column(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = title,
                        style = ZenveraTypography.subtitle1.copy(
                            fontWeight = FontWeight.Bold,
                        )
                    )
                    SpacingSize(16.dp)
                    Text(
                        text = message,
                        style = ZenveraTypography.body1,
                        textAlign = TextAlign.Center,
                    )
                    SpacingSize(20.dp)
                    ZenveraPrimaryButton(
                        text = positiveButtonText,
                        onClick = onClickPositiveButton,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    if (linkText != null) {
                        SpacingSize(12.dp)
                        val linkTextStyle = ZenveraTypography.body1.copy(
                            color = ZenveraColor.warningColor
                        )
                        // The link reuses onDismissRequest rather than a separate callback. Its
                        // 12dp padding sits inside clickable, so it enlarges the tap area around
                        // the text.
                        Text(
                            text = linkText,
                            modifier = Modifier
                                .clickable(onClick = onDismissRequest)
                                .padding(12.dp),
                            style = linkTextStyle,
                        )
                        // With the link, the column ends 10dp below its padded text; without it, a
                        // plain 20dp gap follows the button.
                        SpacingSize(10.dp)
                    } else {
                        SpacingSize(20.dp)
                    }
                }
            }
        }
    )
}

/**
 * A flat gray ColorPainter that fits the imagePainter parameter without loading any image
 * resource; internal limits it to this module.
 */
@Composable
internal fun previewColorPainter(): ColorPainter = ColorPainter(Color.Gray)
