/*
 * Shows a promotion pop-up inside a dialog: an optional tappable header row, an image that is
 * always shown, then either body text or a spacer, and an optional button. The top composable
 * picks which sections appear using hasBodyText and hasButtonText. Their contracts let the
 * compiler treat body and button as non-null inside those branches. Each section composable gets
 * its own click callback from the caller. The image click is switched on only when the image
 * carries an action.
 */
package jp.co.zenvera.android.bargain.popuppromotion.compose

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.PopupDialogContent
import jp.co.zenvera.android.bargain.model.PopupPromotionContent.PopupBody
import jp.co.zenvera.android.bargain.model.PopupPromotionContent.PopupButton
import jp.co.zenvera.android.bargain.model.PopupPromotionContent.PopupHeader
import jp.co.zenvera.android.bargain.model.PopupPromotionContent.PopupImage
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButtonContainer
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Pop-up promotion dialog with an optional header, an image, an optional body and an optional button.
 */
@Composable
internal fun PopupPromotionGeneralDialog(
    header: PopupHeader?,
    onClickHeader: () -> Unit,
    popupImage: PopupImage,
    onClickImage: () -> Unit,
    body: PopupBody?,
    button: PopupButton?,
    onClickButton: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Expose test tags as resource ids so UI tests can find the dialog.
    PopupDialogContent(
        onDismissRequest = onDismissRequest,
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .semantics { applyDialogSemantics() }
            .testTag("popup-promotion-dialog")
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally ) {
            // A null header drops the whole row, so the image becomes the top of the dialog.
            header?.let { PopupPromotionGeneralDialogHeaderContent( it , onClickHeader ) }

            PopupPromotionGeneralDialogImageContent( popupImage , onClickImage )

            // The body appears only when its title is non-blank, so a description without a title
            // is not shown. With no body but a button, a 20dp spacer keeps the button off the
            // image. With neither, nothing follows the image.
            if (hasBodyText(body)) {
                PopupPromotionGeneralDialogBodyContent( body )
            } else if (hasButtonText(button)) {
                // Keep spacing above the button when there is no body text.
                Spacer(modifier = Modifier.height(20.dp))
            }
            // A button whose text is blank is left out even if its subText is set.
            if (hasButtonText(button)) {
                PopupPromotionGeneralDialogButtonContent( button , onClickButton )
            }
        }
    }
}

/**
 * Returns true only for a non-null button whose text is non-blank. For example, text " " gives
 * isNullOrBlank true and so false. The contract lets the caller pass button on without a null
 * check.
 */
@OptIn(ExperimentalContracts::class)
private fun hasButtonText(button: PopupButton?): Boolean {
    contract { returns(true) implies (button != null) }
    return !(button?.text.isNullOrBlank())
}

/**
 * Same rule as hasButtonText, applied to the body title: true only for a non-null body with a
 * non-blank title.
 */
@OptIn(ExperimentalContracts::class)
private fun hasBodyText(body: PopupBody?): Boolean {
    contract { returns(true) implies (body != null) }
    return !(body?.title.isNullOrBlank())
}

@Composable
private fun PopupPromotionGeneralDialogButtonContent(button: PopupButton, onButtonAction: () -> Unit) {
    val subText = button.subText
    val text = button.text
    // A non-blank subText gives a two-line button, with the subText at 12sp above the main text.
    // Otherwise a plain primary button is used. Both get the same full width and padding.
    if (!(subText.isNullOrBlank())) {
        ZenveraPrimaryButtonContainer(
             onClick = onButtonAction,
             modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp) ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally ) {
                Text(
                     text = requireNotNull(subText),
                     fontSize = 12.sp,
                     style = ZenveraTypography.secondary.copy(color = ZenveraPalette.white),
                     textAlign = TextAlign.Center )
                Text(
                     text = text,
                     style = ZenveraTypography.secondary.copy(color = ZenveraPalette.white),
                     textAlign = TextAlign.Center )
            }
        }
    } else {
        ZenveraPrimaryButton(
             text = text,
             onClick = onButtonAction,
             modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp) )
    }
}

/**
 * The title is always drawn in bold. The description and the 12dp gap above it appear only when
 * the description is non-blank.
 */
@Composable
private fun PopupPromotionGeneralDialogBodyContent(body: PopupBody) {
    val title = body.title
    val description = body.description
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally ) {
        Text(
             text = title,
             style = ZenveraTypography.primary.copy(fontWeight = FontWeight.Bold),
             textAlign = TextAlign.Center )

        if (!description.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                 text = description,
                 style = ZenveraTypography.secondary,
                 textAlign = TextAlign.Center )
        }
    }
}

@Composable
private fun PopupPromotionGeneralDialogHeaderContent(header: PopupHeader, onHeaderAction: () -> Unit) {
    val title = header.title
    // Height is set before padding, so the 12dp padding sits inside the 60dp row. That leaves 60 -
    // 2 × 12 = 36dp, which holds the 32dp avatar. Because clickable comes after padding, only the
    // inner area responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(12.dp)
            .clickable { onHeaderAction() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically ,
        ) {
        // The avatar also calls onHeaderAction when tapped, so the header triggers the same
        // callback wherever it is clicked.
        ZenveraAvatar(
             state = ZenveraAvatarState(
                 imageUrl = header.iconUrl,
                 chainName = header.iconText,
                 sizes = ZenveraAvatarState.Sizes.SIZE_32  ),
             onClick = onHeaderAction,
             )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
             text = title,
             style = ZenveraTypography.secondary )
    }
}

@Composable
private fun PopupPromotionGeneralDialogImageContent(image: PopupImage, onImageAction: () -> Unit) {
    val context = LocalContext.current
    // The placeholder and the error image are both a plain drawable in ZenveraColor.error. The
    // loaded image crossfades in over it.
    val imageRequest = (ImageRequest.Builder(context).data(image.imageUrl).crossfade(true)
            .placeholder(ColorDrawable(ZenveraColor.error.toArgb()))
            .error(ColorDrawable(ZenveraColor.error.toArgb()))
            .build())
    // Only whether action is null matters here. The action itself is not passed to onImageAction,
    // so the caller must know what to do on a click.
    val isClickable = image.action != null
    AsyncImage(
          model = imageRequest,
          contentDescription = null,
          modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
                .clickable(enabled = isClickable,onClick = onImageAction),
          contentScale = ContentScale.Crop
        )
}

/**
 * testTagsAsResourceId is an experimental Compose API, so it needs this opt-in. Setting it true on
 * the dialog node exposes the testTag set beside it as a resource id.
 */
@OptIn(ExperimentalComposeUiApi::class)
private fun SemanticsPropertyReceiver.applyDialogSemantics() {
    testTagsAsResourceId = true
}
