/*
 * Shows a promotion image inside a popup dialog whose dismiss request goes straight to onDismiss.
 */
package jp.co.zenvera.android.bargain.popuppromotion.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.PopupDialogContent

/**
 * Pop-up promotion made of one full image; the image takes taps only when showImageButton is true.
 */
@Composable
internal fun PopupPromotionImageDialog(
    imageUrl: String,
    onImageClicked: () -> Unit,
    showImageButton: Boolean,
    onDismiss: () -> Unit,
) {
    // 24dp of horizontal padding is applied to the dialog content.
    PopupDialogContent(
        onDismissRequest = onDismiss,
        modifier = Modifier.padding(horizontal = 24.dp),
    ) {
        // A width of 300dp with ratio 0.75 gives a 300 by 400 dp portrait image, cropped to fill
        // it; with showImageButton false the clickable is disabled and onImageClicked is never
        // called.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .width(300.dp)
                .aspectRatio(0.75f)
                .clickable(enabled = showImageButton, onClick = onImageClicked),
            contentScale = ContentScale.Crop,
        )
    }
}
