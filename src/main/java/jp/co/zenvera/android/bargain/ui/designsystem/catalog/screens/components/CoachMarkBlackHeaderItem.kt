/*
 * Wraps the text content of CoachMarkBlackText as one lazy-list item lambda, and with() supplies
 * the object.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object CoachMarkBlackHeaderItem {
    /**
     * Header item of the black samples.
     */
    val content: @Composable LazyItemScope.() -> Unit = { with(CoachMarkBlackText) { Content() } }
}
