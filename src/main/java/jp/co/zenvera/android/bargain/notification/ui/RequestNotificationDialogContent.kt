/*
 * Renders the content of a dialog that asks the user to allow notifications: a bold centered
 * title, an icon, a banner image, a label and a full-width primary button. The composable holds no
 * state and does no work of its own. A tap on the button goes straight to the caller's onClick.
 * The semantics block on the root column exposes test tags as resource ids, so UI automation can
 * find the button by "next-button".
 */
package jp.co.zenvera.android.bargain.notification.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.notification.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun RequestNotificationPermissionContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The children are centered horizontally and stacked from the top. The background is applied
    // before the padding, so the white also fills the 12dp padded border.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .background(Color.White)
            .padding(12.dp)
            .semantics { applySemantics() }
    ) {
        Text(
            text = stringResource(id = R.string.notificationActionStringId),
            style = ZenveraTypography.titleStyle,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The icon is decorative, so a null contentDescription keeps accessibility services from
        // announcing it.
        Image(
            painter = painterResource(id = R.drawable.notificationIconDrawableId),
            contentDescription = null,
            modifier = Modifier.padding(start = 12.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The banner is the only weighted child. With fill = false it takes only the height the
        // other children leave over and shrinks when space is short, so the label and button stay
        // on screen. sizeIn caps its height at 314dp even when more space is free.
        Image(
            painter = painterResource(id = R.drawable.notificationBannerDrawableId),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .weight(1f, fill = false)
                .sizeIn(maxHeight = 314.dp)
        )
        Text(
            text = stringResource(id = R.string.notificationLabelStringId),
            style = ZenveraTypography.bodyStyle,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The "next-button" tag becomes visible as a resource id only because the parent Column
        // sets testTagsAsResourceId.
        ZenveraPrimaryButton(
            text = stringResource(id = R.string.notificationMessageStringId),
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("next-button")
        )
    }
}

// Exposes test tags as resource ids so UI automation can find them.
@OptIn(ExperimentalComposeUiApi::class)
private fun SemanticsPropertyReceiver.applySemantics() {
    testTagsAsResourceId = true
}
