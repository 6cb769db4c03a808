/*
 * Draws the bottom area of the leaflet viewer as a Column of two stacked layers. The top Row holds
 * the link-tag switch on the left, which fades with isNotZoomed, and the memo FAB on the right,
 * which fades with isMemoFabVisible and reports where its container sits. The lower Box overlays
 * the zoomed-out footer, or a fixed-height placeholder, with the zoomed footer, both pinned to the
 * bottom. State stays with the caller, except the link-tag switch, which reads and writes its
 * LiveData directly.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerFloatingCardViewState
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerLinkTagSwitchState
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview.LeafletFloatingInfoCard
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilenotzoomed.linktagswitch.LinkTagSwitch
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilezoomed.WhileZoomedFooter
import jp.co.zenvera.android.bargain.legacy.ui.leafletviewer.ui.components.footer.whilenotzoomed.WhileNotZoomedFooter
import jp.co.zenvera.android.bargain.ui.composable.common.memo.MemoFab
import jp.co.zenvera.android.bargain.ui.composable.modifier.animateVisibilityByOffset
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Stateless apart from footerOffset, so visibility flags, data and callbacks all come from the
 * caller; the passed modifier applies only to the outer Column.
 */
@Composable
fun LeafletViewerFooter(
    isMemoFabVisible: Boolean,
    isNotZoomed: Boolean,
    isZoomed: Boolean,
    linkTagSwitchState: LeafletViewerLinkTagSwitchState?,
    pages: List<ViewerLeafletViewModel>?,
    viewModel: ViewerLeafletViewModel?,
    publisherAd: PublisherAd?,
    floatingCardState: LeafletViewerFloatingCardViewState?,
    floatingCardVisibleState: LeafletFloatingInfoCard.VisibleState,
    onMemoFabPositioned: (coordinates: LayoutCoordinates) -> Unit,
    onClickMemoFab: () -> Unit,
    onClickThumbnail: (leafletId: String) -> Unit,
    onClickSaveLeafletMemo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var footerOffset by remember { mutableStateOf(IntOffset.Zero) }
    Column(
        modifier = modifier,
    ) {
        Box(
            contentAlignment = Alignment.BottomCenter,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
            ) {
                // Each step uses a safe call, so the switch is never composed while the switch
                // state or its tagSwitch LiveData is null. observeAsState recomposes on each new
                // value and starts at false. The ?: false below still covers a null held in the
                // LiveData.
                linkTagSwitchState
                    ?.tagSwitch
                    ?.observeAsState(false)
                    ?.let { linkTagSwitchIsOnState ->
                        AnimatedVisibility(
                            isNotZoomed,
                            enter = fadeIn(),
                            exit = fadeOut(),
                        ) {
                            // Toggling writes straight back into tagSwitch, and the observed state
                            // then feeds the new value into checked, so the switch has no local
                            // state of its own.
                            LinkTagSwitch(
                                checked = linkTagSwitchIsOnState.value ?: false,
                                onClick = {
                                    linkTagSwitchState.tagSwitch.value = it
                                },
                                modifier = Modifier.padding(
                                    start = 12.dp,
                                    bottom = 12.dp,
                                ),
                            )
                        }
                    }
                // The weighted Spacer takes the free width, so the memo FAB box sits at the right
                // edge whether or not the switch is shown.
                Spacer(Modifier.weight(1f /* 残り幅を全て使う */))
                // The 80dp minimum size and the positioning callback belong to this Box, not to
                // the FAB. The slot therefore keeps its size, and onMemoFabPositioned still gets
                // coordinates, while the FAB is faded out.
                Box(
                    Modifier
                        .sizeIn(minWidth = 80.dp, minHeight = 80.dp)
                        .padding(
                            end = 12.dp,
                            bottom = 12.dp,
                        )
                        .onGloballyPositioned { coordinates -> onMemoFabPositioned(coordinates) },
                ) {
                    // Extension functions can't be called by fully qualified name, so this
                    // resolves to the overload that is not a RowScope extension, even though the
                    // Row's scope is still an implicit receiver here.
                    androidx.compose.animation.AnimatedVisibility(
                        isMemoFabVisible,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        MemoFab(onClickMemoFab)
                    }
                }
            }
        }
        Box {
            // The thumbnail footer needs all three values. If any one is null, the 100dp
            // footer-colored box below takes its place instead.
            if (pages != null && viewModel != null && publisherAd != null) {
                // This local modifier shadows the parameter and starts from a fresh Modifier
                // chain. Its offset animation follows isNotZoomed, and each reported offset is
                // stored in footerOffset.
                val modifier = Modifier.align(Alignment.BottomCenter)
                    .animateVisibilityByOffset(
                        isNotZoomed,
                        false,
                        onOffsetChanged = { footerOffset = it },
                    )

                WhileNotZoomedFooter(
                    visible = isNotZoomed,
                    leaflets = pages,
                    currentLeaflet = viewModel,
                    leafletAd = publisherAd,
                    onClickThumbnail = onClickThumbnail,
                    modifier = modifier,
                )
            } else {
                // フッター領域の大きさ分の高さだけ確保するための境界線
                // TODO: 毎回モディファイア生成しないようにする -> `remember` で包むなど？
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .align(Alignment.BottomCenter)
                        .background(ZenveraPalette.footerBackground),
                )
            }

            // This footer is composed in every case. It comes after the other child of the same
            // Box, so it draws on top of either one at the bottom. Only the save button depends on
            // isZoomed.
            WhileZoomedFooter(
                floatingCardVisibleState = floatingCardVisibleState,
                floatingCardViewState = floatingCardState,
                showSaveButton = isZoomed,
                onClickSaveLeafletMemo = onClickSaveLeafletMemo,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }
}
