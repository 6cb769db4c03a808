/*
 * Shows a modal dialog with an optional image loaded from a URL, a bold centered title, optional
 * body text, a full-width primary action button and a full-width text dismiss button.
 * ZenveraDialog wraps the platform Dialog and hands every argument to the private
 * ZenveraDialogContent, which stacks the pieces top to bottom inside a rounded Surface. The
 * dismiss button, a back press and a tap outside all reach the same onDismissRequest callback. The
 * caller must stop composing the dialog from that callback to close it, and the action callback
 * does not close it by itself.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun ZenveraDialog(
    imageUrl: String?,
    bodyTitle: String,
    bodyText: String?,
    actionButtonText: String,
    dismissButtonText: String,
    onClickActionButton: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // usePlatformDefaultWidth = false drops the platform's fixed dialog width, so the Surface's 24
    // dp horizontal padding alone sets the gap to the screen edges.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The first five arguments are positional and must stay in the declared order; modifier is
        // left at its default.
        ZenveraDialogContent(
            imageUrl,
            bodyTitle,
            bodyText,
            actionButtonText,
            dismissButtonText,
            onClickActionButton = onClickActionButton,
            onDismissRequest = onDismissRequest,
        )
    }
}

@Composable
private fun ZenveraDialogContent(
    imageUrl: String?,
    bodyTitle: String,
    bodyText: String?,
    actionButtonText: String,
    dismissButtonText: String,
    modifier: Modifier = Modifier,
    onClickActionButton: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The padding sits on the Surface's own modifier, so it becomes an outer margin rather than
    // inner spacing.
    Surface(
        modifier = modifier
            .padding(horizontal = 24.dp),
        shape = RoundedCornerShape(4.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With a null imageUrl no image slot is reserved, and the 16 dp spacer below becomes
            // the gap between the top edge and the title.
            if (imageUrl != null) {
                // The image fills the width, and its height is width divided by 1.5: a 300 dp wide
                // dialog gets a 200 dp tall image. The 2f keeps 3 / 2 in floating point. Crop
                // fills that box. Placeholder and error both paint ZenveraColor.error, so loading
                // and failure look alike.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .crossfade(true)
                            .build(),
                        placeholder = ColorPainter(ZenveraColor.error),
                        error = ColorPainter(ZenveraColor.error),
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(3 / 2f),
                    contentScale = ContentScale.Crop,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The outer column aligns to Start, but this inner column centers the title, text and
            // buttons and adds 16 dp side insets that the image does not get.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = bodyTitle,
                    style = ZenveraTypography.title.copy(fontWeight = FontWeight.Bold),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // With body text the gaps are title 12 dp, text, then 16 dp to the button. Without
                // it, 12 + 4 gives the same 16 dp from title to button.
                if (bodyText != null) {
                    Text(
                        text = bodyText,
                        style = ZenveraTypography.body,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                } else {
                    Spacer(modifier = Modifier.height(4.dp))
                }
                ZenveraPrimaryButton(
                    text = actionButtonText,
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = onClickActionButton,
                )
                Spacer(
                    modifier = Modifier
                        .height(8.dp),
                )
                // The dismiss button reuses onDismissRequest, so it behaves like a back press or
                // an outside tap.
                ZenveraTextButton(
                    text = dismissButtonText,
                    onClick = onDismissRequest,
                    modifier = Modifier
                        .fillMaxWidth(),
                )
            }

            // This spacer sits outside the padded inner column and leaves 12 dp below the dismiss
            // button.
            Spacer(
                modifier = Modifier
                    .height(12.dp),
            )
        }
    }
}

@Preview
@Composable
private fun ZenveraDialogPreview() {
    MaterialTheme {
        // Preview with a non-null image string, so the image slot and its error-colored painter
        // appear above the text.
        ZenveraDialog("hogehoge", "タイトル", "説明説明説明説明説明説明説明", "今すぐ回す！", "閉じる", { }, { })
    }
}

@Preview
@Composable
private fun ZenveraDialogWithoutImagePreview() {
    MaterialTheme {
        // Preview with a null image, showing the layout that starts directly with the 16 dp
        // spacer.
        ZenveraDialog(null, "タイトル", "説明説明説明説明説明説明説明", "今すぐ回す！", "閉じる", { }, { })
    }
}
