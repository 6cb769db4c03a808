/*
 * Renders the footer shown while a leaflet is zoomed: a column with an optional floating shop info
 * card on top and a save-memo button below. The card's visibility comes from the caller's visible
 * state and view state. The button's visibility combines the caller's flag with the current screen
 * orientation, which a launched effect copies into local state.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilezoomed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerFloatingCardViewState
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview.LeafletFloatingInfoCard
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.MemoOutlinedButton
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilezoomed.floatingshopinfo.FloatingShopInfoCard
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Stateless apart from the orientation counter; the caller owns both visibility inputs and the
 * save callback.
 */
@Composable
public fun WhileZoomedFooter(
    floatingCardVisibleState: LeafletFloatingInfoCard.VisibleState,
    floatingCardViewState: LeafletViewerFloatingCardViewState?,
    showSaveButton: Boolean,
    onClickSaveLeafletMemo: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The GONE state or a null view state removes the card from composition at once, with no
        // exit animation; any other state keeps it composed.
        if (floatingCardVisibleState != LeafletFloatingInfoCard.VisibleState.GONE && floatingCardViewState != null) {
            // Only SHOW animates the card in, so a non-GONE state other than SHOW keeps the card
            // composed but animates it out.
            AnimatedVisibility(
                visible = floatingCardVisibleState == LeafletFloatingInfoCard.VisibleState.SHOW,
            ) {
                FloatingShopInfoCard(
                    floatingCardState = floatingCardViewState,
                )
            }
        }

        // Starting at 1 treats the screen as portrait until the effect below first reports the
        // real orientation.
        var activeCount by remember { mutableIntStateOf(1) }

        val configuration = LocalConfiguration.current
        // Keyed on the configuration object, so a new configuration cancels this collector and
        // starts one that reads the new orientation.
        LaunchedEffect(configuration) {
            snapshotFlow { configuration.orientation }.collect {
                activeCount = it
            }
        }
        // The save button is shown only while the orientation is portrait (1).
        AnimatedVisibility(
            visible = showSaveButton && activeCount == 1,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            // Fills the width with a background and 12dp padding so the button covers the content
            // behind the footer.
            MemoOutlinedButton(
                onClick = onClickSaveLeafletMemo,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ZenveraPalette.background)
                    .padding(12.dp),
                showSaveButton,
            )
        }
    }
}
