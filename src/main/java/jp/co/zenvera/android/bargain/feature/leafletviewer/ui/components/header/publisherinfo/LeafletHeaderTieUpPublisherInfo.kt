/*
 * Builds the header row for a tie-up leaflet from a LeafletViewerHeaderViewState.Tieup: two
 * stacked 32dp avatars, then the shop name and title with a PR label, then an optional text
 * button. Tapping the row or either avatar calls the same clickAction. The button calls the
 * separate action and appears only when that action is non-null. Data flows one way from the state
 * into the child composables, and nothing is remembered here.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.publisherinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerHeaderViewState
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.publisherinfo.components.PublisherTitlesColumn
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraTextButton

@Composable
fun LeafletHeaderTieUpPublisherInfo(
    leafletViewerHeaderViewState: LeafletViewerHeaderViewState.Tieup,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the 12dp padding lies inside the touch area and taps on
    // the row's edges still fire clickAction.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = leafletViewerHeaderViewState.clickAction)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        val logo = leafletViewerHeaderViewState.logo
        val icon = leafletViewerHeaderViewState.icon
        // The icon avatar overlaps the logo avatar, shifted 28dp to the right.
        Box {
            // Box stacks its children from the top-start, so the logo is drawn first and the icon
            // composed after it is drawn on top. The logo spans 0 to 32dp and the icon spans 28 to
            // 60dp, so the Box is 60dp wide and the icon covers the logo's rightmost 4dp.
            ZenveraAvatar(
                state = ZenveraAvatarState(
                    imageUrl = logo.imageUrl,
                    chainName = logo.chainName.orEmpty(),
                    sizes = ZenveraAvatarState.Sizes.SIZE_32,
                ),
                onClick = leafletViewerHeaderViewState.clickAction,
            )
            ZenveraAvatar(
                state = ZenveraAvatarState(
                    imageUrl = icon.imageUrl,
                    chainName = icon.chainName.orEmpty(),
                    sizes = ZenveraAvatarState.Sizes.SIZE_32,
                ),
                modifier = Modifier.padding(start = 28.dp),
                onClick = leafletViewerHeaderViewState.clickAction,
            )
        }
        Spacer(Modifier.width(8.dp))
        // shopName is the bold top line and title is the caption below. weight(1f) gives this column
        // the width left over after the avatars and the optional button.
        PublisherTitlesColumn(
            title = leafletViewerHeaderViewState.shopName,
            subtitle = leafletViewerHeaderViewState.title,
            showPrLabel = true,
            modifier = Modifier.weight(1f),
        )
        // When action is null, neither the spacer nor the button is composed, so the weighted
        // title column takes the freed width.
        leafletViewerHeaderViewState.action?.let { action ->
            Spacer(Modifier.width(8.dp))
            // The button sits inside the clickable row, but it calls action rather than
            // clickAction; the label comes from the leaflet_tieup_action string resource.
            ZenveraTextButton(
                text = stringResource(id = R.string.leaflet_tieup_action),
                onClick = action,
                contentPadding = PaddingValues(horizontal = 8.dp),
            )
        }
    }
}
