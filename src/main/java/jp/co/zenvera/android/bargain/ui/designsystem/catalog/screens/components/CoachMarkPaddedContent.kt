/*
 * Passes the caller's PaddingValues to CoachMarkContent as modifier padding, so the content is
 * inset by exactly those values.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object CoachMarkPaddedContent {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        CoachMarkContent(
            modifier = Modifier.padding(paddingValues)
        )
    }
}
