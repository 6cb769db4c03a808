/*
 * Renders a dismissible card that announces a new shop and offers to open its detail or follow it.
 * The caller owns all state: it passes the chain and shop names, an optional avatar image URL and
 * an isLoading flag, and gets taps back through callbacks. Tapping the card, the avatar or the
 * detail button calls onClickShowDetail, the follow button calls onClickFollowButton, and the
 * close button calls onClickDismiss. While isLoading is true the follow button shows a spinner and
 * ignores taps.
 */
package jp.co.zenvera.android.bargain.top.section.newshopnotifybanner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraSecondaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.ZenveraCircularProgressIndicator
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * The opt-in is needed because the Material Card overload that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewShopNotifyBannerSection(
    chainName: String,
    shopName: String,
    imageUrl: String?,
    isLoading: Boolean,
    onClickFollowButton: () -> Unit,
    onClickShowDetail: () -> Unit,
    onClickDismiss: () -> Unit,
    onImp: () -> Unit,
    modifier: Modifier = Modifier
) {
    // onImp runs from the SimpleOnResumeEventListener callback, not directly on each recomposition.
    SimpleOnResumeEventListener { onImp() }

    // Gives the card 12dp of space at each side and 20dp above and below; the caller's modifier is
    // not applied here but to the inner Row.
    Box(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 20.dp)
    ) {
        // The whole card is clickable and leads to the same detail callback as the avatar and the
        // detail button; zero elevation with a 1dp border gives a flat outlined look.
        Card(
            onClick = onClickShowDetail,
            shape = RoundedCornerShape(4.dp),
            backgroundColor = ZenveraPalette.white,
            border = BorderStroke(1.dp, ZenveraColor.onSurfaceColor),
            elevation = 0.dp
        ) {
            // No bottom padding is set here; the space under the content comes from the 6dp bottom
            // padding on the buttons row.
            Row(
                modifier = modifier
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp),
                verticalAlignment = Alignment.Top
            ) {
                ZenveraAvatar(
                    state = ZenveraAvatarState(
                        imageUrl = imageUrl,
                        chainName = chainName,
                        sizes = ZenveraAvatarState.Sizes.SIZE_32
                    ),
                    onClick = onClickShowDetail
                )

                Spacer(Modifier.width(10.dp))

                // weight(1f) lets the text column take all width left after the avatar, the spacer
                // and the close button, which keeps the close button at the right edge.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Names are joined with one space, so chainName "Alpha" and shopName "Ekimae"
                    // render as "Alpha Ekimae".
                    Text(
                        text = "$chainName $shopName",
                        style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold)
                    )

                    Spacer(Modifier.height(4.dp))

                    Text(
                        text = stringResource(R.string.new_shop_notify_banner_message),
                        style = ZenveraTypography.body
                    )

                    Spacer(Modifier.height(2.dp))

                    // Buttons
                    Row(
                        modifier = Modifier.padding(bottom = 6.dp)
                    ) {
                        ZenveraOutlinedButton(
                            text = stringResource(R.string.new_shop_notify_banner_show_detail),
                            onClick = onClickShowDetail,
                            style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
                            contentPadding = PaddingValues(
                                horizontal = 8.dp,
                                vertical = 0.dp
                            )
                        )

                        Spacer(Modifier.width(8.dp))

                        // While loading, the click handler is swapped for an empty lambda, so
                        // repeated taps cannot start a second follow while one is in progress; the
                        // button itself stays enabled.
                        ZenveraSecondaryButton(
                            onClick = if (isLoading) {
                                {}
                            } else {
                                onClickFollowButton
                            },
                            contentPadding = PaddingValues(
                                horizontal = 8.dp,
                                vertical = 0.dp
                            )
                        ) {
                            Box {
                                // The label is hidden with alpha 0 instead of being removed, so it
                                // still takes up its measured size and the button keeps the same
                                // width when the spinner replaces it.
                                Text(
                                    modifier = Modifier.alpha(if (isLoading) 0f else 1f),
                                    text = stringResource(CommonR.string.follow),
                                    style = ZenveraTypography.body.copy(
                                        color = ZenveraColor.primaryColor,
                                        fontWeight = FontWeight.Bold
                                    ),
                                    maxLines = 1
                                )
                                // The spinner is drawn on top of the invisible label, centred in
                                // the Box that the label sizes.
                                if (isLoading) {
                                    ZenveraCircularProgressIndicator(
                                        modifier = Modifier
                                            .size(20.dp)
                                            .align(Alignment.Center)
                                    )
                                }
                            }
                        }
                    }
                }

                // Dismissal is routed only through this button; it stays pinned to the top of the
                // row even when the text column grows taller.
                SectionBannerCloseButton(
                    modifier = Modifier.align(Alignment.Top),
                    onClick = onClickDismiss
                )
            }
        }
    }
}
