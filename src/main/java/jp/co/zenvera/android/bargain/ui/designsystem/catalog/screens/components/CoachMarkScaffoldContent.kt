package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object CoachMarkScaffoldContent {
    /**
     * Scaffold content: the samples inside the Scaffold's padding.
     */
    val content: @Composable (PaddingValues) -> Unit = { CoachMarkPaddedContent.Content(it) }
}
