/*
 * Renders the header row for a shop leaflet: the avatar, the shop titles, a subscription control
 * and, at the end, a close button or a spacer. Static content comes from the header view state,
 * which supplies the logo, the titles and the shared click action. The subscription control
 * depends on the current publisher, whose subscribe button view model exposes subscribed and
 * progress LiveData that are observed as Compose state. When subscribed, a remembered flag opens a
 * dropdown menu, and each menu action calls the caller's callback and then closes the menu. When
 * not subscribed, a follow button is shown in its normal or loading state.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.publisherinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerHeaderViewState
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerPublisherViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.ShopDropdownMenu
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.CloseButton
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.publisherinfo.components.PublisherTitlesColumn
import jp.co.zenvera.android.bargain.ui.composable.common.button.ShopMenuButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.follow.FollowButtonState
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.follow.ZenveraFollowButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
internal fun LeafletHeaderShopPublisherInfo(
    leafletViewerHeaderViewState: LeafletViewerHeaderViewState.Shop,
    currentPublisher: ViewerPublisherViewModel,
    showCloseButton: Boolean,
    onClickUnsubscribeShop: () -> Unit,
    onClickSubscribeShop: () -> Unit,
    onClickSaveLeaflet: () -> Unit,
    onClickShareLeaflet: () -> Unit,
    onClickClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The safe cast yields null for any publisher that is not a Shop. Every later read goes
    // through ?. and falls back to false, so such publishers render as not subscribed and not
    // loading.
    val shopPublisher = currentPublisher as? ViewerPublisherViewModel.Shop

    fun onSubscribeClick(@Suppress("UNUSED_PARAMETER") it: FollowButtonState) {
        onClickSubscribeShop()
    }

    // The whole row uses the same clickAction as the avatar. No end padding is set here because
    // the trailing close button or 12dp spacer closes the row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = leafletViewerHeaderViewState.clickAction)
            .padding(
                start = 12.dp,
                top = 12.dp,
                bottom = 12.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZenveraAvatar(
            state = ZenveraAvatarState(
                imageUrl = leafletViewerHeaderViewState.logo.imageUrl,
                chainName = leafletViewerHeaderViewState.logo.chainName.orEmpty(),
                sizes = ZenveraAvatarState.Sizes.SIZE_48,
            ),
            onClick = leafletViewerHeaderViewState.clickAction,
        )

        Spacer(modifier.width(8.dp))
        // subTitle needs both the view state and a Context as receivers, which is why it is
        // resolved inside with(...). weight(1f) gives the titles all remaining width, so the
        // buttons are pushed to the end.
        PublisherTitlesColumn(
            leafletViewerHeaderViewState.shopName,
            with(leafletViewerHeaderViewState) { context.subTitle },
            leafletViewerHeaderViewState.isVisiblePrLogo,
            Modifier.weight(1f),
        )

        Spacer(Modifier.width(8.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // observeAsState turns the LiveData into Compose state, so a change recomposes this
            // Row. Before the LiveData holds a value, or when the view model is absent, the result
            // is false.
            val isSubscribed = shopPublisher?.subscribeButtonViewModel?.subscribed?.observeAsState()?.value ?: false

            if (isSubscribed) {
                // The flag survives recomposition, but it lives only in this branch. After
                // unsubscribing it is discarded, so a later subscription starts with the menu
                // closed.
                val menuExpanded = remember { mutableStateOf(false) }

                fun toggleMenu() {
                    menuExpanded.value = !menuExpanded.value
                }

                fun dismissMenu() {
                    menuExpanded.value = false
                }

                // The callback runs before the menu is closed. The save and share helpers below
                // follow the same order.
                fun unsubscribeAndDismiss() {
                    onClickUnsubscribeShop()
                    dismissMenu()
                }

                fun saveLeafletAndDismiss() {
                    onClickSaveLeaflet()
                    dismissMenu()
                }

                fun shareLeafletAndDismiss() {
                    onClickShareLeaflet()
                    dismissMenu()
                }

                Box(contentAlignment = Alignment.CenterEnd) {
                    ShopMenuButton(
                        contentColor = ZenveraPalette.menuIconColor,
                        backgroundColor = ZenveraPalette.menuBackgroundColor,
                        onClick = { toggleMenu() }
                    )

                    // The arguments are positional, so they must stay in the same order as
                    // ShopDropdownMenu's parameters, or the actions would be swapped.
                    ShopDropdownMenu(
                        isMenuExpanded(menuExpanded),
                        { dismissMenu() },
                        { unsubscribeAndDismiss() },
                        { saveLeafletAndDismiss() },
                        { shareLeafletAndDismiss() }
                    )
                }
            } else {
                // Progress is observed only while the user is not subscribed. While it is true,
                // the label and the button state both switch to their loading variants together.
                val isProgress = shopPublisher?.subscribeButtonViewModel?.progressLiveData?.observeAsState()?.value ?: false

                ZenveraFollowButton(
                    stringResource(
                        id = if (isProgress)
                            R.string.J
                        else
                            R.string.E
                    ),
                    onClick = { onSubscribeClick(it) },
                    state = if (isProgress) {
                        FollowButtonState.Loading
                    } else {
                        FollowButtonState.Unsubscribed
                    },
                    modifier = Modifier.sizeIn(minWidth = 88.dp, minHeight = 32.dp),
                )
            }

            // Without a close button, the 12dp spacer keeps the subscription control away from the
            // row's edge.
            if (showCloseButton) {
                CloseButton(onClick = onClickClose)
            } else {
                Spacer(Modifier.width(12.dp))
            }
        }
    }
}

/**
 * Reading .value during composition registers the read, so each toggle recomposes the menu with
 * the new expanded flag.
 */
private fun isMenuExpanded(menuExpanded: MutableState<Boolean>): Boolean = menuExpanded.value
