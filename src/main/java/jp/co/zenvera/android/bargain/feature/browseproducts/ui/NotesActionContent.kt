/*
 * Draws the notes icon button inside a row and turns its placement and taps into events sent to
 * the view model.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot

internal class NotesActionContent(
    private val model: BrowseProductsViewModel
) {
    @Composable
    fun RowScope.composeNotesAction() {
        // Runs after layout whenever the button's global position may have changed, so the model
        // keeps getting its current root position and pixel size.
        val modifier = Modifier.onGloballyPositioned { onNotesButtonPositioned(it) }

        IconButton(onClick = { onNotesButtonClicked() }, modifier = modifier) {
            BrowseProductsScreenComposables.infoIcon()
        }
    }

    private fun onNotesButtonPositioned(layoutCoordinates: LayoutCoordinates) {
        model.onEvent(
            BrowseProductsEvent.OnNotesButtonStablyPositioned(
                layoutCoordinates.positionInRoot(),
                layoutCoordinates.size
            )
        )
    }

    /**
     * Opening the notes dialog is left to the model; the button only sends the event.
     */
    private fun onNotesButtonClicked() {
        model.onEvent(BrowseProductsEvent.OnTapShowNotesDialog)
    }
}
