package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues

/**
 * Holds the content lambda of the form-controls catalog screen.
 */
object FormControlsScreenComposables {
    /**
     * Stored as a value so it can be passed wherever a composable taking PaddingValues is
     * expected.
     */
    val formControlsContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        FormControlsScreenContent.content(paddingValues)
    }
}
