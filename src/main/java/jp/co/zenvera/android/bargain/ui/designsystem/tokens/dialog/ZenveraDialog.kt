/*
 * Shows a modal dialog with an optional top image, a centered title, optional body text, a
 * full-width action button and a full-width dismiss button. ZenveraDialog only opens the platform
 * dialog window and hands every argument to ZenveraDialogContent, which does the layout. Null
 * imageUrl or bodyText removes that block and changes the spacing around it. The dismiss button,
 * back press and tap outside all call the same onDismissRequest. Two previews render the dialog
 * with and without an image.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.tokens.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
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
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraTextButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * Neither callback closes the dialog by itself; it stays on screen until the caller stops
 * composing it. A click on the action button therefore needs the caller to hide the dialog too, if
 * that is wanted.
 */
@Composable
fun ZenveraDialog(
    imageUrl: String?,
    bodyTitle: String,
    bodyText: String?,
    actionButtonText: String,
    dismissButtonText: String,
    onClickActionButton: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Turning off the platform default width lets the surface span the window minus its own 24dp
    // side padding. On a 360dp-wide screen that gives a 312dp-wide dialog.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        ZenveraDialogContent(
            imageUrl = imageUrl,
            bodyTitle = bodyTitle,
            bodyText = bodyText,
            actionButtonText = actionButtonText,
            dismissButtonText = dismissButtonText,
            onClickActionButton = onClickActionButton,
            onDismissRequest = onDismissRequest
        )
    }
}

/**
 * ZenveraDialog passes no modifier, so the side padding is applied to a bare Modifier.
 */
@Composable
private fun ZenveraDialogContent(
    imageUrl: String?,
    bodyTitle: String,
    bodyText: String?,
    actionButtonText: String,
    dismissButtonText: String,
    modifier: Modifier = Modifier,
    onClickActionButton: () -> Unit,
    onDismissRequest: () -> Unit
) {
    Surface(
        modifier = modifier.padding(horizontal = 24.dp), // 左右広めの余白
        shape = RoundedCornerShape(4.dp) // 四隅の丸みを軽めに
    ) {
        Column {
            // 上部画像（imageUrl が null なら非表示）
            imageUrl?.let { url ->
                val painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(url)
                        .crossfade(true)
                        .build(),
                    placeholder = ColorPainter(ZenveraColor.infoColor),
                    error = ColorPainter(ZenveraColor.infoColor)
                )
                // Because of fillMaxWidth and a 1.5 aspect ratio, the image box is two thirds as
                // tall as it is wide: a 312dp width gives a 208dp height. Crop fills that box and
                // trims any overflow. The placeholder and error painters are the same flat colour,
                // so the box keeps this size while loading and after a failed load.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.5f), // 横:縦 = 3:2
                    contentScale = ContentScale.Crop
                )
            }

            // This gap is drawn whether or not an image exists, so the title always sits 16dp
            // below the top edge or the image.
            Spacer(Modifier.height(16.dp))

            // 本文
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = bodyTitle,
                    textAlign = TextAlign.Center,
                    style = ZenveraTypography.headline.copy(fontWeight = FontWeight.Bold),
                )
                Spacer(Modifier.height(12.dp))
                // With body text, the gaps are 12dp above the body and 16dp below it. Without body
                // text, 12dp plus 4dp leaves the same 16dp between the title and the action
                // button.
                if (bodyText != null) {
                    Text(
                        text = bodyText,
                        textAlign = TextAlign.Center,
                        style = ZenveraTypography.body
                    )
                    Spacer(Modifier.height(16.dp))
                } else {
                    Spacer(Modifier.height(4.dp))
                }

                // CTA エリア
                ZenveraPrimaryButton(actionButtonText, onClickActionButton, Modifier.fillMaxWidth())

                Spacer(Modifier.height(8.dp))

                // The dismiss button reuses onDismissRequest, so the caller handles a single
                // dismissal path.
                ZenveraTextButton(dismissButtonText, onDismissRequest, Modifier.fillMaxWidth())
            }

            // Adds bottom space below the dismiss button inside the rounded surface.
            Spacer(Modifier.height(12.dp))
        }
    }
}

@Preview
@Composable
private fun ZenveraDialogPreview() {
    // A non-null imageUrl exercises the image branch.
    ZenveraDialog(
        imageUrl = "hogehoge",
        bodyTitle = "タイトル",
        bodyText = "説明説明説明説明説明説明説明",
        actionButtonText = "今すぐ回す！",
        dismissButtonText = "閉じる",
        onClickActionButton = {},
        onDismissRequest = {}
    )
}

@Preview
@Composable
private fun ZenveraDialogWithoutImagePreview() {
    // A null imageUrl skips the image, leaving only the 16dp top gap above the title.
    ZenveraDialog(
        imageUrl = null,
        bodyTitle = "タイトル",
        bodyText = "説明説明説明説明説明説明説明",
        actionButtonText = "今すぐ回す！",
        dismissButtonText = "閉じる",
        onClickActionButton = {},
        onDismissRequest = {}
    )
}
