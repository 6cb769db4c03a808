/*
 * Draws a floating card of shop details for the leaflet viewer, with every value read from one
 * LeafletViewerFloatingCardViewState. The isOverlay flag picks the colour scheme, and a non-null
 * icon picks between one large avatar and two overlapping small ones. On the right the card shows
 * a subscribe button view when one is available, or else a text button for the secondary action.
 * Clicks on the card and on the avatars go to primaryAction. A small clear icon pinned to the
 * top-end corner calls clickHandler.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilezoomed.floatingshopinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerFloatingCardViewState
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.publisherinfo.components.PublisherTitlesColumn
import jp.co.zenvera.android.bargain.ui.databinding.ViewShopSubscribeButtonBinding
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraTextButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * The opt-in is needed because the Material Card overload that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FloatingShopInfoCard(
    floatingCardState: LeafletViewerFloatingCardViewState,
    modifier: Modifier = Modifier
) {
    // When isOverlay is true, the card uses the overlay surface and both text colours become the
    // light surface. When it is false, the card is light, the title uses onBackgroundColor and the
    // PR label uses warningColor.
    val cardColor = if (floatingCardState.isOverlay) ZenveraPalette.overlaySurface else ZenveraPalette.lightSurface
    val titleColor = if (floatingCardState.isOverlay) ZenveraPalette.lightSurface else ZenveraColor.onBackgroundColor
    val subtitleColor = if (floatingCardState.isOverlay) ZenveraPalette.lightSurface else ZenveraColor.warningColor

    Box(modifier = modifier) {
        Card(
            modifier = modifier.padding(12.dp),
            onClick = { onCardClick(floatingCardState) },
            elevation = 6.dp,
            shape = RoundedCornerShape(4.dp),
            backgroundColor = cardColor,
        ) {
            // The outer Box stacks the card and the clear icon. The card's 12dp padding leaves
            // room for the icon to sit over the card's corner.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar images come from the data's logo and icon fields. A null chainName is
                // passed as an empty string.
                val logo = floatingCardState.logo
                val link = floatingCardState.icon
                Box {
                    // With an icon, two 32dp avatars are drawn in the same Box. The second starts
                    // 30dp in, so it overlaps the first by 2dp. Without an icon, a single 48dp
                    // logo avatar is shown instead.
                    if (link != null) {
                        ZenveraAvatar(
                            state = ZenveraAvatarState(
                                imageUrl = logo.imageUrl,
                                chainName = logo.chainName ?: "",
                                sizes = ZenveraAvatarState.Sizes.SIZE_32
                            ),
                            onClick = floatingCardState.primaryAction,
                        )

                        ZenveraAvatar(
                            state = ZenveraAvatarState(
                                imageUrl = link.imageUrl,
                                chainName = link.chainName ?: "",
                                sizes = ZenveraAvatarState.Sizes.SIZE_32
                            ),
                            modifier = Modifier.padding(start = 30.dp),
                            onClick = floatingCardState.primaryAction
                        )
                    } else {
                        ZenveraAvatar(
                            state = ZenveraAvatarState(
                                imageUrl = logo.imageUrl,
                                chainName = logo.chainName ?: "",
                                sizes = ZenveraAvatarState.Sizes.SIZE_48
                            ),
                            onClick = floatingCardState.primaryAction
                        )
                    }
                }
                Spacer(Modifier.width(8.dp))
                // The visible flag controls the PR label, and that label takes subtitleColor. The
                // weight of 1 lets the titles take all the width left over by the avatars and the
                // trailing button.
                PublisherTitlesColumn(
                    title = floatingCardState.title,
                    subtitle = floatingCardState.shopName,
                    showPrLabel = floatingCardState.visible,
                    modifier = Modifier.weight(1F),
                    titleColor = titleColor,
                    prLabelColor = subtitleColor,
                    showArrow = false
                )
                val action = floatingCardState.secondaryAction
                val avm = floatingCardState.subscribeButton
                // The LiveData values are observed even when no button is shown. A missing
                // subscribeButton, or a LiveData with no value yet, counts as false.
                val subscribed = avm?.subscribed?.observeAsState()?.value ?: false
                val progress = avm?.progressLiveData?.observeAsState()?.value ?: false
                // The subscribe button takes precedence over the secondary action. The text button
                // appears only when the card is not clickable or has no subscribeButton, and a
                // secondaryAction exists.
                if (floatingCardState.clickable && avm != null) {
                    Spacer(Modifier.width(8.dp))
                    // Recreate the bound view whenever the subscription or progress state changes
                    key(subscribed, progress) {
                        // Inside the key, factory inflates the layout once. The update lambda then
                        // binds avm on each recomposition.
                        AndroidViewBinding(
                            factory = ViewShopSubscribeButtonBinding::inflate,
                            update = { setViewModel(avm) }
                        )
                    }
                } else if (action != null) {
                    Spacer(Modifier.width(8.dp))
                    // Zero vertical padding keeps the button from making the row taller.
                    ZenveraTextButton(
                        text = stringResource(jp.co.zenvera.android.bargain.ui.R.string.shop_info_secondary_button),
                        style = ZenveraTypography.body.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        onClick = action,
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
                    )
                }
            }
        }
        // The modifiers are applied in order: a 24dp touch target, 2dp outer padding, a 20dp
        // circle with a background, then 2dp inner padding. This leaves a 16dp glyph, while clicks
        // are still caught on the full 24dp.
        Icon(
            imageVector = Icons.Rounded.Clear,
            contentDescription = "カードを非表示にする",
            modifier = Modifier
                .clickable(onClick = floatingCardState.clickHandler)
                .align(Alignment.TopEnd)
                .size(24.dp)
                .padding(2.dp)
                .clip(RoundedCornerShape(50))
                .background(ZenveraColor.successColor)
                .padding(2.dp),
            tint = ZenveraPalette.lightSurface
        )
    }
}

/**
 * Card clicks do nothing when primaryAction is null.
 */
private fun onCardClick(state: LeafletViewerFloatingCardViewState) {
    state.primaryAction?.invoke()
}
