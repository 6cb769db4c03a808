/*
 * Draws a full-width overlay that shows a loading screen, an error view with a retry action, or
 * nothing, depending on the given state. A memo FAB is always drawn on top at the bottom-end
 * corner. The caller owns the state and callbacks, and this composable keeps none of its own.
 */
package jp.co.zenvera.android.bargain.feature.shoppreview.ui.overlay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.fab.MemoFab
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen

@Composable
fun ShopPreviewOverlay(
    state: ShopPreviewOverlayState,
    onClickMemoFab: () -> Unit,
    onClickRetry: () -> Unit,
    bottomOffset: Dp,
    modifier: Modifier = Modifier
) {

    // The Box centres the state content, and the FAB, drawn after it, layers above it and uses
    // align(BottomEnd) instead.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {

        // The when covers every subclass of the sealed state, so a new subclass needs a branch
        // here.
        when (state) {

            is ShopPreviewOverlayState.Loading -> ZenveraLoadingScreen()

            is ShopPreviewOverlayState.Error -> ErrorView(
                state = state.errorViewState,
                onClickRetry = onClickRetry
            )

            is ShopPreviewOverlayState.None -> {
                // nop
            }

        }

        // The bottom padding grows with the given offset so the FAB stays above overlapping content
        MemoFab(
            onClick = onClickMemoFab,
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 12.dp + bottomOffset)
                .align(Alignment.BottomEnd)
        )

    }

}

/**
 * Previews the Loading state with zero offset, so the FAB gets only its base 12 dp bottom padding.
 */
@Preview
@Composable
private fun ShopPreviewOverlayLoadingPreview() {
    ShopPreviewOverlay(
        state = ShopPreviewOverlayState.Loading,
        onClickMemoFab = {},
        onClickRetry = {},
        bottomOffset = 0.dp,
        modifier = Modifier.fillMaxWidth()
    )
}
